/*
 * Binds a coupon-list layout: it maps three views, attaches one click listener to the image, and
 * forwards taps to the CouponListViewModel's onViewAllClick. Dirty bits drive the work:
 * invalidateAll sets bit 0x2, setViewModel sets 0x1, and executeBindings reattaches the listener
 * only when 0x2 is set, because the click handler reads the current model at tap time. The
 * constructor calls invalidateAll last so the first rebind installs the listener.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;

import consultation.vm.CouponListViewModel;

public class CouponListBindingImpl extends ChatListBinding implements PositionClickListener.OnPositionClick {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 2 is found by view id; slots 0 and 1 are located through tags the layout puts on
        // those views.
        viewsWithIds.put(ViewIds.coupon_list, 2);
    }

    // listeners
    private final View.OnClickListener viewAllCallback;

    public CouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array, indices 0 to 2, matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clearing the lookup tags once the views are mapped leaves each view's tag free for other
        // uses.
        this.imageView.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        // listeners
        viewAllCallback = new PositionClickListener(this, 1);
        // Sets bit 0x2 and requests the first rebind, which attaches viewAllCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any pending 0x1 is dropped because a full rebind covers it.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((CouponListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponListViewModel viewModel) {
        this.listViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed, but executeBindings here does not test it, so
            // setting a model touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceFlag, android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same model; with no model the
        // tap does nothing.
        CouponListViewModel viewModel = listViewModel;
        // viewModel != null
        if (viewModel != null) {
            viewModel.onViewAllClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so a flag set while binding runs is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.viewAllCallback);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
