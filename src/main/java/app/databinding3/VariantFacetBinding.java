/*
 * Concrete binding for a variant facet header with a title, a selected-variant image and text, and
 * a list. It holds no variables, so it only maps views into the base class fields and keeps the
 * dirty flag ViewDataBinding queries. mapBindings fills five slots, slot 0 being the root
 * constraint layout found by its tag and slots 1 to 4 coming from sViewsWithIds. executeBindings
 * only clears the flag.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VariantFacetBinding extends IconHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(app.res.ViewIds.txt_variant_title, 1);
        sViewsWithIds.put(app.res.ViewIds.img_selected_variant, 2);
        sViewsWithIds.put(app.res.ViewIds.txt_selected_variant, 3);
        sViewsWithIds.put(app.res.ViewIds.variant_facet_list, 4);
    }

    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public VariantFacetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, standing for everything dirty.
            mDirtyFlags = 1L;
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

    @SuppressWarnings("deprecation")
    private VariantFacetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Base order is image slot 2, root slot 0, selected text slot 3, title slot 1, list slot
        // 4. The two text views share a type, so swapping slots 1 and 3 compiles but swaps the
        // texts.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Removes the binding tag left for mapBindings; setRootTag then links the root to this
        // binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
