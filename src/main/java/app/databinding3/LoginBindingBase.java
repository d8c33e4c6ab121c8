/*
 * Holds the views of a screen with text inputs, input layouts, a toolbar and labels as public
 * final fields, each set once by the protected constructor. It also has a view-model slot that
 * this class never fills; the abstract setViewModel leaves that to a subclass. It binds no values
 * itself.
 */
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
 * Base class of the activity_social_login_otp layout, bound by ActivitySocialLoginOtpBindingImpl: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
  /**
   * d and h are both View, and e and g are both TextInputLayout, so the compiler cannot catch a
   * swap within either pair.
   */
  @NonNull
  public final View d;

  @NonNull
  public final TextInputLayout e;

  @NonNull
  public final LatoEditText f;

  @NonNull
  public final TextInputLayout g;

  @NonNull
  public final View h;

  /**
   * Eight parameters, f, i and r through w, are LatoEditText, so a call that passes them out of
   * order still compiles but ties each field to another input.
   */
  @NonNull
  public final LatoEditText i;

  @NonNull
  public final LatoTextView phone;

  @NonNull
  public final LatoTextView phoneNumberText;

  @NonNull
  public final LatoTextView l;

  @NonNull
  public final LatoTextView regionNumber;

  @NonNull
  public final LatoTextView sendOtp;

  @NonNull
  public final LinearLayout o;

  @NonNull
  public final Toolbar p;

  @NonNull
  public final LatoTextView submitButton;

  @NonNull
  public final LatoEditText r;

  @NonNull
  public final LatoEditText s;

  @NonNull
  public final LatoEditText t;

  @NonNull
  public final LatoEditText u;

  @NonNull
  public final LatoEditText v;

  @NonNull
  public final LatoEditText w;

  @NonNull
  public final LatoTextView x;

  /**
   * Nothing in this class assigns viewModel, so it stays null unless a subclass stores one.
   */
  protected SocialLoginOtpViewModel viewModel;

  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View d,
      TextInputLayout e,
      LatoEditText f,
      TextInputLayout g,
      View h,
      LatoEditText i,
      LatoTextView phone,
      LatoTextView phoneNumberText,
      LatoTextView l,
      LatoTextView regionNumber,
      LatoTextView sendOtp,
      LinearLayout o,
      Toolbar p,
      LatoTextView submitButton,
      LatoEditText r,
      LatoEditText s,
      LatoEditText t,
      LatoEditText u,
      LatoEditText v,
      LatoEditText w,
      LatoTextView x) {
    // Java requires the superclass call first. The assignments after it are the only writes, since
    // every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.phone = phone;
    this.phoneNumberText = phoneNumberText;
    this.l = l;
    this.regionNumber = regionNumber;
    this.sendOtp = sendOtp;
    this.o = o;
    this.p = p;
    this.submitButton = submitButton;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
  }

  /**
   * The base class neither stores the model nor reacts to it; each subclass does that.
   */
  public abstract void setViewModel(SocialLoginOtpViewModel viewModel);
}
