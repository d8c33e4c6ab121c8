/*
 * Concrete binding for a patient list item rooted in a ConstraintLayout, which fills
 * AbstractPatientListBinding. mapBindings fills seventeen slots: slot 0 for the root and slots 1
 * to 16 from the id table. The constructor casts sixteen of them into the parent's argument order
 * and keeps the root itself. With no variables or observed fields, the dirty flag is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class PatientListBinding extends AbstractPatientListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids get slots 1 to 16 here. Slot 0 is reserved for the root, which is found through its
        // tag.
        sViewsWithIds.put(ViewIds.lab_icon, 1);
        sViewsWithIds.put(ViewIds.tv_test_name, 2);
        sViewsWithIds.put(ViewIds.img_remove, 3);
        sViewsWithIds.put(ViewIds.ll_best_price, 4);
        sViewsWithIds.put(ViewIds.textPrice, 5);
        sViewsWithIds.put(ViewIds.textOfferPercent, 6);
        sViewsWithIds.put(ViewIds.tv_mrp_offer, 7);
        sViewsWithIds.put(ViewIds.textStrikePrice, 8);
        sViewsWithIds.put(ViewIds.tv_report, 9);
        sViewsWithIds.put(ViewIds.layout_duplicate, 10);
        sViewsWithIds.put(ViewIds.img_duplicate_info, 11);
        sViewsWithIds.put(ViewIds.tv_duplicate_message, 12);
        sViewsWithIds.put(ViewIds.patientList, 13);
        sViewsWithIds.put(ViewIds.tv_booked_for, 14);
        sViewsWithIds.put(ViewIds.rv_patients, 15);
        sViewsWithIds.put(ViewIds.divider, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public PatientListBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root plus the sixteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PatientListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the divider in slot 16 comes first
        // and the test name in slot 2 comes last.
        super(bindingComponent, root, 0, (View) bindings[16], (ImageView) bindings[11], (ImageView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[13], (RecyclerView) bindings[15], (LatoTextView) bindings[6], (LatoTextView) bindings[5], (LatoTextView) bindings[8], (LatoTextView) bindings[14], (LatoTextView) bindings[12], (LinearLayout) bindings[7], (LatoTextView) bindings[9], (LatoTextView) bindings[2]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone now marks the binding dirty. It replaces the all-ones start value that
            // the field initializer set after super returned.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id and stores nothing, as the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
