/*
 * Maps a root view into four slots: the root FrameLayout at 0, and the title, description and
 * positive button at 1 to 3 by their ids. These are handed to the base class. No variables are
 * bound, so each rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.payment2.Ids;

import com.obretia.netmeds.base.font.LatoTextView;

public class TitleDescriptionBindingImpl extends TitleDescriptionBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot: title to 1, description to 2 and positive button to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout mboundView0;
    /**
     * The starting value of -1 keeps hasPendingBindings true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(Ids.title, 1);
        sViewsWithIds.put(Ids.description, 2);
        sViewsWithIds.put(Ids.positiveButton, 3);
    }

    public TitleDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private TitleDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters. Slot 2 (description) goes first, then
        // slot 3 (positive button), then slot 1 (title).
        super(bindingComponent, root, 0, (LatoTextView) bindings[2], (LatoTextView) bindings[3], (LatoTextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so the single no-op bind runs and clears the flag.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
