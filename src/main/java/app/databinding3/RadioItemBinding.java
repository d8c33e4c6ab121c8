/*
 * Exposes a radio button, its container and a label as public final fields. It carries one
 * variable, an MstarStatusItem, kept in a protected field that a subclass sets through the
 * abstract setStatusItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.MstarStatusItem;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView labelText;
    @Nullable
    protected MstarStatusItem statusItem;

    protected RadioItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , RadioButton radioButton, android.widget.LinearLayout container, LatoTextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.container = container;
        this.labelText = labelText;
    }
    /**
     * Abstract; how the item reaches the radio button and label depends on the subclass, and null
     * is accepted.
     */
    public abstract void setStatusItem(@Nullable MstarStatusItem statusItem);

}
