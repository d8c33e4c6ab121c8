/*
 * A selectable list of specialities, each backed by a Hospital object. A checked entry shows a
 * tick icon and bold Lato; an unchecked one shows a transparent image and regular Lato. Tapping a
 * row toggles the checked flag on every entry that shares the tapped entry's hospital id, then
 * redraws. There is no callback: the selection lives in the Hospital objects, which the caller
 * reads through the public list or getHospitals.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearIconBinding;
import app.consult.LayoutRes;
import app.consultation.Hospital;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import java.util.List;

public class HospitalSpecialityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Application application;
    private final Context context;
    /**
     * The public field and getHospitals return the same list. The checked flags set by taps are
     * read from here.
     */
    public final List<Hospital> hospitals;

    public HospitalSpecialityAdapter(Context context, Application application, List<Hospital> hospitals) {
        this.context = context;
        this.application = application;
        this.hospitals = hospitals;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so the entry at index 2 always has id 2.
        return position;
    }

    @Override
    public int getItemCount() {
        return hospitals.size();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearIconBinding rowHospitalSpecialityBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_hospital_speciality, parent, false);
        return new SpecialityViewHolder(rowHospitalSpecialityBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder parent, @SuppressLint("RecyclerView") int position) {
        Hospital hospitals = this.hospitals.get(position);
        SpecialityViewHolder holder = (SpecialityViewHolder) parent;

        holder.getBinding().titleText.setText(CommonUtils.nullToEmpty(hospitals.getSpeciality()));
        // Both branches set the icon and the font, so a recycled row never keeps the previous
        // entry's look.
        if (hospitals.isChecked()) {
            holder.getBinding().iconImage.setImageResource(DrawableResources.ic_done_active);
            // The typeface is loaded from an asset path through CommonUtils.loadTypeface on every
            // bind.
            holder.getBinding().titleText.setTypeface(CommonUtils.loadTypeface(context, "font/Lato-Bold.ttf"));
        } else {
            holder.getBinding().iconImage.setImageResource(android.R.color.transparent);
            holder.getBinding().titleText.setTypeface(CommonUtils.loadTypeface(context, "font/Lato-Regular.ttf"));
        }
        // The listener captures this entry's Hospital object, not its position.
        holder.getBinding().container.setOnClickListener(new SpecialityClickListener(hospitals));

    }

    public List<Hospital> getHospitals() {
        return hospitals;
    }

    static class SpecialityViewHolder extends RecyclerView.ViewHolder {
        private final LinearIconBinding rowHospitalSpecialityBinding;

        SpecialityViewHolder(LinearIconBinding rowHospitalSpecialityBinding) {
            super(rowHospitalSpecialityBinding.getRoot());
            this.rowHospitalSpecialityBinding = rowHospitalSpecialityBinding;
        }

        LinearIconBinding getBinding() {
            return rowHospitalSpecialityBinding;
        }
    }

    private class SpecialityClickListener implements View.OnClickListener {
        private final Hospital options;

        private SpecialityClickListener(Hospital options) {
            this.options = options;
        }

        @Override
        public void onClick(View view) {
            // A null or empty list makes the tap do nothing.
            if (hospitals == null || hospitals.size() == 0) return;
            // The new value is computed once, before the loop, from the tapped entry. Every match
            // then gets the same value. For example, tapping an unchecked entry with hospital id
            // 12 checks all entries with id 12.
            boolean checked = !this.options.isChecked();
            for (Hospital item : hospitals) {
                if (item.getHospitalId() == this.options.getHospitalId()) {
                    item.setChecked(checked);
                }
            }
            // Redraws all rows because several entries may have changed.
            notifyDataSetChanged();
        }
    }
}
