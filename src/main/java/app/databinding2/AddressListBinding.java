/*
 * Binds the address layout by finding its nine views once and exposing them through the fields of
 * AbstractAddressBinding. The public constructor has mapBindings walk the inflated tree into an
 * array indexed by the slot numbers in sViewsWithIds. The private constructor then casts each slot
 * to its type. No variables or observable fields exist, so a binding pass only clears mDirtyFlags,
 * the one piece of mutable state.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class AddressListBinding extends AbstractAddressBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root; each number must match the index
        // the private constructor casts.
        sViewsWithIds.put(ViewIds.ll_toolbar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.img_back_arrow, 3);
        sViewsWithIds.put(ViewIds.title_header, 4);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 5);
        sViewsWithIds.put(ViewIds.primaryAddressList, 6);
        sViewsWithIds.put(ViewIds.otherAddressList, 7);
        sViewsWithIds.put(ViewIds.btnContinue, 8);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * All bits set at first, so the binding reads as pending until the constructor's invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public AddressListBinding(DataBindingComponent bindingComponent, View view) {
        // Size 9 covers slots 0 through 8; a larger slot number in sViewsWithIds would not fit.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private AddressListBinding(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        // A view whose type differs from its cast fails here with ClassCastException; slot 8, for
        // example, must be a CardView.
        super(bindingComponent, view, 0, (androidx.cardview.widget.CardView) bindings[8], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[1], (androidx.core.widget.NestedScrollView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[6], (com.obretia.netmeds.base.font.LatoTextView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read the tree, then setRootTag attaches
        // this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because a full refresh is the only thing to mark.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable ever reports here and nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binds nothing; views keep what the layout and callers set.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }
}
