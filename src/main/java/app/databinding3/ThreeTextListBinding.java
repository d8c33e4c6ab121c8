/*
 * Keeps final references to a constraint layout holding an item list and three text views; it has
 * no variables or setters, so callers fill the views directly.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ThreeTextListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LatoTextView primaryText;
    public final RecyclerView itemList;
    public final LatoTextView secondaryText;
    public final LatoTextView tertiaryText;

    /**
     * The three text views share one type and are passed by position, so their order in this list
     * decides which field gets which view.
     */
    protected ThreeTextListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                                   RecyclerView itemList, LatoTextView primaryText, LatoTextView secondaryText,
                                   LatoTextView tertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
