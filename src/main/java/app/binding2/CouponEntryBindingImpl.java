/*
 * Binds a coupon-entry form whose five views are found once by mapBindings and then handed to the
 * FormBindingBase constructor. It has no variables or observed fields, so each rebind only clears
 * its dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

public class CouponEntryBindingImpl extends FormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root view; the id table maps the other four views to slots 1 to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lLayout_enter_coupon, 1);
        sViewsWithIds.put(ViewIds.text_name_coupon_code, 2);
        sViewsWithIds.put(ViewIds.edit_entered_coupon, 3);
        sViewsWithIds.put(ViewIds.text_check_and_apply_coupon, 4);
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll then replaces the value with
     * 2.
     */
    private long mDirtyFlags = -1;

    public CouponEntryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private CouponEntryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts pick views by slot: the edit text is slot 3, the LinearLayout slot 1, the root
        // RelativeLayout slot 0, and the two text views slots 4 and 2.
        super(dataBindingComponent, view, 0, (LatoEditText) bindings[3],
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[0],
                (LatoTextView) bindings[4],
                (LatoTextView) bindings[2]);
        this.formLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers that this layout declares no variables.
        return false;
    }
}
