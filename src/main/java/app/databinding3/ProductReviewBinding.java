/*
 * Concrete binding for a product review card inside a LinearLayout root: a product image, name and
 * description texts, and a rating row with an overall-rating text and a rating bar. The public
 * constructor has mapBindings fill seven slots. The private one casts slots 1 to 6 for the parent
 * and keeps slot 0 in its own container field. No variables are bound and no fields are observed,
 * so a rebind writes nothing and only resets mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

@SuppressWarnings("unchecked")
public class ProductReviewBinding extends RatingReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_product, 1);
        sViewsWithIds.put(ViewIds.tv_product_name, 2);
        sViewsWithIds.put(ViewIds.tv_product_description, 3);
        sViewsWithIds.put(ViewIds.lyt_rating, 4);
        sViewsWithIds.put(ViewIds.tv_overall_rating, 5);
        sViewsWithIds.put(ViewIds.product_rating, 6);
    }

    // views
    @NonNull
    private final LinearLayout container;

    public ProductReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slots 1, 4, 6, 5, 3, 2: image, rating row, rating bar, overall rating,
        // description, name, as the parent's parameter list requires.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (LinearLayout) bindings[4],
                (AppCompatRatingBar) bindings[6],
                (LatoTextView) bindings[5],
                (LatoTextView) bindings[3],
                (LatoTextView) bindings[2]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; hasPendingBindings tests for any set bit.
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
        // Cleared under the same lock that invalidateAll takes, so an invalidate running on
        // another thread lands either wholly before or wholly after this reset.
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
