/*
 * Provides typed references to the thirteen id-mapped views of a card layout under a
 * ConstraintLayout root, including a RecyclerView and an image, and binds no data to them.
 * Construction maps the views, clears the root's tag and requests one rebind. That rebind only
 * resets the dirty flag, and setVariable rejects every id, so callers fill the views directly.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class PrescriptionBinding extends AdapterMyPrescriptionsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.prescription_cv, 1);
        sViewsWithIds.put(ViewIds.constraint_l, 2);
        sViewsWithIds.put(ViewIds.fl_pres_adapter, 3);
        sViewsWithIds.put(ViewIds.prescription_image, 4);
        sViewsWithIds.put(ViewIds.recycleview_fl, 5);
        sViewsWithIds.put(ViewIds.medicine_recyclerview, 6);
        sViewsWithIds.put(ViewIds.order_date_tv, 7);
        sViewsWithIds.put(ViewIds.order_date, 8);
        sViewsWithIds.put(ViewIds.pres_status_tv, 9);
        sViewsWithIds.put(ViewIds.prescription_status, 10);
        sViewsWithIds.put(ViewIds.tv_orderId, 11);
        sViewsWithIds.put(ViewIds.tv_order_desc, 12);
        sViewsWithIds.put(ViewIds.download_pres, 13);
    }

    @NonNull
    private final ConstraintLayout boundView0;
    private long mDirtyFlags = -1L;


    public PrescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects, not in slot order, so each
        // cast must match the parent's parameter at that position.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (LatoTextView) bindings[13]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[9]
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (LatoTextView) bindings[10]
            , (FrameLayout) bindings[5]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[11]
            );
        // Slot 0 is the root view; it is kept here and not passed to the parent.
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 and requesting a rebind keeps hasPendingBindings true until
                // executeBindings clears the flag.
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
        // Nothing is observed, so field changes never trigger a rebind.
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
