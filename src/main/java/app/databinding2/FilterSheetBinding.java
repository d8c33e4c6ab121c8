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
  public final LatoTextView btnApplyFilter;

  @NonNull
  public final LatoTextView btnClearAll;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final LinearLayout closeView;

  @NonNull
  public final RecyclerView filterOption;

  @NonNull
  public final RecyclerView filterTitle;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final LinearLayout lytButton;

  @NonNull
  public final LatoEditText search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;


  protected FilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView btnApplyFilter,
      LatoTextView btnClearAll,
      ImageView btnDismiss,
      LinearLayout closeView,
      RecyclerView filterOption,
      RecyclerView filterTitle,
      LinearLayout filterView,
      LinearLayout lytButton,
      LatoEditText search,
      ImageView searchIcon,
      LinearLayout searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearAll = btnClearAll;
    this.btnDismiss = btnDismiss;
    this.closeView = closeView;
    this.filterOption = filterOption;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
    this.lytButton = lytButton;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }
}
