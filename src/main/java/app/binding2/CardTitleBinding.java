package app.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base binding for a card holding a single title text view.
 */
public abstract class CardTitleBinding extends ViewDataBinding {

    public final LatoTextView titleText;
    public final CardView cardView;

    protected CardTitleBinding(Object object, View view, int i, CardView cardView, LatoTextView titleText) {
        super(object, view, i);
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
