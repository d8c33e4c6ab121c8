/*
 * Abstract base binding for a layout with an edit field, icon and clear images, header, body,
 * footer and root layouts, and two recycler views, all public final fields set in the constructor.
 * It also holds a FilterViewModel in the protected viewModel field, which only subclasses can
 * reach. The setter for that model is left for a subclass to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FilterViewModel;

import com.obretia.netmeds.base.font.LatoEditText;

public abstract class SearchResultsBinding extends ViewDataBinding {
  protected FilterViewModel viewModel;

  public final ImageView iconImage;

  public final LinearLayout headerLayout;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final LinearLayout footerLayout;

  public final LinearLayout bodyLayout;

  public final LatoEditText searchEdit;

  public final ImageView clearImage;

  public final LinearLayout rootLayout;

  protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout headerLayout, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, LinearLayout footerLayout, LinearLayout bodyLayout,
      LatoEditText searchEdit, ImageView clearImage, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.footerLayout = footerLayout;
    this.bodyLayout = bodyLayout;
    this.searchEdit = searchEdit;
    this.clearImage = clearImage;
    this.rootLayout = rootLayout;
  }

  /**
   * Because the setter is abstract, the concrete binding decides how a new model is stored and
   * whether it triggers a rebind.
   */
  public abstract void setItemModel(FilterViewModel itemModel);
}
