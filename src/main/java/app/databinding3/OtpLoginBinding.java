/*
 * Holds typed references to the views of a one-time-code sign-in screen, plus its view model, for
 * a subclass that finds them and calls the protected constructor. The views include six edit
 * fields digit1 to digit6, a timer text, resend and send texts and error views. Binding component,
 * root and observed-field count go to ViewDataBinding first, then each view is stored once in a
 * final field. The view model stays null until assigned, and setting it is left to the abstract
 * setModel.
 */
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
  public final LatoTextView resendButton;

  @NonNull
  public final LatoTextView regionNumber;

  @NonNull
  public final LatoTextView sendOtp;

  @NonNull
  public final ScrollView otpContentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView otpFocusView;

  /**
   * digit1 to digit6 share one type and are passed in sequence, so the subclass's argument order
   * alone decides which box each field names.
   */
  @NonNull
  public final LatoEditText digit1;

  @NonNull
  public final LatoEditText digit2;

  @NonNull
  public final LatoEditText digit3;

  @NonNull
  public final LatoEditText digit4;

  @NonNull
  public final LatoEditText digit5;

  @NonNull
  public final LatoEditText digit6;

  @NonNull
  public final LatoTextView timerText;

  /**
   * Has no initializer, so it is null until a model is stored; code reading it must handle null.
   */
  protected SignInWithOtpViewModel viewModel;

  protected OtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View apiErrorView,
      View networkErrorView,
      LatoTextView or,
      LatoTextView phone,
      LatoTextView headerText,
      LatoTextView resendButton,
      LatoTextView regionNumber,
      LatoTextView sendOtp,
      ScrollView otpContentLayout,
      Toolbar toolbar,
      LatoTextView otpFocusView,
      LatoEditText digit1,
      LatoEditText digit2,
      LatoEditText digit3,
      LatoEditText digit4,
      LatoEditText digit5,
      LatoEditText digit6,
      LatoTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorView = apiErrorView;
    this.networkErrorView = networkErrorView;
    this.or = or;
    this.phone = phone;
    this.headerText = headerText;
    this.resendButton = resendButton;
    this.regionNumber = regionNumber;
    this.sendOtp = sendOtp;
    this.otpContentLayout = otpContentLayout;
    this.toolbar = toolbar;
    this.otpFocusView = otpFocusView;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.timerText = timerText;
  }

  public abstract void setModel(@Nullable SignInWithOtpViewModel ViewModel);
}
