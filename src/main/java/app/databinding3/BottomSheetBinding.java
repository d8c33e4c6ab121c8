/*
 * Bundles the views of a sheet laid out as header texts, two dividers, a RecyclerView list and
 * footer texts inside a CoordinatorLayout, with a nested CollapsingToolbarBinding. Callers read
 * the public final fields directly, and this class keeps no state beyond those references.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class BottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final LatoTextView headerTitle;

  @NonNull
  public final LatoTextView headerSubtitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LatoTextView footerTitle;

  @NonNull
  public final LatoTextView footerSubtitle;

  /**
   * A separate binding object rather than a view, so the views it covers are reached through its
   * own fields, not through this class.
   */
  @NonNull
  public final CollapsingToolbarBinding contentState;

  /**
   * Arguments are assigned one to one by position, so swapping two parameters of the same type,
   * such as the four text views, would still compile but bind the wrong views.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView headerTitle, LatoTextView headerSubtitle, View topDivider, View bottomDivider,
      RecyclerView listView, CoordinatorLayout rootLayout, LinearLayout footerLayout,
      LatoTextView footerTitle, LatoTextView footerSubtitle, CollapsingToolbarBinding contentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.contentState = contentState;
  }
}
