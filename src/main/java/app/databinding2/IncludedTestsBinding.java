/*
 * Binds a list row of included tests: a container holding a title and an expand image, plus a text
 * for the test list, under a LinearLayout root. mapBindings puts the four mapped views in slots 1
 * to 4 and the root in slot 0. The private constructor reorders them into the alphabetical
 * parameter order of AbstractImageTextBinding. With no variables or observed fields, a binding
 * pass only clears mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class IncludedTestsBinding extends AbstractImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout's view order, not field order: for example, slot 3 is the expand
        // image even though it is the first constructor argument.
        sViewsWithIds.put(ViewIds.layout_more_tests, 1);
        sViewsWithIds.put(ViewIds.txt_title, 2);
        sViewsWithIds.put(ViewIds.img_expand_less_more, 3);
        sViewsWithIds.put(ViewIds.txt_included_test_list, 4);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * Non-zero from the start, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public IncludedTestsBinding(DataBindingComponent bindingComponent, View view) {
        // Size 5 covers the root plus four mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private IncludedTestsBinding(DataBindingComponent bindingComponent, View view,
                                 Object[] bindings) {
        // Maps slot 3 to imgExpandLessMore, 1 to layoutMoreTests, 4 to txtIncludedTestList and 2
        // to txtTitle; swapping two indexes would give the wrong view to a field or throw
        // ClassCastException.
        super(bindingComponent, view, 0, (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[1], (com.obretia.netmeds.base.font.LatoTextView) bindings[4], (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after the tree is mapped; setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single refresh bit under the lock, then requests a rebind outside it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; the pass ends by clearing the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
