/*
 * Binds a three-slot speciality row (a root LinearLayout, the speciality text in slot 1 and the
 * check image in slot 2) to the handles of LinearIconBinding. No variable is bound, so
 * executeBindings only clears the single dirty bit and setVariable returns false for every id.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowHospitalSpecialityBindingImpl extends LinearIconBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.consult.ViewIds.text_speciality, 1);
        sViewsWithIds.put(app.consult.ViewIds.speciality_check, 2);
    }

    public RowHospitalSpecialityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHospitalSpecialityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to super as container, image, text. Slot 2 (speciality_check) therefore comes
        // before slot 1 (text_speciality) to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the first pass. Nothing else sets it, so after executeBindings
                // hasPendingBindings stays false until invalidateAll is called again.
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
        return false;
    }
}
