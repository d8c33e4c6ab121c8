/*
 * Holds the views of a profile completeness layout in a five-slot array: an image, a circular
 * progress indicator, a percentage container and its text, plus the FrameLayout in slot 0. It
 * binds no variables. Invalidation only sets bit 0x1 and requests a pass, and each pass just
 * clears the flags, so hasPendingBindings becomes false once the first pass has run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ProfileCompletenessBinding extends ProgressIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
    }
    static {
        // Slots 1 to 4 are found by view id; slot 0 is read into mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_profile_image, 1);
        sViewsWithIds.put(ViewIds.pb_profile_completeness, 2);
        sViewsWithIds.put(ViewIds.ll_profile_percentage_view, 3);
        sViewsWithIds.put(ViewIds.tv_profile_percentage, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags;

    public ProfileCompletenessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileCompletenessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            );
        // -1 is replaced with 0x1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // With no observed fields, a field change never marks this dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from a variable, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
