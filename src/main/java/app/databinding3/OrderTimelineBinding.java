/*
 * Binds an order timeline row layout to typed view references for its base class, without any
 * bound variables. The public constructor has the data binding library walk the root view into a
 * 20-slot array using the static id-to-slot table, and the private constructor casts those slots
 * into the base class fields. The dirty flag only tracks whether a rebind is pending: construction
 * and invalidateAll set it, and executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class OrderTimelineBinding extends OrderTimelineBindingBase {
    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public OrderTimelineBinding(DataBindingComponent bindingComponent, View root) {
        // The count 20 has to cover slot 0 for the root plus the highest mapped slot, 19, so that
        // slot 19 has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single nonzero bit is enough for hasPendingBindings to report true until the next
            // executeBindings; requestRebind then schedules that pass.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag, since with no variables there are no view values to
            // update.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private OrderTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LatoTextView) bindings[16], (LatoTextView) bindings[17], (LatoTextView) bindings[18], (CardView) bindings[4], (LatoTextView) bindings[11], (LinearLayout) bindings[12], (LatoTextView) bindings[13], (FrameLayout) bindings[6], (ImageView) bindings[7], (FrameLayout) bindings[1], (RecyclerView) bindings[15], (LatoTextView) bindings[14], (TextView) bindings[19], (LinearLayout) bindings[9], (LatoTextView) bindings[10], (LatoTextView) bindings[8], (LatoTextView) bindings[5], (View) bindings[3], (View) bindings[2]);
        // Starts with every bit dirty; invalidateAll below narrows it to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // Slot 0 is absent from this table because it always holds the root layout; every other
        // view gets a fixed slot from 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_views, 1);
        sViewsWithIds.put(ViewIds.viewLine, 2);
        sViewsWithIds.put(ViewIds.viewCircle, 3);
        sViewsWithIds.put(ViewIds.ehr_timeline_card_view, 4);
        sViewsWithIds.put(ViewIds.txt_online, 5);
        sViewsWithIds.put(ViewIds.presc_icon, 6);
        sViewsWithIds.put(ViewIds.product_image, 7);
        sViewsWithIds.put(ViewIds.total_image_values, 8);
        sViewsWithIds.put(ViewIds.title_layout, 9);
        sViewsWithIds.put(ViewIds.title_text, 10);
        sViewsWithIds.put(ViewIds.order_date_text, 11);
        sViewsWithIds.put(ViewIds.order_id_ll, 12);
        sViewsWithIds.put(ViewIds.order_id_text, 13);
        sViewsWithIds.put(ViewIds.status_text, 14);
        sViewsWithIds.put(ViewIds.rv_list_items, 15);
        sViewsWithIds.put(ViewIds.btn_with_bg, 16);
        sViewsWithIds.put(ViewIds.btn_with_dark_bg, 17);
        sViewsWithIds.put(ViewIds.btn_without_bg, 18);
        sViewsWithIds.put(ViewIds.timeLineOption, 19);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }
}
