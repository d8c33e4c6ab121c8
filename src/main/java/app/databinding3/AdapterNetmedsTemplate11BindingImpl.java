/*
 * Binds a LinearLayout row holding a ShapeableImageView and a text view, using the same two-ID map
 * and three-slot array as the template 10 and 12 bindings. The layout has no variables or observed
 * fields, so setVariable and onFieldChange decline everything, and executeBindings just clears the
 * dirty flag that invalidateAll set. The static fields are filled in a static block placed after
 * the constructors, which Java still runs before any instance is made.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public class AdapterNetmedsTemplate11BindingImpl extends NetmedsTemplate11Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0 by default until the private constructor sets it to -1L after the super call.
     */
    private long mDirtyFlags;

    public AdapterNetmedsTemplate11BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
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
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a value set on another thread is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private AdapterNetmedsTemplate11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ShapeableImageView) bindings[1], (LatoTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.d.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.category_slide_img, 1);
        sViewsWithIds.put(ViewIds.concern_slide_name, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
