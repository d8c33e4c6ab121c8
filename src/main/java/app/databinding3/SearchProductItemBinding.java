/*
 * Binds a saved-for-later product row to fourteen views held by its superclass, among them images,
 * name, price, strike-price, quantity, stock and manufacturer texts, a remove control, a
 * move-to-cart control and a divider. It declares no variables and writes no values; construction
 * maps the views, tags the root layout and flags a rebind that only clears the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class SearchProductItemBinding extends AdapterMedicineSaveForLaterBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Table values are slot numbers; slot 0 is the root layout, so these fourteen ids take 1
        // to 14.
        viewsWithIds.put(ViewIds.sf_adapter_product_image, 1);
        viewsWithIds.put(ViewIds.sf_adapter_rx_image, 2);
        viewsWithIds.put(ViewIds.sf_adapter_drug_name, 3);
        viewsWithIds.put(ViewIds.sf_mrpAlgoliacartPrice, 4);
        viewsWithIds.put(ViewIds.sf_algoliaPrice, 5);
        viewsWithIds.put(ViewIds.ll_sf_strike_price, 6);
        viewsWithIds.put(ViewIds.mrp_strike_sf_price, 7);
        viewsWithIds.put(ViewIds.strike_sf_adapter_price, 8);
        viewsWithIds.put(ViewIds.sf_qty, 9);
        viewsWithIds.put(ViewIds.sf_stock_info, 10);
        viewsWithIds.put(ViewIds.sf_adapter_manufacturer_name, 11);
        viewsWithIds.put(ViewIds.sf_remove_product, 12);
        viewsWithIds.put(ViewIds.move_to_cart_button, 13);
        viewsWithIds.put(ViewIds.divider, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SearchProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private SearchProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, not slot order: the divider at slot 14 is
        // first and the strike-price layout at slot 6 second. Each cast must match the view's type
        // in the layout, or construction throws ClassCastException; the move-to-cart entry at slot
        // 13, for one, is taken as a text view.
        super(bindingComponent, root, 0
            , (View) bindings[14]
            , (LinearLayout) bindings[6]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[8]
            );
        // The root is not passed to the superclass and is kept here; its tag is cleared before
        // setRootTag links the root to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
