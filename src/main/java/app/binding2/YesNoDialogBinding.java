/*
 * Binds a yes/no dialog layout that has no data expressions. mapBindings finds three views: the
 * root at slot 0, and txtNo and txtYes at slots 1 and 2, which become the first and second texts
 * of the pair. Flag handling only tracks whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class YesNoDialogBinding extends TextPairBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Because txtNo is slot 1 and txtYes is slot 2, firstText is the No view and secondText is
        // the Yes view.
        sViewsWithIds.put(ViewIds.txtNo, 1);
        sViewsWithIds.put(ViewIds.txtYes, 2);
    }

    /**
     * Guarded by this object. The initial -1 is replaced with 1 by the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public YesNoDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending and schedules executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions to apply, so a binding pass only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock. It is true only between invalidateAll and the next
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    private YesNoDialogBinding(DataBindingComponent bindingComponent, @NonNull View mRoot, Object[] bindings) {
        // Slot 1 becomes firstText and slot 2 becomes secondText. A cast throws ClassCastException
        // if the layout puts some other view type in either slot.
        super(bindingComponent, mRoot, 0, (LatoTextView) bindings[1], (LatoTextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(mRoot);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }
}
