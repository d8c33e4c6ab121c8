/*
 * Shows uploaded prescriptions as image cards, optionally followed by one add card for another
 * upload. Each card shows a bitmap held in memory if present, or else loads the image with Glide
 * from the download URL plus the prescription id, sending the stored auth headers. Taps go out
 * through PrescriptionActionListener: image taps for preview, the arrow for removal, and the add
 * card for a new upload. A removal tap records the row's position in mPosition, so the next
 * updatePrescriptions call can animate just that row out instead of redrawing the whole list.
 */
package app.adapter3;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.MStarUploadPrescription;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.NetmedsPreferences;
import app.config.AppConfig;
import app.databinding3.CardLinearBinding;
import app.databinding3.LinearCardBinding;
import app.res.LayoutRes;
import app.resources2.CommonUtils;

public final class PrescriptionUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types for prescription cards and the single trailing add card.
     */
    private static final int VIEW_PRESCRIPTION = 0;
    private static final int VIEW_ADD_PRESCRIPTION = 1;
    /**
     * The list passed in by the caller, cleared and refilled in place by updatePrescriptions; the
     * reference itself never changes.
     */
    private final ArrayList<MStarUploadPrescription> mPrescriptionList;
    private final String prescriptionUrl;
    private final PrescriptionActionListener prescriptionListener;
    /**
     * When false no add card is shown at all; prescriptionLimit sets how many cards fill the list
     * and remove the add card.
     */
    private final boolean showContinueUpload;
    private final int prescriptionLimit;
    /**
     * Position of the row whose removal was last requested, or −1 when none is pending; reset
     * after every update.
     */
    private int mPosition;

    public PrescriptionUploadAdapter(ArrayList<MStarUploadPrescription> mPrescriptionList, PrescriptionActionListener listener,
                                     boolean showContinueUpload, int prescriptionLimit) {
        this.mPrescriptionList = mPrescriptionList;
        this.prescriptionListener = listener;
        this.showContinueUpload = showContinueUpload;
        this.prescriptionLimit = prescriptionLimit;
        // Configured base URL plus the fixed download path; a prescription id is appended per
        // card.
        this.prescriptionUrl = AppConfig.getInstance().getProperty("Mstar_base_url") + "mst/rest/v1/cart/download_prescription/";
        this.mPosition = -1;
    }

    /**
     * Reports the bitmap, which is null for images loaded from the server, and the position
     * captured at bind time. Throws when no listener was given.
     */
    private static final void onPrescriptionImageClick(PrescriptionUploadAdapter this$0, MStarUploadPrescription prescription, int position, View view) {
        PrescriptionActionListener listener = this$0.prescriptionListener;
        Intrinsics.checkNotNull(listener);
        listener.onImageClicked(prescription.getBitmapImage(), position);
    }

    /**
     * Reads the holder's position at tap time rather than the bind-time one, and stores it for
     * updatePrescriptions before asking the listener to remove the prescription.
     */
    private static final void onPrescriptionRemoveClick(PrescriptionUploadAdapter this$0, RecyclerView.ViewHolder holder, MStarUploadPrescription prescription, View view) {
        UploadedImageViewHolder imageHolder = (UploadedImageViewHolder) holder;
        this$0.mPosition = imageHolder.getBindingAdapterPosition();

        PrescriptionActionListener listener = this$0.prescriptionListener;
        if (listener != null) {
            listener.onRemoveRequested(prescription);
        }
    }

    private static final void onAddPrescriptionClick(PrescriptionUploadAdapter this$0, View view) {
        PrescriptionActionListener listener = this$0.prescriptionListener;
        if (listener != null) {
            listener.onAddRequested();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UploadedImageViewHolder) {
            int size = mPrescriptionList.size();
            // Skips binding when getBindingAdapterPosition() does not index into the list, for
            // example after the list was emptied.
            if ((size > 0) && (((UploadedImageViewHolder) holder).getBindingAdapterPosition() < size)) {
                MStarUploadPrescription prescription =
                        mPrescriptionList.get(((UploadedImageViewHolder) holder).getBindingAdapterPosition());
                MStarUploadPrescription mStarUploadPrescription = prescription;

                // A bitmap in memory is shown directly; otherwise the image is fetched by id with
                // the header map from preferences.
                if (mStarUploadPrescription.getBitmapImage() != null) {
                    ((UploadedImageViewHolder) holder).getBinding().imageView.setImageBitmap(
                            mStarUploadPrescription.getBitmapImage()
                    );
                } else {
                    com.bumptech.glide.load.model.GlideUrl authRequest = CommonUtils.buildAuthRequest(
                            prescriptionUrl + mStarUploadPrescription.getUploadedPrescriptionId(),
                            NetmedsPreferences.getInstance(holder.itemView.getContext()).getMorningStarHeaderMap()
                    );

                    Glide.with(holder.itemView)
                            .load(authRequest)
                            .into(((UploadedImageViewHolder) holder).getBinding().imageView);
                }

                // The arrow is the remove control: hidden on order review and for digitalized
                // prescriptions, shown otherwise.
                if (mStarUploadPrescription.isOrderReview()) {
                    ((UploadedImageViewHolder) holder).getBinding().arrowImage.setVisibility(View.GONE);
                } else {
                    ((UploadedImageViewHolder) holder).getBinding().arrowImage.setVisibility(
                            mStarUploadPrescription.isDigitalized() ? View.GONE : View.VISIBLE
                    );
                }

                // The content overlay is shown only for blurred prescriptions and hidden
                // otherwise, so a recycled card does not keep it.
                if (mStarUploadPrescription.isBlurred()) {
                    ((UploadedImageViewHolder) holder).getBinding().contentLayout.setVisibility(View.VISIBLE);
                } else {
                    ((UploadedImageViewHolder) holder).getBinding().contentLayout.setVisibility(View.GONE);
                }

                ((UploadedImageViewHolder) holder).getBinding().imageView.setOnClickListener(view ->
                        onPrescriptionImageClick(this, mStarUploadPrescription, position, view)
                );
                ((UploadedImageViewHolder) holder).getBinding().arrowImage.setOnClickListener(view ->
                        onPrescriptionRemoveClick(this, holder, mStarUploadPrescription, view)
                );
            }
        } else if (holder instanceof AddPrescriptionViewHolder) {
            ((AddPrescriptionViewHolder) holder).getBinding().container.setOnClickListener(view ->
                    onAddPrescriptionClick(this, view)
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than VIEW_PRESCRIPTION builds the add card.
        if (viewType == VIEW_PRESCRIPTION) {
            LinearCardBinding uploadPrescriptionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    LayoutRes.adapter_uploaded_image,
                    viewGroup,
                    false
            );
            Intrinsics.checkNotNull(uploadPrescriptionBinding);
            viewHolder = new UploadedImageViewHolder(uploadPrescriptionBinding);
        } else {
            CardLinearBinding addPrescriptionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    LayoutRes.adapter_add_prescription,
                    viewGroup,
                    false
            );
            Intrinsics.checkNotNull(addPrescriptionBinding);
            viewHolder = new AddPrescriptionViewHolder(addPrescriptionBinding);
        }
        return viewHolder;
    }

    /**
     * Null input is ignored. The new contents are copied first, so passing the adapter's own list
     * still works: clearing it would otherwise empty the source before addAll.
     */
    public final void updatePrescriptions(ArrayList<MStarUploadPrescription> updatedPrescriptions) {
        if (updatedPrescriptions != null) {
            List<MStarUploadPrescription> prescriptions = kotlin.collections.CollectionsKt.toMutableList(updatedPrescriptions);
            // Taken before the swap, so the check below compares old and new row counts, add card
            // included.
            int oldCount = getItemCount();
            mPrescriptionList.clear();
            mPrescriptionList.addAll(prescriptions);
            // With a removal pending and its row gone (one row fewer), only that row is notified
            // as removed. Otherwise every row is refreshed.
            if (mPosition > -1 && getItemCount() == oldCount - 1) {
                notifyItemRemoved(mPosition);
            } else {
                notifyDataSetChanged();
            }
            // Cleared on every update so a stale position never applies to a later one.
            mPosition = -1;
        }
    }

    @Override
    public int getItemCount() {
        // Only the cards are counted when the add card is off or the list is exactly at the limit;
        // otherwise one more. With limit 3, 2 prescriptions give 3 rows and 3 give 3.
        if (!showContinueUpload) {
            return mPrescriptionList.size();
        }
        if (mPrescriptionList.size() == prescriptionLimit) {
            return mPrescriptionList.size();
        }
        return mPrescriptionList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add card is the row at index size, and only while it is enabled and the list is
        // below the limit; every other position is a prescription card.
        return (showContinueUpload && position == mPrescriptionList.size() && mPrescriptionList.size() < prescriptionLimit) ? VIEW_ADD_PRESCRIPTION : VIEW_PRESCRIPTION;
    }

    /**
     * Callbacks for card taps; remove and add taps are skipped when no listener was given, image
     * taps require one.
     */
    public static interface PrescriptionActionListener {
        void onAddRequested();

        void onImageClicked(Bitmap bitmap, int position);

        void onRemoveRequested(MStarUploadPrescription prescription);
    }

    private final class AddPrescriptionViewHolder extends RecyclerView.ViewHolder {
        private CardLinearBinding binding;

        public AddPrescriptionViewHolder(CardLinearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final CardLinearBinding getBinding() { // Public getter
            return binding;
        }
    }

    /**
     * Public so the remove handler can cast the bound holder and read its binding position.
     */
    public final class UploadedImageViewHolder extends RecyclerView.ViewHolder {
        private LinearCardBinding binding;

        public UploadedImageViewHolder(LinearCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LinearCardBinding getBinding() { // Public getter
            return binding;
        }
    }
}
