/*
 * Declares a container and a title view as public fields, plus a bindable
 * MessageBackgroundViewModel slot. The constructor stores the views, and subclasses supply
 * setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import consultation.vm.MessageBackgroundViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SimpleListBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LatoTextView titleText;

    @Bindable
    protected MessageBackgroundViewModel viewModel;

    protected SimpleListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , LatoTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable MessageBackgroundViewModel viewModel);
}
