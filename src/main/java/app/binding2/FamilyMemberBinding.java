/*
 * Binds a family member sheet whose layout has no binding expressions. Five views found by id,
 * plus the root LinearLayout, are cast into EhrFamilyFragmentBinding, and each binding pass only
 * clears a dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class FamilyMemberBinding extends EhrFamilyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5 and the root takes slot 0, hence the 6 slots in the
        // mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_dismiss, 1);
        sViewsWithIds.put(ViewIds.member, 2);
        sViewsWithIds.put(ViewIds.ehrFamilyRecyclerView, 3);
        sViewsWithIds.put(ViewIds.addFamilyVisible, 4);
        sViewsWithIds.put(ViewIds.addFamilyMemberBtn, 5);
    }
    private long mDirtyFlags = -1L;

    public FamilyMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FamilyMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, and the root at slot 0 is passed last. A
        // view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (LatoTextView) bindings[2]
            , (LinearLayout) bindings[0]
        );
        // footerLayout is inherited from EhrFamilyFragmentBinding; its mapping tag is cleared now
        // that the view is held in a field.
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which just clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps the 64-bit write whole against reads in hasPendingBindings and
            // executeBindings.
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
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id returns false.
        return false;
    }
}
