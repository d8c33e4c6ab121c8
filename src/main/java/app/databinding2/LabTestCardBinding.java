/*
 * Binds a lab test card layout to PopularTestItemBinding. Twenty-two view ids, covering the test
 * image and texts, the price blocks and two buttons, map to slots 1 to 22 of a twenty-three-slot
 * array that mapBindings fills, with the CardView root at slot 0. The private constructor casts
 * the slots in the order the base constructor declares its parameters, not in slot order. The
 * binding declares no variables and observes no fields, so executeBindings only clears the dirty
 * flag that invalidateAll set when it requested a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class LabTestCardBinding extends PopularTestItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids are numbered by slot, and the constructor reads slots by those numbers: btn_added at
        // 22 becomes the first argument and btn_book_now at 21 the second. Changing a number here
        // without matching the constructor would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relativeLayout, 1);
        sViewsWithIds.put(ViewIds.img_view, 2);
        sViewsWithIds.put(ViewIds.txt_test_name, 3);
        sViewsWithIds.put(ViewIds.txt_testDesc, 4);
        sViewsWithIds.put(ViewIds.txt_by_lab, 5);
        sViewsWithIds.put(ViewIds.txt_type_fasting, 6);
        sViewsWithIds.put(ViewIds.txt_report_time, 7);
        sViewsWithIds.put(ViewIds.divider, 8);
        sViewsWithIds.put(ViewIds.constraintLayout, 9);
        sViewsWithIds.put(ViewIds.layout_price, 10);
        sViewsWithIds.put(ViewIds.layout_best_price, 11);
        sViewsWithIds.put(ViewIds.llBestPrice, 12);
        sViewsWithIds.put(ViewIds.txtBestPriceValue, 13);
        sViewsWithIds.put(ViewIds.llMRP, 14);
        sViewsWithIds.put(ViewIds.txtMRP, 15);
        sViewsWithIds.put(ViewIds.txtMRPValue, 16);
        sViewsWithIds.put(ViewIds.txtDiscount, 17);
        sViewsWithIds.put(ViewIds.layout_mrp, 18);
        sViewsWithIds.put(ViewIds.txt_mrp_only_value, 19);
        sViewsWithIds.put(ViewIds.layout_button, 20);
        sViewsWithIds.put(ViewIds.btn_book_now, 21);
        sViewsWithIds.put(ViewIds.btn_added, 22);
    }

    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public LabTestCardBinding(DataBindingComponent bindingComponent, View view) {
        // 23 covers the root plus the 22 ids. Slots for ids missing from the layout stay null and
        // reach the base class as null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags == 0L) ? false : true;
        }
    }

    private LabTestCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must match the view types in the layout. For example, slot 2 must be a
        // ShapeableImageView and slot 9 a RelativeLayout, or a ClassCastException is thrown during
        // construction.
        super(bindingComponent, view, 0, (com.obretia.netmeds.base.font.LatoTextView) bindings[22], (com.obretia.netmeds.base.font.LatoTextView) bindings[21], (android.widget.RelativeLayout) bindings[9], (android.view.View) bindings[8], (com.google.android.material.imageview.ShapeableImageView) bindings[2], (android.widget.LinearLayout) bindings[11], (android.widget.FrameLayout) bindings[20], (android.widget.LinearLayout) bindings[18], (android.widget.FrameLayout) bindings[10], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[14], (android.widget.RelativeLayout) bindings[1], (com.obretia.netmeds.base.font.LatoTextView) bindings[13], (com.obretia.netmeds.base.font.LatoTextView) bindings[5], (com.obretia.netmeds.base.font.LatoTextView) bindings[17], (com.obretia.netmeds.base.font.LatoTextView) bindings[15], (com.obretia.netmeds.base.font.LatoTextView) bindings[16], (com.obretia.netmeds.base.font.LatoTextView) bindings[19], (com.obretia.netmeds.base.font.LatoTextView) bindings[7], (com.obretia.netmeds.base.font.LatoTextView) bindings[4], (com.obretia.netmeds.base.font.LatoTextView) bindings[3], (com.obretia.netmeds.base.font.LatoTextView) bindings[6]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Called last so the first rebind is scheduled only after every view and tag is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
