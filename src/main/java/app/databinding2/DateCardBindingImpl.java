/*
 * Resolves the date card's views from an inflated root and passes them to DateCardBindingBase,
 * then tracks pending rebinds in one dirty-flag word. The public constructor maps the tree into a
 * four-slot array, and the private one casts each slot. executeBindings only clears the flags,
 * because no variables or expressions are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class DateCardBindingImpl extends DateCardBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the three IDs take slots 1 to 3 and mapBindings is asked
        // for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.csLayout, 1);
        sViewsWithIds.put(ViewIds.dateTxt, 2);
        sViewsWithIds.put(ViewIds.dataText, 3);
    }

    public DateCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DateCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes cardView; dateTxt's slot 2 feeds dateText and dataText's slot
        // 3 feeds dataText.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[0]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[2]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x1
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
