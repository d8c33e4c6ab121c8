/*
 * Collects the views of a dashboard layout so code can reach each one by field: eight cards, left
 * and right layouts with an icon each, two lists plus an auto-scrolling list, banner and footer
 * icons, and title, label and value text views. It declares no variable and no setter, so anything
 * these views show has to be set by code that holds the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;

public abstract class DashboardCardsBinding extends ViewDataBinding {

    /**
     * The order of these fields means nothing; only the constructor's parameter list decides which
     * view lands in which field.
     */
    public final CardView cardFour;
    public final CardView cardSix;
    public final CardView cardFive;
    public final LatoTextView titleOne;
    public final CardView cardTwo;
    public final LatoTextView labelTwo;
    public final LatoTextView valueFour;
    public final LatoTextView labelFour;
    public final LatoTextView labelOne;
    public final LatoTextView titleFour;
    public final LatoTextView labelSix;
    public final LatoTextView valueFive;
    public final LatoTextView titleTwo;
    public final ImageView bannerIcon;
    public final LinearLayout leftLayout;
    public final ImageView footerIcon;
    public final LatoTextView valueOne;
    public final LatoTextView labelThree;
    public final RecyclerView secondList;
    public final LinearLayout rightLayout;
    public final LatoTextView titleThree;
    public final AutoScrollableRecyclerView autoScrollList;
    public final LatoTextView valueTwo;
    public final CardView cardOne;
    public final LatoTextView labelFive;
    public final RecyclerView firstList;
    public final ImageView leftIcon;
    public final CardView cardThree;
    public final LatoTextView valueThree;
    public final CardView cardSeven;
    public final ImageView rightIcon;
    public final CardView cardEight;

    /**
     * The parameters run cards one to six, the left and right layouts and icons, firstList,
     * cardSeven, secondList, autoScrollList, cardEight, the banner and footer icons, then four
     * titles, six labels and five values. Eight CardViews, four ImageViews and fifteen text views
     * are passed by position, so a shifted argument still compiles and silently swaps views, for
     * example cardEight passed where cardSeven belongs.
     */
    protected DashboardCardsBinding(Object bindingComponent, View root, int localFieldCount, CardView cardOne, CardView cardTwo,
                                    CardView cardThree, CardView cardFour, CardView cardFive, CardView cardSix,
                                    LinearLayout leftLayout, LinearLayout rightLayout, ImageView leftIcon,
                                    ImageView rightIcon, RecyclerView firstList, CardView cardSeven,
                                    RecyclerView secondList, AutoScrollableRecyclerView autoScrollList,
                                    CardView cardEight, ImageView bannerIcon, ImageView footerIcon,
                                    LatoTextView titleOne, LatoTextView titleTwo, LatoTextView titleThree,
                                    LatoTextView titleFour, LatoTextView labelOne, LatoTextView labelTwo,
                                    LatoTextView labelThree, LatoTextView labelFour, LatoTextView labelFive,
                                    LatoTextView labelSix, LatoTextView valueOne, LatoTextView valueTwo,
                                    LatoTextView valueThree, LatoTextView valueFour, LatoTextView valueFive) {
        // This must precede the field assignments because Java requires the superclass call first;
        // the base class gets the root view and the count of observable fields.
        super(bindingComponent, root, localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstList = firstList;
        this.cardSeven = cardSeven;
        this.secondList = secondList;
        this.autoScrollList = autoScrollList;
        this.cardEight = cardEight;
        this.bannerIcon = bannerIcon;
        this.footerIcon = footerIcon;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }
}
