/*
 * Binds a booking-day item layout: a LinearLayout root holding a CardView and a LatoTextView, both
 * handed to CardTextBinding. It declares no variables and binds no expressions, so its dirty flag
 * only records whether the first binding pass is still pending: the constructor marks it dirty,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

public class BookingDayBinding extends CardTextBinding {

    private final LinearLayout outerLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.cardBooking, 1);
        sViewsWithIds.put(ViewIds.text_dayBooking, 2);
    }

    public BookingDayBinding(DataBindingComponent binder, View view) {
        // Three slots: 0 is the root, and 1 and 2 come from the id table above.
        this(binder, view, mapBindings(binder, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private BookingDayBinding(DataBindingComponent binder, View view, Object[] bindings) {
        super(binder, view, 0, (CardView) bindings[1], (LatoTextView) bindings[2]);

        outerLayout = (LinearLayout) bindings[0];
        outerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call reports false.
        return false;
    }
}
