/*
 * Concrete binding for a layout built on CartFragmentBinding, with a free-shipping header, a
 * banner carousel with slide count and circle indicator, a list and a save-for-later card. The
 * public constructor fills a 16-slot array through mapBindings: slot 0 is the root FrameLayout and
 * slots 1 to 15 are the ids in the static table. The private constructor casts those slots into
 * the parent's fields. A single dirty flag is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, each under the object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

public class FreeShippingBannerBinding extends CartFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 15. Slot 0 is the root, which has no id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.txt_title_free_shipping, 2);
        sViewsWithIds.put(R.id.txt_delivery_charge_amount, 3);
        sViewsWithIds.put(R.id.txt_delivery_charges, 4);
        sViewsWithIds.put(R.id.tv_membership_txt, 5);
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.txt_description, 7);
        sViewsWithIds.put(R.id.card_nfm_banners, 8);
        sViewsWithIds.put(R.id.rv_nfm_banners, 9);
        sViewsWithIds.put(R.id.tv_slide_count, 10);
        sViewsWithIds.put(R.id.bannerCircleIndicator, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.card_save_for_later, 13);
        sViewsWithIds.put(R.id.txt_add_membership, 14);
        sViewsWithIds.put(R.id.txt_process_with_charges, 15);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FreeShippingBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above. Adding an id needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FreeShippingBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow CartFragmentBinding's parameter order, not slot order: slot 11, the
        // indicator, comes first, and slot 2 comes last. Slot 1 is cast to LottieAnimationView and
        // slot 9 to AutoScrollableRecyclerView, so the layout must use those view classes under
        // those ids.
        super(bindingComponent, root, 0
            , (CircleIndicator2) bindings[11]
            , (MaterialCardView) bindings[8]
            , (CardView) bindings[13]
            , (LottieAnimationView) bindings[1]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[12]
            , (AutoScrollableRecyclerView) bindings[9]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[14]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[15]
            , (LatoTextView) bindings[2]
            );
        // The parent has no field for the root, so it is kept here from slot 0.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }
}
