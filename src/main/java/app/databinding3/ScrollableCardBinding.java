/*
 * Abstract binding holder for a scrolling card screen with fourteen final fields. They cover two
 * cards, a NestedScrollView, a RecyclerView, a LinearLayout, text, icons, three dividers and one
 * nested CollapsingToolbarBinding. It also has a protected AttachPrescriptionPresenter slot.
 * Subclasses find the views, pass them to the protected constructor, and implement setModel to
 * store the presenter and schedule rebinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.AttachPrescriptionPresenter;

public abstract class ScrollableCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LatoTextView description;
    @NonNull
    public final CardView footerCard;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView listView;
    /**
     * This is a nested binding, not a View, so its own views are reached through this object.
     */
    @NonNull
    public final CollapsingToolbarBinding statusView;
    @NonNull
    public final LatoTextView footerText;

    // variables
    protected AttachPrescriptionPresenter model;

    /**
     * Each argument after _localFieldCount lands in the field of the same name. Several share
     * types: two CardViews, two ImageViews, three Views and three LatoTextViews. An ordering
     * mistake in a subclass therefore compiles but binds the wrong view.
     */
    protected ScrollableCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView headerCard
        , LatoTextView titleText
        , LinearLayout contentLayout
        , ImageView leftIcon
        , ImageView rightIcon
        , LatoTextView description
        , CardView footerCard
        , View dividerTop
        , View dividerMiddle
        , View dividerBottom
        , NestedScrollView scrollView
        , RecyclerView listView
        , CollapsingToolbarBinding statusView
        , LatoTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerCard = headerCard;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.description = description;
        this.footerCard = footerCard;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.scrollView = scrollView;
        this.listView = listView;
        this.statusView = statusView;
        this.footerText = footerText;
    }

    /**
     * Storing the presenter and any rebinding are left to the subclass; this class only declares
     * the protected model field.
     */
    public abstract void setModel(@Nullable AttachPrescriptionPresenter model);

}
