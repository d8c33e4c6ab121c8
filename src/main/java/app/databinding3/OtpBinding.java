/*
 * Binds an OTP entry layout by passing all thirteen mapped views, including six edit fields, a
 * timer text and retry and confirm buttons, to the superclass. Nothing is bound from data. The
 * constructor clears the root's tag and schedules one pass, and that pass only resets the dirty
 * flag.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OtpBinding extends EditAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 12 by view id; slot 0, the root constraint layout, is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.ll_otp_view, 1);
        sViewsWithIds.put(app.res.ViewIds.txt_otp1, 2);
        sViewsWithIds.put(app.res.ViewIds.txt_otp2, 3);
        sViewsWithIds.put(app.res.ViewIds.txt_otp3, 4);
        sViewsWithIds.put(app.res.ViewIds.txt_otp4, 5);
        sViewsWithIds.put(app.res.ViewIds.txt_otp5, 6);
        sViewsWithIds.put(app.res.ViewIds.txt_otp6, 7);
        sViewsWithIds.put(app.res.ViewIds.tv_otp_timer, 8);
        sViewsWithIds.put(app.res.ViewIds.btn_retry_otp, 9);
        sViewsWithIds.put(app.res.ViewIds.btn_confirm_otp, 10);
        sViewsWithIds.put(app.res.ViewIds.tv_info, 11);
        sViewsWithIds.put(app.res.ViewIds.guideline3, 12);
    }

    /**
     * mapBindings fills 13 slots; the private constructor hands every one of them to the
     * superclass, so this class keeps no view fields.
     */
    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OtpBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; slots 2 to 7 are the
        // six edit fields in sequence.
        super(bindingComponent, root, 0
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
                , (com.obretia.netmeds.base.font.LatoEditText) bindings[2]
                , (com.obretia.netmeds.base.font.LatoEditText) bindings[3]
                , (com.obretia.netmeds.base.font.LatoEditText) bindings[4]
                , (com.obretia.netmeds.base.font.LatoEditText) bindings[5]
                , (com.obretia.netmeds.base.font.LatoEditText) bindings[6]
                , (com.obretia.netmeds.base.font.LatoEditText) bindings[7]
        );
        // formLayout comes from slot 0 through super. Clearing its tag keeps it from being read as
        // a binding marker later.
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; executeBindings clears it without touching any view.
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
    /**
     * Starting at -1 reports pending work until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
