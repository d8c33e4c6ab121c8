/*
 * Abstract binding base for a screen with a floating add button, a toolbar, a title, two divider
 * views, a search container with its edit field, and two more text views. ViewDataBinding receives
 * the component, root and observed-field count first. Each view reference is then stored once in a
 * public final field that does not change for the binding's life. Subclasses implement
 * setPresenter to accept the presenter.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MobileNumberPresenter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class FabToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final LatoEditText searchInput;
    @NonNull
    public final LatoTextView hintText;
    @NonNull
    public final Toolbar appToolbar;
    @NonNull
    public final LatoTextView footerText;
    // variables
    protected MobileNumberPresenter presenter;

    protected FabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addButton, TextView titleLabel, View topDivider, View bottomDivider,
                                LinearLayout searchContainer, LatoEditText searchInput, LatoTextView hintText, Toolbar appToolbar, LatoTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.titleLabel = titleLabel;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.hintText = hintText;
        this.appToolbar = appToolbar;
        this.footerText = footerText;
    }

    public abstract void setPresenter(@Nullable MobileNumberPresenter presenter);
}
