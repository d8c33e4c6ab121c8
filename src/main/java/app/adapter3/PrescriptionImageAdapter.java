/*
 * Shows prescription images as cards. Each one loads from the prescription download endpoint built
 * from the configured base URL and the id, with the stored auth headers. Tapping a card passes the
 * URL to the ImageClickCallback. The context used while binding and opening comes from
 * onCreateViewHolder.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.analytics.NetmedsPreferences;
import app.config.AppConfig;
import app.databinding3.LinearCardBinding;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

public class PrescriptionImageAdapter extends RecyclerView.Adapter<PrescriptionImageAdapter.ImageViewHolder> {
    private final List<String> prescriptions;
    private final ImageClickCallback imageClickCallback;
    /**
     * Set in onCreateViewHolder and used by onBindViewHolder and openImage.
     */
    private Context context;

    public PrescriptionImageAdapter(List<String> prescriptions, ImageClickCallback imageClickCallback) {
        this.prescriptions = prescriptions;
        this.imageClickCallback = imageClickCallback;
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {
        LinearCardBinding binding;

        ImageViewHolder(LinearCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ImageClickCallback {
        void onImageSelected(String imageUrl);
    }

    private void openImage(String imageUrl, View view) {
        // toStringUrl returns only the URL string of the GlideUrl, so the headers are not part of
        // what the callback receives.
        imageClickCallback.onImageSelected(CommonUtils.buildAuthRequest(imageUrl, NetmedsPreferences.getInstance(context).getMorningStarHeaderMap()).toStringUrl());
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        String prescription = prescriptions.get(position);
        // The old image and click are cleared first, so a recycled row with an empty id or no
        // headers shows nothing and ignores taps.
        Glide.with(context.getApplicationContext()).clear(holder.binding.imageView);
        holder.binding.cardView.setOnClickListener(null);
        if (!TextUtils.isEmpty(prescription)) {
            String url = AppConfig.getInstance().getProperty("Mstar_base_url") + "mst/rest/v1/cart/download_prescription/" + prescription;
            // The image loads and becomes tappable only when the preferences and the header map
            // are both non-null.
            if (NetmedsPreferences.getInstance(context) != null && NetmedsPreferences.getInstance(context).getMorningStarHeaderMap() != null) {
                Glide.with(context.getApplicationContext())
                        .load(CommonUtils.buildAuthRequest(url, NetmedsPreferences.getInstance(context).getMorningStarHeaderMap()))
                        .error(DrawableResources.ic_warning_2)
                        .apply(new RequestOptions().fitCenter())
                        .into(holder.binding.imageView);
                // The arrow is hidden when an image is loaded; nothing here sets it visible again.
                holder.binding.arrowImage.setVisibility(View.GONE);
                holder.binding.cardView.setOnClickListener(view -> openImage(url, view));
            }
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_uploaded_image, parent, false);
        this.context = parent.getContext();
        return new ImageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return prescriptions != null ? prescriptions.size() : 0;
    }
}
