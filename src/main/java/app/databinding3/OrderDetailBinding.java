/*
 * Binds an order summary card: eleven views found by id, among them a RecyclerView and two
 * buttons, are passed with the CardView root to AbstractOrderDetailBinding. The binding sets no
 * view properties. mDirtyFlags only records whether a rebind is still pending between the
 * constructor's invalidateAll and the next executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class OrderDetailBinding extends AbstractOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 come from this table; with the root in slot 0 the array needs the 12 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.tv_person_name, 1);
        sViewsWithIds.put(ViewIds.calendarIcon, 2);
        sViewsWithIds.put(ViewIds.appointmentDate, 3);
        sViewsWithIds.put(ViewIds.orderPlacedOn, 4);
        sViewsWithIds.put(ViewIds.tv_order_status, 5);
        sViewsWithIds.put(ViewIds.purchaseDate, 6);
        sViewsWithIds.put(ViewIds.tv_write_review, 7);
        sViewsWithIds.put(ViewIds.tv_doctor_consultation, 8);
        sViewsWithIds.put(ViewIds.rv_item_list, 9);
        sViewsWithIds.put(ViewIds.btn_view_order, 10);
        sViewsWithIds.put(ViewIds.btn_track_order, 11);
    }

    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. A new view must be placed
        // where the parent expects it and cast from its own slot.
        super(bindingComponent, root, 0,
                (LatoTextView) bindings[3],
                (Button) bindings[11],
                (Button) bindings[10],
                (ImageView) bindings[2],
                (CardView) bindings[0],
                (LatoTextView) bindings[4],
                (LatoTextView) bindings[6],
                (RecyclerView) bindings[9],
                (LatoTextView) bindings[8],
                (LatoTextView) bindings[5],
                (LatoTextView) bindings[1],
                (LatoTextView) bindings[7]
         );
        orderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected void executeBindings() {
        // Nothing else happens in executeBindings, so clearing the flags is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with the single bit 1. hasPendingBindings only
            // tests for nonzero, so either value reads as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
