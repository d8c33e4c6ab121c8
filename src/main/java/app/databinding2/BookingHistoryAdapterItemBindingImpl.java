/*
 * Binds a card layout with four text views and no layout variables. The public constructor lets
 * the data binding library walk the view tree into a five-slot array, and the private constructor
 * hands those views to the base class. The dirty flag then only records whether a rebind is
 * pending, because executeBindings sets no view values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class BookingHistoryAdapterItemBindingImpl extends PriceCardLayoutBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a rebind is reported as pending from construction; the
     * constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public BookingHistoryAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private BookingHistoryAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, and slots 1 to 4 come from sViewsWithIds, so tvTime lands in
        // bindings[3]. The base constructor takes them in the order 0, 2, 4, 1, 3, not in slot
        // order.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[3]
        );
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.tvTestName, 1);
        sViewsWithIds.put(ViewIds.tvLabName, 2);
        sViewsWithIds.put(ViewIds.tvTime, 3);
        sViewsWithIds.put(ViewIds.tvStatus, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
