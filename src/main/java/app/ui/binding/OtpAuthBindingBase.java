/*
 * Declares the views of the OTP screen binding and the bindable view model. The views are the
 * entry field, root layout, back, resend and submit controls, and the header, message and timer
 * texts. Subclasses set the view model through setViewModel and read it when binding and when
 * listeners fire. The constructor sets up ViewDataBinding and then stores each view once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.CashOnDeliveryOtpAuthViewModel;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class OtpAuthBindingBase extends ViewDataBinding
{
    @NonNull
    public final LatoEditText otpEditText;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LatoTextView resendButton;
    @NonNull
    public final LatoTextView submitButton;
    @NonNull
    public final LatoTextView headerText;
    /**
     * Protected so the subclass's click and text callbacks can read whichever instance is current
     * at event time; it may be null.
     */
    @Bindable
    protected CashOnDeliveryOtpAuthViewModel viewModel;
    @NonNull
    public final LatoTextView messageText;
    @NonNull
    public final LatoTextView timerText;

    protected OtpAuthBindingBase(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final LatoTextView resendButton, @NonNull
    final LatoEditText otpEditText, @NonNull final ImageView backButton, @NonNull final CoordinatorLayout rootLayout, @NonNull final LatoTextView submitButton, @NonNull
    final LatoTextView headerText, @NonNull final LatoTextView messageText, @NonNull final LatoTextView timerText)
    {
        super(bindingComponent, root, localFieldCount);
        this.resendButton = resendButton;
        this.otpEditText = otpEditText;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.headerText = headerText;
        this.messageText = messageText;
        this.timerText = timerText;
    }

    /**
     * In OtpAuthBinding this stores the model, marks its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable final CashOnDeliveryOtpAuthViewModel viewModel);
}
