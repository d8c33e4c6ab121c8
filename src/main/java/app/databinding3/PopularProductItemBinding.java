/*
 * Holds sixteen views of one layout as public final fields: a constraint layout, two cards, five
 * linear rows, an image and seven text views. The class has no variables or behavior of its own. A
 * subclass resolves the views and calls the protected constructor, which forwards the first three
 * arguments to ViewDataBinding and assigns the rest in parameter order.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PopularProductItemBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public final CardView firstCard;

    public final LatoTextView titleText;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final LatoTextView firstLabel;

    public final LatoTextView secondLabel;

    public final CardView secondCard;

    public final ImageView icon;

    public final LinearLayout fourthRow;

    public final LinearLayout fifthRow;

    public final LatoTextView thirdLabel;

    public final LatoTextView fourthLabel;

    public final LatoTextView fifthLabel;

    public final LatoTextView totalText;

    /**
     * Parameter order is the contract with the subclass. Same-typed neighbours such as firstRow
     * and secondRow can be swapped without a compile error and would then point at the wrong
     * views.
     */
    protected PopularProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , CardView firstCard
            , LatoTextView titleText
            , LinearLayout firstRow
            , LinearLayout secondRow
            , LinearLayout thirdRow
            , LatoTextView firstLabel
            , LatoTextView secondLabel
            , CardView secondCard
            , ImageView icon
            , LinearLayout fourthRow
            , LinearLayout fifthRow
            , LatoTextView thirdLabel
            , LatoTextView fourthLabel
            , LatoTextView fifthLabel
            , LatoTextView totalText
    ) {
        // The field named root is assigned from its own parameter, apart from _root. Nothing here
        // requires the two to be the same view.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.firstCard = firstCard;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondCard = secondCard;
        this.icon = icon;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.totalText = totalText;
    }
}
