/*
 * Holds the views of a cash back redemption dialog without binding any data to them. The public
 * constructor maps nine slots from the root through mapBindings, keeps the root LinearLayout in
 * mboundView0 and passes the other eight slots to RedeemCashBackBinding. invalidateAll marks one
 * pending pass, and executeBindings clears it without touching the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment2.Ids;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class RedeemCashBackDialogBinding extends RedeemCashBackBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 8 in the order listed; slot 0 is always the root.
        sViewsWithIds.put(Ids.btn_dismiss, 1);
        sViewsWithIds.put(Ids.totalBalance, 2);
        sViewsWithIds.put(Ids.usableAmount, 3);
        sViewsWithIds.put(Ids.reedemedAmount, 4);
        sViewsWithIds.put(Ids.cash_back_et_hint, 5);
        sViewsWithIds.put(Ids.maha_cash_back_amount, 6);
        sViewsWithIds.put(Ids.error_text, 7);
        sViewsWithIds.put(Ids.redeem_button, 8);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public RedeemCashBackDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private RedeemCashBackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot of its matching id: dismissButton slot 1, totalBalanceText 2,
        // usableAmountText 3 and redeemedAmountText 4 (Ids.reedemedAmount). cashBackHintText takes
        // slot 5, cashBackEditText 6 (Ids.maha_cash_back_amount), errorText 7 and redeemButton 8.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[7]
                , (LatoEditText) bindings[6]
                , (Button) bindings[8]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[3]
        );
        // The root is not a base field, so it is held here so that its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; with only one bit in use, this just
                // marks a pass as pending.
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
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }
}
