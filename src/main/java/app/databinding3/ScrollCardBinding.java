/*
 * Holds typed references to a scrolling card layout's title, card, dividers, action container and
 * two text views, plus the binding of an included collapsing toolbar layout. One variable, a
 * ReferEarnViewModel, lives in the protected model field. It is set only through the abstract
 * setModel that a subclass implements.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.ReferEarnViewModel;

public abstract class ScrollCardBinding extends ViewDataBinding {
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final CardView contentCard;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final android.widget.LinearLayout actionContainer;
    @NonNull
    public final LatoTextView primaryText;
    @NonNull
    public final LatoTextView secondaryText;
    /**
     * A binding, not a view; the views of the included layout are reached through its own fields.
     */
    @NonNull
    public final CollapsingToolbarBinding formView;
    @Nullable
    protected ReferEarnViewModel model;

    protected ScrollCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LatoTextView titleText, CardView contentCard, NestedScrollView scrollView
        , View topDivider, View bottomDivider, android.widget.LinearLayout actionContainer
        , LatoTextView primaryText, LatoTextView secondaryText, CollapsingToolbarBinding formView) {
        // The base constructor records the root first; the nine references are then stored once
        // each in argument order.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentCard = contentCard;
        this.scrollView = scrollView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.actionContainer = actionContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.formView = formView;
    }
    /**
     * Abstract; null is allowed, and whether setting it refreshes any view is up to the subclass.
     */
    public abstract void setModel(@Nullable ReferEarnViewModel model);
}
