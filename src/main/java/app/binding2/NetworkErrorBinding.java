/*
 * Connects six call-control views of a video consultation layout to a VideoConsultationViewModel.
 * The constructor resolves 14 view slots through mapBindings, passes them to the
 * ActivityVideoBinding base and creates one numbered PositionClickListener per control.
 * executeBindings attaches those listeners on a full pass, and onItemClick maps each number to a
 * view-model call such as switching the camera or hanging up. No text or visibility is bound to
 * the model, so setting a model only changes what later clicks reach.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.ViewIds;
import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.VideoConsultationViewModel;

public class NetworkErrorBinding extends ActivityVideoBinding implements PositionClickListener.OnPositionClick {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by view id, in slots 7 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * One listener per control, created once. The number in the field name differs from its source
     * id (mCallback3 carries id 1), so match a listener by its id, not its name.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The casts in the private constructor rely on these numbers; for example, slot 12,
        // alert_poor_network, is cast to CardView.
        sViewsWithIds.put(ViewIds.network_error_view, 7);
        sViewsWithIds.put(ViewIds.subscriber_container, 8);
        sViewsWithIds.put(ViewIds.lLayout_top, 9);
        sViewsWithIds.put(ViewIds.publisher_container, 10);
        sViewsWithIds.put(ViewIds.hide_publisher_container, 11);
        sViewsWithIds.put(ViewIds.alert_poor_network, 12);
        sViewsWithIds.put(ViewIds.txt_error_reason, 13);
    }

    public NetworkErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: 0 is the root FrameLayout, 1 to 6 are the six ImageView controls and
        // 7 to 13 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (CardView) bindings[12], (FrameLayout) bindings[11], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[9], (View) bindings[7], (FrameLayout) bindings[10], (FrameLayout) bindings[8], (LatoTextView) bindings[13]);
        // All bits stay set until invalidateAll replaces them with bit 2.
        this.mDirtyFlags = -1;
        this.controlView1.setTag(null);
        this.videoToggleIcon.setTag(null);
        this.controlView5.setTag(null);
        this.controlView6.setTag(null);
        this.micToggleIcon.setTag(null);
        this.controlView2.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback7 = new PositionClickListener(this, 5);
        this.mCallback8 = new PositionClickListener(this, 6);
        this.mCallback5 = new PositionClickListener(this, 3);
        this.mCallback6 = new PositionClickListener(this, 4);
        this.mCallback3 = new PositionClickListener(this, 1);
        this.mCallback4 = new PositionClickListener(this, 2);
        // Schedules the first pass with bit 2 so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies under the videoViewModel id, the same id setVariable accepts.
        notifyPropertyChanged(app.consult.BR.videoViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags together under the lock makes bits set during the pass
        // start another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation. Id 1 is controlView1, 2
        // controlView2, 3 videoToggleIcon, 4 micToggleIcon, 5 controlView5 and 6
        // controlView6.
        if ((2 & dirtyFlags) != 0) {
            this.controlView1.setOnClickListener(this.mCallback3);
            this.videoToggleIcon.setOnClickListener(this.mCallback5);
            this.controlView5.setOnClickListener(this.mCallback7);
            this.controlView6.setOnClickListener(this.mCallback8);
            this.micToggleIcon.setOnClickListener(this.mCallback6);
            this.controlView2.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        VideoConsultationViewModel binding;
        switch (sourceId) {
            case 1:
                binding = this.viewModel;
                if (binding != null) {
                    binding.checkPermissionsAndJoin();
                    return;
                }
                return;
            case 2:
                binding = this.viewModel;
                if (binding != null) {
                    binding.switchCamera();
                    return;
                }
                return;
            case 3:
                binding = this.viewModel;
                if (binding != null) {
                    binding.toggleCamera();
                    return;
                }
                return;
            case 4:
                binding = this.viewModel;
                if (binding != null) {
                    binding.toggleMicrophone();
                    return;
                }
                return;
            case 5:
                binding = this.viewModel;
                if (binding != null) {
                    binding.checkPermissionsForView();
                    return;
                }
                return;
            case 6:
                binding = this.viewModel;
                if (binding != null) {
                    binding.hangUp();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (app.consult.BR.videoViewModel == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
            return true;
        }
        return false;
    }
}
