/*
 * Gives code direct access to a card and the title text inside it. The protected constructor
 * stores both, taking the card first, and there is no view model.
 */
package app.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardTitleBinding extends ViewDataBinding {

    public final LatoTextView titleText;
    public final CardView cardView;

    protected CardTitleBinding(Object bindingComponent, View view, int localFieldCount, CardView cardView, LatoTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
