/*
 * Binds a LinearLayout-rooted product details layout of twelve views, all found by id, to
 * ProductDetailsLayoutBase. No variables or expressions exist. mapBindings fills a thirteen-slot
 * array, and the constructor hands the twelve inner views to the superclass and schedules a
 * rebind. Each rebind only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ProductDetailsBinding extends ProductDetailsLayoutBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.imgClose, 2);
        sViewsWithIds.put(ViewIds.productLayout, 3);
        sViewsWithIds.put(ViewIds.lyt_product_image, 4);
        sViewsWithIds.put(ViewIds.img_product_image, 5);
        sViewsWithIds.put(ViewIds.tv_drug_name, 6);
        sViewsWithIds.put(ViewIds.tv_mrp, 7);
        sViewsWithIds.put(ViewIds.tv_price, 8);
        sViewsWithIds.put(ViewIds.tv_strike_mrp, 9);
        sViewsWithIds.put(ViewIds.tv_strike_price, 10);
        sViewsWithIds.put(ViewIds.tv_discount, 11);
        // The highest slot is 12; together with slot 0 for the root, that sets the array size of
        // 13 passed to mapBindings.
        sViewsWithIds.put(ViewIds.bestPriceContainer, 12);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ProductDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private ProductDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order passed is 12, 2, 5, 4, 3, 11, then 6 to 10, and finally 1. Seven of these are
        // text views, so a slip in this list would still compile and run but would put text in the
        // wrong view.
        super(bindingComponent, view, 0
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, so every view is in place before the first rebind is requested.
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
        // No observable field is watched, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
