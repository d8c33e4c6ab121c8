/*
 * Binds a hospital list screen to a HospitalListViewModel and routes taps on its image to the
 * model. setViewModel, or setVariable, stores the model in the base class field, marks bit 0x1
 * dirty and requests a rebind; invalidateAll marks bit 0x2. executeBindings reads and clears both
 * bits under the lock, and only on bit 0x2 attaches one shared click listener to the image. A tap
 * lands in onItemClick, which reads the current model and asks it to clear its selected hospital.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.HospitalListViewModel;

public class HospitalListBinding extends OrderTrackingBaseBinding implements PositionClickListener.OnPositionClick{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 2 to 7. Slot 1 is the image, found by its tag, and slot 0 is the root
     * FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.history_api_error_view, 2);
        sViewsWithIds.put(ViewIds.history_network_error_view, 3);
        sViewsWithIds.put(ViewIds.lyt_consultation_plan, 4);
        sViewsWithIds.put(ViewIds.txt_hospital_title, 5);
        sViewsWithIds.put(ViewIds.txt_hospital_desc, 6);
        sViewsWithIds.put(ViewIds.list_hospitals, 7);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Built once with this binding as its click target; executeBindings reattaches this same
     * instance each time.
     */
    @NonNull
    private final android.view.View.OnClickListener callback;


    public HospitalListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The eight-slot array from mapBindings is cast in the base constructor's parameter order, not
     * in slot order.
     */
    private HospitalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and replaces any pending 0x1, so the next pass reattaches the listener.
     * Losing 0x1 changes nothing, because executeBindings does no work for that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        return false;
    }

    /**
     * Example: called after the first pass, this moves the flags from 0 to 0x1. executeBindings
     * then finds 0x1 & 0x2 == 0 and leaves the view alone, yet the next tap already uses the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable HospitalListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the hospitalListViewModel id, the same id that setVariable
        // accepts.
        notifyPropertyChanged(BR.hospitalListViewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. Later model changes need no reattach, since
        // the click reads viewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // localize variables for thread safety
        consultation.vm.HospitalListViewModel viewModel = this.viewModel;

        // With no model set, a tap does nothing.
        if (viewModel != null) {
            viewModel.clearSelectedHospital();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this one id is accepted. A value of another type under it fails the cast with a
        // ClassCastException.
        if (BR.hospitalListViewModel == variableId) {
            setViewModel((HospitalListViewModel) variable);
            return true;
        }
        return false;
    }
}
