/*
 * Shows a list of filter fields, each row with the field title, a count string from
 * SearchFilterHelper for that field's selected values, and a highlight for the currently chosen
 * field. The adapter keeps the chosen key in selectedFilter. Clicking a title stores its key,
 * reports the field and position through FilterCallback, then rebinds every row so only the
 * matching key stays highlighted. Rows read filterList and selectedFilters directly, so changes to
 * those lists show on the next bind.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SimpleRelativeBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.SearchFilterHelper;

import com.caldebex.netmeds.model.FilterType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

/** Adapter for filter field title. **/
public final class FilterTypeAdapter extends RecyclerView.Adapter<FilterTypeAdapter.FilterViewHolder> {
  /**
   * Receives title clicks; the adapter calls it after updating its own selected key and before
   * refreshing the rows.
   */
  public interface FilterCallback {
    /**
     * Called when filter field item is clicked. to provide refined filter values of clicked filter field.
     */
    void onFilterSelected(FilterType filterType, int position);
  }

  /** Holds view items for title and its checked filter value count. **/
  public final class FilterViewHolder extends RecyclerView.ViewHolder {
    private final SimpleRelativeBinding binding;

    public FilterViewHolder(SimpleRelativeBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Fills one row from filterList at position; being an inner class, the holder reads the
     * adapter's list, selected key and selected values directly.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void bind(int position) {
      String valueCount;
      FilterType filterType = filterList.get(position);
      TextView textView = binding.rightText;
      String title = filterType.getTitle();
      // A null title shows as an empty label instead of passing null to the view.
      if (title == null) {
        title = "";
      }
      textView.setText(title);
      TextView textView2 = binding.leftText;
      String key = filterType.getKey();
      // Without a key there is nothing to count, so the count text is set to null.
      if (key != null) {
        valueCount = SearchFilterHelper.INSTANCE.countFilterValues(key, selectedFilters);
      } else {
        valueCount = null;
      }
      textView2.setText(valueCount);
      // The key match ignores case, so key "Brand" highlights when selectedFilter is "brand"; a
      // null on only one side gets the pale grey background.
      binding.wrapperLayout.setBackgroundColor(ContextCompat.getColor(context,
          StringsKt.equals(filterType.getKey(), selectedFilter, true) ? ColorResources.colorPrimary : ColorResources.colorPaleGrey));
      // The last row hides its divider but keeps the space it takes.
      binding.dividerLine.setVisibility((filterList.size() - 1) == position ? View.INVISIBLE : View.VISIBLE);
      // The listener captures this bind's filterType and position, so each rebind replaces it.
      binding.rightText.setOnClickListener(v -> {
        /*Notify selection and refresh the filter title list to sync its selection status*/
        String key2 = filterType.getKey();
        // A keyless field is stored as an empty key, which then matches no row with a non-empty
        // key.
        if (key2 == null) {
          key2 = "";
        }
        selectedFilter = key2;
        callback.onFilterSelected(filterType, position);
        // A full refresh is needed because both the old and the new selected rows change color.
        FilterTypeAdapter.this.notifyDataSetChanged();
      });
    }
  }

  /**
   * Key of the highlighted field; starts from the constructor value, may be null, and is replaced
   * on each title click.
   */
  private String selectedFilter;

  private final Context context;

  private final List<FilterType> filterList;

  /**
   * Selected values per filter, read only to build each row's count text; the adapter keeps the
   * caller's list itself, not a copy.
   */
  private final ArrayList<Map<String, ArrayList<String>>> selectedFilters;

  private final FilterCallback callback;

  public FilterTypeAdapter(Context context, List<FilterType> list, FilterCallback filterCallback, String selectedFilter, ArrayList<Map<String, ArrayList<String>>> arrayList) {
    super();
    this.context = context;
    this.filterList = list;
    this.callback = filterCallback;
    this.selectedFilter = selectedFilter;
    this.selectedFilters = arrayList;
  }

  @Override
  public void onBindViewHolder(FilterViewHolder holder, int position) {
    holder.bind(position);
  }

  @Override
  public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_filter_title, viewGroup, false);
    return new FilterViewHolder((SimpleRelativeBinding) binding);
  }

  @Override
  public int getItemCount() {
    return filterList.size();
  }
}
