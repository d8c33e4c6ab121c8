/*
 * Wraps a loading placeholder layout whose only named view is a ShimmerFrameLayout at slot 1, with
 * the root LinearLayout at slot 0 kept locally. It binds no data: invalidateAll sets a single
 * flag, executeBindings clears it, and setVariable refuses every id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class HospitalShimmerBindingImpl extends ConsultationHospitalShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The single mapped id fills slot 1 of the two-slot array that mapBindings returns.
        viewsWithIds.put(R.id.consultationHospitalShimmer, 1);
    }

    private final android.widget.LinearLayout contentLayout;

    private long dirtyFlags = -1L;

    public HospitalShimmerBindingImpl(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no view model to track separately.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared and no view is touched; this binding never starts or stops the
            // shimmer.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private HospitalShimmerBindingImpl(final DataBindingComponent component,
                                       final View view, final Object[] args) {
        // Slot 1 is passed to the superclass, which holds the shimmer view for callers.
        super(component, view, 0, (ShimmerFrameLayout) args[1]);
        this.contentLayout = (LinearLayout) args[0];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }
}
