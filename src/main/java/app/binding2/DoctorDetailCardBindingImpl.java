/*
 * Wires a fifteen-slot doctor detail layout to the view handles of RelativeDividerBinding and
 * keeps its own reference to the root LinearLayout. Slots 1 to 14 are found by id through
 * sViewsWithIds. Nothing is bound from a variable, so executeBindings only clears the dirty flag
 * and setVariable rejects every id.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DoctorDetailCardBindingImpl extends RelativeDividerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is given a fixed slot from 1 to 14. The casts in the private constructor read those
     * same indexes, so both places must change together.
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
        sViewsWithIds.put(app.consult.ViewIds.rLayout_lang, 9);
        sViewsWithIds.put(app.consult.ViewIds.img_lang_speak, 10);
        sViewsWithIds.put(app.consult.ViewIds.txt_available_now, 11);
        sViewsWithIds.put(app.consult.ViewIds.txt_consult_actual_price, 12);
        sViewsWithIds.put(app.consult.ViewIds.text_consult_now, 13);
        sViewsWithIds.put(app.consult.ViewIds.view_bottom_divider, 14);
    }
    // views
    private final android.widget.LinearLayout rootContainer;

    public DoctorDetailCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DoctorDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed to super follows the parent's parameters, not the indexes. For
        // example, slot 10 (img_lang_speak) is third and slot 9 (rLayout_lang, the only
        // RelativeLayout) is fourth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[14]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks the first pass; no variable can set it again.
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
        // No variable is accepted, so every id returns false.
        return false;
    }
}
