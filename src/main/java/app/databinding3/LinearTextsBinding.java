/*
 * Exposes five rows and five labels as public final fields, set once by a subclass through the
 * protected constructor. The class declares no variables and no binding logic. Any text these
 * labels show is written by code that works on these fields directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LinearTextsBinding extends ViewDataBinding {
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;
    public final LatoTextView firstLabel;
    public final LatoTextView secondLabel;
    public final LatoTextView thirdLabel;
    public final LatoTextView fourthLabel;
    public final LatoTextView fifthLabel;

    protected LinearTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout firstRow
            , LinearLayout secondRow
            , LinearLayout thirdRow
            , LinearLayout fourthRow
            , LinearLayout fifthRow
            , LatoTextView firstLabel
            , LatoTextView secondLabel
            , LatoTextView thirdLabel
            , LatoTextView fourthLabel
            , LatoTextView fifthLabel
    ) {
        // Rows and labels arrive as separate arguments in order, first to fifth, and are stored
        // unchanged. Nothing here ties a label to its row, so argument order must match the
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }
}
