/*
 * Locates the views of a product list row: images, prescription icon, name, prices, quantities,
 * short-pick status, delivery time and dividers. No variables are bound, so executeBindings just
 * clears the pending flag. The static block maps 16 view ids to slots 1 to 16, and the private
 * constructor casts all 18 slots to the types ProductListItemBindingBase expects.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ProductListItemBinding extends ProductListItemBindingBase
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    public ProductListItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // 18 slots: the 16 id-mapped views plus slot 0, the root LinearLayout, and slot 17, the
        // divider View, neither of which has an id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes,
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

    private ProductListItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array)
    {
        // Each slot matches its static-block id. For example, slot 14 is fl_hr_divider passed as
        // flHrDivider, and slot 1 is item_list passed as itemList. Changing a slot number here
        // without changing the map would give a view the wrong role or fail the cast.
        super(bindingComponent, root, 0, (View) array[17], (FrameLayout) array[14], (ImageView) array[3], (ImageView) array[4], (TableRow) array[1], (
                LinearLayout) array[0], (RelativeLayout) array[2], (LatoTextView) array[6], (TableRow) array[8], (TableRow) array[11], (
                LatoTextView) array[7], (LatoTextView) array[15], (LatoTextView) array[5], (LatoTextView) array[12], (LatoTextView) array[13], (
                LatoTextView) array[16], (LatoTextView) array[10], (LatoTextView) array[9]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static
    {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.item_list, 1);
        ProductListItemBinding.sViewsWithIds.put(ViewIds.img_rx_image, 4);
        ProductListItemBinding.sViewsWithIds.put(ViewIds.tv_drug_name, 5);
        ProductListItemBinding.sViewsWithIds.put(ViewIds.tl_mrp, 8);
        // An alias of the same static map; the remaining puts add to it.
        final SparseIntArray sViewsWithIds = ProductListItemBinding.sViewsWithIds;
        sIncludes = null;
        sViewsWithIds.put(ViewIds.tv_strike_price, 10);
        sViewsWithIds.put(ViewIds.tv_short_pick_status, 16);
        sViewsWithIds.put(ViewIds.tv_drug_delivery_time, 15);
        sViewsWithIds.put(ViewIds.tv_drug_quantity, 12);
        sViewsWithIds.put(ViewIds.lyt_product_image, 2);
        sViewsWithIds.put(ViewIds.tv_drug_quantity_shorpick, 13);
        sViewsWithIds.put(ViewIds.tv_strike_price_mrp, 9);
        sViewsWithIds.put(ViewIds.fl_hr_divider, 14);
        sViewsWithIds.put(ViewIds.img_product_image, 3);
        sViewsWithIds.put(ViewIds.tr_quantity, 11);
        sViewsWithIds.put(ViewIds.mrp_tv_algoliaPrice, 6);
        sViewsWithIds.put(ViewIds.tv_algoliaPrice, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
