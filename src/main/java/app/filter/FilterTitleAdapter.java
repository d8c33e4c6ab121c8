/*
 * Lists facet attributes as tappable titles, using the first element of each pair, and highlights
 * one selected title. The facet lists in the second element of each pair are never read here.
 * selectedPosition starts at the int default of 0, so the first title is highlighted before any
 * tap. A tap stores the new index, redraws every row so the old highlight is cleared, and then
 * passes the index to onSelected.
 */
package app.filter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.algolia.search.model.Attribute;
import com.algolia.search.model.search.Facet;

import kotlin.Unit;
import kotlin.Pair;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import app.resources3.ColorResources;
import app.resources3.DiagnosticLabels;
import app.resources3.LayoutIds;

import app.databinding2.AbstractFilterBinding;

public final class FilterTitleAdapter extends RecyclerView.Adapter<FilterTitleAdapter.FilterTitleHolder> {

    private final List<Pair<Attribute, List<Facet>>> facets;
    private final Function1<Integer, Unit> onSelected;
    private int selectedPosition;

    public FilterTitleAdapter(@NotNull final List<? extends Pair<Attribute, ? extends List<Facet>>> facets, @NotNull final Function1<? super Integer, Unit> onSelected) {
        super();
        // The double cast through a raw List only drops the wildcards, and the adapter only reads
        // the list.
        this.facets = (List<Pair<Attribute, List<Facet>>>) (List) facets;
        this.onSelected = (Function1<Integer, Unit>) onSelected;
    }

    @Override
    public void onBindViewHolder(@NotNull final FilterTitleHolder holder, final int position) {
        final Pair<Attribute, List<Facet>> pair = this.facets.get(position);
        final AbstractFilterBinding bind = holder.getBinding();
        // The label is looked up from the attribute's raw name rather than shown as-is.
        bind.filterTypeView.setText(DiagnosticLabels.INSTANCE.labelFor(pair.getFirst().getRaw()));
        // Only the row whose index equals selectedPosition gets colorPrimary, and every other row
        // is reset to colorPaleGrey, so recycled views don't keep a stale highlight.
        if (this.selectedPosition == position) {
            bind.rootLayout.setBackgroundColor(ContextCompat.getColor(bind.getRoot().getContext(), ColorResources.colorPrimary));
        } else {
            bind.rootLayout.setBackgroundColor(ContextCompat.getColor(bind.getRoot().getContext(), ColorResources.colorPaleGrey));
        }

        bind.filterTypeView.setOnClickListener(view -> onTitleClicked(FilterTitleAdapter.this, position, view));
        // The divider is hidden on the last title only; with 4 titles, position 3 hides it.
        // INVISIBLE keeps its space in the layout, unlike GONE.
        bind.filterHorizontalView.setVisibility((facets.size() - 1 == position) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public FilterTitleHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewTypes) {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_package_filter_title, parent, false);
        final AbstractFilterBinding bind = (AbstractFilterBinding) binding;
        return new FilterTitleAdapter.FilterTitleHolder(bind);
    }

    @Override
    public int getItemCount() {
        return facets.size();
    }

    public final class FilterTitleHolder extends RecyclerView.ViewHolder {
        private final AbstractFilterBinding binding;

        public FilterTitleHolder(@NotNull final AbstractFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final AbstractFilterBinding getBinding() {
            return this.binding;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private static final void onTitleClicked(final FilterTitleAdapter adapter, final int position, final View it) {
        // The position is stored before notifyDataSetChanged, so the rebind sees the new
        // highlight. A full refresh is used because the previously highlighted row, wherever it
        // is, must also be redrawn. The callback fires after the refresh has been requested.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.onSelected.invoke(position);
    }
}
