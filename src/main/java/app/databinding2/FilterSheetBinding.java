/*
 * Holds eleven final view references for a filter sheet. The subclass supplies them once through
 * the protected constructor, and nothing here reassigns them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the fragment_filter_new layout, bound by FilterSheetBindingImpl: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class FilterSheetBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView applyButton;

  @NonNull
  public final LatoTextView clearButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final LinearLayout lytButton;

  /**
   * search is the only LatoEditText, the one editable text field among these references.
   */
  @NonNull
  public final LatoEditText search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;


  /**
   * Parameter order is the contract with the subclass: two LatoTextViews, two ImageViews, four
   * LinearLayouts and two RecyclerViews share types, so swapping neighbours still compiles but
   * wires the wrong view.
   */
  protected FilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView applyButton,
      LatoTextView clearButton,
      ImageView closeButton,
      LinearLayout closeView,
      RecyclerView optionsRecyclerView,
      RecyclerView titleRecyclerView,
      LinearLayout filterView,
      LinearLayout lytButton,
      LatoEditText search,
      ImageView searchIcon,
      LinearLayout searchView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track,
    // and it sizes its listener storage from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.closeView = closeView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.titleRecyclerView = titleRecyclerView;
    this.filterView = filterView;
    this.lytButton = lytButton;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }
}
