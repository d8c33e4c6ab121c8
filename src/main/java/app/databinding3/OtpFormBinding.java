/*
 * Abstract base binding for a form layout inside a card and a constraint layout. The form has an
 * OTP entry view, an auto-complete input, five edit fields, six text input layouts, a submit
 * button, a progress bar, a toolbar, two dividers and title texts. Each view is a public final
 * field assigned once in the constructor, so callers reach views directly rather than looking them
 * up by id. The class binds no variables itself; a subclass resolves the views and supplies them
 * in the constructor's parameter order.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.caldebex.netmeds.kViews.CustomOtpView;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class OtpFormBinding extends ViewDataBinding {
  public final AppCompatAutoCompleteTextView autoCompleteInput;

  /**
   * Barrier and Guideline are constraint helpers that only position other views and hold no
   * content.
   */
  public final Barrier inputBarrier;

  public final Button submitButton;

  public final CustomOtpView otpView;

  public final CardView formCard;

  public final LatoEditText firstNameField;

  public final LatoEditText lastNameField;

  public final LatoEditText emailField;

  public final LatoEditText phoneField;

  public final LatoEditText passwordField;

  public final Guideline formGuideline;

  public final ConstraintLayout formContainer;

  public final ProgressBar progressIndicator;

  /**
   * The two dividers are typed as plain View, so any view type in the layout fits them.
   */
  public final View topDivider;

  public final View bottomDivider;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextInputLayout thirdInputLayout;

  public final TextInputLayout fourthInputLayout;

  public final TextInputLayout fifthInputLayout;

  public final TextInputLayout sixthInputLayout;

  public final Toolbar formToolbar;

  public final LatoTextView titleText;

  public final LatoTextView subtitleText;

  /**
   * Subclasses must pass the views in exactly this order. Many neighbouring parameters share a
   * type, such as the five edit fields and the six input layouts, so a swapped argument still
   * compiles but wires the wrong view.
   */
  protected OtpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteInput, Barrier inputBarrier, Button submitButton,
      CustomOtpView otpView, CardView formCard, LatoEditText firstNameField,
      LatoEditText lastNameField, LatoEditText emailField, LatoEditText phoneField,
      LatoEditText passwordField, Guideline formGuideline, ConstraintLayout formContainer,
      ProgressBar progressIndicator, View topDivider, View bottomDivider,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
      TextInputLayout fifthInputLayout, TextInputLayout sixthInputLayout, Toolbar formToolbar,
      LatoTextView titleText, LatoTextView subtitleText) {
    // The base class is told how many observable objects a subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteInput = autoCompleteInput;
    this.inputBarrier = inputBarrier;
    this.submitButton = submitButton;
    this.otpView = otpView;
    this.formCard = formCard;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.passwordField = passwordField;
    this.formGuideline = formGuideline;
    this.formContainer = formContainer;
    this.progressIndicator = progressIndicator;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.sixthInputLayout = sixthInputLayout;
    this.formToolbar = formToolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
