/*
 * Declares the views and model of a vitals entry form: six edit fields, six TextInputLayout
 * wrappers, two text buttons, two error views, scrolling containers and an included collapsing
 * toolbar binding. It only stores what a subclass passes in. UserDetailsBinding finds the views,
 * fills the edit hints from the model and routes the two buttons to it.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.EhrMemberViewModel;

public abstract class VitalsFormBinding extends ViewDataBinding {

    public final LinearLayout bottomLayout;
    /**
     * apiErrorView and networkErrorView are plain View references, and nothing in this class shows
     * or hides them.
     */
    public final View apiErrorView;
    public final View networkErrorView;
    public final CardView userDetailsCard;
    /**
     * UserDetailsBinding overwrites the hints of these six fields on each model-driven rebind, so
     * hints set elsewhere do not survive a new model.
     */
    public final LatoEditText ageInput;
    public final LatoEditText nameInput;
    public final LatoEditText phoneInput;
    public final LatoEditText addressInput;
    public final LatoEditText emailInput;
    public final LatoEditText cityInput;
    public final LinearLayout parentLayout;
    public final NestedScrollView scrollLayout;
    /**
     * A nested binding with its own dirty state. Subclasses must invalidate and execute it
     * alongside their own, as UserDetailsBinding does.
     */
    public final CollapsingToolbarBinding toolbarInclude;
    /**
     * In UserDetailsBinding this view triggers the model's onSaveClick, while cancelButton
     * triggers onUpdateClick.
     */
    public final LatoTextView confirmButton;
    public final LatoTextView cancelButton;
    public final LatoTextView userDetailsHeading;
    public final TextInputLayout diastolicInput;
    public final TextInputLayout heightInput;
    public final TextInputLayout pulseInput;
    public final TextInputLayout systolicInput;
    public final TextInputLayout temperatureInput;
    public final TextInputLayout weightInput;
    /**
     * Null until setViewModel runs, since the constructor never sets it. UserDetailsBinding reads
     * it on each rebind and click and checks it for null.
     */
    protected EhrMemberViewModel viewModel;

    protected VitalsFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, View apiErrorView, View networkErrorView, CardView userDetailsCard, LatoEditText ageInput,
                                LatoEditText nameInput, LatoEditText phoneInput, LatoEditText addressInput, LatoEditText emailInput, LatoEditText cityInput, LinearLayout parentLayout, NestedScrollView scrollLayout,
                                CollapsingToolbarBinding toolbarInclude, LatoTextView confirmButton, LatoTextView cancelButton, LatoTextView userDetailsHeading, TextInputLayout diastolicInput, TextInputLayout heightInput,
                                TextInputLayout pulseInput, TextInputLayout systolicInput, TextInputLayout temperatureInput, TextInputLayout weightInput) {
        super(bindingComponent, root, localFieldCount);

        this.bottomLayout = bottomLayout;
        this.apiErrorView = apiErrorView;
        this.networkErrorView = networkErrorView;
        this.userDetailsCard = userDetailsCard;
        this.ageInput = ageInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.cityInput = cityInput;
        this.parentLayout = parentLayout;
        this.scrollLayout = scrollLayout;
        this.toolbarInclude = toolbarInclude;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.userDetailsHeading = userDetailsHeading;
        this.diastolicInput = diastolicInput;
        this.heightInput = heightInput;
        this.pulseInput = pulseInput;
        this.systolicInput = systolicInput;
        this.temperatureInput = temperatureInput;
        this.weightInput = weightInput;
    }

    public abstract void setViewModel(EhrMemberViewModel viewModel);

}
