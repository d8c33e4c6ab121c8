/*
 * Binds a product row layout that declares no variables: fourteen views, from the image holder and
 * drug name to the price and quantity rows and the divider, are mapped once and handed to the
 * superclass, and nothing is bound to them afterwards. The dirty flag only records whether the
 * first empty pass has run, which keeps hasPendingBindings true until then.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ProductItemBinding extends TableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 13 come from view ids; slot 0 is the root, so mapBindings is asked for 14
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lyt_product_image, 1);
        sViewsWithIds.put(ViewIds.img_product_image, 2);
        sViewsWithIds.put(ViewIds.img_rx_image, 3);
        sViewsWithIds.put(ViewIds.tv_drug_name, 4);
        sViewsWithIds.put(ViewIds.mrp_tv_algoliaPrice, 5);
        sViewsWithIds.put(ViewIds.tv_algoliaPrice, 6);
        sViewsWithIds.put(ViewIds.tl_mrp, 7);
        sViewsWithIds.put(ViewIds.tv_strike_price_mrp, 8);
        sViewsWithIds.put(ViewIds.tv_strike_price, 9);
        sViewsWithIds.put(ViewIds.tr_quantity, 10);
        sViewsWithIds.put(ViewIds.tv_drug_quantity, 11);
        sViewsWithIds.put(ViewIds.tv_drug_quantity_shorpick, 12);
        sViewsWithIds.put(ViewIds.divider, 13);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count must exceed the highest slot index in sViewsWithIds, 13, or the mapped
        // views would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so each cast pairs
        // a slot with a field of the matching view type; slot 0 is the root layout.
        super(bindingComponent, root, 0
                , (View) bindings[13]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (LatoTextView) bindings[5]
                , (TableRow) bindings[7]
                , (TableRow) bindings[10]
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[11]
                , (LatoTextView) bindings[12]
                , (LatoTextView) bindings[9]
                , (LatoTextView) bindings[8]
        );
        // Clearing the tag the layout left on the view frees it once mapping is done; setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.rowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
