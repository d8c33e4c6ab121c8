/*
 * Exposes the views of a card row to the code that fills them: a container, an icon and five text
 * fields, together with the PrescriptionCardViewModel they are bound to. A concrete subclass
 * resolves the views and passes them up through the constructor. The subclass also decides what
 * setViewModel does with the model.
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

import consultation.vm.PrescriptionCardViewModel;

/**
 * Base for a card layout with a PrescriptionCardViewModel. Its views are fixed at construction and
 * never reassigned.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    @Bindable
    protected PrescriptionCardViewModel mViewModel;

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final LatoTextView priceText;
    @NonNull
    public final LatoTextView discountText;
    @NonNull
    public final LatoTextView detailText;

    /**
     * Five of the arguments are LatoTextViews. Passing two of them in swapped order still compiles
     * but writes text into the wrong view, so callers must keep the declared order.
     */
    protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , CardView card
        , ImageView icon
        , LinearLayout contentLayout
        , LatoTextView titleText
        , LatoTextView subtitleText
        , LatoTextView priceText
        , LatoTextView discountText
        , LatoTextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.detailText = detailText;
    }
    /**
     * Implementations must accept null as well as a model.
     */
    public abstract void setViewModel(@Nullable PrescriptionCardViewModel ViewModel);

}
