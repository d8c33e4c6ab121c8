/*
 * Exposes the views of a card with an image on each side and four text fields, plus the
 * LeftChatViewModel a concrete subclass binds them to. Subclasses resolve the views, pass them in,
 * and implement setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.LeftChatViewModel;

public abstract class ImageCardBaseBinding extends ViewDataBinding {
    /**
     * Starts null until a subclass stores a model.
     */
    @Bindable
    protected LeftChatViewModel mViewModel;

    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final LatoTextView detailText;
    @NonNull
    public final LatoTextView actionText;

    /**
     * The two images share a type, as do the four text views, so arguments must follow the
     * declared order. A swap compiles but binds the wrong view.
     */
    protected ImageCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , ImageView leftImage
        , ImageView rightImage
        , LinearLayout container
        , LatoTextView titleText
        , LatoTextView subtitleText
        , LatoTextView detailText
        , LatoTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
    }
    /**
     * Implementations must take null as well as a model.
     */
    public abstract void setViewModel(@Nullable LeftChatViewModel ViewModel);

}
