/*
 * Declares references to fourteen views of a layout that has a toolbar, a coordinator layout, a
 * RecyclerView, a progress bar and several panels, storing each in a public final field. All
 * assignments happen in the single constructor after the base binding is built. Nothing here
 * inflates, observes data or runs bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final RecyclerView recyclerView;

  /**
   * Typed only as View, as is bottomDivider, so a caller needs a cast for anything beyond View
   * methods.
   */
  public final View topDivider;

  public final View bottomDivider;

  public final LatoTextView titleText;

  public final LatoTextView subtitleText;

  public final ImageView icon;

  public final LinearLayout footerLayout;

  public final LinearLayout actionLayout;

  public final ProgressBar progressBar;

  public final CoordinatorLayout coordinatorLayout;

  public final Toolbar toolbar;

  public final LinearLayout contentLayout;

  /**
   * Parameters are matched by position. Five of them are LinearLayout and two are plain View, so a
   * subclass that passes them in another order still compiles but wires the wrong views.
   */
  protected ToolbarListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftPanel,
      LinearLayout rightPanel, RecyclerView recyclerView, View topDivider, View bottomDivider,
      LatoTextView titleText, LatoTextView subtitleText, ImageView icon, LinearLayout footerLayout,
      LinearLayout actionLayout, ProgressBar progressBar, CoordinatorLayout coordinatorLayout, Toolbar toolbar,
      LinearLayout contentLayout) {
    super(bindingComponent, root, localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.progressBar = progressBar;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
  }
}
