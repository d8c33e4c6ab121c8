/*
 * Holds final references to a card container, header and body layouts, a RecyclerView and five
 * text views of a bound layout. Each is assigned once, after ViewDataBinding receives the
 * component, root and observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterWellnessActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LatoTextView priceText;
    @NonNull
    public final LatoTextView discountText;
    @NonNull
    public final LatoTextView footerText;

    /**
     * Parameters follow declaration order: three containers, two texts, the list, then three
     * texts. Swapping same-typed views compiles but binds the wrong view.
     */
    protected AdapterWellnessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardContainer, LinearLayout headerLayout, LinearLayout bodyLayout,
                               LatoTextView titleText, LatoTextView subtitleText, RecyclerView itemList, LatoTextView priceText, LatoTextView discountText, LatoTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.priceText = priceText;
        this.discountText = discountText;
        this.footerText = footerText;
    }
}
