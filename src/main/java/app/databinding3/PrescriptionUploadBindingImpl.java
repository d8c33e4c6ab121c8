/*
 * Concrete binding for a ConstraintLayout screen with fifteen identified views: text views, two
 * images, a card, an option layout and a recycler view. It locates them in the inflated tree and
 * passes them to PrescriptionDetailBinding. Construction runs mapBindings to fill a sixteen-slot
 * array, hands the views to the superclass, clears the tag on itemsLayout, attaches the binding to
 * the root and sets the dirty flag. The layout binds no variables or observable fields, so later
 * calls only move that flag between set and cleared.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.ViewIds;

public class PrescriptionUploadBindingImpl extends PrescriptionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the index the view takes in the array mapBindings returns; for example,
        // the view with ViewIds.btnPrescriptionSubmit lands in bindings[15].
        sViewsWithIds.put(ViewIds.tvMsg2, 1);
        sViewsWithIds.put(ViewIds.msg1RightDrawable, 2);
        sViewsWithIds.put(ViewIds.tvMsg1, 3);
        sViewsWithIds.put(ViewIds.layoutOption, 4);
        sViewsWithIds.put(ViewIds.tvOptionTitle, 5);
        sViewsWithIds.put(ViewIds.btnYes, 6);
        sViewsWithIds.put(ViewIds.tvOr, 7);
        sViewsWithIds.put(ViewIds.tvPrescriptionUpload, 8);
        sViewsWithIds.put(ViewIds.rvPrescription, 9);
        sViewsWithIds.put(ViewIds.tvMsg3, 10);
        sViewsWithIds.put(ViewIds.imageWarningView, 11);
        sViewsWithIds.put(ViewIds.image_warning, 12);
        sViewsWithIds.put(ViewIds.warning_text, 13);
        sViewsWithIds.put(ViewIds.image_warning_content, 14);
        sViewsWithIds.put(ViewIds.btnPrescriptionSubmit, 15);
    }

    public PrescriptionUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen ids above plus index 0 for the root. The count must be at least the
        // highest index plus one, or the last view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PrescriptionUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not index order: bindings[15] is passed
        // first and the root bindings[0] eighth. A new view therefore needs an entry both in the
        // id map and at the right place here, and its cast must match the view actually found at
        // that index.
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
            );
        // Clears the tag that mapBindings read while matching views, before setRootTag stores this
        // binding on the root.
        this.itemsLayout.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound, so no view changes; the cleared flag makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused and the caller gets false.
        return false;
    }
}
