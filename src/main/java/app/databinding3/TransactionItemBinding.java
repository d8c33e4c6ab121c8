/*
 * Binds a transaction row: a type icon in a frame, name, amount, order id and date-time text
 * views, and a divider are found by id and passed to InfoTileBinding, while the LinearLayout root
 * stays here. No data is bound, so the class only keeps the dirty flag that hasPendingBindings
 * reports and executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class TransactionItemBinding extends InfoTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_tr_type, 1);
        sViewsWithIds.put(ViewIds.img_tr_type, 2);
        sViewsWithIds.put(ViewIds.tv_tr_name, 3);
        sViewsWithIds.put(ViewIds.tv_tr_amount, 4);
        sViewsWithIds.put(ViewIds.order_id, 5);
        sViewsWithIds.put(ViewIds.tv_tr_exp_date_time, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TransactionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 and the seven ids above in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Arguments are in the parent's order, so slots appear out of sequence; for example, the
        // divider from slot 7 comes first.
        super(bindingComponent, root, 0, (View) bindings[7], (FrameLayout) bindings[1], (ImageView) bindings[2], (LatoTextView) bindings[5], (LatoTextView) bindings[4], (LatoTextView) bindings[6], (LatoTextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable id is accepted by this binding.
        return false;
    }
}
