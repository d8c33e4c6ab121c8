/*
 * Abstract binding base for a card row layout. It exposes five text and card views and holds an
 * OrderReviewPresenter for a subclass to bind.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.OrderReviewPresenter;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardRowBinding extends ViewDataBinding {

    public final LatoTextView actionText;
    public final CardView cardContainer;
    public final LatoTextView priceText;
    public final LatoTextView subtitleText;
    public final LatoTextView titleText;
    protected OrderReviewPresenter mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields a
     * subclass may register.
     */
    protected CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LatoTextView actionText, CardView cardContainer, LatoTextView priceText,
                             LatoTextView subtitleText, LatoTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.cardContainer = cardContainer;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;

    }

    /**
     * Subclasses store the presenter in mViewModel; this class itself never reads it.
     */
    public abstract void setViewModel(@Nullable OrderReviewPresenter viewModel);
}
