/*
 * Abstract binding holder for a table layout with a header, two TableRows and three label/value
 * text pairs. It exposes fourteen final views and no data variables. A concrete subclass finds the
 * views and passes them to the protected constructor, which initialises ViewDataBinding and then
 * stores each one unchanged.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TableBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final LinearLayout rowContainer;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final TableRow rowOne;
    @NonNull
    public final TableRow rowTwo;
    @NonNull
    public final LatoTextView labelOne;
    @NonNull
    public final LatoTextView valueOne;
    @NonNull
    public final LatoTextView labelTwo;
    @NonNull
    public final LatoTextView valueTwo;
    @NonNull
    public final LatoTextView labelThree;
    @NonNull
    public final LatoTextView valueThree;

    /**
     * Label and value views alternate (labelOne, valueOne, labelTwo, and so on) and all are
     * LatoTextViews. A subclass that passes them out of order still compiles but puts labels in
     * value slots.
     */
    protected TableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView iconStart
        , ImageView iconEnd
        , LinearLayout rowContainer
        , RelativeLayout headerContainer
        , LatoTextView titleText
        , TableRow rowOne
        , TableRow rowTwo
        , LatoTextView labelOne
        , LatoTextView valueOne
        , LatoTextView labelTwo
        , LatoTextView valueTwo
        , LatoTextView labelThree
        , LatoTextView valueThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.rowContainer = rowContainer;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        // The three label/value pairs are independent fields; nothing here ties a pair to rowOne
        // or rowTwo.
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
    }

}
