/*
 * Abstract binding base that keeps thirteen views of a form layout as public final fields, so
 * callers of a concrete subclass reach them directly. A subclass constructor finds the views and
 * passes them in. It also passes the binding component, the root view and the observed-field
 * count, and these go straight to ViewDataBinding. Nothing is bound here; the class only holds
 * references.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoEditText inputField;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final LatoTextView footerText;

    protected FormBinding(Object bindingComponent, View view, int localFieldCount, Button submitButton, CheckBox checkBox, CardView cardview, LatoTextView titleText, LatoEditText inputField,
                          ProgressBar progressBar, RadioButton radiobutton, LinearLayout container, View divider, View separator,
                          Toolbar toolbar, LatoTextView subtitleText, LatoTextView footerText) {
        // The parent is built first. Each view is then stored exactly as passed, with no null
        // check, so the @NonNull markers hold only if the subclass supplies real views.
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.cardView = cardview;
        this.titleText = titleText;
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.radioButton = radiobutton;
        this.container = container;
        this.divider = divider;
        this.separator = separator;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
