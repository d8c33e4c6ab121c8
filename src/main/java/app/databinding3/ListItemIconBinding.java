/*
 * Concrete binding for a list row of an icon, a title and a description inside a ConstraintLayout.
 * mapBindings fills four slots from the root and the id table. Slots 1 to 3 go to the parent
 * constructor, while slot 0, the root, is kept here in a private field the parent does not
 * receive. The binding holds no variables, so executeBindings only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

@SuppressWarnings("unchecked")
public class ListItemIconBinding extends NfmBannerSlideItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_icon, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.tv_desc, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout container;

    public ListItemIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the description (slot 3) before the title (slot 2), so the argument
        // order differs from the order of the id table.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (LatoTextView) bindings[3],
                (LatoTextView) bindings[2]);

        // Assigned after super returns because this field belongs to this class, not to the
        // parent.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
