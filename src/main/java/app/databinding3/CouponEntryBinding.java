/*
 * Abstract data binding base for a layout with confirm and cancel buttons, an edit field, five
 * icon images and a helper text view. The constructor hands the binding component, root view and
 * observed-field count to ViewDataBinding, then keeps each passed view in a public final field, so
 * callers reach views without lookups. A concrete subclass supplies setInputListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.RatingViewModel2;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CouponEntryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LatoEditText inputField;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView micIcon;
    @NonNull
    public final LatoTextView helperText;
    // variables
    protected RatingViewModel2 inputPresenter;

    protected CouponEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Button cancelButton, LatoEditText inputField, ImageView leftIcon,
                                 ImageView rightIcon, ImageView clearIcon, ImageView searchIcon, ImageView micIcon, LatoTextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.micIcon = micIcon;
        this.helperText = helperText;
    }

    /**
     * Implemented by the concrete binding; the annotation allows null to be passed.
     */
    public abstract void setInputListener(@Nullable RatingViewModel2 inputListener);
}
