package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;
import app.viewmodel.PasswordLoginViewModel;

/**
 * Base binding for the password login form. It holds the view references and the model, and
 * subclasses supply setModel and the binding logic.
 */
public abstract class ToolbarFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View headerDivider;
    @NonNull
    public final LatoEditText searchInput;
    @NonNull
    public final View divider;
    @NonNull
    public final LatoTextView labelOne;
    @NonNull
    public final LatoTextView labelTwo;
    @NonNull
    public final LatoTextView labelThree;
    @NonNull
    public final LatoTextView labelFour;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LatoTextView caption;
    @NonNull
    public final LatoTextView subtitle;
    @NonNull
    public final TextInputLayout inputLayout;

    // variables
    protected PasswordLoginViewModel model;

    /**
     * Each view reference is final and set once here. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerDivider
        , LatoEditText searchInput
        , View divider
        , LatoTextView labelOne
        , LatoTextView labelTwo
        , LatoTextView labelThree
        , LatoTextView labelFour
        , LinearLayout container
        , Toolbar toolbar
        , LatoTextView caption
        , LatoTextView subtitle
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDivider = headerDivider;
        this.searchInput = searchInput;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.container = container;
        this.toolbar = toolbar;
        this.caption = caption;
        this.subtitle = subtitle;
        this.inputLayout = inputLayout;
    }

    /**
     * The annotation allows null, so subclasses must accept a missing model.
     */
    public abstract void setModel(@Nullable PasswordLoginViewModel model);

}
