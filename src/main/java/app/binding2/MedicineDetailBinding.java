/*
 * Binds a medicine detail row with no model variable: a name, a note, and dosage and duration
 * pairs laid out against a guideline, with a divider. The constructor maps the ConstraintLayout
 * into a nine-slot array, passes the slots to PriceGuidelineBaseBinding and requests a first
 * rebind. executeBindings only clears the dirty flags, while setVariable and onFieldChange decline
 * everything.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

public class MedicineDetailBinding extends PriceGuidelineBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every slot from 1 to 8 is located by view id; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.ltv_medicine_name, 1);
        sViewsWithIds.put(ViewIds.ltv_medicine_note, 2);
        sViewsWithIds.put(ViewIds.ltv_dosage_title, 3);
        sViewsWithIds.put(ViewIds.ltv_dosage, 4);
        sViewsWithIds.put(ViewIds.ltv_time_duration_title, 5);
        sViewsWithIds.put(ViewIds.ltv_time_duration, 6);
        sViewsWithIds.put(ViewIds.guideline2, 7);
        sViewsWithIds.put(ViewIds.divider, 8);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;


    public MedicineDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order is the base constructor's, not slot order: the divider (8), the guideline
     * (7), then text slots 4, 3, 1, 2, 6 and 5. Six LatoTextViews share a type, so a wrong order
     * still compiles and shows a name where a dosage belongs.
     */
    private MedicineDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, because 0x1 is the only bit this class
     * uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The super call passes a local field count of 0, so no observable field is tracked and there
     * is never a change to react to.
     */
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

    /**
     * Returns false for every id, because the layout declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
