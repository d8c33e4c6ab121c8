/*
 * Lists uploaded prescription images by file name. For each name it builds a download URL from a
 * configured base URL and loads it through Glide with the request headers kept in preferences.
 * Tapping a loaded row passes that URL, rebuilt as an authenticated request string, to the
 * PrescriptionCallback. The Context used for loading and for headers is captured in
 * onCreateViewHolder, so binding relies on a holder having been created first.
 */
package app.subscription;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.config.AppConfig;
import app.databinding.AbstractPrescriptionBinding;
import app.resources2.CommonUtils;
import app.subscription.repository.Layout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.PrescriptionViewHolder> {

    public final class PrescriptionViewHolder extends RecyclerView.ViewHolder {
        private AbstractPrescriptionBinding binding;

        public PrescriptionViewHolder(AbstractPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final AbstractPrescriptionBinding getBinding() {
            return binding;
        }
    }

    public interface PrescriptionCallback {
        void onPrescriptionSelected(String rxUrl);
    }

    private final List<String> prescriptions;
    private final PrescriptionCallback callback;
    /**
     * Set from the parent in onCreateViewHolder and null until then; onBindViewHolder and click
     * handling both read it.
     */
    private Context context;

    public PrescriptionAdapter(List<String> prescriptions, PrescriptionCallback callback) {
        this.prescriptions = prescriptions;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return prescriptions != null ? prescriptions.size() : 0;
    }

    /**
     * The auth request is rebuilt with the header map read at tap time, so the URL string passed
     * on carries the headers in preferences at that moment.
     */
    private static void onPrescriptionClick(PrescriptionAdapter adapter, String rxUrl, View v) {
        adapter.callback.onPrescriptionSelected(CommonUtils.buildAuthRequest(rxUrl, NetmedsPreferences.getInstance(adapter.context).getMorningStarHeaderMap()).toStringUrl());
    }

    @Override
    public void onBindViewHolder(PrescriptionViewHolder prescriptionViewHolder, int position) {
        String imageName = prescriptions.get(position);
        // For a null or empty name the row's image and click listener are cleared.
        if (!TextUtils.isEmpty(imageName)) {
            // The base URL property is joined directly to the path, so it must end with a slash;
            // for a name such as scan.jpg the URL ends in cart/download_prescription/scan.jpg.
            String rxUrl =
                    AppConfig.getInstance().getProperty("Mstar_base_url") +
                            "mst/rest/v1/cart/download_prescription/" +
                            imageName;
            Glide.with(context.getApplicationContext()).load(CommonUtils.buildAuthRequest(rxUrl, NetmedsPreferences.getInstance(context).getMorningStarHeaderMap()))
                    .apply(new RequestOptions().fitCenter())
                    .into(prescriptionViewHolder.getBinding().prescriptionImage);
            // The remove control is hidden only in rows with an image; the empty branch leaves its
            // visibility as it was.
            prescriptionViewHolder.getBinding().removePrescriptionImage.setVisibility(View.GONE);
            prescriptionViewHolder.getBinding().contentCard.setOnClickListener(v -> onPrescriptionClick(this, rxUrl, v));
        } else {
            // Clearing the Glide request and the drawable keeps a recycled row from showing, or
            // finishing the load of, the image from its previous position.
            Glide.with(context.getApplicationContext()).clear(prescriptionViewHolder.getBinding().prescriptionImage);
            prescriptionViewHolder.getBinding().prescriptionImage.setImageDrawable(null);
            // Removing the listener keeps a recycled empty row from sending its previous row's
            // URL.
            prescriptionViewHolder.getBinding().contentCard.setOnClickListener(null);
        }
    }

    @Override
    public PrescriptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AbstractPrescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), Layout.prescription_adapter_item, viewGroup, false);
        context = viewGroup.getContext();
        return new PrescriptionViewHolder(binding);
    }
}
