/*
 * Resolves a card layout's views from the inflated tree and binds no variables or observed fields.
 * The constructor runs mapBindings into a six-slot array, hands the views to the superclass, tags
 * the root and calls invalidateAll. After that the dirty-flag methods only track whether a rebind
 * is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class WellnessCardItemBinding extends ConstraintCardBinding {

    /**
     * Null means there are no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.wellness_card_view, 1);
        sViewsWithIds.put(ViewIds.category_image, 2);
        sViewsWithIds.put(ViewIds.tv_category_name, 3);
        sViewsWithIds.put(ViewIds.tv_sub_category, 4);
        sViewsWithIds.put(ViewIds.next_icon, 5);
    }

    /**
     * A nonzero value means a rebind is pending: it starts at -1, invalidateAll sets it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public WellnessCardItemBinding(DataBindingComponent bindingComponent,
                                   View root) {
        // Size 6 covers slot 0 for the root plus the id-mapped slots 1 to 5.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WellnessCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order, and 0 observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[4]
                , (CardView) bindings[1]
        );
        // Clears the root tag once mapBindings has read it; setRootTag then stores this binding on
        // root so DataBindingUtil.getBinding can find it.
        this.constraintLayout.setTag(null);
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so it only clears the flag and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call reports the variable as unused.
        return false;
    }
}
