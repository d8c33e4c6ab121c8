/*
 * Gives code typed access to each view of an address entry form and carries a
 * RegistrationViewModel as bindable state. A concrete subclass passes every view to the protected
 * constructor once. Callers then read or fill the inputs through the public fields and hand over
 * form state with bindState.
 */
package app.databinding3;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.RegistrationViewModel;

public abstract class AddressFormBinding extends ViewDataBinding {
/**
 * Starts null. bindState is the only method declared here to change it, and its argument may
 * itself be null.
 */
@Bindable
protected RegistrationViewModel formState;

@NonNull
public final LatoTextView titleText;

/**
 * A TextInputLayout wraps its text box, so the entered text comes from getEditText(), which may
 * return null, and not from this field. line2Input, cityInput, stateInput and zipInput work the
 * same way.
 */
@NonNull
public final TextInputLayout nameInput;

@NonNull
public final LatoEditText phoneInput;

@NonNull
public final LatoEditText emailInput;

@NonNull
public final LatoEditText line1Input;

@NonNull
public final TextInputLayout line2Input;

@NonNull
public final TextInputLayout cityInput;

@NonNull
public final TextInputLayout stateInput;

@NonNull
public final TextInputLayout zipInput;

@NonNull
public final LatoEditText landmarkInput;

@NonNull
public final LatoEditText countryInput;

@NonNull
public final LatoTextView errorText;

@NonNull
public final LatoTextView labelText;

@NonNull
public final LatoTextView hintText;

@NonNull
public final View topDivider;

@NonNull
public final View bottomDivider;

@NonNull
public final ScrollView scrollView;

@NonNull
public final Toolbar toolbar;

/**
 * firstEdit through sixthEdit share a type, so passing them to the constructor in another order
 * still compiles and silently swaps which box each field points at.
 */
@NonNull
public final LatoEditText firstEdit;

@NonNull
public final LatoEditText secondEdit;

@NonNull
public final LatoEditText thirdEdit;

@NonNull
public final LatoEditText fourthEdit;

@NonNull
public final LatoEditText fifthEdit;

@NonNull
public final LatoEditText sixthEdit;

@NonNull
public final LatoTextView saveText;

@NonNull
public final CardView addressCard;

@NonNull
public final LatoTextView cancelText;

/**
 * Each view argument is stored in the same-named final field and never reassigned; the component,
 * root and local field count go on to ViewDataBinding.
 */
protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LatoTextView titleText, TextInputLayout nameInput, LatoEditText phoneInput,
        LatoEditText emailInput, LatoEditText line1Input, TextInputLayout line2Input,
        TextInputLayout cityInput, TextInputLayout stateInput, TextInputLayout zipInput,
        LatoEditText landmarkInput, LatoEditText countryInput, LatoTextView errorText,
        LatoTextView labelText, LatoTextView hintText, View topDivider, View bottomDivider,
        ScrollView scrollView, Toolbar toolbar, LatoEditText firstEdit, LatoEditText secondEdit,
        LatoEditText thirdEdit, LatoEditText fourthEdit, LatoEditText fifthEdit,
        LatoEditText sixthEdit, LatoTextView saveText, CardView addressCard, LatoTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.line1Input = line1Input;
    this.line2Input = line2Input;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.landmarkInput = landmarkInput;
    this.countryInput = countryInput;
    this.errorText = errorText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.fifthEdit = fifthEdit;
    this.sixthEdit = sixthEdit;
    this.saveText = saveText;
    this.addressCard = addressCard;
    this.cancelText = cancelText;
}

/**
 * Abstract, so each subclass decides how the given state reaches the views.
 */
public abstract void bindState(@Nullable RegistrationViewModel formState);
}
