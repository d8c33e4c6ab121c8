/*
 * Builds the tests-section binding. mapBindings reads a five-slot array from the inflated tree,
 * with the LinearLayout root at slot 0 and four id'd views at slots 1 to 4. The constructor's
 * casts follow those slots, not the parameter order; for example img_expand_less_more at slot 3
 * becomes expandLessMore. A single dirty bit records whether a bind is pending, and
 * executeBindings only clears it.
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

public class MoreTestsBindingImpl extends MoreTestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Under this slot order, the RelativeLayout container is slot 1 and the included-test text
        // is slot 4.
        sViewsWithIds.put(ViewIds.layout_more_tests, 1);
        sViewsWithIds.put(ViewIds.txt_title, 2);
        sViewsWithIds.put(ViewIds.img_expand_less_more, 3);
        sViewsWithIds.put(ViewIds.txt_included_test_list, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MoreTestsBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // A five-element array: the root plus the four mapped views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private MoreTestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast throws ClassCastException if a view in the layout no
        // longer has the type expected at its slot.
        super(bindingComponent, root, 0  // NUMBER OF VIEWS IS 5
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[2]
        );
        // The root LinearLayout is held privately and cleared of its tag after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only dirty bit; setting it under the lock marks a rebind as due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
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
        // Empty, because the binding observes nothing, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
