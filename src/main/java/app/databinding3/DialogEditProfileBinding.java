/*
 * Abstract binding base that holds final references to a dialog's views: five text inputs, the
 * TextInputLayout around each, a city spinner, an action row with a submit text, and two layout
 * containers. It also holds a ProfileEditViewModel that a concrete subclass receives through
 * setForm. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view exactly as it was passed. A subclass therefore has to
 * supply the views in the constructor's parameter order.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel.ProfileEditViewModel;

public abstract class DialogEditProfileBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final CoordinatorLayout coordinator;

    public final LatoEditText firstNameEdit;

    public final LatoEditText lastNameEdit;

    public final LatoEditText phoneEdit;

    public final LatoEditText emailEdit;

    public final LatoEditText pincodeEdit;

    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout pincodeLayout;

    public final AppCompatSpinner citySpinner;

    public final LinearLayout actionLayout;

    public final LatoTextView submitText;

    /**
     * Protected so the concrete subclass can read it when it binds. It stays null until a subclass
     * stores a value, so any code that reads it must allow for null.
     */
    protected ProfileEditViewModel form;

    protected DialogEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , CoordinatorLayout coordinator
            , LatoEditText firstNameEdit
            , LatoEditText lastNameEdit
            , LatoEditText phoneEdit
            , LatoEditText emailEdit
            , LatoEditText pincodeEdit
            , TextInputLayout firstNameLayout
            , TextInputLayout lastNameLayout
            , TextInputLayout phoneLayout
            , TextInputLayout emailLayout
            , TextInputLayout pincodeLayout
            , AppCompatSpinner citySpinner
            , LinearLayout actionLayout
            , LatoTextView submitText
    ) {
        // ViewDataBinding's constructor has to run first. The third argument tells it how many
        // observable fields the subclass will register and report through onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coordinator = coordinator;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.pincodeEdit = pincodeEdit;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.pincodeLayout = pincodeLayout;
        this.citySpinner = citySpinner;
        this.actionLayout = actionLayout;
        this.submitText = submitText;
    }

    public abstract void setForm(@Nullable ProfileEditViewModel form);

}
