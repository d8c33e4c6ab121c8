/*
 * Shows speciality names as tappable rows, capped at four unless viewAll is on, and hands the
 * tapped Speciality to the onSelected function. Each SpecialityViewHolder binds its item in bind,
 * which also installs a click listener that calls onSelected. The divider under each row is hidden
 * only on the last visible row, which depends on the cap, so changing viewAll needs a refresh for
 * both count and dividers to update.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SearchItemBinding;
import app.consultation.Speciality;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpecialityFilterAdapter extends RecyclerView.Adapter<SpecialityFilterAdapter.SpecialityViewHolder> {
    /**
     * Kept as passed; the cap in getItemCount limits what is shown, not what is stored.
     */
    private final List<Speciality> specialities;
    private boolean viewAll;
    /**
     * Called with the tapped Speciality on each click; its return value is ignored.
     */
    private final Function1<Speciality, Object> onSelected;

    // Uses false for viewAll when bit 2 of the mask is set.
    public SpecialityFilterAdapter(List specialities, boolean viewAll, Function1 onSelected, int mask, DefaultConstructorMarker marker) {
        // With mask 2, viewAll becomes false whatever was passed; with mask 0 the passed value is
        // kept.
        this(specialities, (mask & 2) != 0 ? false : viewAll, onSelected);
    }

    public SpecialityFilterAdapter(List<Speciality> specialities, boolean viewAll, Function1<? super Speciality, ? extends Object> onSelected) {
        super();

        Intrinsics.checkNotNullParameter(specialities, "specialities");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.specialities = specialities;
        this.viewAll = viewAll;
        this.onSelected = (Function1<Speciality, Object>) onSelected;
    }

    /**
     * Only stores the flag; getItemCount reads it on the next layout, so the caller must notify
     * the adapter for the list to grow or shrink.
     */
    public final void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }

    public final Function1<Speciality, Object> getOnSelected() {
        return this.onSelected;
    }

    public final boolean isViewAll() {
        return this.viewAll;
    }

    @Override
    public void onBindViewHolder(SpecialityViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Speciality searchSpeciality = this.specialities.get(position);
        holder.bind(searchSpeciality);
        // Uses the capped count, so with ten items and viewAll off the divider is hidden at
        // position 3.
        if (position == getItemCount() - 1) {
            holder.getBinding().rootDivider.setVisibility(View.GONE);
        } else {
            holder.getBinding().rootDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SpecialityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchItemBinding binding;
        binding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SpecialityViewHolder(binding);
    }

    // Shows at most four items unless viewAll is set.
    @Override
    public int getItemCount() {
        // Six specialities with viewAll off give 4; three give 3; with viewAll on six give 6.
        if (!this.viewAll && this.specialities.size() > 4) {
            return 4;
        }
        return this.specialities.size();
    }

    public final class SpecialityViewHolder extends RecyclerView.ViewHolder {

        private final SearchItemBinding binding;

        public SpecialityViewHolder(SearchItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(Speciality searchSpeciality) {
            Intrinsics.checkNotNullParameter(searchSpeciality, "searchSpeciality");
            this.binding.titleText.setText(searchSpeciality.getName());
            // Rebinding a recycled holder replaces the listener, so a tap always reports the item
            // currently shown.
            this.binding.getRoot().setOnClickListener((i) -> {
                handleItemClick(SpecialityFilterAdapter.this, searchSpeciality, i);
            });
        }

        private final void handleItemClick(SpecialityFilterAdapter this$0, Speciality searchSpeciality, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(searchSpeciality, "$searchSpeciality");
            this$0.getOnSelected().invoke(searchSpeciality);
        }

        public final SearchItemBinding getBinding() {
            return this.binding;
        }
    }
}
