/*
 * Holds final references to an address form's views. These are pairs of LatoEditText inputs with
 * their TextInputLayout wrappers, two error views, a detect-location layout, a save text and an
 * included toolbar binding. A subclass constructor fills every field once through super. How the
 * AddressPresenter reaches the views is left to the subclass through the abstract setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.AddressPresenter;
import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_add_update_address layout, bound by AddressBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class AddressBindingBase extends ViewDataBinding {
  /**
   * Typed only as View, like networkErrorView below, so only View methods are reachable through it
   * without a cast.
   */
  @NonNull
  public final View apiErrorView;

  @NonNull
  public final View networkErrorView;

  /**
   * From here on, each LatoEditText is followed by its TextInputLayout, and the constructor
   * receives them in that same input-then-layout order.
   */
  @NonNull
  public final LatoEditText cityState;

  @NonNull
  public final TextInputLayout cityStateInputLayout;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final LatoEditText firstName;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final LatoEditText houseNumber;

  @NonNull
  public final TextInputLayout houseNumberInputLayout;

  @NonNull
  public final LatoEditText landmark;

  @NonNull
  public final TextInputLayout landmarkInputLayout;

  @NonNull
  public final LatoEditText lastName;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final LinearLayout detectLocationButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LatoEditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberInputLayout;

  @NonNull
  public final LatoEditText pinCode;

  @NonNull
  public final TextInputLayout pinCodeInputLayout;

  @NonNull
  public final LatoTextView saveButton;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through that
   * object's fields.
   */
  @NonNull
  public final CollapsingToolbarBinding toolbarLayout;

  /**
   * Starts null and is never assigned in this class; it holds only what the subclass's
   * setViewModel stores.
   */
  protected AddressPresenter viewModel;

  /**
   * The seven LatoEditText and seven TextInputLayout parameters share types, as do the two View
   * and the two LinearLayout parameters. Swapping, say, firstName and lastName still compiles and
   * binds the wrong view, so the argument position is the only check.
   */
  protected AddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View apiErrorView,
      View networkErrorView,
      LatoEditText cityState,
      TextInputLayout cityStateInputLayout,
      CardView contentLayout,
      LatoEditText firstName,
      TextInputLayout firstNameInputLayout,
      LatoEditText houseNumber,
      TextInputLayout houseNumberInputLayout,
      LatoEditText landmark,
      TextInputLayout landmarkInputLayout,
      LatoEditText lastName,
      TextInputLayout lastNameInputLayout,
      LinearLayout detectLocationButton,
      LinearLayout rootLayout,
      LatoEditText mobileNumber,
      TextInputLayout mobileNumberInputLayout,
      LatoEditText pinCode,
      TextInputLayout pinCodeInputLayout,
      LatoTextView saveButton,
      CollapsingToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorView = apiErrorView;
    this.networkErrorView = networkErrorView;
    this.cityState = cityState;
    this.cityStateInputLayout = cityStateInputLayout;
    this.contentLayout = contentLayout;
    this.firstName = firstName;
    this.firstNameInputLayout = firstNameInputLayout;
    this.houseNumber = houseNumber;
    this.houseNumberInputLayout = houseNumberInputLayout;
    this.landmark = landmark;
    this.landmarkInputLayout = landmarkInputLayout;
    this.lastName = lastName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.detectLocationButton = detectLocationButton;
    this.rootLayout = rootLayout;
    this.mobileNumber = mobileNumber;
    this.mobileNumberInputLayout = mobileNumberInputLayout;
    this.pinCode = pinCode;
    this.pinCodeInputLayout = pinCodeInputLayout;
    this.saveButton = saveButton;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract: the subclass decides how the presenter is stored and when the views are refreshed
   * from it.
   */
  public abstract void setViewModel(AddressPresenter viewModel);
}
