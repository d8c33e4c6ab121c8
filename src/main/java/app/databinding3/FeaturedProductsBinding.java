/*
 * Concrete binding for the featured-products layout, built on LayoutCartFeaturedProductsBinding.
 * The public constructor runs mapBindings over the inflated root to fill an 11-slot array: slot 0
 * is the root ConstraintLayout and slots 1 to 10 are the views listed in the id table. The private
 * constructor casts those slots into the parent's fields and marks the binding dirty. The dirty
 * flag is the only state. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.R;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binds the featured-products section. It has no variables, so every view is handed to
 * LayoutCartFeaturedProductsBinding and nothing is set on them here.
 */
public class FeaturedProductsBinding extends LayoutCartFeaturedProductsBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings creates no sub-bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the numbers start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_free_delivery_background, 1);
        sViewsWithIds.put(R.id.layout_products, 2);
        sViewsWithIds.put(R.id.layout_featured_view_all, 3);
        sViewsWithIds.put(R.id.txt_featured_products, 4);
        sViewsWithIds.put(R.id.txt_featured_products_view_all, 5);
        sViewsWithIds.put(R.id.layout_products_to_add, 6);
        sViewsWithIds.put(R.id.img_delivery, 7);
        sViewsWithIds.put(R.id.txt_free_delivery_title, 8);
        sViewsWithIds.put(R.id.txt_free_delivery_description, 9);
        sViewsWithIds.put(R.id.recycler_featured_products, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FeaturedProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids above. A slot number above 10 needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeaturedProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows LayoutCartFeaturedProductsBinding's parameters, not slot order. For example,
        // slot 7 comes first and slot 1, a plain View, comes last. The layout's view types must
        // match these casts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[8]
            , (View) bindings[1]
            );
        // Slot 0 is the root view. It is kept here because the parent has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root view, so it can be looked up from that view.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and both
     * values count as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }
}
