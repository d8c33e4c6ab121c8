/*
 * Binds a three-view layout that declares no variables: a LinearLayout root, an image and a text
 * view. Because there are no variables, binding only resets a dirty flag. mapBindings fills a
 * three-slot array, using the two-entry ID map for slots 1 and 2, and the private constructor
 * casts each slot to the type the superclass expects. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class AdapterNetmedsTemplate10BindingImpl extends TemplateTenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets all 64 bits, so hasPendingBindings is true from the start; invalidateAll then
     * narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.category_slide_img, 1);
        sViewsWithIds.put(ViewIds.concern_slide_name, 2);
    }

    public AdapterNetmedsTemplate10BindingImpl(DataBindingComponent bindingComponent, View root) {
        // A slot count of 3 covers the root at 0 plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterNetmedsTemplate10BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (LatoTextView) bindings[2]);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
