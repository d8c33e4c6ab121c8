/*
 * Holds final references to the views of a bundle-product block, each assigned once by the
 * constructor that a concrete subclass calls: a container, a card, a divider, a list and four text
 * views.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBundleProductBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LatoTextView detailText;
    public final LatoTextView footerText;
    public final View divider;
    public final RecyclerView itemList;
    public final LinearLayout container;
    public final LatoTextView subtitleText;
    public final LatoTextView titleText;

    /**
     * Argument order differs from field order: container, card, title, divider, subtitle, detail,
     * list, footer. Callers must follow this order, since the divider is a plain View and the four
     * text views share one type.
     */
    protected IncludeBundleProductBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, CardView cardView, LatoTextView titleText, View divider, LatoTextView subtitleText, LatoTextView detailText, RecyclerView itemList, LatoTextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.cardView = cardView;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.itemList = itemList;
        this.footerText = footerText;
    }
}
