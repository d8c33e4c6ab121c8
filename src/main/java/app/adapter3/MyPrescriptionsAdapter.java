/*
 * Lists the user's uploaded prescriptions and sends download and share taps to a listener. Each
 * row shows an authenticated thumbnail, an order id, statuses, the upload date and brand names.
 * The adapter works on the caller's list and appends later pages to it through addRx. A scroll
 * listener attached in onAttachedToRecyclerView sets a shared flag, and bindPrescription reads
 * that flag to decide whether the card slides in. The context is captured in onCreateViewHolder,
 * so binding and click handling rely on a holder having been created first.
 */
package app.adapter3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.MstarMyPrescription;

import java.util.Arrays;
import java.util.List;

import app.resources2.CommonUtils;
import app.analytics.NetmedsPreferences;
import app.res.LayoutRes;
import app.res.StringIds;
import app.config.AppConfig;
import app.databinding3.AdapterMyPrescriptionsBinding;

public class MyPrescriptionsAdapter extends RecyclerView.Adapter<MyPrescriptionsAdapter.PrescriptionViewHolder> {

    /**
     * Click handlers call this directly without a null check, so it must be non-null.
     */
    private final OnPrescriptionActionListener adapterCallBackListener;
    /**
     * The constructor stores the caller's list itself, and addRx calls addAll on it. It must
     * therefore be modifiable, and appended items show up on both sides.
     */
    private final List<MstarMyPrescription> rxLists;
    /**
     * Supplies the header map that authenticates each thumbnail request.
     */
    private final NetmedsPreferences basePreference;
    private Context context;
    private boolean do_animate = true;

    public MyPrescriptionsAdapter(List<MstarMyPrescription> rxLists, OnPrescriptionActionListener
            onPrescriptionActionListener, NetmedsPreferences basePreference) {
        this.rxLists = rxLists;
        this.adapterCallBackListener = onPrescriptionActionListener;
        this.basePreference = basePreference;
    }

    public interface OnPrescriptionActionListener {

        void onDownloadClick(MstarMyPrescription prescription);

        void onDownloadPermissionDenied(MstarMyPrescription prescription);

        void onShareLink(String url);
    }

    @Override
    public int getItemCount() {
        return rxLists.size();
    }

    /**
     * Kept in a field so that detaching can remove the same instance that attaching added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Attaches the scroll listener when the adapter is attached; it is removed on detach. The flag
     * it sets is adapter-wide, so all rows bound next share the same animation decision.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Animate items only while scrolling down
                do_animate = dy > 0;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removes the listener stored at attach, so scrolling stops changing the flag once the
        // adapter is detached.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onBindViewHolder(PrescriptionViewHolder holder, int position) {
        holder.bindPrescription();
    }

    @NonNull
    @Override
    public PrescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent so that row binding, Glide and the permission check all use the
        // list's context.
        context = parent.getContext();
        AdapterMyPrescriptionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_my_prescriptions, parent, false);
        return new PrescriptionViewHolder(binding);
    }

    /**
     * Null input is ignored. The inserted range starts at the old size: with 10 rows and 5 new
     * prescriptions, rows 10 to 14 are announced.
     */
    public void addRx(List<MstarMyPrescription> prescriptions) {
        if (prescriptions != null) {
            int i = rxLists.size();
            rxLists.addAll(prescriptions);
            notifyItemRangeInserted(i, prescriptions.size());
        }
    }

    class PrescriptionViewHolder extends RecyclerView.ViewHolder {

        private final AdapterMyPrescriptionsBinding binding;

        PrescriptionViewHolder(AdapterMyPrescriptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The brand string is split on comma plus space, so "A, B, C" becomes three rows. Each
         * bind builds a new nested adapter and layout manager for them.
         */
        private void bindBrandNames(MstarMyPrescription prescription) {
            if (prescription.getBrandNameList() != null && !TextUtils.isEmpty(prescription.getBrandNameList())) {
                binding.cardList.setVisibility(View.VISIBLE);
                String[] brandNames = prescription.getBrandNameList().split(", ");
                if (brandNames.length > 0) {
                    OrderItemListAdapter orderItemListAdapter = new OrderItemListAdapter(context, Arrays.asList(brandNames));
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    binding.cardList.setLayoutManager(linearLayoutManager);
                    binding.cardList.setAdapter(orderItemListAdapter);
                }
            } else {
                binding.cardList.setVisibility(View.GONE);
            }
        }

        private void bindPrescription() {
            // The card slides in only when the most recent scroll moved downward.
            CommonUtils.animateSlideIn(binding.badgeCard, do_animate, 100, context);
            // The row is read from the holder's adapter position, not from the position passed to
            // onBindViewHolder.
            final int position = getAdapterPosition();
            final MstarMyPrescription prescription = rxLists.get(position);
            // The download URL joins the configured base URL property, a fixed REST path and the
            // prescription's id.
            String rxUrl = AppConfig.getInstance().getProperty("Mstar_base_url") + "mst/rest/v1/cart/download_prescription/" + prescription.getRxId();

            // The image is loaded through the application context with the stored headers added,
            // and scaled to fit centred in the thumbnail.
            Glide.with(context.getApplicationContext())
                    .load(CommonUtils.buildAuthRequest(rxUrl, basePreference.getMorningStarHeaderMap()))
                    .apply(new RequestOptions()
                            .fitCenter())
                    .into(binding.thumbImage);

            // An empty order id leaves the label on its own. Otherwise the id is appended directly
            // after the label, with no separator added.
            String orderIdPrompt = TextUtils.isEmpty(prescription.getOrderId()) ? context.getResources().getString(StringIds.text_order_id) : context.getResources().getString(StringIds.text_order_id) + prescription.getOrderId();
            binding.helperLabel.setText(orderIdPrompt);

            String text_order_status = TextUtils.isEmpty(prescription.getOrderStatusDescription()) ? "" : prescription.getOrderStatusDescription();
            binding.footerText.setText(text_order_status);

            String uploadDate = TextUtils.isEmpty(prescription.getUploadDate()) ? "" : prescription.getUploadDate();
            binding.descriptionText.setText(uploadDate);

            // A missing prescription status falls back to the "new" prescription string.
            String presc_status_text = TextUtils.isEmpty(prescription.getPrescriptionStatus()) ? context.getResources().getString(StringIds.text_new_rx) : prescription.getPrescriptionStatus();
            binding.subtitleLabel.setText(presc_status_text);

            bindBrandNames(prescription);

            // On Android 10 (API 29) and later the download starts without a permission check.
            // Earlier versions need WRITE_EXTERNAL_STORAGE granted; without it, the denied
            // callback receives the same prescription.
            binding.titleLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        adapterCallBackListener.onDownloadClick(prescription);
                    else {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            adapterCallBackListener.onDownloadClick(prescription);
                        } else {
                            adapterCallBackListener.onDownloadPermissionDenied(prescription);
                        }
                    }
                }
            });


            // A thumbnail tap shares the bare download URL, without the headers used to load the
            // image.
            binding.thumbImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterCallBackListener.onShareLink(rxUrl);
                }
            });


        }
    }

}
