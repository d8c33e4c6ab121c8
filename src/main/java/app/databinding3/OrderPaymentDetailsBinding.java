/*
 * Binds one table row of an order's payment breakdown to a payment-details model given through
 * bindPaymentDetails. Six views are found without an id table; the model is stored and marked
 * dirty. executeBindings then reads the label, value, strike value, background and two visibility
 * flags from the model in one pass. The delivery-charge flag switches the row between showing
 * value in valueText and showing it in secondaryValueText beside amountText. The strike flag shows
 * or hides methodText holding the strike value.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldebex.netmeds.model.ViewOrderPaymentDetailsModel;

public class OrderPaymentDetailsBinding extends PaymentDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null id table: all six slots are located by tag in the layout rather than by view id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TableRow rootRow;
    private final com.obretia.netmeds.base.font.LatoTextView labelText;
    private final com.obretia.netmeds.base.font.LatoTextView valueText;
    private final com.obretia.netmeds.base.font.LatoTextView secondaryValueText;

    public OrderPaymentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderPaymentDetailsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 2 and 3 go to the superclass text fields; slots 0, 1, 4 and 5 are held in this
        // class.
        super(bindingComponent, root, 0
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
        );
        this.amountText.setTag(null);
        this.rootRow = (android.widget.TableRow) bindings[0];
        this.rootRow.setTag(null);
        this.labelText = (com.obretia.netmeds.base.font.LatoTextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (com.obretia.netmeds.base.font.LatoTextView) bindings[4];
        this.valueText.setTag(null);
        this.secondaryValueText = (com.obretia.netmeds.base.font.LatoTextView) bindings[5];
        this.secondaryValueText.setTag(null);
        this.methodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind; together with bit 0x1 from bindPaymentDetails it
                // forms the 0x5 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void bindPaymentDetails(ViewOrderPaymentDetailsModel paymentDetails) {
        this.paymentDetails = paymentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a bind arriving during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strikeValue = null;
        java.lang.String label = null;
        int strikeValueVisibleViewVISIBLEViewGONE = View.VISIBLE;
        com.caldebex.netmeds.model.ViewOrderPaymentDetailsModel paymentDetails = this.paymentDetails;
        int deliveryChargeDescriptionVisibleViewGONEViewVISIBLE = View.VISIBLE;
        int deliveryChargeDescriptionVisibleViewVISIBLEViewGONE = View.VISIBLE;
        boolean strikeValueVisible = false;
        boolean deliveryChargeDescriptionVisibility = false;
        int background = 0;
        java.lang.String value = null;

        // Runs on a model change (0x1) or a full rebind (0x4); with neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the locals keep their defaults: both flags false, all texts
                // null, background 0.
                if (paymentDetails != null) {
                    // read paymentDetails.background
                    background = paymentDetails.getBackground();
                    // read paymentDetails.strikeValueVisible
                    strikeValueVisible = paymentDetails.isStrikeValueVisible();
                    // read paymentDetails.label
                    label = paymentDetails.getLabel();
                    // read paymentDetails.value
                    value = paymentDetails.getValue();
                    // read paymentDetails.deliveryChargeDescriptionVisibility
                    deliveryChargeDescriptionVisibility = paymentDetails.isDeliveryChargeDescriptionVisibility();
                    // read paymentDetails.strikeValue
                    strikeValue = paymentDetails.getStrikeValue();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(strikeValueVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(deliveryChargeDescriptionVisibility) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read strikeValueVisible ? View.VISIBLE : View.GONE
                strikeValueVisibleViewVISIBLEViewGONE = ((strikeValueVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read deliveryChargeDescriptionVisibility ? View.VISIBLE : View.GONE
                deliveryChargeDescriptionVisibleViewVISIBLEViewGONE = ((deliveryChargeDescriptionVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read deliveryChargeDescriptionVisibility ? View.GONE : View.VISIBLE
                deliveryChargeDescriptionVisibleViewGONEViewVISIBLE = ((deliveryChargeDescriptionVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: deliveryChargeDescriptionVisibility true gives amountText VISIBLE, valueText
        // GONE and secondaryValueText VISIBLE with the value text; false flips all three.
        // strikeValueVisible false hides methodText, though its text is still set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.amountText.setVisibility(deliveryChargeDescriptionVisibleViewVISIBLEViewGONE);
            // The background int is mapped through convertColorToDrawable. With no model it resolves 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootRow, androidx.databinding.adapters.Converters.convertColorToDrawable(background));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
            this.valueText.setVisibility(deliveryChargeDescriptionVisibleViewGONEViewVISIBLE);
            // Receives the same value as valueText; the two visibilities are opposites, so exactly
            // one of them shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryValueText, value);
            this.secondaryValueText.setVisibility(deliveryChargeDescriptionVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodText, strikeValue);
            this.methodText.setVisibility(strikeValueVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
