/*
 * Holds two text views as public final fields, set once through the protected constructor by a
 * subclass.
 */
package app.binding2;

import android.view.View;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final LatoTextView firstText;
    @NonNull
    public final LatoTextView secondText;

    /**
     * firstText and secondText are stored in the order passed. A subclass decides which view goes
     * first.
     */
    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView firstText, LatoTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
