/*
 * Binds one product row to two inputs: a product-details model and a view holder whose methods
 * work out pricing text and flags from that model. Each setter stores its input, sets its bit in
 * mDirtyFlags (0x1 for the product, 0x2 for pricing, 0x4 from invalidateAll) and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, computes every value,
 * and writes text and visibility to the views. Pricing-derived views refresh on any bit, but
 * manufacturerText visibility and qtyText refresh only on bits 0x1 or 0x4, so a pricing-only
 * change leaves them as they were.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.adapter3.BuyAgainAdapter2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.MStarProductDetails;

public class BuyAgainItemBinding extends ProductInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.buyAgainItemView, 10);
        sViewsWithIds.put(ViewIds.buyAgainProductImage, 11);
        sViewsWithIds.put(ViewIds.lv_home_price, 12);
        sViewsWithIds.put(ViewIds.tv_best_price, 13);
        sViewsWithIds.put(ViewIds.txt_hyper_local_tag, 14);
        sViewsWithIds.put(ViewIds.qty_picker_layout, 15);
        sViewsWithIds.put(ViewIds.product_qty_picker, 16);
        sViewsWithIds.put(ViewIds.buy_again_stock_info, 17);
    }

    @NonNull
    private final LatoTextView boundView5Text;
    /**
     * Starts with every bit set, so the binding counts as pending before its first pass; the
     * constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;


    public BuyAgainItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the slot array, one past the highest index (17) used in the static
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BuyAgainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[3]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (LatoTextView) bindings[17]
            , (LatoTextView) bindings[7]
            , (LinearLayout) bindings[12]
            , (LatoTextView) bindings[1]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[14]
            );
        // Each bound view's tag is cleared once mapBindings has read that view into the slot
        // array.
        this.nameText.setTag(null);
        this.brandNameText.setTag(null);
        this.manufacturerText.setTag(null);
        this.compositionText.setTag(null);
        this.imageCard.setTag(null);
        this.discountLabel.setTag(null);
        // boundView5Text is the one bound view kept in this class rather than in the parent; it
        // comes from slot 5.
        this.boundView5Text = (LatoTextView) bindings[5];
        this.boundView5Text.setTag(null);
        this.qtyText.setTag(null);
        this.deliveryInfoText.setTag(null);
        this.returnInfoText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views start in the null-input state:
        // pricing-driven views hidden, compositionText shown, texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone passes both the 0x7 and 0x5 masks in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProductDetails(@Nullable MStarProductDetails ProductDetails) {
        this.productDetails = ProductDetails;
        synchronized(this) {
            // Bit 0x1 matches both the 0x7 and 0x5 checks in executeBindings, so a product change
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // 41 is the same id that setVariable routes to this setter, so listeners on that id are
        // told of the change.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPricingInfo(@Nullable BuyAgainAdapter2.ProductViewHolder PricingInfo) {
        this.pricingInfo = PricingInfo;
        synchronized(this) {
            // Bit 0x2 matches only the 0x7 mask, so a pricing change leaves manufacturerText
            // visibility and qtyText untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter called during the
        // pass leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, and either may be null.
        MStarProductDetails productDetailsValue = this.productDetails;
        BuyAgainAdapter2.ProductViewHolder pricingInfoValue = this.pricingInfo;
        java.lang.String productDetailsDisplayName = null;
        boolean productDetailsRxRequired = false;
        boolean pricingInfoGetMStarPDHasDiscount = false;
        int qtyTextAndroidVisibility = 0;
        boolean pricingInfoGetMStarPDHasPackLabel = false;
        boolean pricingInfoGetMStarPDHasDiscountLabel = false;
        int discountLabelAndroidVisibility = View.VISIBLE;
        int boundView5TextAndroidVisibility = View.VISIBLE;
        java.lang.String pricingInfoGetMStarPDManufacturerText = null;
        int compositionTextAndroidVisibility = View.VISIBLE;
        java.lang.String pricingInfoGetMStarPDDiscountText = null;
        int nameTextAndroidVisibility = View.VISIBLE;
        java.lang.String pricingInfoGetMStarPDPackLabel = null;
        int manufacturerTextAndroidVisibility = View.VISIBLE;
        int returnInfoTextAndroidVisibility = View.VISIBLE;
        java.lang.String pricingInfoGetMStarPDDiscountLabel = null;
        java.lang.String pricingInfoGetMStarPDSavingsText = null;
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null product, rxRequired stays false and the display name stays null,
                    // so manufacturerText is hidden and qtyText is cleared.
                    if (productDetailsValue != null) {
                        // read productDetails.rxRequired
                        productDetailsRxRequired = productDetailsValue.isRxRequired();
                        // read productDetails.displayName
                        productDetailsDisplayName = productDetailsValue.getDisplayName();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productDetailsRxRequired) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read productDetails.rxRequired ? View.VISIBLE : View.GONE
                    manufacturerTextAndroidVisibility = ((productDetailsRxRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Every pricing call receives the current product, which may be null. With no pricing
            // holder, all three has-flags stay false and all five texts stay null.
            if (pricingInfoValue != null) {
                pricingInfoGetMStarPDHasDiscount = pricingInfoValue.hasDiscount(productDetailsValue);
                pricingInfoGetMStarPDHasPackLabel = pricingInfoValue.hasPackLabel(productDetailsValue);
                pricingInfoGetMStarPDDiscountText = pricingInfoValue.getDiscountText(productDetailsValue);
                pricingInfoGetMStarPDPackLabel = pricingInfoValue.getPackLabel(productDetailsValue);
                pricingInfoGetMStarPDHasDiscountLabel = pricingInfoValue.hasDiscountLabel(productDetailsValue);
                pricingInfoGetMStarPDDiscountLabel = pricingInfoValue.getDiscountLabel(productDetailsValue);
                pricingInfoGetMStarPDSavingsText = pricingInfoValue.getSavingsText(productDetailsValue);
                pricingInfoGetMStarPDManufacturerText = pricingInfoValue.getManufacturerText(productDetailsValue);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(pricingInfoGetMStarPDHasDiscount) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(pricingInfoGetMStarPDHasPackLabel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(pricingInfoGetMStarPDHasDiscountLabel) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: with no pricing holder all flags are false, so discountLabel, nameText,
                // boundView5Text and returnInfoText go GONE while compositionText stays VISIBLE.
                discountLabelAndroidVisibility = ((pricingInfoGetMStarPDHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                nameTextAndroidVisibility = ((pricingInfoGetMStarPDHasPackLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // hidden while a discount label is shown
                compositionTextAndroidVisibility = ((pricingInfoGetMStarPDHasDiscountLabel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // boundView5Text and returnInfoText follow the discount-label flag the opposite
                // way from compositionText, so exactly one of the two sides is shown.
                boundView5TextAndroidVisibility = ((pricingInfoGetMStarPDHasDiscountLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                returnInfoTextAndroidVisibility = ((pricingInfoGetMStarPDHasDiscountLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The view held as nameText shows the pack label, brandNameText the manufacturer text,
            // deliveryInfoText the savings text and returnInfoText the discount label.
            TextViewBindingAdapter.setText(this.nameText, pricingInfoGetMStarPDPackLabel);
            this.nameText.setVisibility(nameTextAndroidVisibility);
            TextViewBindingAdapter.setText(this.brandNameText, pricingInfoGetMStarPDManufacturerText);
            this.compositionText.setVisibility(compositionTextAndroidVisibility);
            TextViewBindingAdapter.setText(this.discountLabel, pricingInfoGetMStarPDDiscountText);
            this.discountLabel.setVisibility(discountLabelAndroidVisibility);
            this.boundView5Text.setVisibility(boundView5TextAndroidVisibility);
            TextViewBindingAdapter.setText(this.deliveryInfoText, pricingInfoGetMStarPDSavingsText);
            TextViewBindingAdapter.setText(this.returnInfoText, pricingInfoGetMStarPDDiscountLabel);
            this.returnInfoText.setVisibility(returnInfoTextAndroidVisibility);
        }
        // Runs only on bits 0x1 or 0x4; qtyText shows the product's display name.
        if ((dirtyFlags & 0x5L) != 0) {

            this.manufacturerText.setVisibility(manufacturerTextAndroidVisibility);
            TextViewBindingAdapter.setText(this.qtyText, productDetailsDisplayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false so the caller
        // knows it was not handled.
        if (41 == variableId) {
            setProductDetails((MStarProductDetails) variable);
            return true;
        }
        if (49 == variableId) {
            setPricingInfo((BuyAgainAdapter2.ProductViewHolder) variable);
            return true;
        }
        return false;
    }
}
