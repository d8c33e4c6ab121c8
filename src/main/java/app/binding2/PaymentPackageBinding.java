/*
 * Binds a payment package card made up of a checkbox, an image, a name, price rows, coupon rows, a
 * divider and package-detail texts. The card is slot 0, and the sixteen child views are found by
 * ID into slots 1 to 16. Nothing is observed and no variable is accepted, so a bind pass only
 * clears the dirty flag and writes no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

public class PaymentPackageBinding extends InflatePaymentPackageBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null here and fills slots only from
        // tags and IDs.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.check_payment_package, 1); // CheckBox Element
        sViewsWithIds.put(ViewIds.img_payment_package, 2); // image view element
        sViewsWithIds.put(ViewIds.text_payment_package_name, 3); // text element
        sViewsWithIds.put(ViewIds.text_discount_price, 4); // text element
        sViewsWithIds.put(ViewIds.lLayout_Price, 5); // Linear Layout Element
        sViewsWithIds.put(ViewIds.text_actual_price, 6); // text element
        sViewsWithIds.put(ViewIds.text_strike_price, 7); // text element
        sViewsWithIds.put(ViewIds.lLayoutDefaultCoupon, 8); // Relative Layout Element
        sViewsWithIds.put(ViewIds.txt_default_coupon_code, 9); // text element
        sViewsWithIds.put(ViewIds.lLayoutCouponChangePackage, 10); // Relative Layout Element
        sViewsWithIds.put(ViewIds.text_name_coupon_code, 11); // text element
        sViewsWithIds.put(ViewIds.text_change_package, 12); // text element
        sViewsWithIds.put(ViewIds.divider, 13); // view element
        sViewsWithIds.put(ViewIds.lLayout_package_details, 14); // linear layout element
        sViewsWithIds.put(ViewIds.text_valid_month, 15); // text element
        sViewsWithIds.put(ViewIds.text_speciality, 16); // text element
    }

    private long mDirtyFlags = -1L;

    public PaymentPackageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 for the root card plus the sixteen IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The observed-field count passed as 0 means no observable is registered, which is why
     * onFieldChange always returns false.
     */
    private PaymentPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order, so the recommendedFlag at
        // slot 13 comes third. Renumbering the map means updating these casts.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatCheckBox) bindings[1]
            , (View) bindings[13]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[16]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[15]
            , (LatoTextView) bindings[9]
            );
        // The root card was tagged for lookup, and that marker is cleared before setRootTag
        // attaches this binding to the root.
        this.cardPaymentPackage.setTag(null);
        setRootTag(root);
        // Requests the first bind pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this class uses, and setting it keeps hasPendingBindings
                // true until the next pass.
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
        // With no observed fields there is never anything to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is written, so the card shows whatever the layout and
            // outside code have set.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id returns false.
        return false;
    }
}
