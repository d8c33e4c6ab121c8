/*
 * Wires nine binding slots: the root, seven views and an included layout held as a nested
 * PrescriptionDetailBinding. The static include table tells mapBindings where that layout sits.
 * The private constructor casts each slot into the base fields and registers the nested binding.
 * invalidateAll, hasPendingBindings and executeBindings each forward to stepItem, so both bindings
 * are invalidated, checked and run together.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutRes;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.VerticalDottedLineView;

/**
 * Binding of the adapter_track_order_status_item layout. The layout has no bound expressions: each
 * view is found by its binding tag and handed to DottedTimelineBinding, and the caller fills the
 * views.
 */
public class TrackOrderStatusBindingImpl extends DottedTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Nine entries, one per slot. setIncludes at index 0 says the root holds one include of
        // the named layout, whose binding lands in slot 4, and the constructor casts that slot to
        // PrescriptionDetailBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_track_order_process_status"}, new int[] {4}, new int[] {LayoutRes.layout_track_order_process_status});
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public TrackOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TrackOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (PrescriptionDetailBinding) bindings[4]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[7]
                , (VerticalDottedLineView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        // Makes this binding stepItem's container, so a rebind request inside the included layout
        // goes through this outer binding.
        setContainedBinding(this.stepItem);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.dottedLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The nested binding is invalidated too, so a full rebind also redoes the included layout.
        stepItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here: with mDirtyFlags at 0 but stepItem
        // dirty, this still returns true.
        if (stepItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Runs stepItem's bindings after clearing this binding's flag, so one
        // executePendingBindings call flushes both.
        executeBindingsOn(stepItem);
    }
}
