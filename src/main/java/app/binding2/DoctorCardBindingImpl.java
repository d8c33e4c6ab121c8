/*
 * Connects a thirteen-slot doctor card layout to the view handles of PatientCardBinding, with no
 * variable bound: setVariable accepts nothing and executeBindings only clears the dirty flag.
 * Views 1 to 12 are found by id through sViewsWithIds, and slot 0 is the root LinearLayout. The
 * constructor then clears the root's tag and requests a first binding pass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DoctorCardBindingImpl extends PatientCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The constructor casts
     * slots by these numbers, so a new entry here needs a larger slot count and a matching cast.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.consult.ViewIds.img_doctor, 1);
        sViewsWithIds.put(app.consult.ViewIds.img_hospital_icon, 2);
        sViewsWithIds.put(app.consult.ViewIds.view, 3);
        sViewsWithIds.put(app.consult.ViewIds.txt_hospital_name, 4);
        sViewsWithIds.put(app.consult.ViewIds.text_hospital_add, 5);
        sViewsWithIds.put(app.consult.ViewIds.text_doctor_name, 6);
        sViewsWithIds.put(app.consult.ViewIds.text_doctor_degree, 7);
        sViewsWithIds.put(app.consult.ViewIds.text_doctor_speciality, 8);
        sViewsWithIds.put(app.consult.ViewIds.txt_available_now, 9);
        sViewsWithIds.put(app.consult.ViewIds.txt_consult_actual_price, 10);
        sViewsWithIds.put(app.consult.ViewIds.txt_consult_strike_price, 11);
        sViewsWithIds.put(app.consult.ViewIds.txt_premium_applied_offer, 12);
    }

    public DoctorCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest slot index, 12; slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DoctorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in index order. For example, slot
        // 7 (text_doctor_degree) comes before slot 6 (text_doctor_name).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable can make this binding dirty. The bit only
                // marks the pending first pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, including viewModel, so a caller setting any variable is
        // told it was not used.
        return false;
    }
}
