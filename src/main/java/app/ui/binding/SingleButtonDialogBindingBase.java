/*
 * Holds the description, positive button and title text views of a single-button dialog, stored
 * once after ViewDataBinding is set up; no bindable variables are declared.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SingleButtonDialogBindingBase extends ViewDataBinding
{
    @NonNull
    public final LatoTextView descriptionText;
    @NonNull
    public final LatoTextView positiveButton;
    @NonNull
    public final LatoTextView titleText;

    protected SingleButtonDialogBindingBase(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull
    final LatoTextView descriptionText, @NonNull final LatoTextView positiveButton, @NonNull final LatoTextView titleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
    }
}
