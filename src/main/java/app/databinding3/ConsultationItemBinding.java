/*
 * Binds a list item layout rooted at a relative layout: the view tree is mapped once into five
 * slots by the ids in the static table, and the views are handed to the superclass. One dirty bit
 * tracks pending work; nothing is observed and no variables exist, so rebinding only clears that
 * bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ConsultationItemBinding extends RelativeFrameBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps the binding pending until invalidateAll in the constructor sets the single bit.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.imageIcon, 1);
        sViewsWithIds.put(ViewIds.img_product_image, 2);
        sViewsWithIds.put(ViewIds.tv_item_name_1, 3);
        sViewsWithIds.put(ViewIds.consultationType, 4);
    }

    public ConsultationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        // Always false: the superclass is told there are 0 observed fields.
        return false;
    }

    private ConsultationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as relativeLayout. The order of the casts follows the
        // superclass, not the slots.
        super(bindingComponent, root, 0, (LatoTextView) bindings[4], (FrameLayout) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (LatoTextView) bindings[3]);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none; callers always get false.
        return false;
    }
}
