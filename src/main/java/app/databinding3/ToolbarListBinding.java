/*
 * Holds typed references to a screen with a toolbar, a progress bar, a list, a title, two dividers
 * and several layout containers, plus a slot for a MostSellingViewModel. A subclass passes the
 * views in through the constructor and implements setViewModel to set the model.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MostSellingViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * divider and footerDivider are plain View references, distinguished only by their position in
   * the constructor.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LatoTextView titleText;

  /**
   * rootLayout and contentLayout are both ConstraintLayout; the first and fourth constructor
   * arguments decide which is which.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by this class or a subclass; the abstract setter is the public way in.
   */
  @Nullable
  protected MostSellingViewModel viewModel;

  /**
   * The order follows the layout, not the field declarations. Swapping two same-typed arguments,
   * such as the two constraint layouts or the two dividers, compiles but binds the wrong view.
   */
  protected ToolbarListBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout,
      ImageView icon, View divider, ConstraintLayout contentLayout, View footerDivider,
      LinearLayout actionLayout, LatoTextView titleText, ProgressBar loadingBar,
      RecyclerView itemList, Toolbar toolbar) {
    super(bindingComponent, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerDivider = footerDivider;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed by the annotation; the implementing class decides how a null model affects the
   * views.
   */
  public abstract void setViewModel(@Nullable MostSellingViewModel mostSellingViewModel);
}
