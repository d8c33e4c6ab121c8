/*
 * Adapts a list of SpecialityItem entries in one of two layouts fixed at construction: a grid of
 * row_specialtiy cells or a list of speciality_list_item rows. It also serves as
 * SpecialityItemViewModel.SpecialityListener: a selection marks exactly the items with the same
 * code as checked, refreshes all rows and forwards the item to the optional
 * SpecializationListener. Item ids are positions, declared stable in the constructor.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ConsultationBannerBaseBinding;
import app.binding2.RowSpecialtiyBinding;
import app.consult.LayoutRes;
import app.consultation.SpecialityItem;
import consultation.vm.SpecialityItemViewModel;

import java.util.List;

public class SpecializationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SpecialityItemViewModel.SpecialityListener {

    private final Context context;
    private final Application application;
    private final List<SpecialityItem> specialityList;
    private SpecializationListener specializationAdapterListener;
    /**
     * In grid mode getItemCount returns this value whatever the list size.
     */
    final int gridSize = 9;
    /**
     * Final, so every holder of one adapter instance has the same layout and no view types are
     * needed.
     */
    private final boolean isGridAllowed;


    public SpecializationAdapter(Context context,
                                 Application application,
                                 List<SpecialityItem> specialityItems,
                                 SpecializationListener listener,
                                 boolean isGridAllowed
    ) {
        this.context = context;
        this.application = application;
        specialityList = specialityItems;
        // Without a listener the field stays null; onSpecialitySelected checks for that before
        // forwarding.
        if (listener != null) {
            specializationAdapterListener = listener;
        }
        this.isGridAllowed = isGridAllowed;
        // Stable ids are declared here while getItemId returns the position, so an id follows the
        // position rather than a particular item.
        this.setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isGridAllowed) {
            RowSpecialtiyBinding rowSpecialtiyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_specialtiy, parent, false);
            return new SpecialityGridViewHolder(rowSpecialtiyBinding);
        } else {
            ConsultationBannerBaseBinding specialityListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.speciality_list_item, parent, false);
            return new SpecialityListViewHolder(specialityListItemBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        // Grid mode shows gridSize cells; list mode shows one row per item.
        if (isGridAllowed) {
            return gridSize;
        } else {
            return specialityList.size();
        }
    }

    // Marks only the selected speciality as checked and reports it.
    @Override
    public void onSpecialitySelected(SpecialityItem specialityItem) {
        // Does nothing, not even notify the listener, when the list is null or empty.
        if (specialityList != null && specialityList.size() != 0) {
            for (SpecialityItem specialityItem1 : specialityList) {
                // Matches by code, not identity: with codes A, B, C and B selected, only B ends up
                // checked and A and C are cleared.
                specialityItem1.setChecked(specialityItem1.getCode().equals(specialityItem.getCode()));
            }
            // All rows are refreshed before the listener hears of the choice.
            notifyDataSetChanged();
            if (specializationAdapterListener != null) {
                specializationAdapterListener.onSpecializationSelected(specialityItem);
            }

        }
    }

    static class SpecialityGridViewHolder extends RecyclerView.ViewHolder {
        private final RowSpecialtiyBinding rowSpecialtiyBinding;

        SpecialityGridViewHolder(RowSpecialtiyBinding binding) {
            super(binding.getRoot());
            rowSpecialtiyBinding = binding;
        }
    }

    static class SpecialityListViewHolder extends RecyclerView.ViewHolder {
        private final ConsultationBannerBaseBinding specialityListItemBinding;

        SpecialityListViewHolder(ConsultationBannerBaseBinding binding) {
            super(binding.getRoot());
            specialityListItemBinding = binding;
        }
    }

    /**
     * Receives the item passed to onSpecialitySelected, after the checked flags have been updated.
     */
    public interface SpecializationListener {
        public void onSpecializationSelected(SpecialityItem specialityItem);
    }
}
