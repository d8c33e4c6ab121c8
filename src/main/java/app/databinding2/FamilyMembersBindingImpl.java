/*
 * Concrete binding for a sheet with a dismiss button, a scroll view holding a member list, and a
 * bottom area with an add button. mapBindings fills an 8-slot array once. The constructor hands
 * the slots to FamilyDiagnosticsBinding, clears the tag on the superclass's footer view and
 * requests a first rebind. With no variables or observers, each bind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class FamilyMembersBindingImpl extends FamilyDiagnosticsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven IDs fill slots 1 to 7, and slot 0 is the root, hence the count 8 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.btn_dismiss, 1);
        sViewsWithIds.put(ViewIds.srollView, 2);
        sViewsWithIds.put(ViewIds.layout_members, 3);
        sViewsWithIds.put(ViewIds.member, 4);
        sViewsWithIds.put(ViewIds.ehrFamilyRecyclerView, 5);
        sViewsWithIds.put(ViewIds.lLayout_bottom, 6);
        sViewsWithIds.put(ViewIds.addFamilyMemberBtn, 7);
    }
    private long mDirtyFlags = -1L;

    public FamilyMembersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FamilyMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots listed here must match the superclass constructor's parameter order; a
        // different order would cast or store the wrong views.
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One nonzero bit is enough for hasPendingBindings to report work; executeBindings
            // resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are handled, so callers get false for every id.
        return false;
    }
}
