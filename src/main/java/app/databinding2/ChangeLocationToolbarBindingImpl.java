/*
 * Binds the toolbar layout by mapping the inflated view tree into a four-slot array and casting
 * each slot into a ChangeLocationToolbarBinding field. It has no variables of its own, and its
 * only observed state is the included layout's binding, so invalidateAll, hasPendingBindings and
 * executeBindings each also act on that child. A long of dirty bits, guarded by
 * synchronized(this), records why a bind is due: 0x1 when the child reports a change, 0x2 after
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.resources3.BR;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class ChangeLocationToolbarBindingImpl extends ChangeLocationToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to four to match the view count given to mapBindings; only the view at slot 0, the
        // root, contains an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 includes one layout tagged layout_change_location; its binding is
        // created from LayoutIds.layout_change_location and placed in slot 1.
        sIncludes.setIncludes(0
                , new String[] {"layout_change_location"}
                , new int[] {1}
                , new int[] {LayoutIds.layout_change_location});
        // Views with plain ids go to fixed slots: toolbar to 2 and progress bar to 3, matching the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.progress_bar, 3);
    }

    public ChangeLocationToolbarBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the four-element array that the
        // private constructor reads by index.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeLocationToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must agree with the static tables: slot 0 app bar, 1 included binding, 2
        // toolbar, 3 progress bar. The single local field slot is the one handled by case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1  // NUMBER OF VIEWS IS 4
                , (AppBarLayout) bindings[0]
                , (AbstractThreeLabelBinding) bindings[1]
                , (ProgressBar) bindings[3]
                , (Toolbar) bindings[2]
        );
        // Clears the root app bar's tag once mapBindings has read it.
        this.appBar.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutChangeLocation);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has just set every dirty bit. This call narrows the flags to 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 has no variable behind it and only marks that a full rebind is wanted;
            // assigning it also drops a pending 0x1.
            mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated as well, and both bind on the next
        // pass.
        layoutChangeLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included layout still counts, because this binding's
        // executeBindings is what runs the child.
        if (layoutChangeLocation.hasPendingBindings()) {
            return true;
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
        // Local field 0 is the included layout binding; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeLocationToolbarLayoutChangeLocation((AbstractThreeLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationToolbarLayoutChangeLocation(AbstractThreeLabelBinding ChangeLocationToolbarLayoutChangeLocation, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed. It sets flag 0x1 and returns true so a rebind
            // is requested, while any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the bind sets them
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so the only work is to run the included
        // binding's pending bindings now, in the same pass.
        ViewDataBinding.executeBindingsOn(layoutChangeLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChangeLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
