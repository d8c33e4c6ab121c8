/*
 * Declares the five views an address card binding exposes and the three bindable inputs (address,
 * selected, visible). Subclasses store these inputs in their setters and read them when binding.
 * The constructor only passes the field count to ViewDataBinding and stores the view references.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.commerce.dto.AddressModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AddressItemBindingBase extends ViewDataBinding
{
    @NonNull
    public final CardView cardView;
    @Bindable
    protected AddressModel address;
    @NonNull
    public final LatoTextView addressText;
    @NonNull
    public final LatoTextView statusBadge;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView labelText;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected Boolean visible;

    protected AddressItemBindingBase(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final CardView cardView, @NonNull
    final LatoTextView addressText, @NonNull final LatoTextView statusBadge, @NonNull final LatoTextView titleText, @NonNull final LatoTextView labelText)
    {
        // The superclass must be set up first; the views are then assigned once and, being final,
        // never change.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.addressText = addressText;
        this.statusBadge = statusBadge;
        this.titleText = titleText;
        this.labelText = labelText;
    }

    public abstract void setAddress(@Nullable final AddressModel address);

    public abstract void setVisible(@Nullable final Boolean visible);

    public abstract void setSelected(@Nullable final Boolean selected);
}
