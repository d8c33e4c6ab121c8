/*
 * Holds final references to a RelativeLayout root, one label text view and twelve plain View
 * dividers and markers, with no view model. The protected constructor stores each one once.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RelativeDividerBinding extends ViewDataBinding {

    public final View dividerTop;
    public final View dividerBottom;
    public final View dividerStart;
    public final View dividerEnd;
    public final View dividerInner;
    public final View dividerOuter;
    public final View dividerSide;
    public final View markerOne;
    public final View markerTwo;
    public final View markerThree;
    public final View markerFour;
    public final View markerFive;
    public final LatoTextView labelText;
    public final RelativeLayout rootLayout;

    /**
     * rootLayout is the fourth argument and labelText the ninth. Twelve arguments share the View
     * type, so any reordering among them still compiles and silently binds the wrong view.
     */
    protected RelativeDividerBinding(Object bindingComponent, View view, int localFieldCount, View dividerTop,
                                     View dividerBottom, View dividerStart, RelativeLayout rootLayout,
                                     View dividerEnd, View dividerInner, View dividerOuter,
                                     View dividerSide, LatoTextView labelText, View markerOne,
                                     View markerTwo, View markerThree, View markerFour,
                                     View markerFive) {
        // The base class gets the component, the root view and the count of observable fields
        // before any field is set.
        super(bindingComponent, view, localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.rootLayout = rootLayout;
        this.dividerEnd = dividerEnd;
        this.dividerInner = dividerInner;
        this.dividerOuter = dividerOuter;
        this.dividerSide = dividerSide;
        this.labelText = labelText;
        this.markerOne = markerOne;
        this.markerTwo = markerTwo;
        this.markerThree = markerThree;
        this.markerFour = markerFour;
        this.markerFive = markerFive;
    }
}
