/*
 * Abstract base that holds a card and its title text view as public final fields. A subclass sets
 * them once through the protected constructor, which also passes the root view and the
 * observed-field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardTextBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final LatoTextView titleText;

    protected CardTextBinding(Object bindingComponent, View root, int localFieldCount, CardView card, LatoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleText = titleText;
    }

}
