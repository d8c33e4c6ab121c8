/*
 * Binds an offer card to an MstarNetmedsOffer and an OfferViewModel held in the superclass fields
 * offer and offerState. executeBindings takes and clears mDirtyFlags under the lock. When the
 * offer bit or the full-rebind bit is set, it loads the two images and sets the title and
 * description. When either input or the full-rebind bit is set, it sets the formatted expiry text.
 * Clicks on the left card go through mCallback175 to onItemClick, which hands the current offer to
 * the view model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.OfferViewModel;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.MstarNetmedsOffer;

public class OfferItemBinding extends OfferCardBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built once in the constructor and attached only when the full-rebind bit 8 is set, so later
     * partial rebinds leave it in place.
     */
    private final View.OnClickListener mCallback175;
    private long mDirtyFlags = -1L;

    static {
        // Slots 6 to 9 are looked up by id; slots 0 to 5 are found through their binding tags,
        // which the constructor clears afterward.
        sViewsWithIds.put(ViewIds.img_arrow, 6);
        sViewsWithIds.put(ViewIds.view_line, 7);
        sViewsWithIds.put(ViewIds.cv_offer_image, 8);
        sViewsWithIds.put(ViewIds.tv_offer_expires, 9);
    }

    public OfferItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (CardView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (LatoTextView) bindings[9], (LatoTextView) bindings[3], (LatoTextView) bindings[5], (LatoTextView) bindings[4], (View) bindings[7]);
        this.leftCard.setTag(null);
        this.leftImage.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.rightImage.setTag(null);
        this.detailText.setTag(null);
        this.setRootTag(root);
        this.mCallback175 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone marks a full rebind; the masks 9 and 13 in executeBindings both contain
            // it, so every branch there runs after this call.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MstarNetmedsOffer specialOffer = this.offer;
        OfferViewModel state = this.offerState;
        String specialOfferImage = null;
        String specialOfferDetailText = null;
        String offerEndDateDate = null;
        String specialOfferImageImg = null;
        String specialOfferEndDate = null;
        // offer (bit 1) or state (bit 4) changed: the expiry text depends on both
        long dirtyFlagsDirtyFlags = dirtyFlags & 13L;
        String specialOfferTitle = null;
        // 13 is 8|4|1; with dirtyFlags 8 the mask gives 8, so the end date is read and formatted
        // even though neither input changed.
        if (dirtyFlagsDirtyFlags != 0L) {
            specialOfferEndDate = specialOffer != null ? specialOffer.getEndDate() : null;
            // Without a view model the expiry text stays null, so the subtitle is cleared rather
            // than showing the raw end date.
            if (state != null) {
                offerEndDateDate = state.formatDate(specialOfferEndDate);
            }
        }

        // 9 is 8|1, so a change carrying only bit 4 skips reading offer fields; with a null offer
        // all four values stay null and the views below are cleared.
        if ((dirtyFlags & 9L) != 0L && specialOffer != null) {
            specialOfferTitle = specialOffer.getTitle();
            specialOfferImage = specialOffer.getImage();
            specialOfferImageImg = specialOffer.getBannerImg();
            specialOfferDetailText = specialOffer.getCouponDescription();
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.leftCard.setOnClickListener(this.mCallback175);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // The banner image goes to leftImage and the plain image to rightImage.
            OfferViewModel.loadImage(this.leftImage, specialOfferImageImg);
            OfferViewModel.loadImage(this.rightImage, specialOfferImage);
            TextViewBindingAdapter.setText(this.priceText, specialOfferTitle);
            TextViewBindingAdapter.setText(this.detailText, specialOfferDetailText);
        }

        if (dirtyFlagsDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, offerEndDateDate);
        }

    }

    @Override
    public final void onItemClick(int position, View view) {
        MstarNetmedsOffer offer1 = this.offer;
        OfferViewModel offerState1 = this.offerState;
        if (offerState1 != null) {
            offerState1.onOfferClicked(offer1);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
