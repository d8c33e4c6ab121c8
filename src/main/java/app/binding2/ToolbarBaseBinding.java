/*
 * Exposes the views of a large screen, along with the PrescriptionViewModel a concrete subclass
 * binds to them. These include a collapsing toolbar and a toolbar, two cards, containers, a retry
 * button, dividers and many text views. The subclass resolves every view and hands them all to the
 * single constructor, which stores each one in a final field; the base keeps no other state. How
 * the model reaches the views is left to the subclass's setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ListViewUtils;

import consultation.vm.PrescriptionViewModel;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    @Bindable
    protected PrescriptionViewModel mViewModel;

    // views
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    @NonNull
    public final androidx.cardview.widget.CardView firstCard;
    @NonNull
    public final androidx.cardview.widget.CardView secondCard;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView headerText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView footerText;
    /**
     * A plain TextView, unlike the LatoTextViews around it, so it cannot be handed to code that
     * expects a LatoTextView.
     */
    @NonNull
    public final android.widget.TextView counterText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView hintText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView messageText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView actionText;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final LatoTextView emptyText;
    /**
     * Held like the views: fixed at construction and marked never null.
     */
    @NonNull
    public final ListViewUtils listUtils;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LatoTextView firstLabel;
    @NonNull
    public final LatoTextView secondLabel;
    @NonNull
    public final LatoTextView thirdLabel;
    @NonNull
    public final LatoTextView fourthLabel;
    @NonNull
    public final LatoTextView fifthLabel;
    @NonNull
    public final LatoTextView sixthLabel;
    @NonNull
    public final LatoTextView seventhLabel;

    /**
     * Twenty-seven parameters arrive by position, fifteen of them LatoTextViews. Their order must
     * match the field assignments below, because swapping two arguments of the same type compiles
     * and silently binds text to the wrong view. The seven numbered labels are especially easy to
     * shift by one.
     */
    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obretia.netmeds.base.font.LatoTextView titleText
        , com.obretia.netmeds.base.font.LatoTextView subtitleText
        , androidx.cardview.widget.CardView firstCard
        , androidx.cardview.widget.CardView secondCard
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , com.obretia.netmeds.base.font.LatoTextView headerText
        , com.obretia.netmeds.base.font.LatoTextView footerText
        , android.widget.TextView counterText
        , com.obretia.netmeds.base.font.LatoTextView hintText
        , com.obretia.netmeds.base.font.LatoTextView messageText
        , android.widget.ImageView logoImage
        , com.obretia.netmeds.base.font.LatoTextView actionText
        , LinearLayout topContainer
        , LinearLayout bottomContainer
        , Button retryButton
        , LatoTextView emptyText
        , ListViewUtils listUtils
        , View divider
        , View separator
        , Toolbar toolbar
        , LatoTextView firstLabel
        , LatoTextView secondLabel
        , LatoTextView thirdLabel
        , LatoTextView fourthLabel
        , LatoTextView fifthLabel
        , LatoTextView sixthLabel
        , LatoTextView seventhLabel
    ) {
        // The local field count goes straight to ViewDataBinding; this base adds no observable
        // fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.collapsingToolbar = collapsingToolbar;
        this.headerText = headerText;
        this.footerText = footerText;
        this.counterText = counterText;
        this.hintText = hintText;
        this.messageText = messageText;
        this.logoImage = logoImage;
        this.actionText = actionText;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.retryButton = retryButton;
        this.emptyText = emptyText;
        this.listUtils = listUtils;
        this.divider = divider;
        this.separator = separator;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }
    /**
     * Implementations must accept null as well as a model.
     */
    public abstract void setViewModel(@Nullable PrescriptionViewModel ViewModel);

}
