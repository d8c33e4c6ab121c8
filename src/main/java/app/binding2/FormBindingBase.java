/*
 * Holds the five views of a form layout as public final fields for callers to use after inflation:
 * an edit field, a label, a button and two containers. It declares no variables and no binding
 * logic; the constructor only stores the views and forwards localFieldCount to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class FormBindingBase extends ViewDataBinding {

    @NonNull
    public final LatoEditText formEdit;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final RelativeLayout formLayout;
    @NonNull
    public final LatoTextView formLabel;
    @NonNull
    public final LatoTextView formButton;

    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount, LatoEditText formEdit,
                              LinearLayout formContainer, RelativeLayout formLayout, LatoTextView formLabel,
                              LatoTextView formButton) {
        super(bindingComponent, root, localFieldCount);
        this.formEdit = formEdit;
        this.formContainer = formContainer;
        this.formLayout = formLayout;
        this.formLabel = formLabel;
        this.formButton = formButton;
    }


}
