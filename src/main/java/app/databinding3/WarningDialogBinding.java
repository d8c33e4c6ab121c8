/*
 * Binds a warning dialog layout that has no variables: the constructor maps the root and seven
 * id-bearing views and passes the seven to the parent. executeBindings only clears the dirty flag,
 * since nothing is written.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class WarningDialogBinding extends ButtonListBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 7; slot 0 is the root LinearLayout.
        sViewsWithIds.put(ViewIds.warning_title, 1);
        sViewsWithIds.put(ViewIds.close_btn, 2);
        sViewsWithIds.put(ViewIds.warning_header, 3);
        sViewsWithIds.put(ViewIds.rv_neuro_product_list, 4);
        sViewsWithIds.put(ViewIds.warning_desc, 5);
        sViewsWithIds.put(ViewIds.upload_again_btn, 6);
        sViewsWithIds.put(ViewIds.remove_meds_btn, 7);
    }
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;

    public WarningDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WarningDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent's parameters; the close image is slot 2 and the two
        // buttons are slots 7 and 6.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (RecyclerView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it marks a full rebind.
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
            // Always false, because this layout takes no variables.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }

}
