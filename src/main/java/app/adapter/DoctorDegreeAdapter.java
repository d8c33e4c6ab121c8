/*
 * Shows one row per DoctorProfile in degreeList. Each bind makes a fresh DoctorDegreeViewModel
 * from the application, binds it to that row's profile and binding, and then sets it as the
 * binding's view model.
 */
package app.adapter;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BaseItemBinding;
import app.consult.LayoutRes;
import app.consultation.DoctorProfile;
import consultation.vm.DoctorDegreeViewModel;

import java.util.List;

public class DoctorDegreeAdapter extends RecyclerView.Adapter<DoctorDegreeAdapter.DegreeViewHolder> {

    private final List<DoctorProfile> degreeList;
    private final Application application;

    public DoctorDegreeAdapter(Application application, List<DoctorProfile> degreeList) {
        this.degreeList = degreeList;
        this.application = application;
    }

    @Override
    public DegreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseItemBinding doctorDegreeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.doctor_degree_item, parent, false);
        return new DegreeViewHolder(doctorDegreeItemBinding);
    }

    @Override
    public void onBindViewHolder(DegreeViewHolder holder, int position) {
        // A new view model per bind, so nothing is carried over when a holder is recycled to
        // another profile.
        var viewModel = new DoctorDegreeViewModel(application);
        viewModel.bind(degreeList.get(position), holder.getBinding());
        // The view model is bound to the profile before it is attached to the binding.
        holder.getBinding().setViewModel(viewModel);
    }

    @Override
    public int getItemCount() {
        return degreeList.size();
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach it.
     */
    class DegreeViewHolder extends RecyclerView.ViewHolder {
        private final BaseItemBinding doctorDegreeItemBinding;

        DegreeViewHolder(BaseItemBinding doctorDegreeItemBinding) {
            super(doctorDegreeItemBinding.getRoot());
            this.doctorDegreeItemBinding = doctorDegreeItemBinding;
        }

        public BaseItemBinding getBinding() {
            return doctorDegreeItemBinding;
        }
    }
}
