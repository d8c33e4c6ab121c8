/*
 * Shows uploaded prescriptions as image tiles in a RecyclerView, optionally followed by one
 * add-prescription tile. getItemCount and getItemViewType together decide whether that trailing
 * tile exists, and onCreateViewHolder inflates the matching layout. Each tile shows a bitmap held
 * in memory, or else downloads the image from the server with the stored auth headers. Taps go
 * through static helpers to PrescriptionListener. A select tap records its row in mPosition, which
 * updatePrescriptions later reads to animate that row's removal and then clears.
 */
package app.adapter3;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.MStarUploadPrescription;

import java.util.ArrayList;
import java.util.List;

import app.analytics.NetmedsPreferences;
import app.config.AppConfig;
import app.databinding3.CardActionBinding;
import app.databinding3.CardLinearBinding;
import com.bumptech.glide.load.model.GlideUrl;
import app.resources2.CommonUtils;
import app.res.LayoutRes;
import app.resources2.DrawableResources;
import kotlin.collections.CollectionsKt;

public final class PrescriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The select and add-tile taps check this for null before calling it.
     */
    private final PrescriptionListener prescriptionListener;
    private final ArrayList<MStarUploadPrescription> mPrescriptionList;
    /**
     * When false, no add tile is shown and every row is a prescription.
     */
    private final boolean showContinueUpload;
    public static final Companion Companion = new Companion();
    /**
     * These view type codes are returned by getItemViewType and tested in onCreateViewHolder.
     */
    private static final int VIEW_PRESCRIPTION = 0;
    private static final int VIEW_ADD_PRESCRIPTION = 1;
    public static final int DEFAULT_LIMIT = 8;
    private final String prescriptionUrl;
    /**
     * -1 means no pending selection; onUploadClick sets it and updatePrescriptions consumes and
     * resets it.
     */
    private int mPosition;
    /**
     * This is the number of prescriptions at which the add tile is dropped.
     */
    private final int prescriptionLimit;

    public PrescriptionAdapter(ArrayList<MStarUploadPrescription> mPrescriptionList, PrescriptionListener prescriptionListener, boolean showContinueUpload, int prescriptionSize) {
        super();
        this.mPrescriptionList = mPrescriptionList;
        this.prescriptionListener = prescriptionListener;
        this.showContinueUpload = showContinueUpload;
        this.prescriptionLimit = prescriptionSize;
        // Each tile's uploaded prescription id is appended to this in onBindViewHolder to form its
        // download URL.
        this.prescriptionUrl = AppConfig.getInstance().getProperty("Mstar_base_url") + "mst/rest/v1/cart/download_prescription/";
        this.mPosition = -1;
    }

    /**
     * These static helpers take the adapter explicitly and forward each tap to its listener.
     */
    private static final void onPrescriptionImageClick(PrescriptionAdapter adapter, MStarUploadPrescription prescription, int position, View view) {
        PrescriptionListener prescriptionListener = adapter.prescriptionListener;
        // Tiles loaded from the server had a null bitmap in onBindViewHolder, so for them the
        // listener receives null.
        prescriptionListener.onPrescriptionImageClicked(prescription.getBitmapImage(), position);
    }

    private static final void onUploadClick(PrescriptionAdapter adapter, RecyclerView.ViewHolder holder, MStarUploadPrescription prescription, View view) {
        // The cast holds because the select button is bound only on UploadedImageViewHolder rows.
        UploadedImageViewHolder uploadedHolder = (UploadedImageViewHolder) holder;
        // Records the row whose select button was tapped, so that updatePrescriptions notifies
        // only that row once it is gone.
        adapter.mPosition = uploadedHolder.getBindingAdapterPosition();
        PrescriptionListener prescriptionListener = adapter.prescriptionListener;
        if (prescriptionListener != null) {
            prescriptionListener.onPrescriptionSelected(prescription);
        }

    }

    private static final void onContinueClick(PrescriptionAdapter adapter, View view) {
        PrescriptionListener prescriptionListener = adapter.prescriptionListener;
        if (prescriptionListener != null) {
            prescriptionListener.onContinueUploadClicked();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UploadedImageViewHolder) {
            if (this.mPrescriptionList.size() > 0) {
                UploadedImageViewHolder uploadedHolder = (UploadedImageViewHolder) holder;
                // The index comes from the holder's binding position, and the size check skips
                // positions past the end of the list.
                if (uploadedHolder.getBindingAdapterPosition() < this.mPrescriptionList.size()) {
                    Object item = this.mPrescriptionList.get(uploadedHolder.getBindingAdapterPosition());
                    MStarUploadPrescription prescription = (MStarUploadPrescription) item;
                    // A bitmap held in memory is shown first; otherwise the image is fetched with
                    // the auth headers, with a warning icon on error.
                    if (prescription.getBitmapImage() != null) {
                        uploadedHolder.getBinding().imageTwo.setImageBitmap(prescription.getBitmapImage());
                    } else {
                        GlideUrl imageUrl = CommonUtils.buildAuthRequest(this.prescriptionUrl + prescription.getUploadedPrescriptionId(), NetmedsPreferences.getInstance(holder.itemView.getContext()).getMorningStarHeaderMap());
                        Glide.with(holder.itemView).load(imageUrl).error(DrawableResources.ic_warning_2).into(uploadedHolder.getBinding().imageTwo);
                    }

                    // The select button is hidden during order review; outside it, only
                    // digitalized prescriptions hide it.
                    if (prescription.isOrderReview()) {
                        uploadedHolder.getBinding().imageThree.setVisibility(View.GONE);
                    } else {
                        uploadedHolder.getBinding().imageThree.setVisibility(prescription.isDigitalized() ? View.GONE : View.VISIBLE);
                    }

                    if (prescription.isBlurred()) {
                        uploadedHolder.getBinding().containerLayout.setVisibility(View.VISIBLE);
                    } else {
                        uploadedHolder.getBinding().containerLayout.setVisibility(View.GONE);
                    }

                    // Listeners are set again on every bind, so a recycled tile acts on the
                    // prescription it now shows; the image tap passes the bound position.
                    uploadedHolder.getBinding().imageTwo.setOnClickListener((view) -> {
                        onPrescriptionImageClick(this, prescription, position, view);
                    });
                    uploadedHolder.getBinding().imageThree.setOnClickListener((view) -> {
                        onUploadClick(this, holder, prescription, view);
                    });
                    // imageOne follows the digitalized flag whatever the order-review state.
                    uploadedHolder.getBinding().imageOne.setVisibility(prescription.isDigitalized() ? View.GONE : View.VISIBLE);
                }
            }
        } else if (holder instanceof AddPrescriptionViewHolder) {
            ((AddPrescriptionViewHolder) holder).getBinding().container.setOnClickListener((view) -> {
                onContinueClick(this, view);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than VIEW_PRESCRIPTION gets the add-prescription layout.
        if (viewType == VIEW_PRESCRIPTION) {
            CardActionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_uploaded_image_v2, viewGroup, false);
            viewHolder = new UploadedImageViewHolder(binding);
        } else {
            CardLinearBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_add_prescription, viewGroup, false);
            viewHolder = new AddPrescriptionViewHolder(binding);
        }

        return viewHolder;
    }

    public final void updatePrescriptions(ArrayList<MStarUploadPrescription> list) {
        if (list != null) {
            // Copying first matters when the caller passes the adapter's own list, since clear()
            // would otherwise empty the source too.
            List updatedList = CollectionsKt.toList(list);
            // The count is taken before the swap, add tile included, so the comparison below sees
            // the old row total.
            int oldCount = getItemCount();
            this.mPrescriptionList.clear();
            this.mPrescriptionList.addAll(updatedList);
            // A recorded selection whose row is gone (one row fewer) is notified as removed.
            // Otherwise the whole list is redrawn. Either way, the pending position is cleared
            // afterwards.
            if (this.mPosition > -1 && getItemCount() == oldCount - 1) {
                // With limit 8 and the add tile shown, 5 items give oldCount 6. Removing the
                // selected row leaves 4 items and 5 rows, so only that row animates. Going from 8
                // items to 7 brings the add tile back and keeps 8 rows, so everything redraws.
                notifyItemRemoved(this.mPosition);
            } else {
                notifyDataSetChanged();
            }
            this.mPosition = -1;
        }
    }

    // One extra slot for the add-prescription tile until the limit is reached
    @Override
    public int getItemCount() {
        // With limit 8, 5 prescriptions give 6 rows, the last being the add tile, and 8
        // prescriptions give 8 rows. With showContinueUpload false, 5 give 5.
        return !this.showContinueUpload ? this.mPrescriptionList.size() : (this.mPrescriptionList.size() == this.prescriptionLimit ? this.mPrescriptionList.size() : this.mPrescriptionList.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (this.showContinueUpload) {
            // Only the index just past the list becomes the add tile, and only while under the
            // limit; with 5 items and limit 8, that is position 5.
            return position == this.mPrescriptionList.size() ? (this.mPrescriptionList.size() < this.prescriptionLimit ? VIEW_ADD_PRESCRIPTION : VIEW_PRESCRIPTION) : VIEW_PRESCRIPTION;
        }
        return VIEW_PRESCRIPTION;
    }

    /**
     * Exposes the tile binding to onBindViewHolder and onUploadClick.
     */
    public final class UploadedImageViewHolder extends RecyclerView.ViewHolder {
        private CardActionBinding binding;

        public UploadedImageViewHolder(CardActionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final CardActionBinding getBinding() {
            return this.binding;
        }
    }

    private final class AddPrescriptionViewHolder extends RecyclerView.ViewHolder {
        private CardLinearBinding binding;

        public AddPrescriptionViewHolder(CardLinearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final CardLinearBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Callbacks for the image tap, the select button and the add tile.
     */
    public interface PrescriptionListener {
        void onPrescriptionImageClicked(Bitmap bitmapImage, int position);

        void onPrescriptionSelected(MStarUploadPrescription prescription);

        void onContinueUploadClicked();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
