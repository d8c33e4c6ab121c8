/*
 * Lists hospitals, each row showing an icon loaded through ConsultationUtils.loadGlideImage and
 * the hospital name. Tapping a row's layout calls HospitalClickListener with the Hospital object
 * bound to that row. Stable ids are turned on, with each item's id equal to its position.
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

import app.binding2.ItemRowBindingBase;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consultation.Hospital;
import app.resources2.CommonUtils;

import java.util.List;

public class HospitalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Application application;

    private final Context context;
    /**
     * Held by reference. Item count and binding follow the caller's list as it currently stands.
     */
    private final List<Hospital> hospitalList;
    private final HospitalClickListener hospitalAdapterListener;

    public HospitalAdapter(Context context, Application application, List<Hospital> hospitals, HospitalClickListener hospitalAdapterListener) {
        this.context = context;
        this.application = application;
        this.hospitalList = hospitals;
        this.hospitalAdapterListener = hospitalAdapterListener;
        // Must run in the constructor: RecyclerView throws if stable ids are switched on after the
        // adapter already has observers.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the index. The item at position 3 has id 3, whichever hospital sits
        // there.
        return position;
    }

    @Override
    public int getItemCount() {
        return hospitalList.size();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowBindingBase rowHospitalBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_hospital, parent, false);
        return new HospitalViewHolder(rowHospitalBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder parent, @SuppressLint("RecyclerView") int position) {
        Hospital hospital = hospitalList.get(position);
        HospitalViewHolder holder = (HospitalViewHolder) parent;

        // The icon URL goes through nullToEmpty first. The drawable resource and false are passed
        // along to loadGlideImage.
        ConsultationUtils.loadGlideImage(context, CommonUtils.nullToEmpty(hospital.getHospitalIcon()),
                holder.getBinding().itemIcon, DrawableRes.ic_prescription_illustration,false);
        holder.getBinding().itemText.setText(CommonUtils.nullToEmpty(hospital.getHospitalName()));
        // The handler captures the Hospital object rather than the position, so the click reports
        // the item this row was last bound to.
        holder.getBinding().itemLayout.setOnClickListener(new HospitalItemClickHandler(hospital));
    }

    public interface HospitalClickListener {
        void onHospitalClick(Hospital hospital);
    }

    static class HospitalViewHolder extends RecyclerView.ViewHolder {
        private final ItemRowBindingBase rowHospitalBinding;

        HospitalViewHolder(ItemRowBindingBase rowHospitalBinding) {
            super(rowHospitalBinding.getRoot());
            this.rowHospitalBinding = rowHospitalBinding;


        }

        ItemRowBindingBase getBinding() {
            return rowHospitalBinding;
        }
    }

    /**
     * Bridges a row tap to the adapter's HospitalClickListener for one Hospital.
     */
    private class HospitalItemClickHandler implements View.OnClickListener {
        private final Hospital hospital;

        private HospitalItemClickHandler(Hospital hospital) {
            this.hospital = hospital;
        }

        @Override
        public void onClick(View v) {
            // A null hospital is ignored, so the listener is never called with null.
            if (hospital == null) {
                return;
            }
            hospitalAdapterListener.onHospitalClick(hospital);
        }
    }
}
