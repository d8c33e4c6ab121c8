/*
 * Wraps an inflated order-item layout so its child views can be reached as typed fields of
 * AssignPrescriptionBinding, without binding any data to them. The public constructor has
 * mapBindings collect twelve view slots. The private constructor then casts each slot to its field
 * type and clears the card's binding tag, and invalidateAll schedules a rebind. No variables or
 * observed fields exist here, so executeBindings only resets mDirtyFlags, which is the value
 * hasPendingBindings reads.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class EhrOrderItemBinding extends AssignPrescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent because mapBindings
     * finds that view by its binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.img_ehr_assignment_prescription, 1);
        sViewsWithIds.put(ViewIds.tv_ehr_prescription_count, 2);
        sViewsWithIds.put(ViewIds.tv_ehr_medicine_order, 3);
        sViewsWithIds.put(ViewIds.txt_online, 4);
        sViewsWithIds.put(ViewIds.tv_ehr_text_order_date, 5);
        sViewsWithIds.put(ViewIds.tv_medicine_date, 6);
        sViewsWithIds.put(ViewIds.tv_order_id, 7);
        sViewsWithIds.put(ViewIds.tv_order_id_value, 8);
        sViewsWithIds.put(ViewIds.rv_ehr_medicine_item, 9);
        sViewsWithIds.put(ViewIds.tv_select_user, 10);
        sViewsWithIds.put(ViewIds.spinner, 11);
    }

    public EhrOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve is the slot count: the ids below fill slots 1 to 11 and the tagged card fills
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EhrOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[0], (RecyclerView) bindings[9], (AppCompatSpinner) bindings[11], (LatoTextView) bindings[3], (LatoTextView) bindings[2], (LatoTextView) bindings[5], (LatoTextView) bindings[6], (LatoTextView) bindings[7], (LatoTextView) bindings[8], (LatoTextView) bindings[10], (LatoTextView) bindings[4]);

        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
