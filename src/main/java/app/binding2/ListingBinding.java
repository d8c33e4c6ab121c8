/*
 * Declares the view handles of a listing layout and a PaymentPackageViewModel item for subclasses
 * to bind through setItem. The views are a title, a frame, two dividers, left and right images, a
 * RecyclerView, three RelativeLayout sections and five text views. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view reference
 * as given.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import consultation.vm.PaymentPackageViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ListingBinding extends ViewDataBinding {
    public final LatoTextView titleText;
    public final FrameLayout frameContainer;
    public final View firstDivider;
    public final View secondDivider;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final RecyclerView recyclerView;
    public final RelativeLayout layoutTop;
    public final RelativeLayout layoutMiddle;
    public final RelativeLayout layoutBottom;
    public final LatoTextView textOne;
    public final LatoTextView textTwo;
    public final LatoTextView textThree;
    public final LatoTextView textFour;
    public final LatoTextView textFive;
    protected PaymentPackageViewModel item;

    /**
     * Parameters are matched by position, and several share a type: six LatoTextViews, three
     * RelativeLayouts, two ImageViews and two Views. A subclass must pass them in exactly this
     * order, since swapped arguments of the same type still compile.
     */
    protected ListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LatoTextView titleText
        , FrameLayout frameContainer
        , View firstDivider
        , View secondDivider
        , ImageView imageLeft
        , ImageView imageRight
        , RecyclerView recyclerView
        , RelativeLayout layoutTop
        , RelativeLayout layoutMiddle
        , RelativeLayout layoutBottom
        , LatoTextView textOne
        , LatoTextView textTwo
        , LatoTextView textThree
        , LatoTextView textFour
        , LatoTextView textFive
    ) {
        // super runs before any handle is stored. Every handle is final, so the binding keeps
        // these views for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.recyclerView = recyclerView;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
    public abstract void setItem(PaymentPackageViewModel paymentPackageViewModel);
}
