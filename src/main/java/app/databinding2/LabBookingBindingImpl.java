/*
 * Binds an inflated layout with a LinearLayout root. Eleven ID'd views plus the root are mapped
 * into a twelve-slot array, passed in LabBookingBinding's parameter order, and the binding is
 * marked dirty. No variables are bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear mDirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class LabBookingBindingImpl extends LabBookingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID gets a fixed slot from 1 to 11; slot 0 is kept for the root, which has no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgView, 1);
        sViewsWithIds.put(ViewIds.tvLabName, 2);
        sViewsWithIds.put(ViewIds.bestPriceLayout, 3);
        sViewsWithIds.put(ViewIds.tvBestpriceAmt, 4);
        sViewsWithIds.put(ViewIds.tvDiscountInfo, 5);
        sViewsWithIds.put(ViewIds.tvMrpText, 6);
        sViewsWithIds.put(ViewIds.tvMrpPrice, 7);
        sViewsWithIds.put(ViewIds.tv_report, 8);
        sViewsWithIds.put(ViewIds.bookedPatientTitle, 9);
        sViewsWithIds.put(ViewIds.rvBookedPatient, 10);
        sViewsWithIds.put(ViewIds.divider, 11);
    }
    // views
    private final LinearLayout rootLayout;

    public LabBookingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LabBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot: slot 3 (bestPriceLayout) is a LinearLayout,
        // slot 10 (rvBookedPatient) a RecyclerView, and slot 11 (divider) a plain View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LatoTextView) bindings[9]
            , (View) bindings[11]
            , (ShapeableImageView) bindings[1]
            , (RecyclerView) bindings[10]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view so the binding can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass rather than binding now; executeBindings runs then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
