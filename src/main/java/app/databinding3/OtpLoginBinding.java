package app.databinding3;

import android.view.View;
import androidx.annotation.Nullable;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.SignInWithOtpViewModel;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_signin_with_otp layout, bound by SignOtpBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class OtpLoginBinding extends ViewDataBinding {
  @NonNull
  public final View apiErrorView;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final LatoTextView or;

  @NonNull
  public final LatoTextView phone;

  @NonNull
  public final LatoTextView headerText;

  @NonNull
  public final LatoTextView resendText;

  @NonNull
  public final LatoTextView regionNumber;

  @NonNull
  public final LatoTextView sendOtp;

  @NonNull
  public final ScrollView signOtpViewContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView submitText;

  @NonNull
  public final LatoEditText otpDigit1;

  @NonNull
  public final LatoEditText otpDigit2;

  @NonNull
  public final LatoEditText otpDigit3;

  @NonNull
  public final LatoEditText otpDigit4;

  @NonNull
  public final LatoEditText otpDigit5;

  @NonNull
  public final LatoEditText otpDigit6;

  @NonNull
  public final LatoTextView waitingOtp;

  protected SignInWithOtpViewModel viewModel;

  protected OtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View apiErrorView,
      View networkErrorView,
      LatoTextView or,
      LatoTextView phone,
      LatoTextView headerText,
      LatoTextView resendText,
      LatoTextView regionNumber,
      LatoTextView sendOtp,
      ScrollView signOtpViewContent,
      Toolbar toolbar,
      LatoTextView submitText,
      LatoEditText otpDigit1,
      LatoEditText otpDigit2,
      LatoEditText otpDigit3,
      LatoEditText otpDigit4,
      LatoEditText otpDigit5,
      LatoEditText otpDigit6,
      LatoTextView waitingOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorView = apiErrorView;
    this.networkErrorView = networkErrorView;
    this.or = or;
    this.phone = phone;
    this.headerText = headerText;
    this.resendText = resendText;
    this.regionNumber = regionNumber;
    this.sendOtp = sendOtp;
    this.signOtpViewContent = signOtpViewContent;
    this.toolbar = toolbar;
    this.submitText = submitText;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpDigit5 = otpDigit5;
    this.otpDigit6 = otpDigit6;
    this.waitingOtp = waitingOtp;
  }

  public abstract void setViewModel(@Nullable SignInWithOtpViewModel ViewModel);
}
