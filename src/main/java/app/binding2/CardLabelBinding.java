/*
 * Holds a card view and its label text view from a data-binding layout, both fixed at
 * construction. It declares no variables to set.
 */
package app.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardLabelBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LatoTextView labelText;

    /**
     * The label comes before the card in the arguments, which is the reverse of the field order.
     */
    protected CardLabelBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView labelText, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.cardView = cardView;
    }
}
