/*
 * Backs a two-list order filter: the top list holds a single status category, and the bottom list
 * offers "recent", the server's statuses and "all" as a single choice. bind must run first. It
 * resets the adapter, rebuilds the bottom list and checks the item whose value matches
 * selectedFilterCode, ignoring case. Checking an item unchecks all others and updates
 * selectedFilterCode, which notifySelectedFilter reports and selectRecentFilter overrides with
 * "recent".
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.OrderFilterCategoryAdapter;
import app.adapter3.OrderStatusAdapter;
import app.databinding3.DualListBinding;
import app.res.StringIds;
import app.resources2.BaseViewModel;

import com.obretia.netmeds.base.model.MstarStatusItem;

import java.util.ArrayList;
import java.util.List;

public class OrderFilterViewModel extends BaseViewModel implements OrderFilterCategoryAdapter.OnCategorySelectedListener, OrderStatusAdapter.OnStatusChangeListener {

    public interface FilterCallback {
        void onFilterApplied();

        void onFilterSelected(String filterType);

        Context getContext();
    }

    private DualListBinding binding;
    private FilterCallback callback;
    private String selectedFilterCode;
    private List<MstarStatusItem> statusList;
    private List<MstarStatusItem> subCategoryModelList = new ArrayList<>();
    private OrderStatusAdapter adapter;

    public OrderFilterViewModel(Application application) {
        super(application);
    }

    private MstarStatusItem createStatusItem(String value, String title) {
        MstarStatusItem status = new MstarStatusItem();
        status.setValue(value);
        status.setTitle(title);
        return status;
    }

    private List<String> getStatusFilterLabels() {
        final List<String> list = new ArrayList<>();
        list.add(callback.getContext().getResources().getString(StringIds.text_status));
        return list;
    }

    /**
     * With statuses [shipped, delivered] and code "recent", the list becomes recent (checked),
     * shipped, delivered, all. A null code leaves every item's checked flag as it was.
     */
    private void buildSubCategoryList() {
        subCategoryModelList = new ArrayList<>();
        subCategoryModelList.add(createStatusItem("recent", callback.getContext().getString(StringIds.text_order_recent)));
        subCategoryModelList.addAll(statusList != null ? statusList : new ArrayList<>());
        subCategoryModelList.add(createStatusItem("all", callback.getContext().getString(StringIds.text_order_filter_all)));

        for (MstarStatusItem subCategory : subCategoryModelList) {
            if (selectedFilterCode != null && subCategory != null && subCategory.getValue() != null) {
                subCategory.setChecked(selectedFilterCode.equalsIgnoreCase(subCategory.getValue()));
            }
        }
    }

    /**
     * If several items are checked, the last one wins; if none is, the result is empty.
     */
    private String getCheckedValue(List<MstarStatusItem> statusList) {
        String value = "";
        for (MstarStatusItem model : statusList) {
            if (model.isChecked()) {
                value = model.getValue();
            }
        }
        return value;
    }

    private void setupStatusRecycler() {
        final OrderFilterCategoryAdapter adapter = new OrderFilterCategoryAdapter(getStatusFilterLabels(), this);
        binding.topRecycler.setNestedScrollingEnabled(false);
        binding.topRecycler.setLayoutManager(new LinearLayoutManager(callback.getContext()));
        binding.topRecycler.setAdapter(adapter);
    }

    /**
     * The adapter is created on the first call after each bind, from the list that exists then.
     * Later calls reuse it.
     */
    private void setupSubCategoryRecycler() {
        // This null check is why bind clears adapter: a new binding needs a new adapter and layout
        // manager.
        if (adapter == null) {
            adapter = new OrderStatusAdapter(subCategoryModelList, this);
            binding.bottomRecycler.setNestedScrollingEnabled(false);
            adapter.setHasStableIds(true);
            binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(callback.getContext()));
            binding.bottomRecycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The item at position keeps its current checked state and all others are cleared. The
     * returned list is new but holds the same item objects, which are changed in place.
     */
    private List<MstarStatusItem> checkItem(List<MstarStatusItem> modelList, int position) {
        List<MstarStatusItem> updateList = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            MstarStatusItem itemObject = modelList.get(i);
            if (i == position) {
                itemObject.setChecked(modelList.get(position).isChecked());
            } else {
                itemObject.setChecked(false);
            }
            updateList.add(itemObject);
        }
        return updateList;
    }

    public void applyFilter() {
        callback.onFilterApplied();
    }

    public void bind(DualListBinding binding, FilterCallback callback, String selectedFilterCode, List<MstarStatusItem> statusList) {
        this.binding = binding;
        this.callback = callback;
        this.selectedFilterCode = selectedFilterCode;
        this.statusList = statusList;
        this.adapter = null;

        buildSubCategoryList();
        setupStatusRecycler();
        setupSubCategoryRecycler();
    }

    @Override
    public void onCategoryClick(int position, String category) {

    }

    @Override
    public void onItemChecked(List<MstarStatusItem> items, int position) {
        final List<MstarStatusItem> selectedList = checkItem(items, position);
        selectedFilterCode = getCheckedValue(selectedList);

        // When the clicked item ended unchecked, index 1 is selected: the first server status, or
        // "all" when there are none. The list always has at least two items because "recent" and
        // "all" are always added.
        if (TextUtils.isEmpty(selectedFilterCode)) {
            selectedList.get(1).setChecked(true);
            selectedFilterCode = selectedList.get(1).getValue();
        }

        subCategoryModelList = selectedList;
        setupSubCategoryRecycler();
    }

    public void notifySelectedFilter() {
        callback.onFilterSelected(selectedFilterCode);
    }

    public void selectRecentFilter() {
        selectedFilterCode = "recent";
        callback.onFilterSelected(selectedFilterCode);
    }
}
