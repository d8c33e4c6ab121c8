/*
 * Binds the uploaded-document item layout to TripleIconBinding without any variables. mapBindings
 * fills an 8-slot array from viewsWithIds; seven views go to the base and the root LinearLayout
 * stays here. Each rebind pass only resets mDirtyFlags to zero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class AdapterEhrUploadedImageBindingImpl extends TripleIconBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 7 and the root takes slot 0, which is why mapBindings is asked for 8.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.cd_view_prescription, 1);
        viewsWithIds.put(ViewIds.prescriptionImage, 2);
        viewsWithIds.put(ViewIds.removePrescription, 3);
        viewsWithIds.put(ViewIds.cd_add_prescription, 4);
        viewsWithIds.put(ViewIds.cd_documentView, 5);
        viewsWithIds.put(ViewIds.tv_uploaded_file_name, 6);
        viewsWithIds.put(ViewIds.remove_document, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public AdapterEhrUploadedImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AdapterEhrUploadedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, beginning with slot 4 (cd_add_prescription) as a
        // LinearLayout. Slots 1 and 5 must be FrameLayouts in the layout, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings stays true.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered with a local field count of 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
