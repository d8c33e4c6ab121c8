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
  @NonNull
  public final View addressApiErrorView;

  @NonNull
  public final View addressNetworkErrorView;

  @NonNull
  public final LatoEditText city;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final CardView cvParentAddAddress;

  @NonNull
  public final LatoEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final LatoEditText houseNumber;

  @NonNull
  public final TextInputLayout houseNumberLayout;

  @NonNull
  public final LatoEditText landMark;

  @NonNull
  public final TextInputLayout landMarkLayout;

  @NonNull
  public final LatoEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final LinearLayout lvDetectLocation;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LatoEditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final LatoEditText pinCode;

  @NonNull
  public final TextInputLayout pinCodeLayout;

  @NonNull
  public final LatoTextView detectLocationLayout;

  @NonNull
  public final CollapsingToolbarBinding toolbarLayout;

  protected AddressPresenter viewModel;

  protected AddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View addressApiErrorView,
      View addressNetworkErrorView,
      LatoEditText city,
      TextInputLayout cityLayout,
      CardView cvParentAddAddress,
      LatoEditText firstName,
      TextInputLayout firstNameLayout,
      LatoEditText houseNumber,
      TextInputLayout houseNumberLayout,
      LatoEditText landMark,
      TextInputLayout landMarkLayout,
      LatoEditText lastName,
      TextInputLayout lastNameLayout,
      LinearLayout lvDetectLocation,
      LinearLayout mainLayout,
      LatoEditText mobileNumber,
      TextInputLayout mobileNumberLayout,
      LatoEditText pinCode,
      TextInputLayout pinCodeLayout,
      LatoTextView detectLocationLayout,
      CollapsingToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressApiErrorView = addressApiErrorView;
    this.addressNetworkErrorView = addressNetworkErrorView;
    this.city = city;
    this.cityLayout = cityLayout;
    this.cvParentAddAddress = cvParentAddAddress;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.houseNumber = houseNumber;
    this.houseNumberLayout = houseNumberLayout;
    this.landMark = landMark;
    this.landMarkLayout = landMarkLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.lvDetectLocation = lvDetectLocation;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.mobileNumberLayout = mobileNumberLayout;
    this.pinCode = pinCode;
    this.pinCodeLayout = pinCodeLayout;
    this.detectLocationLayout = detectLocationLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(AddressPresenter viewModel);
}
