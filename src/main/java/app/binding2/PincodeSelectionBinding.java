/*
 * Binding for a pin-code popup layout. It holds the input, progress bar, message, title, submit
 * and close views, plus two protected variables, a view model and a pin-code callback, which
 * subclasses accept through the two abstract setters. The static inflate methods create it from
 * the dialog layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.consult.LayoutRes;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.PinCodeViewModel;

public abstract class PincodeSelectionBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final LatoEditText pincodeInput;
    public final ProgressBar progressBar;
    public final LatoTextView messageText;
    /**
     * The constructor does not assign it, so, like viewModel, it stays null unless a subclass sets
     * it.
     */
    protected PinCodeViewModel.PinCodeCallback selectedAddress;
    public final LatoTextView submitButton;
    public final LatoTextView titleText;
    protected PinCodeViewModel viewModel;

    protected PincodeSelectionBinding(Object bindingComponent, View root, int localFieldCount, LatoEditText pincodeInput, ImageView closeIcon, LatoTextView titleText, ProgressBar progressBar, LatoTextView submitButton, LatoTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.pincodeInput = pincodeInput;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.messageText = messageText;
    }

    public abstract void setSelectedAddress(PinCodeViewModel.PinCodeCallback selectedAddress);

    public abstract void setViewModel(PinCodeViewModel vm);

    public static PincodeSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply a binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PincodeSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding, so the cast depends on this layout
        // resource producing this binding type. With attachToRoot true, the inflated view is added
        // to root at once.
        return (PincodeSelectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_inclinic_pincode_selection_popup, root, attachToRoot, bindingComponent);
    }
}
