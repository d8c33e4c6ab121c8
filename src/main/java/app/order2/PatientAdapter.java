/*
 * Shows each patient's name, plus an image loaded by Glide from the patient's image URL. If the
 * load fails, a default drawable is shown instead. The list is held by reference and only read,
 * and it is used as the nested list inside each TestAdapter row.
 */
package app.order2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;

import app.databinding2.LabImageLayoutBase;

import app.booking.model.PatientDetails;

public final class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.PatientHolder> {

    private final @NonNull
    List<PatientDetails> patientList;

    public PatientAdapter(@NonNull List<PatientDetails> patientList) {
        this.patientList = patientList;
    }

    @Override
    public void onBindViewHolder(@NonNull PatientHolder holder, int position) {
        final PatientDetails patient = patientList.get(position);

        final LabImageLayoutBase binding = holder.getBinding();
        binding.labelText.setText(patient.getName());

        // Glide ties the request to the image view's context, and into() replaces any earlier
        // request on this recycled view. The error drawable appears only when the load fails.
        Glide.with(binding.imageView.getContext())
                .load(patient.getUserImageURL())
                .error(DrawableIds.ic_default_femal)
                .into(binding.imageView);
    }

    @NonNull
    @Override
    public PatientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                LayoutIds.order_patient_item,
                parent,
                false
        );

        // The cast relies on the order_patient_item layout producing a LabImageLayoutBase binding.
        return new PatientHolder((LabImageLayoutBase) binding);
    }

    @Override
    public int getItemCount() {
        return patientList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public static final class PatientHolder extends RecyclerView.ViewHolder {
        private final LabImageLayoutBase binding;

        public PatientHolder(LabImageLayoutBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LabImageLayoutBase getBinding() {
            return binding;
        }
    }
}
