/*
 * Binds a one-time-password screen to its view model. The constructor builds three click callbacks
 * and a text watcher, each tagged with a source number that routes events back to onClick or
 * onItemTextChanged, which forward them to the current view model. executeBindings attaches those
 * listeners only on a full refresh, because they read the view model at event time. It sets the
 * message text whenever a new view model or a full refresh is pending. Bit 0x1 marks a new view
 * model and 0x2 a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BindingBR;
import app.resources2.ViewIds;
import app.ui.textwatch.ClickCallback;
import app.ui.textwatch.TextChangeForwarder;
import app.viewmodel3.CashOnDeliveryOtpAuthViewModel;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class OtpAuthBinding extends OtpAuthBindingBase implements ClickCallback.Listener, TextChangeForwarder.ItemTextChangeListener
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener closeClickCallback;
    @Nullable
    private final View.OnClickListener resendClickCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged otpTextWatcher;
    @Nullable
    private final View.OnClickListener skipClickCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public OtpAuthBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Full-refresh bit: it reattaches the listeners and reloads the message.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    public void setViewModel(@Nullable final CashOnDeliveryOtpAuthViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Marks only the message text; the listeners need no reattaching because they look up
            // this.viewModel when fired.
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BindingBR.viewModel);
        super.requestRebind();
    }

    // sourceId is the number each callback was created with in the constructor
    @Override
    public final void onClick(final int sourceId, final View view)
    {
        // Source 1 (back button) calls onSkipClicked, 3 (submit button) calls onCloseClicked and 4
        // (resend button) calls onResendClicked. Any other number, or a null view model, does
        // nothing.
        if (sourceId != 1)
        {
            if (sourceId != 3)
            {
                if (sourceId == 4)
                {
                    final CashOnDeliveryOtpAuthViewModel viewModel = this.viewModel;
                    if (viewModel != null)
                    {
                        viewModel.onResendClicked();
                    }
                }
            }
            else
            {
                final CashOnDeliveryOtpAuthViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null)
                {
                    viewModel2.onCloseClicked();
                }
            }
        }
        else
        {
            final CashOnDeliveryOtpAuthViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null)
            {
                viewModel3.onSkipClicked();
            }
        }
    }

    @Override
    public final void onItemTextChanged(final int sourceId, final CharSequence charSequence, final int start, final int before, final int count)
    {
        // The source number and change details are ignored; any edit only asks the view model to
        // refresh its verify button state, and nothing happens without a view model.
        final CashOnDeliveryOtpAuthViewModel viewModel = this.viewModel;
        if (viewModel != null)
        {
            viewModel.updateVerifyButtonState();
        }
    }

    @Override
    protected void executeBindings()
    {
        final long mDirtyFlags;
        synchronized (this)
        {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CashOnDeliveryOtpAuthViewModel viewModel = this.viewModel;
        String getOtpSentMessage = null;
        // Read under either bit; with no view model the message passed on stays null.
        if ((mDirtyFlags & 0x3) != 0x0L && viewModel != null)
        {
            getOtpSentMessage = viewModel.getOtpSentMessage();
        }
        // Listener wiring depends on nothing that changes, so it runs only on a full refresh,
        // which the constructor triggers.
        if ((mDirtyFlags & 0x2) != 0x0L)
        {
            this.resendButton.setOnClickListener(this.resendClickCallback);
            // Only the on-text-changed slot is set; the before, after and attribute-changed
            // listeners are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpEditText, null, this.otpTextWatcher, null, null);
            this.backButton.setOnClickListener(this.skipClickCallback);
            this.submitButton.setOnClickListener(this.closeClickCallback);
        }
        if ((mDirtyFlags & 0x3L) != 0x0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, getOtpSentMessage);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0;
        }
    }

    private OtpAuthBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array)
    {
        // Slot order: 5 resend, 3 OTP field, 1 back, 0 root, 4 submit, 6 header, 2 message, 7
        // timer.
        super(bindingComponent, root, 0, (LatoTextView) array[5], (LatoEditText) array[3], (ImageView) array[1], (CoordinatorLayout) array[0], (
                LatoTextView) array[4], (LatoTextView) array[6], (LatoTextView) array[2], (LatoTextView) array[7]);
        this.resendButton.setTag(null);
        this.otpEditText.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so the first pass attaches non-null listeners; the numbers
        // given here are the source numbers onClick and onItemTextChanged receive.
        this.skipClickCallback = new ClickCallback(this, 1);
        this.closeClickCallback = new ClickCallback(this, 3);
        this.resendClickCallback = new ClickCallback(this, 4);
        this.otpTextWatcher = new TextChangeForwarder(this, 2);
        this.invalidateAll();
    }

    static
    {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.tv_otp_auth_cod_header, 6);
        sViewsWithIds.put(ViewIds.tv_otp_auth_cod_time, 7);
        sIncludes = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is accepted; another value type fails the cast with a ClassCastException.
        if (BindingBR.viewModel == variableId) {
            setViewModel((CashOnDeliveryOtpAuthViewModel) variable);
            return true;
        }
        return false;
    }
}
