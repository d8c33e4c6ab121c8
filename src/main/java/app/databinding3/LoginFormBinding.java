/*
 * Abstract data binding exposing, as public final fields, three LatoEditText inputs with their
 * TextInputLayout wrappers, an overlay, a toolbar and a submit text, bound to a
 * ChangePasswordViewModel. The views are fixed at construction. The view model sits in a protected
 * field that setViewModel, implemented by the subclass, fills.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel.ChangePasswordViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {
  protected ChangePasswordViewModel viewModel;

  public final View overlay;

  /**
   * Entered text is read from the LatoEditText fields, while error and hint display belongs to the
   * matching TextInputLayout fields below.
   */
  public final LatoEditText emailInput;

  public final LatoEditText passwordInput;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout phoneLayout;

  public final View divider;

  public final LatoEditText phoneInput;

  public final RelativeLayout container;

  public final Toolbar toolbar;

  /**
   * A LatoTextView rather than a Button, so any click handling is attached to this text view
   * directly.
   */
  public final LatoTextView submit;

  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, LatoEditText emailInput, LatoEditText passwordInput,
      TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout phoneLayout,
      View divider, LatoEditText phoneInput, RelativeLayout container, Toolbar toolbar,
      LatoTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.divider = divider;
    this.phoneInput = phoneInput;
    this.container = container;
    this.toolbar = toolbar;
    this.submit = submit;
  }

  public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
