/*
 * Declares typed access to a list screen with three recycler views, a nested scroll view, and
 * empty and loading placeholders. It also has filter, sort, search, bottom and footer strips, a
 * title and an included collapsing-toolbar header, all driven by an
 * OnlineConsultationHomeViewModel set through setViewModel. The constructor only stores the views
 * that the concrete binding passes in.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.OnlineConsultationHomeViewModel;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final View emptyView;

  public final View loadingView;

  public final LinearLayout filterLayout;

  public final LinearLayout sortLayout;

  public final LinearLayout searchLayout;

  public final LinearLayout bottomLayout;

  public final NestedScrollView scrollView;

  public final LinearLayout footerLayout;

  public final LatoTextView titleText;

  public final LinearLayout contentLayout;

  public final RecyclerView thirdRecyclerView;

  /**
   * Binding of the included header layout, so the header's own views are reached through this
   * object rather than directly.
   */
  public final CollapsingToolbarBinding listHeader;

  /**
   * The last model passed to setViewModel; null until one is set.
   */
  protected OnlineConsultationHomeViewModel mViewModel;

  /**
   * Parameters are positional and must match the order in which the implementation passes the
   * mapped views.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      View emptyView, View loadingView, LinearLayout filterLayout, LinearLayout sortLayout,
      LinearLayout searchLayout, LinearLayout bottomLayout, NestedScrollView scrollView,
      LinearLayout footerLayout, LatoTextView titleText, LinearLayout contentLayout,
      RecyclerView thirdRecyclerView, CollapsingToolbarBinding listHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.searchLayout = searchLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.thirdRecyclerView = thirdRecyclerView;
    this.listHeader = listHeader;
  }

  /**
   * Implementations store the model here and schedule a rebind.
   */
  public abstract void setViewModel(OnlineConsultationHomeViewModel viewModel);
}
