/*
 * Binds a similar-products section that has no variables. It maps five views, the root constraint
 * layout plus four ids, and passes them to the parent constructor. Construction ends with
 * invalidateAll, so a rebind stays pending until executeBindings resets the flag to zero. Nothing
 * observable is tracked, so onFieldChange always returns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class IncludeSimilarProductsBindingImpl extends ThreeTextListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.similar_product_header, 1);
        sViewsWithIds.put(ViewIds.similar_product_high_light_header, 2);
        sViewsWithIds.put(ViewIds.similar_product_sub_header, 3);
        sViewsWithIds.put(ViewIds.similar_product, 4);
    }

    private long mDirtyFlags = -1L;

    public IncludeSimilarProductsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of five covers index 0 for the root and indices 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSimilarProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in the order root, list, header, highlight header, sub
        // header. For example, bindings[4] is the view with id similar_product and is passed as
        // the RecyclerView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[3]
        );
        // Clears the tag on the parent's rootLayout field, then setRootTag links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        return false;
    }
}
