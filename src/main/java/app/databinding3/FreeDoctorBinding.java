/*
 * Binds a layout with no variables: the constructor locates the root LinearLayout and ten
 * id-bearing child views and hands the children to the parent. executeBindings only clears the
 * dirty flag because there is nothing to write.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class FreeDoctorBinding extends LinearTextsBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 through 10 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(ViewIds.closeView, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.freeDoctorView, 3);
        sViewsWithIds.put(ViewIds.layout_description1, 4);
        sViewsWithIds.put(ViewIds.txt_description1, 5);
        sViewsWithIds.put(ViewIds.layout_description2, 6);
        sViewsWithIds.put(ViewIds.txt_description2, 7);
        sViewsWithIds.put(ViewIds.layout_description3, 8);
        sViewsWithIds.put(ViewIds.txt_description3, 9);
        sViewsWithIds.put(ViewIds.sellerAddress, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;

    public FreeDoctorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at index 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FreeDoctorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind; no setter exists to set any other.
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
    public boolean setVariable(int variableId, Object variable) {
            // Always false: this layout declares no variables, so every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; hasPendingBindings then stays false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

}
