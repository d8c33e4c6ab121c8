/*
 * Holds four text views of a layout as public final fields, set once by a subclass through the
 * protected constructor.
 */
package app.binding2;

import android.view.View;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    @NonNull
    public final LatoTextView firstText;
    @NonNull
    public final LatoTextView secondText;
    @NonNull
    public final LatoTextView thirdText;
    @NonNull
    public final LatoTextView fourthText;

    /**
     * The four views are stored in the order given, first through fourth, with no checks, so
     * callers must pass them in layout order.
     */
    protected FourTextBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView firstText, LatoTextView secondText, LatoTextView thirdText, LatoTextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
