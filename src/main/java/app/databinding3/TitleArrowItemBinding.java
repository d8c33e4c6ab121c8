/*
 * Binds a title row with an arrow image and a divider, a layout with no variables, by mapping four
 * views once into the superclass fields. Nothing is bound after that, and the dirty flag only
 * tells hasPendingBindings whether the first pass has run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class TitleArrowItemBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the constraint-layout root, so 3 ids need 4 slots.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.img_arrow, 2);
        sViewsWithIds.put(ViewIds.divider, 3);
    }

    public TitleArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    private TitleArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order: root, divider, arrow, then title, which
        // are slots 0, 3, 2 and 1.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (ImageView) bindings[2]
                , (LatoTextView) bindings[1]
        );
        // this.root is a field, while setRootTag below receives the constructor parameter of the
        // same name.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
