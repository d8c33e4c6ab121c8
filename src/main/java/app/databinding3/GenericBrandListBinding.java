/*
 * Concrete binding for a list screen with a close image, a title text and a RecyclerView inside a
 * LinearLayout root. The public constructor lets mapBindings walk the root and fill a four-slot
 * array. The private constructor then casts each slot to the type the parent binding expects. It
 * declares no variables and observes no fields, so a rebind only clears the dirty flag and writes
 * nothing to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

@SuppressWarnings("unchecked")
public class GenericBrandListBinding extends SectionListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_close, 1);
        sViewsWithIds.put(ViewIds.tv_generic_title, 2);
        sViewsWithIds.put(ViewIds.generic_brand_list, 3);
    }

    public GenericBrandListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GenericBrandListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (RecyclerView) bindings[3],
                (LinearLayout) bindings[0],
                (LatoTextView) bindings[2]);

        // Clears the root container's plain tag before setRootTag links this binding to root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field initializers have already run by the time the constructor calls this, so the
            // all-ones start value is replaced with 1, leaving one pending bind that
            // executeBindings later clears.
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
