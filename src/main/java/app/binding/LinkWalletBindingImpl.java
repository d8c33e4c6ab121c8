/*
 * Binds a wallet-link OTP screen to a LinkWalletViewModel. A two-bit dirty mask decides what
 * executeBindings refreshes. A full invalidation attaches click listeners to the send label and
 * submit button, and any dirty state copies three model strings into untagged text views. Clicks
 * come back through onClick with source id 1 or 2 and call the matching model action. setViewModel
 * and invalidateAll only set bits and request a rebind, and the view work happens later in
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ordersuccess.LinkWalletViewModel;
import app.payment2.BR;
import app.payment2.Ids;

import app.callback.ClickHandler;

public class LinkWalletBindingImpl extends LinkWalletBinding
        implements ClickHandler.ClickListener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The ids listed here fill slots 6 to 14. Slots 0 to 5 are read in the constructor without an
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LatoTextView mboundView1;
    
    private final LatoTextView mboundView2;
    
    private final LatoTextView mboundView3;
    
    /**
     * Attached to submitOtpButton and built with source id 1, which onClick maps to
     * verifyOtpAndProceed.
     */
    private final View.OnClickListener mCallback25;
    
    /**
     * Attached to sendOtpLabel and built with source id 2, which onClick maps to
     * initiateWalletLink.
     */
    private final View.OnClickListener mCallback26;
    /**
     * Bit 1 means the view model changed and bit 2 means full invalidation. The starting value of
     * -1 makes hasPendingBindings true before the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(Ids.api_error_view, 6);
        sViewsWithIds.put(Ids.network_error_view, 7);
        sViewsWithIds.put(Ids.lyt_frame, 8);
        sViewsWithIds.put(Ids.toolbar, 9);
        sViewsWithIds.put(Ids.mainLayout, 10);
        sViewsWithIds.put(Ids.img_link_wallet, 11);
        sViewsWithIds.put(Ids.input_layout_link_wallet_otp, 12);
        sViewsWithIds.put(Ids.edt_txt_link_wallet_otp, 13);
        sViewsWithIds.put(Ids.otpTimer, 14);
    }

    public LinkWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending model bit is dropped. executeBindings
            // still refreshes the texts because its mask of 3 also covers bit 2. For example,
            // flags 1 become 2, and 3 & 2 is nonzero.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable LinkWalletViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORing keeps a pending full-invalidation bit. Flags of 2 become 3, so both the
            // listeners and the texts are applied in the next pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final void onClick(int sourceId, View view) {
        // Any source id other than 1 or 2 is ignored. A click while no model is set does nothing.
        if(sourceId != 1){
            if(sourceId == 2) {
                LinkWalletViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.initiateWalletLink();
                }
            }
        } else {
            LinkWalletViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.verifyOtpAndProceed();
            }
        }
    }

    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setViewModel arriving during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LinkWalletViewModel viewModel = this.viewModel;
        // A nonzero value here means either a new model or a full invalidation. Both cases refresh
        // the three texts.
        long viewModelDirty = 3L & dirtyFlags;
        String message = null;
        String title = null;
        String label = null;
        // With a null model the strings stay null, so the three text views are cleared rather than
        // keeping old values.
        if (viewModelDirty != 0L && viewModel != null) {
            String viewModelMessage = viewModel.getOtpSentMessage();
            String viewModelTitle = viewModel.getPaymentGatewayKey();
            label = viewModel.getCustomerMobileNo();
            message = viewModelMessage;
            title = viewModelTitle;
        }

        // Listeners are attached only on full invalidation. They read this.viewModel at click
        // time, so swapping models needs no reattachment.
        if ((2L & dirtyFlags) != 0L) {
            this.sendOtpLabel.setOnClickListener(this.mCallback26);
            this.submitOtpButton.setOnClickListener(this.mCallback25);
        }

        if (viewModelDirty != 0L) {
            // Slot 1 shows the payment gateway key, slot 2 the OTP-sent message and slot 3 the
            // customer mobile number.
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, message);
            TextViewBindingAdapter.setText(this.mboundView3, label);
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private LinkWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are remapped to the base parameter order. Slot 0 becomes contentLayout, 4 the
        // submit button and 5 the send label, and slots 6 to 14 come from the id table.
        super(bindingComponent, root, 0, (View) bindings[6], (LatoTextView) bindings[5], (LatoEditText) bindings[13], (ImageView) bindings[11], (TextInputLayout) bindings[12], (FrameLayout) bindings[8], (LinearLayout) bindings[0], (LinearLayout) bindings[10], (View) bindings[7], (LatoTextView) bindings[14], (LatoTextView) bindings[4], (Toolbar) bindings[9]);
        this.sendOtpLabel.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView1 = (LatoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LatoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LatoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.submitOtpButton.setTag(null);
        this.setRootTag(root);
        // The click handlers are created before invalidateAll requests the first rebind, so they
        // already exist when that pass attaches them.
        this.mCallback25 = new ClickHandler(this, 1);
        this.mCallback26 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. The value is cast without a check, so a
        // different type fails with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LinkWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
