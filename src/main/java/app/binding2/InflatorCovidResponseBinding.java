/*
 * Holds a card and its title and value texts as public final fields, assigned once through the
 * protected constructor.
 */
package app.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InflatorCovidResponseBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView valueText;

    /**
     * The views are stored exactly as passed. Swapping titleText and valueText still compiles but
     * mixes up the two labels.
     */
    protected InflatorCovidResponseBinding(Object bindingComponent, View root, int localFieldCount, CardView card, LatoTextView titleText, LatoTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
