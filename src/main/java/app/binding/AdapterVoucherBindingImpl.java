/*
 * Binds a voucher row layout by finding its views and holding them, without binding any data to
 * them. The public constructor walks the root once with mapBindings into a three-slot array, and
 * the private constructor casts those slots into the base fields. The dirty flags only track
 * whether the first pass is still pending, and executeBindings clears them without setting
 * anything on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment2.Ids;
import com.obretia.netmeds.base.font.LatoTextView;

public class AdapterVoucherBindingImpl extends AdapterVoucherBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is always the root; these entries put the Ids.voucherCode view in slot 1 and the
        // Ids.removeVoucher view in slot 2, so voucherCodeText ends up as the code view and
        // voucherIcon as the remove view.
        sViewsWithIds.put(Ids.voucherCode, 1);
        sViewsWithIds.put(Ids.removeVoucher, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll narrows the
     * value to 0x1.
     */
    private long mDirtyFlags = -1;

    public AdapterVoucherBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LatoTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed to the base is 0, so there is no id to match and every
        // change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports the variable as unhandled.
        return false;
    }
}
