/*
 * Holds the views of a layout with an image, two buttons and a title, plus a confirmation model
 * that a concrete subclass stores through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.viewmodel.ConfirmationViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionSheetBinding extends ViewDataBinding {

    public final ImageView image;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final LatoTextView title;
    /**
     * Null until setViewModel runs; protected so the subclass that implements setViewModel can
     * assign it.
     */
    protected ConfirmationViewModel viewModel;

    protected ActionSheetBinding(Object bindingComponent, View view, int localFieldCount, ImageView image, Button primaryButton, Button secondaryButton, LatoTextView title) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    public abstract void setViewModel(ConfirmationViewModel confirmationViewModel);
}
