/*
 * Binds a layout that has no variables. The constructor sorts the view tree into five slots,
 * passes the check image, the root LinearLayout and three text views to IconTextFooterBinding, and
 * then marks the binding dirty. No variable or observed field exists, so setVariable and
 * onFieldChange always return false. executeBindings only clears the dirty flag, so
 * hasPendingBindings is false after the first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class CouponBinding extends IconTextFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedlayouts = null;
        sIncludes = includedlayouts;
        // The number is the index of the view in the array that mapBindings fills. Slot 0 holds
        // the root layout, so the listed ids use slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgChecked, 1);
        sViewsWithIds.put(ViewIds.txtCouponCode, 2);
        sViewsWithIds.put(ViewIds.tv_save, 3);
        sViewsWithIds.put(ViewIds.txtCouponMessage, 4);
    }

    public CouponBinding(@Nullable DataBindingComponent dataBindingcomponent, @NonNull View view) {
        this(dataBindingcomponent, view, mapBindings(dataBindingcomponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CouponBinding(DataBindingComponent dataBindingcomponent, View view, Object[] bindings) {
        // The casts fix the view types the layout must have, and a mismatch throws
        // ClassCastException here. The field count 0 means nothing is observed.
        super(dataBindingcomponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (LatoTextView) bindings[3], (LatoTextView) bindings[2], (LatoTextView) bindings[4]);
        mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root before setRootTag records this
        // binding for the view.
        contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized (this) {
            // Bit 1 is the only dirty bit. requestRebind schedules executeBindings, which sets the
            // flags back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
