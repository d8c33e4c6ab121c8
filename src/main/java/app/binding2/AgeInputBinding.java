/*
 * Binds the age-entry layout to typed view references and has no variables, so its bind step only
 * clears the dirty state. The public constructor lets mapBindings collect the root and the three
 * views named in sViewsWithIds into a four-slot array. The private constructor then passes slots 1
 * to 3 to the base fields and keeps slot 0 as the root. invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings resets the flags to zero, and hasPendingBindings tests them
 * against zero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class AgeInputBinding extends AgeInputBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that mapBindings fills and the private constructor reads;
        // text_age_error lands in slot 1, which is passed on as titleText.
        sViewsWithIds.put(ViewIds.text_age_error, 1);
        sViewsWithIds.put(ViewIds.edit_age, 2);
        sViewsWithIds.put(ViewIds.text_done, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first bind
     * runs.
     */
    private long mDirtyFlags = -1L;

    public AgeInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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

    private AgeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LatoEditText) bindings[2]
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
