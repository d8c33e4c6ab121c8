/*
 * Binds a labelled row in which a title string, set through setTitle or through setVariable with
 * id 14, is written into labelText on the next binding pass. Bit 0x1 marks a new title and bit 0x2
 * a full invalidation; either one passes the 0x3 mask and rewrites the text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;

public class SeparatorBinding extends TextRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the separator view in slot 2 is found by id; slots 0 and 1 are not in this map.
        sViewsWithIds.put(ViewIds.viewSeperator, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags;

    public SeparatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeparatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // -1 is replaced with 0x2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 alone is enough for the 0x3 test in executeBindings to rewrite labelText.
            mDirtyFlags |= 0x1L;
        }
        // Property id 14 is also the one that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the flags are cleared, so a title set after this read marks 0x1
        // again and gets its own pass.
        java.lang.String Title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            // The title is passed to the adapter unchanged, including null; before any setTitle
            // call, the first pass writes null.
            TextViewBindingAdapter.setText(this.labelText, Title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a String makes the cast throw ClassCastException.
        if (14 == variableId) {
            setTitle((java.lang.String) variable);
            return true;
        }
        return false;
    }
}
