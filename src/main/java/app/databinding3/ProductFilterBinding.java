/*
 * Abstract data binding exposing, as public final fields, overlay and dim views, four LinearLayout
 * sections, two RecyclerView lists and a result count text. It declares a protected
 * NotificationViewModel field but no setViewModel method. As a result, the field can be assigned
 * only from a subclass or from code in this package.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.alloffers.NotificationViewModel;

public abstract class ProductFilterBinding extends ViewDataBinding {
  protected NotificationViewModel viewModel;

  /**
   * overlay and dimView are plain View instances, so only the base View API, such as visibility,
   * alpha and click listeners, is available on them.
   */
  public final View overlay;

  public final View dimView;

  public final LinearLayout filterLayout;

  public final LinearLayout sortLayout;

  public final LinearLayout priceLayout;

  public final LinearLayout brandLayout;

  public final RecyclerView productList;

  public final RecyclerView suggestionList;

  public final LatoTextView resultCount;

  protected ProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, View dimView, LinearLayout filterLayout, LinearLayout sortLayout,
      LinearLayout priceLayout, LinearLayout brandLayout, RecyclerView productList,
      RecyclerView suggestionList, LatoTextView resultCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.dimView = dimView;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.priceLayout = priceLayout;
    this.brandLayout = brandLayout;
    this.productList = productList;
    this.suggestionList = suggestionList;
    this.resultCount = resultCount;
  }
}
