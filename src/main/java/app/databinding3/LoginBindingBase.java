package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.SocialLoginOtpViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_social_login_otp layout, bound by OtpLoginBinding2: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
  @NonNull
  public final View apiErrorView;

  @NonNull
  public final TextInputLayout confirmInputPassword;

  @NonNull
  public final LatoEditText firstField;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final LatoEditText passwordField;

  @NonNull
  public final LatoTextView phone;

  @NonNull
  public final LatoTextView phoneNumberText;

  @NonNull
  public final LatoTextView resendButton;

  @NonNull
  public final LatoTextView regionNumber;

  @NonNull
  public final LatoTextView sendOtp;

  @NonNull
  public final LinearLayout socialViewContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView submitButton;

  @NonNull
  public final LatoEditText otpOne;

  @NonNull
  public final LatoEditText otpTwo;

  @NonNull
  public final LatoEditText otpThree;

  @NonNull
  public final LatoEditText otpFour;

  @NonNull
  public final LatoEditText otpFive;

  @NonNull
  public final LatoEditText otpSix;

  @NonNull
  public final LatoTextView waitingOtp;

  protected SocialLoginOtpViewModel viewModel;

  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View apiErrorView,
      TextInputLayout confirmInputPassword,
      LatoEditText firstField,
      TextInputLayout inputPassword,
      View networkErrorView,
      LatoEditText passwordField,
      LatoTextView phone,
      LatoTextView phoneNumberText,
      LatoTextView resendButton,
      LatoTextView regionNumber,
      LatoTextView sendOtp,
      LinearLayout socialViewContent,
      Toolbar toolbar,
      LatoTextView submitButton,
      LatoEditText otpOne,
      LatoEditText otpTwo,
      LatoEditText otpThree,
      LatoEditText otpFour,
      LatoEditText otpFive,
      LatoEditText otpSix,
      LatoTextView waitingOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorView = apiErrorView;
    this.confirmInputPassword = confirmInputPassword;
    this.firstField = firstField;
    this.inputPassword = inputPassword;
    this.networkErrorView = networkErrorView;
    this.passwordField = passwordField;
    this.phone = phone;
    this.phoneNumberText = phoneNumberText;
    this.resendButton = resendButton;
    this.regionNumber = regionNumber;
    this.sendOtp = sendOtp;
    this.socialViewContent = socialViewContent;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.otpOne = otpOne;
    this.otpTwo = otpTwo;
    this.otpThree = otpThree;
    this.otpFour = otpFour;
    this.otpFive = otpFive;
    this.otpSix = otpSix;
    this.waitingOtp = waitingOtp;
  }

  public abstract void setViewModel(SocialLoginOtpViewModel viewModel);
}
