/*
 * Holds the three views of the age-entry layout as public final fields that callers read after
 * inflation; a subclass casts them out of the mapped view array, and localFieldCount is passed on
 * to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AgeInputBindingBase extends ViewDataBinding {

    @NonNull
    public final LatoEditText ageInput;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView doneText;

    protected AgeInputBindingBase(Object bindingComponent, View root, int localFieldCount, LatoEditText ageInput,
                                  LatoTextView titleText, LatoTextView doneText) {
        super(bindingComponent, root, localFieldCount);
        this.ageInput = ageInput;
        this.titleText = titleText;
        this.doneText = doneText;
    }


}
