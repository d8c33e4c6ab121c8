/*
 * Binds an item layout whose root frame layout holds two panels, one with an image, a name text
 * and a discount text, and one with an image and a name text. Mapping fills eight slots: slot 0 is
 * the root, kept here, and slots 1 to 7 follow the id table and go to the superclass in its own
 * argument order. A single dirty bit is set by invalidateAll and cleared by executeBindings, which
 * binds no values.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class DealsOnTopBrandsBinding extends TextPanelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root of the mapped tree, slot 0; held here because the superclass takes only the seven child
     * views.
     */
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.brand_parent_view, 1);
        sViewsWithIds.put(ViewIds.dealsOnTopBrandsImage, 2);
        sViewsWithIds.put(ViewIds.brand_name, 3);
        sViewsWithIds.put(ViewIds.brand_discount, 4);
        sViewsWithIds.put(ViewIds.category_parent_view, 5);
        sViewsWithIds.put(ViewIds.dealsOnTopcategoryImage, 6);
        sViewsWithIds.put(ViewIds.category_name, 7);
    }

    public DealsOnTopBrandsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 covers the root in slot 0 and the seven table entries in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DealsOnTopBrandsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, brand_discount sits in slot 4 and is the first view argument, and
        // brand_name in slot 3 is the second.
        super(bindingComponent, root, 0, (LatoTextView) bindings[4], (LatoTextView) bindings[3], (LinearLayout) bindings[1], (LatoTextView) bindings[7], (LinearLayout) bindings[5], (ImageView) bindings[2], (ImageView) bindings[6]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
