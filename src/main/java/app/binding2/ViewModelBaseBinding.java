/*
 * Base for bindings that carry a DialogViewModel but expose no view fields. The model starts null
 * and each subclass sets it through setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import consultation.vm.DialogViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {

    protected DialogViewModel viewModel;

    protected ViewModelBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(DialogViewModel viewModel);
}
