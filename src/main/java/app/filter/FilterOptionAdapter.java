/*
 * Shows one row per facet with its value, its count and a checkbox, and reports checkbox taps
 * through the onSelected callback. On each bind, the checked state is read from the selectedValues
 * list that the caller passed in. The adapter never changes that list, so a tick shown after a tap
 * stays only until the row is bound again, unless the caller updates the list. The tap callback
 * receives the facet value but not the new checked state.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.algolia.search.model.search.Facet;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import app.resources3.LayoutIds;

import app.databinding2.FilterOptionBindingBase;

/**
 * Shows one checkable row per facet. A row is checked when its facet.getValue() value appears in
 * selectedValues, matched as an exact string.
 */
public final class FilterOptionAdapter extends RecyclerView.Adapter<FilterOptionAdapter.FilterOptionHolder> {

    private ArrayList<Facet> facets;
    /**
     * Held by reference and read on every bind, so changes the caller makes show up only after the
     * rows are rebound.
     */
    private final List<String> selectedValues;
    private final Function1<String, Unit> onSelected;

    public FilterOptionAdapter(final ArrayList<Facet> facets, final List<String> selectedValues, final Function1<? super String, Unit> onSelected) {
        super();
        this.facets = facets;
        this.selectedValues = selectedValues;
        // The cast only drops the wildcard, since the adapter only ever passes String facet values
        // into the callback.
        this.onSelected = (Function1<String, Unit>) onSelected;
    }

    @Override
    public void onBindViewHolder(@NotNull FilterOptionHolder holder, final int position) {
        final Facet facet = this.facets.get(position);
        final FilterOptionBindingBase bind = holder.getBinding();
        bind.filterOption.setText(facet.getValue());
        // Detach the recycled listener so restoring the checked state does not report a selection
        bind.checkBox.setOnCheckedChangeListener(null);
        bind.checkBox.setChecked(this.selectedValues.contains(facet.getValue()));
        bind.filterCount.setText(String.valueOf(facet.getCount()));
        // The lambda captures the position at bind time, and onOptionChecked uses it to look up
        // the facet when the box is tapped.
        bind.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onOptionChecked(FilterOptionAdapter.this, position, buttonView, isChecked));
    }

    @NotNull
    @Override
    public FilterOptionHolder onCreateViewHolder(@NotNull ViewGroup parent, final int viewTypes) {
        final ViewDataBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_package_filter_option, parent, false);
        final FilterOptionBindingBase bind = (FilterOptionBindingBase) binding2;
        return new FilterOptionAdapter.FilterOptionHolder(bind);
    }

    @Override
    public int getItemCount() {
        return this.facets.size();
    }

    public final class FilterOptionHolder extends RecyclerView.ViewHolder {
        private final FilterOptionBindingBase binding;

        public FilterOptionHolder(@NotNull FilterOptionBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final FilterOptionBindingBase getBinding() {
            return this.binding;
        }
    }

    private static final void onOptionChecked(final FilterOptionAdapter adapter, final int position, final CompoundButton buttonView, final boolean isChecked) {
        // isChecked and buttonView are ignored, so checking and unchecking both produce the same
        // call with the facet value, and the receiver cannot tell from the call alone which way
        // the box moved.
        adapter.onSelected.invoke(adapter.facets.get(position).getValue());
    }
}
