/*
 * Holds final references to the views of a wallet-link OTP screen: the two error views, the OTP
 * input field and its layout, the timer, the send label and submit button, an image, the toolbar
 * and two layouts. It also holds the LinkWalletViewModel, which subclasses assign and getViewModel
 * reads back.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.ordersuccess.LinkWalletViewModel;

public abstract class LinkWalletBinding extends ViewDataBinding {
    public final View apiErrorView;
    public final LatoEditText otpInputField;
    public final ImageView linkWalletImage;
    public final TextInputLayout otpInputLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout mainLayout;
    public final View networkErrorView;
    public final LatoTextView otpTimerView;
    public final LatoTextView submitOtpButton;
    public final LatoTextView sendOtpLabel;
    public final Toolbar toolbar;
    protected LinkWalletViewModel viewModel;

    /**
     * The parameter order differs from the field order. sendOtpLabel comes second, contentLayout
     * before mainLayout, and toolbar last, so a subclass must match these positions or views end
     * up in the wrong fields.
     */
    protected LinkWalletBinding(Object bindingComponent, View root, int localFieldCount, View apiErrorView, LatoTextView sendOtpLabel, LatoEditText otpInputField, ImageView linkWalletImage, TextInputLayout otpInputLayout, FrameLayout frameLayout, LinearLayout contentLayout, LinearLayout mainLayout, View networkErrorView, LatoTextView otpTimerView, LatoTextView submitOtpButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.apiErrorView = apiErrorView;
        this.otpInputField = otpInputField;
        this.linkWalletImage = linkWalletImage;
        this.otpInputLayout = otpInputLayout;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.networkErrorView = networkErrorView;
        this.otpTimerView = otpTimerView;
        this.submitOtpButton = submitOtpButton;
        this.sendOtpLabel = sendOtpLabel;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LinkWalletViewModel viewModel);

    /**
     * Returns whatever the subclass last stored, or null before any model has been set.
     */
    public LinkWalletViewModel getViewModel() {
        return viewModel;
    }
}
