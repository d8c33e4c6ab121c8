/*
 * Abstract data-binding class for a product screen. It keeps final references to a content and a
 * footer view, two cards, an info container, a nested scroll container, a product RecyclerView and
 * an included CollapsingToolbarBinding. It also holds five LatoTextView labels and a
 * SessionViewModel variable. A concrete subclass supplies every view through the constructor and
 * implements setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.SessionViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CommonProductBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final View footerView;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final CollapsingToolbarBinding statusView;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final LatoTextView actionText;
    @NonNull
    public final LatoTextView priceText;
    @NonNull
    public final LatoTextView descriptionText;
    /**
     * Protected so that a subclass's setViewModel can store the model. No code here assigns it, so
     * it stays null until a subclass sets it.
     */
    protected SessionViewModel viewModel;

    /**
     * The order of these parameters is the contract with subclasses. Each view is stored once in
     * the field of the same name, and none can be swapped later because the fields are final.
     */
    protected CommonProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentView
        , View footerView
        , CardView topCard
        , CardView bottomCard
        , LinearLayout infoContainer
        , NestedScrollView scrollContainer
        , RecyclerView productList
        , CollapsingToolbarBinding statusView
        , LatoTextView titleText
        , LatoTextView subtitleText
        , LatoTextView actionText
        , LatoTextView priceText
        , LatoTextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.footerView = footerView;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.infoContainer = infoContainer;
        this.scrollContainer = scrollContainer;
        this.productList = productList;
        this.statusView = statusView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
    }
    public abstract void setViewModel(@Nullable SessionViewModel viewModel);
}
