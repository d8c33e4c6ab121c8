/*
 * Exposes four text views and one linear layout of a data-binding layout as public final fields.
 * The constructor fills them once and hands the binding component, root view and local field count
 * straight to ViewDataBinding. No bindable variables are declared.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    @NonNull
    public final LatoTextView dialogCloseText;
    @NonNull
    public final LinearLayout dialogRootLayout;
    @NonNull
    public final LatoTextView dialogTitleText;
    @NonNull
    public final LatoTextView dialogCancelText;
    @NonNull
    public final LatoTextView dialogPositiveText;

    /**
     * Stores each view as given. The NonNull markers on the fields rely on the caller passing
     * non-null views.
     */
    protected AbstractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LatoTextView dialogCloseText, LinearLayout dialogRootLayout, LatoTextView dialogTitleText, LatoTextView dialogCancelText, LatoTextView dialogPositiveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCloseText = dialogCloseText;
        this.dialogRootLayout = dialogRootLayout;
        this.dialogTitleText = dialogTitleText;
        this.dialogCancelText = dialogCancelText;
        this.dialogPositiveText = dialogPositiveText;
    }
}
