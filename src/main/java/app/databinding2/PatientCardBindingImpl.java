/*
 * Builds the patient-card binding. mapBindings reads an eight-slot array from the inflated tree,
 * with the LinearLayout root at slot 0 and seven id'd views at slots 1 to 7. The constructor
 * reorders those slots into the superclass's parameter order; for example patientAdd comes from
 * slot 6 and patientImage from slot 2. Nothing is observed, so one dirty bit, 0x1, is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

import app.resources3.ViewIds;

public class PatientCardBindingImpl extends PatientCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so the include table is null.
        sIncludes = null;
        // Maps each id to a slot in layout order; the CardView cv_patient is slot 1 and the
        // RecyclerView select_test_list is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_patient, 1);
        sViewsWithIds.put(ViewIds.patientImage, 2);
        sViewsWithIds.put(ViewIds.patientName, 3);
        sViewsWithIds.put(ViewIds.patientAge, 4);
        sViewsWithIds.put(ViewIds.patientEdit, 5);
        sViewsWithIds.put(ViewIds.patientAdd, 6);
        sViewsWithIds.put(ViewIds.select_test_list, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PatientCardBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // A count of 8 is the root plus the seven mapped views, so the returned array has indexes
        // 0 to 7.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }
    private PatientCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields; each cast must match the view type found at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0  // NUMBER OF VIEWS IS 8
                , (CardView) bindings[1]
                , (ShapeableImageView) bindings[6]
                , (LatoTextView) bindings[4]
                , (ShapeableImageView) bindings[5]
                , (ShapeableImageView) bindings[2]
                , (LatoTextView) bindings[3]
                , (RecyclerView) bindings[7]
        );
        // The root LinearLayout is held privately rather than exposed.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this narrows the flags to 0x1 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock so that hasPendingBindings and executeBindings see a consistent
            // value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, since nothing else clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view has a bound expression, so clearing the flag is the entire bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
