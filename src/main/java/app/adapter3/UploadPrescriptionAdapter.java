/*
 * Shows a row of prescription images, optionally followed by an add-image tile while the list is
 * below its limit. getItemCount and getItemViewType together decide whether that extra tile exists
 * and where it sits. Remote images are loaded once with Glide as bitmaps and kept on each model,
 * so later binds reuse them. Taps go to UploadImageListener: the upload icon selects an image, the
 * image opens a preview, and the tile asks to add an image for the outer row given by
 * parentAdapterPosition.
 */
package app.adapter3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obretia.netmeds.base.model.MStarUploadPrescription;

import java.util.ArrayList;

import app.databinding3.WriteReviewImageBinding;
import app.databinding3.WriteReviewUploadImageBinding;
import app.resources2.DrawableResources;

public final class UploadPrescriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int uploadImageLimit;
    private final boolean isShowUploadImage;
    private final UploadImageListener uploadImageListener;
    /**
     * The caller's list is held by reference, and the loaded bitmaps are written back onto its
     * elements.
     */
    private final ArrayList<MStarUploadPrescription> mUploadImageList;
    public static final Companion companion = new Companion();
    /**
     * getItemViewType returns the literals 0 and 1, which must keep matching these constants that
     * onCreateViewHolder checks.
     */
    private static final int UPLOAD_IMAGE = 0;
    private static final int ADD_IMAGE = 1;
    /**
     * Starts at -1 until an upload icon is tapped. onUploadImageClicked then records that holder's
     * position.
     */
    private int mPosition;
    /**
     * Sent back with onAddImageRequested so the listener knows which outer row's tile was tapped.
     */
    private final int parentAdapterPosition;


    public UploadPrescriptionAdapter(ArrayList<MStarUploadPrescription> mUploadImageList, boolean isShowUploadImage, int uploadImageLimit, int parentAdapterPosition, UploadImageListener uploadImageListener) {
        this.mUploadImageList = mUploadImageList;
        this.isShowUploadImage = isShowUploadImage;
        this.uploadImageLimit = uploadImageLimit;
        this.parentAdapterPosition = parentAdapterPosition;
        this.uploadImageListener = uploadImageListener;
        this.mPosition = -1;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PrescriptionViewHolder) {
            if (mUploadImageList.size() > 0) {
                PrescriptionViewHolder prescriptionViewHolder = (PrescriptionViewHolder) holder;
                // The position is read from the holder, and this guard keeps the lookup inside the
                // image list.
                if (prescriptionViewHolder.getBindingAdapterPosition() < mUploadImageList.size()) {
                    Object obj = mUploadImageList.get(prescriptionViewHolder.getBindingAdapterPosition());
                    final MStarUploadPrescription mStarUploadPrescription = (MStarUploadPrescription) obj;
                    // A cached bitmap is shown directly. Clearing first cancels any Glide load
                    // still pending on this recycled view, so it cannot replace the bitmap later.
                    if (mStarUploadPrescription.getBitmapImage() != null) {
                        Glide.with(holder.itemView).clear(prescriptionViewHolder.getBinding().closeImage);
                        prescriptionViewHolder.getBinding().closeImage.setImageBitmap(mStarUploadPrescription.getBitmapImage());
                    } else {
                        // Load the remote image once and keep the bitmap on the item
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(holder.itemView)
                                .asBitmap();
                        String imageUrl = mStarUploadPrescription.getImageUrl();
                        if (imageUrl == null) {
                            imageUrl = "";
                        }
                        requestBuilder.load(imageUrl)
                                .placeholder(DrawableResources.ic_no_image)
                                .error(DrawableResources.ic_no_image)
                                .into(new CustomViewTarget<ImageView, Bitmap>(prescriptionViewHolder.getBinding().closeImage) {

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                        // Storing the bitmap on the model makes later binds take
                                        // the cached branch above without loading again.
                                        mStarUploadPrescription.setBitmapImage(resource);
                                        view.setImageBitmap(resource);
                                    }

                                    @Override
                                    protected void onResourceLoading(Drawable placeholder) {
                                        view.setImageDrawable(placeholder);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        view.setImageDrawable(errorDrawable);
                                    }

                                    @Override
                                    protected void onResourceCleared(Drawable placeholder) {
                                        view.setImageDrawable(placeholder);
                                    }
                                });
                    }

                    // The upload icon disappears once the prescription is marked uploaded.
                    prescriptionViewHolder.getBinding().image.setVisibility(mStarUploadPrescription.isPrescriptionUploaded() ? View.GONE : View.VISIBLE);
                    prescriptionViewHolder.getBinding().image.setOnClickListener(view -> onUploadImageClicked(this, holder, mStarUploadPrescription, view));
                    prescriptionViewHolder.getBinding().closeImage.setOnClickListener(view -> onImagePreviewClicked(mStarUploadPrescription, this, view));
                }
            }
        } else if (holder instanceof AddImageViewHolder) {
            AddImageViewHolder addImageViewHolder = (AddImageViewHolder) holder;
            addImageViewHolder.getBinding().pickImage.setOnClickListener(view -> onAddImageClicked(this, view));
        }
    }

    /**
     * Records the tapped position before notifying the listener, so the listener sees the updated
     * mPosition.
     */
    private static final void onUploadImageClicked(UploadPrescriptionAdapter adapter, RecyclerView.ViewHolder holder, MStarUploadPrescription uploadImage, View view) {
        int i = ((PrescriptionViewHolder) holder).getBindingAdapterPosition();
        adapter.mPosition = i;
        UploadImageListener uploadImageListener = adapter.uploadImageListener;
        if (uploadImageListener != null) {
            uploadImageListener.onImageSelected(uploadImage);
        }
    }

    /**
     * A preview is offered only after a bitmap exists. Taps during loading or after a failed load
     * do nothing.
     */
    private static final void onImagePreviewClicked(MStarUploadPrescription uploadImage, UploadPrescriptionAdapter adapter, View view) {
        if (uploadImage.getBitmapImage() != null) {
            UploadImageListener uploadImageListener = adapter.uploadImageListener;
            if (uploadImageListener != null) {
                Bitmap bitmapImage = uploadImage.getBitmapImage();
                uploadImageListener.onImagePreview(bitmapImage);
            }
        }
    }

    private static final void onAddImageClicked(UploadPrescriptionAdapter adapter, View view) {
        UploadImageListener uploadImageListener = adapter.uploadImageListener;
        if (uploadImageListener != null) {
            uploadImageListener.onAddImageRequested(adapter.parentAdapterPosition);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == UPLOAD_IMAGE) {
            WriteReviewUploadImageBinding binding = WriteReviewUploadImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new PrescriptionViewHolder(binding);
        } else {
            WriteReviewImageBinding binding = WriteReviewImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new AddImageViewHolder(binding);
        }
        return viewHolder;
    }

    // The slot after the last image is the add-image tile while the limit is not reached
    @Override
    public int getItemViewType(int position) {
        // With a limit of 3, two images and showing turned on, positions 0 and 1 are images and
        // position 2 is the add tile. At three images no position gets the tile.
        return this.isShowUploadImage && position == this.mUploadImageList.size() && this.mUploadImageList.size() < this.uploadImageLimit ? 1 : 0;
    }


    @Override
    public int getItemCount() {
        // With showing on and a limit of 3, two images give 3 items and three images also give 3,
        // with no tile. With showing off, only the images are counted.
        return !(this.isShowUploadImage) ? this.mUploadImageList.size() : this.mUploadImageList.size() == this.uploadImageLimit ? this.mUploadImageList.size() : this.mUploadImageList.size() + 1;
    }

    /**
     * Its binding's image view shows the picture and its second view is the upload icon.
     */
    public final class PrescriptionViewHolder extends RecyclerView.ViewHolder {
        private WriteReviewUploadImageBinding binding;

        public PrescriptionViewHolder(WriteReviewUploadImageBinding writeReviewUploadImageBinding) {
            super(writeReviewUploadImageBinding.getRoot());
            this.binding = writeReviewUploadImageBinding;
        }

        public final WriteReviewUploadImageBinding getBinding() {
            return binding;
        }
    }

    public final class AddImageViewHolder extends RecyclerView.ViewHolder {
        private WriteReviewImageBinding binding;

        public AddImageViewHolder(WriteReviewImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final WriteReviewImageBinding getBinding() {
            return binding;
        }
    }

    /**
     * Implemented by the host. Every call here is skipped when the adapter was given a null
     * listener.
     */
    public interface UploadImageListener {
        void onImagePreview(Bitmap bitmap);

        void onAddImageRequested(int i);

        void onImageSelected(MStarUploadPrescription mStarUploadPrescription);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
