/*
 * Binds a pincode entry layout to a PinCodeViewModel and a PinCodeCallback, routing clicks and
 * text edits to them through numbered listeners. Three dirty bits drive executeBindings: 0x1 when
 * the callback is set, 0x2 when the view model is set, and 0x4 on invalidateAll. Listeners and the
 * text watcher are attached only on a pass with 0x4, while the message text is re-read whenever
 * 0x2 or 0x4 is set. The callbacks read the selectedAddress and viewModel fields when an event
 * fires, so replacing either needs no re-attachment.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.PositionClickListener;
import app.callback2.PositionTextWatcher;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.PinCodeViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class PincodeBinding extends PincodeSelectionBinding implements PositionClickListener.OnPositionClick, PositionTextWatcher.OnPositionTextChanged {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 come from this map; slots 0 to 5 are not in it and are the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.progress_bar, 6);
        sViewsWithIds.put(ViewIds.tv_enter_pincode_label, 7);
        sViewsWithIds.put(ViewIds.pincode_message, 8);
        sViewsWithIds.put(ViewIds.img_detect_location, 9);
    }

    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final LatoTextView mboundView2;
    private final TableRow mboundView5;
    // listeners
    private final View.OnClickListener mCallback74;
    private final TextViewBindingAdapter.OnTextChanged mCallback72;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback71;

    public PincodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PincodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            );
        this.pincodeInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obretia.netmeds.base.font.LatoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new PositionClickListener(this, 4);
        mCallback72 = new PositionTextWatcher(this, 2);
        mCallback73 = new PositionClickListener(this, 3);
        mCallback71 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass, the only kind that attaches listeners.
                mDirtyFlags = 0x4L;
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
    public void setSelectedAddress(PinCodeViewModel.PinCodeCallback SelectedAddress) {
        this.selectedAddress = SelectedAddress;
        synchronized(this) {
            // Nothing in executeBindings reads selectedAddress, so a pass triggered by this bit
            // alone changes no view; the callback is used only by listeners when an event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedAddress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PinCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 4 go to the callback and id 3 goes to the view model; id 2 is the text watcher
        // and reaches onItemTextChanged instead. A null target turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                PinCodeViewModel.PinCodeCallback selectedAddress = this.selectedAddress;
                if (selectedAddress != null) {
                    selectedAddress.onDetectLocationClick();
                }
                break;
            }
            case 3: {
                PinCodeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onApplyClicked();
                }
                break;
            }
            case 4: {
                PinCodeViewModel.PinCodeCallback selectedAddress = this.selectedAddress;
                if (selectedAddress != null) {
                    selectedAddress.onAddressClick();
                }
                break;
            }
        }
    }
    @Override
    public final void onItemTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is not checked because the text watcher is the only listener of this kind. Only
        // the new text is forwarded, and the three int arguments are dropped.
        PinCodeViewModel.PinCodeCallback selectedAddress = this.selectedAddress;
        if (selectedAddress != null) {
                    selectedAddress.onPincodeChanged(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPincodeMessage = null;
        PinCodeViewModel viewModel = this.viewModel;

        // Example: setViewModel after construction leaves 0x4 | 0x2 = 0x6, so the message is read
        // and listeners are attached in the same pass. A later setViewModel alone gives 0x2 and
        // only refreshes the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pincodeMessage
                    viewModelPincodeMessage = viewModel.getCityText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Only the on-text-changed slot is filled; the before-change, after-change and
                // inverse-binding slots are null.
                TextViewBindingAdapter.setTextWatcher(this.pincodeInput, null, mCallback72, null, null);
            this.mboundView1.setOnClickListener(mCallback71);
            this.mboundView5.setOnClickListener(mCallback74);
            this.submitButton.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the local stays null, and that null is what setText receives.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPincodeMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type for a known id throws ClassCastException; unknown ids return
        // false.
        if (BR.selectedAddress == variableId) {
            setSelectedAddress((PinCodeViewModel.PinCodeCallback) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((PinCodeViewModel) variable);
            return true;
        }
        return false;
    }
}
