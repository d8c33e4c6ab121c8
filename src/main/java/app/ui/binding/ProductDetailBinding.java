/*
 * Locates the views of a product detail layout: images, names, prices, stock, expiry, seller,
 * quantity, delivery estimate and a minimum-order row. It binds no variables, so executeBindings
 * only clears the pending flag. The static block maps 21 view ids to slots 1 to 21, mapBindings
 * fills a 22-slot array, and the private constructor hands the slots to the superclass in its
 * parameter order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ProductDetailBinding extends OrderDetailsBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    public ProductDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // 22 slots: slot 0 plus the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Marks a pass pending; there is nothing to rebind.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0;
        }
    }

    private ProductDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array)
    {
        // Arguments follow the superclass parameter order, not slot order. Slot 5 (algoliaPrice)
        // comes first and slot 0, a LinearLayout, comes eighth. A new view therefore needs both a
        // slot in the static block and the matching position here.
        super(bindingComponent, root, 0, (LatoTextView) array[5], (LinearLayout) array[12], (LatoTextView) array[17], (LinearLayout) array[16], (
                View) array[21], (LatoTextView) array[7], (LatoTextView) array[4], (LinearLayout) array[0], (LatoTextView) array[8], (LatoTextView)
                array[20], (ConstraintLayout) array[18], (LatoTextView) array[19], (ImageView) array[2], (LinearLayout) array[1], (LatoTextView)
                array[13], (LatoTextView) array[14], (ImageView) array[3], (TextView) array[9], (LatoTextView) array[6], (LatoTextView) array[15], (
                LatoTextView) array[11], (LatoTextView) array[10]);
        // Only this view's tag is cleared before the root is tagged with this binding.
        this.addressLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static
    {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.product_view, 1);
        ProductDetailBinding.sViewsWithIds.put(ViewIds.rx_image, 3);
        ProductDetailBinding.sViewsWithIds.put(ViewIds.manufacturer_name, 8);
        // An alias of the same static map; the remaining puts add to it.
        final SparseIntArray sViewsWithIds = ProductDetailBinding.sViewsWithIds;
        sIncludes = null;
        sViewsWithIds.put(ViewIds.confirmation_view, 12);
        sViewsWithIds.put(ViewIds.tv_error_message, 15);
        sViewsWithIds.put(ViewIds.strike_price, 6);
        sViewsWithIds.put(ViewIds.deliveryEstimationView, 16);
        sViewsWithIds.put(ViewIds.deliveryEstimate, 17);
        sViewsWithIds.put(ViewIds.min_order_qty_layout, 18);
        sViewsWithIds.put(ViewIds.algoliaPrice, 5);
        sViewsWithIds.put(ViewIds.tv_item_seller, 10);
        sViewsWithIds.put(ViewIds.qtyLabel, 13);
        sViewsWithIds.put(ViewIds.product_image, 2);
        sViewsWithIds.put(ViewIds.tv_item_expiry, 11);
        sViewsWithIds.put(ViewIds.drug_detail, 7);
        sViewsWithIds.put(ViewIds.min_order_qty_text, 19);
        sViewsWithIds.put(ViewIds.min_order_qty_know_more, 20);
        sViewsWithIds.put(ViewIds.divider, 21);
        sViewsWithIds.put(ViewIds.drug_name, 4);
        sViewsWithIds.put(ViewIds.stock_info, 9);
        sViewsWithIds.put(ViewIds.quantity, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
