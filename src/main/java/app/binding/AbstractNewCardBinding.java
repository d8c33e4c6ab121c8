/*
 * Exposes the views of a card entry layout as public final fields, along with one bindable
 * PaymentStatusViewModel variable. The views are four edit texts with their TextInputLayout
 * wrappers, a check box, two text views and two containers. The constructor fills the fields once.
 * Subclasses decide how setViewModel records a change and schedules a rebind, and getViewModel
 * returns whatever was last stored.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.ordersuccess.PaymentStatusViewModel;

public abstract class AbstractNewCardBinding extends ViewDataBinding {

    /**
     * Last view model handed to setViewModel; it is null until then, or when null is passed. It is
     * marked Bindable so changes to it can be reported under its property id.
     */
    @Bindable
    protected PaymentStatusViewModel mViewModel;
    @NonNull
    public final LatoEditText cardCvvInput;
    @NonNull
    public final LatoEditText cardHolderNameInput;
    @NonNull
    public final LatoEditText cardNumberInput;
    @NonNull
    public final LatoEditText cardValidityInput;
    @NonNull
    public final CheckBox saveCardCheckBox;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout newCardDetailsLayout;
    @NonNull
    public final TextInputLayout cardCvvLayout;
    @NonNull
    public final TextInputLayout cardValidityLayout;
    @NonNull
    public final TextInputLayout cardNumberLayout;
    @NonNull
    public final TextInputLayout cardHolderNameLayout;
    @NonNull
    public final LatoTextView headingText;
    @NonNull
    public final LatoTextView addCardButton;

    /**
     * Assigns each argument to the field of the same name, in this exact parameter order. Several
     * neighbouring parameters share a type, such as the four LatoEditText and four TextInputLayout
     * ones. A caller that swaps two of them still compiles but wires the wrong views.
     */
    protected AbstractNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LatoEditText cardCvvInput, LatoEditText cardHolderNameInput, LatoEditText cardNumberInput, LatoEditText cardValidityInput, CheckBox saveCardCheckBox, CoordinatorLayout rootLayout, LinearLayout newCardDetailsLayout, TextInputLayout cardCvvLayout, TextInputLayout cardValidityLayout, TextInputLayout cardNumberLayout, TextInputLayout cardHolderNameLayout, LatoTextView headingText, LatoTextView addCardButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCvvInput = cardCvvInput;
        this.cardHolderNameInput = cardHolderNameInput;
        this.cardNumberInput = cardNumberInput;
        this.cardValidityInput = cardValidityInput;
        this.saveCardCheckBox = saveCardCheckBox;
        this.rootLayout = rootLayout;
        this.newCardDetailsLayout = newCardDetailsLayout;
        this.cardCvvLayout = cardCvvLayout;
        this.cardValidityLayout = cardValidityLayout;
        this.cardNumberLayout = cardNumberLayout;
        this.cardHolderNameLayout = cardHolderNameLayout;
        this.headingText = headingText;
        this.addCardButton = addCardButton;
    }

    /**
     * NewCardBindingImpl stores the value in mViewModel, sets its dirty bit and requests a rebind.
     * Null is accepted.
     */
    public abstract void setViewModel(@Nullable PaymentStatusViewModel viewModel);

    @Nullable
    public PaymentStatusViewModel getViewModel() {
        return mViewModel;
    }
}
