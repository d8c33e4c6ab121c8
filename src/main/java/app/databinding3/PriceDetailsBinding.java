/*
 * Binds a price-summary block to an OrderReviewPresenter. setViewModel sets bit 0x1, and
 * executeBindings reads six values from the presenter once per pass, then writes all text and
 * visibility together because every write shares mask 0x3. A refill subscription swaps valueText
 * for noteText and shows mboundView5, a subscription discount shows mboundView6, and prime
 * membership picks the string resource shown in totalText.
 */
package app.databinding3;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources2.ResourceIds;
import app.res.StringIds;
import app.viewmodel.OrderReviewPresenter;

public class PriceDetailsBinding extends SummaryRowBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No id-only views: each of the eight slots holds a view whose tag is cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 presenter changed, 0x2 full rebind; the constructor's invalidateAll replaces
     * the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final LatoTextView mboundView7;

    public PriceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PriceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters; slots 2, 3 and
        // 4 come before slot 1.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LatoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 15 is accepted; other ids return false and leave the presenter unchanged.
            if (15 == variableId) {
                setViewModel((OrderReviewPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderReviewPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // One bit covers the whole presenter, so any change reruns all six getters and
            // rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: nothing inside the presenter is observed, so changes to its state show
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        OrderReviewPresenter ViewModel = this.viewModel;
        boolean ViewModelRefillSubscription = false;
        java.lang.String ViewModelM2DiscountPercent = null;
        java.lang.String viewModelGetDeliveryMrpContent = null;
        java.lang.String ViewModelGetDeliveryChargesContent = null;
        java.lang.String tvValueText = null;
        int viewModelRefillSubscriptionViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelRefillSubscriptionViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelHasSubscriptionDiscountViewVISIBLEViewGONE = View.VISIBLE;
        boolean ViewModelHasSubscriptionDiscount = false;
        boolean ViewModelPrimeMember = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setViewModel during the pass
            // sets its bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the booleans stay false and the texts null. mboundView5,
                // mboundView6 and noteText are then GONE, valueText is VISIBLE and totalText shows
                // text_to_be_decided.
                if (ViewModel != null) {
                    // read ViewModel.refill.subscription
                    ViewModelRefillSubscription = ViewModel.isRefillSubscription();
                    // read ViewModel.deliveryChargesContent
                    ViewModelGetDeliveryChargesContent = ViewModel.getDeliveryChargesContent();
                    // read ViewModel.primeMember
                    ViewModelPrimeMember = ViewModel.isPrimeMember();
                    // read ViewModel.m2DiscountPercent
                    ViewModelM2DiscountPercent = ViewModel.getM2DiscountPercent();
                    // read ViewModel.deliveryMrpContent
                    viewModelGetDeliveryMrpContent = ViewModel.getDeliveryMrpContent();
                    // read ViewModel.hasSubscriptionDiscount()
                    ViewModelHasSubscriptionDiscount = ViewModel.hasSubscriptionDiscount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelRefillSubscription) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(ViewModelPrimeMember) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(ViewModelHasSubscriptionDiscount) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read ViewModel.refill.subscription ? View.VISIBLE : View.GONE
                viewModelRefillSubscriptionViewVISIBLEViewGONE = ((ViewModelRefillSubscription) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel.refill.subscription ? View.GONE : View.VISIBLE
                viewModelRefillSubscriptionViewGONEViewVISIBLE = ((ViewModelRefillSubscription) ? (View.GONE) : (View.VISIBLE));

            // read ViewModel.isPrimeMember() ? text_m2_total_amount : text_to_be_decided
            Resources resources = this.totalText.getResources();
            // The string is looked up from totalText's resources on every pass, so it follows the
            // current configuration. Prime members see text_m2_total_amount.
            tvValueText = resources.getString((ViewModelPrimeMember) ? (ResourceIds.text_m2_total_amount) : (StringIds.text_to_be_decided));

            // read ViewModel.hasSubscriptionDiscount() ? View.VISIBLE : View.GONE
            viewModelHasSubscriptionDiscountViewVISIBLEViewGONE = ((ViewModelHasSubscriptionDiscount) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: refill false, prime true and subscription discount true give mboundView5 and
        // noteText GONE, valueText VISIBLE, mboundView6 VISIBLE and totalText set to
        // text_m2_total_amount.
        if ((dirtyFlags & 0x3L) != 0) {

            // Refill subscription swaps two rows. True makes mboundView5 and noteText VISIBLE and
            // valueText GONE; false does the reverse, so exactly one of valueText and noteText
            // shows. Every view is written under the same mask.
            this.mboundView5.setVisibility(viewModelRefillSubscriptionViewVISIBLEViewGONE);
            // mboundView6 shows only when hasSubscriptionDiscount() is true; mboundView7 gets the
            // M2 discount percent text.
            this.mboundView6.setVisibility(viewModelHasSubscriptionDiscountViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, ViewModelM2DiscountPercent);
            // labelText shows the delivery MRP content and valueText the delivery charges content;
            // valueText's text is written even when the refill case hides it.
            TextViewBindingAdapter.setText(this.labelText, viewModelGetDeliveryMrpContent);
            TextViewBindingAdapter.setText(this.valueText, ViewModelGetDeliveryChargesContent);
            this.valueText.setVisibility(viewModelRefillSubscriptionViewGONEViewVISIBLE);
            this.noteText.setVisibility(viewModelRefillSubscriptionViewVISIBLEViewGONE);
            // totalText's string comes from resources, not from a presenter string, so only the
            // prime flag changes it.
            TextViewBindingAdapter.setText(this.totalText, tvValueText);
        }
    }

}
