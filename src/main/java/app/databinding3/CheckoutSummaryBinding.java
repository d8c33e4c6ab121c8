/*
 * Holds typed references to the views of a summary screen, from its app bar and toolbar down to
 * the price, discount and total texts and the footer, plus a RewardDetailsViewModel as bindable
 * state. A subclass supplies every view through the protected constructor, and callers push new
 * state with bindState.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.RewardDetailsViewModel;

public abstract class CheckoutSummaryBinding extends ViewDataBinding {
/**
 * Null until bindState runs; bindState also accepts null.
 */
@Bindable
protected RewardDetailsViewModel state;

@NonNull
public final AppBarLayout appBar;

@NonNull
public final Button actionButton;

@NonNull
public final CardView summaryCard;

@NonNull
public final View divider;

/**
 * contentLayout and footerLayout are both ConstraintLayouts, so only their names tell them apart.
 */
@NonNull
public final ConstraintLayout contentLayout;

@NonNull
public final ConstraintLayout footerLayout;

@NonNull
public final CoordinatorLayout coordinatorLayout;

@NonNull
public final LinearLayout rootLayout;

@NonNull
public final NestedScrollView scrollView;

@NonNull
public final Toolbar toolbar;

@NonNull
public final LatoTextView titleText;

@NonNull
public final LatoTextView subtitleText;

@NonNull
public final LatoTextView priceText;

@NonNull
public final LatoTextView discountText;

@NonNull
public final LatoTextView totalText;

@NonNull
public final LatoTextView noteText;

/**
 * Stores each view in its same-named final field. priceText, discountText and totalText share a
 * type, so their order in the call decides which view each name refers to.
 */
protected CheckoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Button actionButton, CardView summaryCard, View divider,
        ConstraintLayout contentLayout, ConstraintLayout footerLayout,
        CoordinatorLayout coordinatorLayout, LinearLayout rootLayout, NestedScrollView scrollView,
        Toolbar toolbar, LatoTextView titleText, LatoTextView subtitleText, LatoTextView priceText,
        LatoTextView discountText, LatoTextView totalText, LatoTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.summaryCard = summaryCard;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.noteText = noteText;
}

/**
 * Abstract, so the subclass decides how the state is applied to the views; a null state is
 * allowed.
 */
public abstract void bindState(@Nullable RewardDetailsViewModel state);
}
