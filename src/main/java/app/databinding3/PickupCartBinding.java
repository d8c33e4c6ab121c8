/*
 * Collects eleven views of a cart card from the inflated tree and passes them to the superclass:
 * two images, a detail layout, a card view and seven text views. The root layout is kept in this
 * class. There are no variables or observed fields, so the dirty flag only records that a first
 * bind is due, and executeBindings clears it. hasPendingBindings therefore reports true only
 * between an invalidateAll and the next pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class PickupCartBinding extends CartSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids cover slots 1–11; slot 0, the root, is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.layout_pickup_where_you_left_off, 1);
        sViewsWithIds.put(ViewIds.txt_pickup_left_off, 2);
        sViewsWithIds.put(ViewIds.img_close, 3);
        sViewsWithIds.put(ViewIds.img_product, 4);
        sViewsWithIds.put(ViewIds.layout_details, 5);
        sViewsWithIds.put(ViewIds.txt_item_names, 6);
        sViewsWithIds.put(ViewIds.txt_more_items, 7);
        sViewsWithIds.put(ViewIds.txt_cart_total, 8);
        sViewsWithIds.put(ViewIds.txt_cart_total_amount, 9);
        sViewsWithIds.put(ViewIds.txt_cart_total_savings, 10);
        sViewsWithIds.put(ViewIds.txt_continue_purchase, 11);
    }

    // views
    private final LinearLayoutCompat rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public PickupCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        // 12 slots: the root plus the eleven id-mapped views.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 12, sIncludes, sViewsWithIds));
    }

    private PickupCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the close
        // image (slot 3) comes first and the card (slot 1) fourth, so a slot change must be
        // mirrored by index here.
        super(bindingComponent, viewRoot, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (CardView) bindings[1]
                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[9]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[11]
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root was located through its tag, so the tag is cleared once it is held.
        this.rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set rather than ORed, so any earlier state collapses to the single bit 0x1 that
            // hasPendingBindings reports.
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
        // No views depend on variables, so clearing the flag is all the bind does.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
