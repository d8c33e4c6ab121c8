/*
 * Shows a user's past prescriptions as a list, each row loading its image from a download URL
 * built from either the digitalized or the uploaded prescription id. Binding first resets a
 * recycled row's checkbox. It then ticks and locks the checkbox when the prescription's past id is
 * among the paths held by the shared PrescriptionHolder. A tap on a row asks the listener to view
 * the prescription. A checkbox change asks the listener to add or remove the id, and a new tick is
 * refused once the listener's count reaches the upload limit read from the stored configuration.
 * The visibility value passed to the constructor decides whether rows show the checkbox and
 * selectable image or only the order image.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.analytics.PrescriptionHolder;
import app.config.AppConfig;
import com.bumptech.glide.load.model.GlideUrl;
import app.resources2.CommonUtils;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarUploadPrescription;

import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class PastPrescriptionAdapter extends RecyclerView.Adapter<PastPrescriptionAdapter.PrescriptionViewHolder> {

    /**
     * Rows in display order, read by position. The reference is stored as given rather than
     * copied, so the caller's later changes to this list show up here.
     */
    private final List<MStarUploadPrescription> mStarUploadPrescriptionList;
    private final Context mContext;
    private final PastPrescriptionListener mPastPrescriptionListener;
    /**
     * A View visibility constant applied to both the checkbox and the selectable image. When it is
     * View.GONE, the order image is shown instead and becomes the target for the loaded bitmap.
     */
    private final int checkboxVisibility;

    public PastPrescriptionAdapter(List<MStarUploadPrescription> mStarUploadPrescriptionList, Context mContext,
                                   PastPrescriptionListener mPastPrescriptionListener, int checkboxVisibility) {
        this.mStarUploadPrescriptionList = mStarUploadPrescriptionList;
        this.mContext = mContext;
        this.mPastPrescriptionListener = mPastPrescriptionListener;
        this.checkboxVisibility = checkboxVisibility;
    }


    /**
     * Implemented by the host screen, which owns the selection set. The adapter only reports
     * changes and reads the current count through getSelectedCount before it allows a new tick.
     */
    public interface PastPrescriptionListener {
        void addPrescription(String prescriptionId);

        void removePrescription(String prescriptionId);

        void viewPrescription(String url);

        int getSelectedCount();

        void onLimitReached();
    }

    @Override
    public PrescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_past_prescription,
                parent, false);
        return new PrescriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrescriptionViewHolder holder, int position) {
        if (mStarUploadPrescriptionList != null) {
            final MStarUploadPrescription prescription = mStarUploadPrescriptionList.get(position);

            String downloadPrescriptionUrl;
            // Digitalized prescriptions are fetched by their digitalized id and all others by
            // their uploaded id. Both use the same download path under the base URL from
            // AppConfig.
            if (prescription.isDigitalized()) {
                downloadPrescriptionUrl = AppConfig.getInstance().getProperty("Mstar_base_url")
                        + "mst/rest/v1/cart/download_prescription/" + prescription.getDigitalizedPrescriptionId();
            } else {
                downloadPrescriptionUrl = AppConfig.getInstance().getProperty("Mstar_base_url")
                        + "mst/rest/v1/cart/download_prescription/" + prescription.getUploadedPrescriptionId();
            }
            holder.getPrescriptionImage().setVisibility(checkboxVisibility);
            // The two images never show together: a GONE checkbox makes the order image VISIBLE,
            // and a VISIBLE or INVISIBLE value hides the order image.
            holder.getViewOrderPresImage().setVisibility(checkboxVisibility == View.GONE ? View.VISIBLE : View.GONE);
            holder.getPrescriptionCheckBox().setVisibility(checkboxVisibility);
            // The old listener is cleared before the checkbox is reset. Otherwise setChecked on a
            // recycled row would fire the previous row's listener and add or remove the wrong
            // prescription id.
            holder.getPrescriptionCheckBox().setOnCheckedChangeListener(null);
            holder.getPrescriptionCheckBox().setChecked(false);
            holder.getPrescriptionCheckBox().setEnabled(true);
            // A prescription whose past id matches one of the holder's file paths, ignoring case,
            // is shown ticked and disabled, so the user cannot untick it from this list.
            if (!PrescriptionHolder.getInstance().getPrescriptionFilePaths().isEmpty() &&
                    PrescriptionHolder.getInstance().getPrescriptionFilePaths().size() > 0) {
                for (String id : PrescriptionHolder.getInstance().getPrescriptionFilePaths()) {
                    if (id.equalsIgnoreCase(prescription.getPastPrescriptionId())) {
                        holder.getPrescriptionCheckBox().setChecked(true);
                        holder.getPrescriptionCheckBox().setEnabled(false);
                    }
                }
            }

            RequestOptions requestOption = new RequestOptions().dontAnimate().dontTransform();
            GlideUrl buildAuthRequest = CommonUtils.buildAuthRequest(downloadPrescriptionUrl,
                    NetmedsPreferences.getInstance(mContext).getMorningStarHeaderMap());
            // The tag records which URL this row currently wants. Rows are recycled, so a slow
            // load for an earlier position can finish late, and the tag check in onResourceReady
            // stops that bitmap landing on the reused row.
            holder.itemView.setTag(downloadPrescriptionUrl);
            // Loading through the application context keeps the request independent of the
            // activity's lifecycle. The URL is wrapped together with the stored header map before
            // it is loaded.
            Glide.with(mContext.getApplicationContext()).asBitmap()
                    .apply(requestOption)
                    .load(buildAuthRequest)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ImageView view = checkboxVisibility == View.GONE
                                    ? holder.getViewOrderPresImage()
                                    : holder.getPrescriptionImage();
                            if (downloadPrescriptionUrl.equals(holder.itemView.getTag())) {
                                view.setImageBitmap(resource);
                            }
                            // The bitmap is stored on the model whether or not this row still
                            // shows it, so the prescription keeps its image after the row is
                            // reused.
                            prescription.setBitmapImage(resource);
                        }
                    });


            // The URL is rebuilt on each tap, so the viewer gets the same address that was used
            // for the thumbnail.
            holder.getParentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prescription.isDigitalized()) {
                        mPastPrescriptionListener
                                .viewPrescription(AppConfig.getInstance().getProperty("Mstar_base_url")
                                        + "mst/rest/v1/cart/download_prescription/"
                                        + prescription.getDigitalizedPrescriptionId());

                    } else {
                        mPastPrescriptionListener
                                .viewPrescription(AppConfig.getInstance().getProperty("Mstar_base_url")
                                        + "mst/rest/v1/cart/download_prescription/"
                                        + prescription.getUploadedPrescriptionId());
                    }
                }
            });

            holder.getPrescriptionCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The limit is reparsed from the stored configuration JSON on every change. If
                    // the configuration, its result or its details are missing, checkPrefer stays
                    // 0, so every new tick is refused and onLimitReached is called.
                    ConfigurationResponse configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(mContext).getConfiguration(),
                            ConfigurationResponse.class);
                    int checkPrefer = 0;
                    if (!(configurationResponse == null || configurationResponse.getResult() == null || configurationResponse
                            .getResult().getConfigDetails() == null)) {
                        checkPrefer = configurationResponse.getResult().getConfigDetails().getUploadPrescriptionLimit();
                    }
                    if (isChecked) {
                        // For example, with a limit of 3: if the listener reports 2 selected, 2 <
                        // 3 holds and the id is added; if it reports 3, the test fails and the
                        // tick is undone.
                        if (mPastPrescriptionListener.getSelectedCount() < checkPrefer) {
                            if (prescription.isDigitalized()) {
                                mPastPrescriptionListener.addPrescription(prescription.getDigitalizedPrescriptionId());
                            } else {
                                mPastPrescriptionListener.addPrescription(prescription.getUploadedPrescriptionId());
                            }
                        } else {
                            mPastPrescriptionListener.onLimitReached();
                            // setChecked(false) fires this same listener again with isChecked
                            // false, so removePrescription is also called for the id that was just
                            // refused.
                            holder.getPrescriptionCheckBox().setChecked(false);
                        }
                    } else {
                        if (prescription.isDigitalized()) {
                            mPastPrescriptionListener.removePrescription(prescription.getDigitalizedPrescriptionId());
                        } else {
                            mPastPrescriptionListener.removePrescription(prescription.getUploadedPrescriptionId());
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mStarUploadPrescriptionList.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binding reuses them instead of
     * searching the hierarchy each time.
     */
    class PrescriptionViewHolder extends RecyclerView.ViewHolder {
        private final ImageView prescriptionImage;
        private final ImageView viewOrderPresImage;
        private final CheckBox prescriptionCheckBox;
        private final FrameLayout parentLayout;

        PrescriptionViewHolder(View itemView) {
            super(itemView);
            this.prescriptionImage = itemView.findViewById(ViewIds.prescriptionImage);
            this.viewOrderPresImage = itemView.findViewById(ViewIds.view_order_prescription);
            this.prescriptionCheckBox = itemView.findViewById(ViewIds.prescriptionCheckBox);
            this.parentLayout = itemView.findViewById(ViewIds.parentLayout);
        }

        ImageView getPrescriptionImage() {
            return this.prescriptionImage;
        }

        ImageView getViewOrderPresImage() {
            return this.viewOrderPresImage;
        }

        CheckBox getPrescriptionCheckBox() {
            return this.prescriptionCheckBox;
        }

        FrameLayout getParentLayout() {
            return this.parentLayout;
        }
    }
}
