/*
 * Binds a card layout with 25 id-mapped views to OutOfStockAlternateBinding. mapBindings fills 26
 * slots; the root CardView in slot 0 is kept here, and slots 1 to 25 are cast to LatoTextView,
 * ImageView or LinearLayout and passed to the superclass. The layout has no variables and no
 * observed fields, so setVariable rejects every id, onFieldChange ignores all changes and
 * executeBindings only clears the dirty flags raised by invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class OutOfStockProductBinding extends OutOfStockAlternateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.oos_adapter_product_view, 1);
        sViewsWithIds.put(ViewIds.oos_product_image, 2);
        sViewsWithIds.put(ViewIds.oos_product_rx_badge, 3);
        sViewsWithIds.put(ViewIds.alternate_product_arrow, 4);
        sViewsWithIds.put(ViewIds.oos_product_drug_name, 5);
        sViewsWithIds.put(ViewIds.oos_product_drug_detail, 6);
        sViewsWithIds.put(ViewIds.oos_product_manufacturer_name, 7);
        sViewsWithIds.put(ViewIds.oos_product_selling_price_mrp, 8);
        sViewsWithIds.put(ViewIds.oos_product_selling_price, 9);
        sViewsWithIds.put(ViewIds.oos_remove_product, 10);
        sViewsWithIds.put(ViewIds.alternate_header, 11);
        sViewsWithIds.put(ViewIds.alternate_product_view, 12);
        sViewsWithIds.put(ViewIds.alternate_product_image, 13);
        sViewsWithIds.put(ViewIds.alternate_product_rx_badge, 14);
        sViewsWithIds.put(ViewIds.alternate_drug_name, 15);
        sViewsWithIds.put(ViewIds.alternate_drug_detail, 16);
        sViewsWithIds.put(ViewIds.alternate_product_manufacturer_name, 17);
        sViewsWithIds.put(ViewIds.alternate_product_selling_price_mrp, 18);
        sViewsWithIds.put(ViewIds.alternate_product_selling_price, 19);
        sViewsWithIds.put(ViewIds.alternate_product_strike_price_mrp, 20);
        sViewsWithIds.put(ViewIds.alternate_product_strike_price, 21);
        sViewsWithIds.put(ViewIds.cart_stock_info, 22);
        sViewsWithIds.put(ViewIds.stock_unavailability_message, 23);
        sViewsWithIds.put(ViewIds.save_for_later_button, 24);
        sViewsWithIds.put(ViewIds.no_alternate_view, 25);
    }
    // views
    @NonNull
    private final CardView rootCard;
    // dirty flags
    private long mDirtyFlags = -1L;

    public OutOfStockProductBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one slot per mapped id plus slot 0 for the root. A smaller count would make the
        // array too short for slot 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules a later executeBindings rather than running it now, and that
        // pass simply sets the flags back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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

    private OutOfStockProductBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, starting with
        // slot 16 (alternate_drug_detail) and ending with slots 24 (save_for_later_button) and 23
        // (stock_unavailability_message). Each cast must match the view class in the layout, or
        // the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[16]

                , (LatoTextView) bindings[15]

                , (LatoTextView) bindings[11]

                , (ImageView) bindings[4]

                , (ImageView) bindings[13]

                , (LatoTextView) bindings[17]

                , (ImageView) bindings[14]

                , (LatoTextView) bindings[19]

                , (LatoTextView) bindings[18]

                , (LatoTextView) bindings[21]

                , (LatoTextView) bindings[20]

                , (LinearLayout) bindings[12]

                , (LatoTextView) bindings[22]

                , (LatoTextView) bindings[25]

                , (LinearLayout) bindings[1]

                , (LatoTextView) bindings[6]

                , (LatoTextView) bindings[5]

                , (ImageView) bindings[2]

                , (LatoTextView) bindings[7]

                , (ImageView) bindings[3]

                , (LatoTextView) bindings[9]

                , (LatoTextView) bindings[8]

                , (LatoTextView) bindings[10]

                , (LatoTextView) bindings[24]

                , (LatoTextView) bindings[23]

        );
        // init the objects collected from bindings[]
        this.rootCard = (CardView) bindings[0];

        // Clears the root card's layout tag and registers this binding as the root view's tag
        // before invalidateAll queues the first pass.
        this.rootCard.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
