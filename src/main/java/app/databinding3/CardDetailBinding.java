/*
 * Holds direct references to the views of a card layout: a title, a content container, and a
 * divider above and below, for code that fills them in at run time.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardDetailBinding extends ViewDataBinding {

    public final View topDivider;
    public final LatoTextView titleText;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final View bottomDivider;

    /**
     * Each view arrives already located and cast by the subclass that builds the binding. The
     * fields are final, so no view can be swapped after construction.
     */
    protected CardDetailBinding(Object bindingComponent, View root, int localFieldCount, View topDivider, LatoTextView titleText, CardView cardView, LinearLayout contentLayout, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);

        this.topDivider = topDivider;
        this.titleText = titleText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.bottomDivider = bottomDivider;
    }

}
