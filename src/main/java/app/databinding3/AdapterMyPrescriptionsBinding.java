/*
 * Gives a prescriptions list item typed access to its views, including a nested RecyclerView,
 * through public final fields. A subclass locates the views in the inflated layout and passes them
 * to the protected constructor, together with the root and the count of observed fields. The
 * constructor calls ViewDataBinding first and then stores each reference.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Being abstract, it cannot be created directly; callers hold an instance of a subclass and use
 * the fields as typed view handles.
 */
public abstract class AdapterMyPrescriptionsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final LatoTextView titleLabel;

    @NonNull
    public final FrameLayout mediaFrame;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final LatoTextView descriptionText;

    @NonNull
    public final LatoTextView priceLabel;

    @NonNull
    public final LatoTextView ctaLabel;

    @NonNull
    public final CardView badgeCard;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final LatoTextView subtitleLabel;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final LatoTextView footerText;

    @NonNull
    public final LatoTextView helperLabel;

    /**
     * The argument order must match the order in which the subclass passes its found views.
     * Swapping two parameters of the same type, such as two LatoTextViews, still compiles but
     * points the fields at the wrong views.
     */
    protected AdapterMyPrescriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout listContainer, LatoTextView titleLabel, FrameLayout mediaFrame, RecyclerView cardList,
        LatoTextView descriptionText, LatoTextView priceLabel, LatoTextView ctaLabel, CardView badgeCard,
        ImageView thumbImage, LatoTextView subtitleLabel, FrameLayout overlayFrame, LatoTextView footerText,
        LatoTextView helperLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.titleLabel = titleLabel;
        this.mediaFrame = mediaFrame;
        this.cardList = cardList;
        this.descriptionText = descriptionText;
        this.priceLabel = priceLabel;
        this.ctaLabel = ctaLabel;
        this.badgeCard = badgeCard;
        this.thumbImage = thumbImage;
        this.subtitleLabel = subtitleLabel;
        this.overlayFrame = overlayFrame;
        this.footerText = footerText;
        this.helperLabel = helperLabel;
    }
}
