/*
 * Binds a layout of a root LinearLayout holding an ImageView and four LatoTextViews, and exposes
 * no layout variables. The public constructor maps six views: slot 0 is the root and slots 1 to 5
 * are the IDs in the static table. The private constructor passes them to the base class.
 * executeBindings sets no values and only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class CouponAppliedBinding extends EhrItemLayoutBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts nonzero, so hasPendingBindings returns true until the first executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags = -1;

    public CouponAppliedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private CouponAppliedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order 4, 1, 0, 2, 3, 5, so btnCouponApplied (slot 4) comes first and
        // the root (slot 0) third. The root is the view later reached as layoutSub.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[5]
        );
        this.layoutSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.imgChecked, 1);
        sViewsWithIds.put(ViewIds.txtCouponCode, 2);
        sViewsWithIds.put(ViewIds.txtCouponDiscount, 3);
        sViewsWithIds.put(ViewIds.btnCouponApplied, 4);
        sViewsWithIds.put(ViewIds.txtCouponMessage, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
