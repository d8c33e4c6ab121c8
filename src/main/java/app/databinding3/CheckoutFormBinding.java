/*
 * Gives typed access to the views of a form layout: eleven edit fields, twelve TextInputLayout
 * containers, two spinners, a nested scroll view, save and cancel text views, and an included
 * collapsing toolbar layout. It also carries two variables, a presenter of type
 * AddEhrUserViewModel and a UserFormModel. These sit in protected fields that only subclasses
 * write, through the abstract setters. A concrete subclass looks up the views, passes them to the
 * protected constructor and implements both setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;
import app.model.UserFormModel;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.AddEhrUserViewModel;

public abstract class CheckoutFormBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final View overlay;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final LatoEditText firstNameEdit;
    @NonNull
    public final LatoEditText lastNameEdit;
    @NonNull
    public final LatoEditText phoneEdit;
    @NonNull
    public final LatoEditText addressEdit;
    @NonNull
    public final LatoEditText cityEdit;
    @NonNull
    public final LatoEditText stateEdit;
    @NonNull
    public final LatoEditText pinCodeEdit;
    @NonNull
    public final LatoEditText landmarkEdit;
    @NonNull
    public final LatoEditText altPhoneEdit;
    @NonNull
    public final LatoEditText emailEdit;
    @NonNull
    public final LatoEditText notesEdit;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final android.widget.LinearLayout fieldContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout formLayout;
    @NonNull
    public final AppCompatSpinner titleSpinner;
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    /**
     * Holds the binding of an included layout rather than a view, so the views inside that include
     * are reached through this object's own fields.
     */
    @NonNull
    public final CollapsingToolbarBinding toolbarView;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView saveText;
    @NonNull
    public final LatoTextView cancelText;
    @NonNull
    public final TextInputLayout pinCodeLayout;
    @NonNull
    public final TextInputLayout landmarkLayout;
    @NonNull
    public final TextInputLayout altPhoneLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout notesLayout;
    @NonNull
    public final TextInputLayout extraLayout;
    /**
     * Reads as null until a subclass's setPresenter stores a value, so anything that reads it must
     * allow for null.
     */
    @Nullable
    protected AddEhrUserViewModel presenter;
    /**
     * Likewise null until setModel runs in a subclass.
     */
    @Nullable
    protected UserFormModel model;

    /**
     * Takes thirty-six views and the toolbar binding in a fixed order that matches the assignments
     * below. toolbarView sits between stateLayout and saveText, so the pin code, landmark,
     * alternate phone, email, notes and extra layouts come after it. Many arguments share a type,
     * so a reordering at the call site compiles but binds the wrong view.
     */
    protected CheckoutFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout container, View divider, View overlay
        , CardView cardView, com.obretia.netmeds.base.font.LatoTextView titleText, LatoEditText firstNameEdit
        , LatoEditText lastNameEdit, LatoEditText phoneEdit, LatoEditText addressEdit
        , LatoEditText cityEdit, LatoEditText stateEdit, LatoEditText pinCodeEdit
        , LatoEditText landmarkEdit, LatoEditText altPhoneEdit, LatoEditText emailEdit
        , LatoEditText notesEdit, AppCompatImageView clearIcon, android.widget.LinearLayout fieldContainer
        , NestedScrollView scrollView, RelativeLayout formLayout, AppCompatSpinner titleSpinner
        , AppCompatSpinner countrySpinner, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout
        , TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout
        , TextInputLayout stateLayout, CollapsingToolbarBinding toolbarView
        , com.obretia.netmeds.base.font.LatoTextView saveText, LatoTextView cancelText
        , TextInputLayout pinCodeLayout, TextInputLayout landmarkLayout, TextInputLayout altPhoneLayout
        , TextInputLayout emailLayout, TextInputLayout notesLayout, TextInputLayout extraLayout
        ) {
        // The base constructor records the root and the observable field count before any view
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.overlay = overlay;
        this.cardView = cardView;
        this.titleText = titleText;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.cityEdit = cityEdit;
        this.stateEdit = stateEdit;
        this.pinCodeEdit = pinCodeEdit;
        this.landmarkEdit = landmarkEdit;
        this.altPhoneEdit = altPhoneEdit;
        this.emailEdit = emailEdit;
        this.notesEdit = notesEdit;
        this.clearIcon = clearIcon;
        this.fieldContainer = fieldContainer;
        this.scrollView = scrollView;
        this.formLayout = formLayout;
        this.titleSpinner = titleSpinner;
        this.countrySpinner = countrySpinner;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.toolbarView = toolbarView;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.pinCodeLayout = pinCodeLayout;
        this.landmarkLayout = landmarkLayout;
        this.altPhoneLayout = altPhoneLayout;
        this.emailLayout = emailLayout;
        this.notesLayout = notesLayout;
        this.extraLayout = extraLayout;
    }
    /**
     * Abstract, so the subclass decides how a new presenter is stored and whether it schedules a
     * rebind; null is permitted.
     */
    public abstract void setPresenter(@Nullable AddEhrUserViewModel presenter);
    /**
     * Abstract in the same way; null is permitted and clears nothing here by itself.
     */
    public abstract void setModel(@Nullable UserFormModel model);
}
