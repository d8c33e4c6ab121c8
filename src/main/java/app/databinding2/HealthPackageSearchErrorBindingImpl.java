/*
 * Builds the search-error binding from an inflated view tree. mapBindings fills a four-slot array
 * with the RelativeLayout root in slot 0 and three id'd views in slots 1 to 3, and the constructor
 * casts each slot into its field. The layout has no variables or observed fields, so the dirty
 * flag has one bit, 0x1. invalidateAll sets that bit and executeBindings clears it without binding
 * anything else.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.resources3.ViewIds;

public class HealthPackageSearchErrorBindingImpl extends HealthPackageSearchErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Maps each view id to a slot; each slot must match the cast used for that view in the
        // private constructor, for example txt_error at 2 read as LatoTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageView, 1);
        sViewsWithIds.put(ViewIds.txt_error, 2);
        sViewsWithIds.put(ViewIds.layout_call_expert, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HealthPackageSearchErrorBindingImpl(@Nullable DataBindingComponent bindings,
            @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private HealthPackageSearchErrorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0  // NUMBER OF VIEWS IS 4
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (LatoTextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only flag; while it is set, hasPendingBindings returns true until the
            // next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change reports false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
