/*
 * Wraps an inflated scheduled-bookings row: the public constructor collects its tagged views into
 * a five-slot array, the private one passes slots 1 to 4 to the base class and clears every tag,
 * and invalidateAll schedules one pass. With no bound expressions, that pass only clears
 * mDirtyFlags.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the scheduled_bookings_item layout. The layout has no bound expressions: each view is
 * found by its binding tag and handed to ScheduledBookingsItemBinding, and the caller fills the views.
 */
public class ScheduledBookingsItemBindingImpl extends ScheduledBookingsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Nonzero means a pass is pending. invalidateAll sets it to 1 and executeBindings resets it to
     * 0, so hasPendingBindings is true only between those two calls.
     */
    private long mDirtyFlags = -1L;

    public ScheduledBookingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScheduledBookingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 become labText, timeText, priceText and extraText in that order. All four
        // are TextView, so the views are matched by slot position, not by type.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.labText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id returns false.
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
}
