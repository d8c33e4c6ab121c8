/*
 * Abstract binding for a filter row that holds a root RelativeLayout, two LatoTextView labels and
 * a plain View. A subclass hands each of them in once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractFilterBinding extends ViewDataBinding {

    @NonNull
    public final View filterHorizontalView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LatoTextView filterCountView;
    @NonNull
    public final LatoTextView filterTypeView;

    /**
     * Views are matched by position alone. The two LatoTextView arguments share a type, so
     * swapping count and type still compiles but binds them crosswise.
     */
    protected AbstractFilterBinding(Object bindingComponent, View root, int localFieldCount, View filterHorizontalView, RelativeLayout rootLayout, LatoTextView filterCountView, LatoTextView filterTypeView) {
        super(bindingComponent, root, localFieldCount);
        this.filterHorizontalView = filterHorizontalView;
        this.rootLayout = rootLayout;
        this.filterCountView = filterCountView;
        this.filterTypeView = filterTypeView;
    }
}
