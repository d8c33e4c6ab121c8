/*
 * Binds a shimmer placeholder for a premium doctors section: a linear root holding a shimmer
 * frame, a title, an added-doctors row and two more views. Slot 0 is the root, and slots 1 to 5
 * are found by ID. With no observed fields or variables, every bind pass just clears the single
 * dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.consult.ViewIds;

public class PremiumShimmerBinding extends PremiumShimmerBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.consultHomePremiumShimmer, 1); // ShimmerFrame Layout Element
        sViewsWithIds.put(ViewIds.txt_premium_doc_title, 2); // view element
        sViewsWithIds.put(ViewIds.lLayoutAddedDoctors, 3); // Linear Layout Element
        sViewsWithIds.put(ViewIds.text_consult_minutes, 4); // view element
        sViewsWithIds.put(ViewIds.txt_extra, 5); // view element
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PremiumShimmerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PremiumShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not by slot number, so slot 2 (the
        // title) goes last; any change to PremiumShimmerBindingBase's parameters must be mirrored
        // here.
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[2]
            );
        // The root is kept privately because the base class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and any nonzero value means a pass is pending.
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
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing can be set on this binding, so every variable id is refused.
        return false;
    }
}
