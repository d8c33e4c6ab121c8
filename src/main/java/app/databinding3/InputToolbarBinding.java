/*
 * Binds a screen that has a toolbar, a text input inside a TextInputLayout between two dividers,
 * and an action row, all driven by a ResetPasswordPresenter.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;

import app.viewmodel.ResetPasswordPresenter;

public abstract class InputToolbarBinding extends ViewDataBinding {

    public final TextInputLayout inputLayout;
    public final LatoEditText inputField;
    public final View dividerTop;
    public final View dividerBottom;
    public final LinearLayout actionLayout;
    public final Toolbar toolbar;
    /**
     * The constructor leaves this unset, so it stays null until a concrete subclass stores the
     * presenter in setViewModel.
     */
    protected ResetPasswordPresenter viewModel;

    protected InputToolbarBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout inputLayout, LatoEditText inputField, View dividerTop, View dividerBottom, LinearLayout actionLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
    }

    /**
     * Each subclass decides how a new presenter reaches the views. Callers use this to attach or
     * replace the presenter.
     */
    public abstract void setViewModel(ResetPasswordPresenter viewModel);

}
