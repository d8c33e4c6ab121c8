/*
 * Keeps final references to a constraint-layout section with two text views, a button row, an item
 * list and an included header. The header's own binding is held as sectionHeader rather than as a
 * view.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ListWithSectionBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LatoTextView firstText;
    public final RecyclerView itemList;
    public final LatoTextView secondText;
    public final RatingReviewBinding sectionHeader;
    public final LinearLayout buttonLayout;

    /**
     * Arguments are matched by position, and firstText and secondText share a type, so swapping
     * them still compiles but wires the wrong views.
     */
    protected ListWithSectionBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                                     RatingReviewBinding sectionHeader, LinearLayout buttonLayout,
                                     LatoTextView firstText, LatoTextView secondText,
                                     RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.sectionHeader = sectionHeader;
        this.buttonLayout = buttonLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.itemList = itemList;
    }
}
