/*
 * Abstract data-binding base for a row that shows a label. A subclass passes in the row's
 * container and its text view, and callers then reach them through the two public final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CovidOptionAdapterItemBinding extends ViewDataBinding {
    public final com.obretia.netmeds.base.font.LatoTextView labelText;
    public final LinearLayout labelContainer;

    /**
     * The container comes before the text here, the reverse of the field order. The two types
     * differ, so swapped arguments would not compile.
     */
    protected CovidOptionAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout labelContainer
        , LatoTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.labelContainer = labelContainer;
    }
}
