/*
 * Turns an inflated dialoge_selected_package view tree into a binding. The public constructor has
 * mapBindings gather the root and eight tagged views into a nine-slot array. The private
 * constructor then casts slots one to eight into the base-class fields and clears every binding
 * tag. Finally the dirty-flag methods run one rebind pass that only resets mDirtyFlags, the sole
 * state, which is always read and written under the object's lock.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding of the dialoge_selected_package layout. The layout has no bound expressions: each view is
 * found by its binding tag and handed to DialogSelectedPackageBinding, and the caller fills the
 * views.
 */
public class DialogSelectedPackageBindingImpl extends DialogSelectedPackageBinding {

    /**
     * Null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so views are located only by their binding tags and never through an id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * rebind pass reads it.
     */
    private long mDirtyFlags = -1L;

    public DialogSelectedPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: slot 0 holds the root and slots 1 to 8 hold the eight views the
        // base class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogSelectedPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order; a view of another class in
        // a slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (RecyclerView) bindings[4]
                , (View) bindings[5]
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Clearing the binding tags frees each view's tag for callers; otherwise getTag would keep
        // returning the layout's binding tag strings.
        this.proceedButton.setTag(null);
        this.dismissArea.setTag(null);
        this.cancelButton.setTag(null);
        this.packageList.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.testCountText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a pass is still pending; once executeBindings has run, the
            // value is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
