/*
 * Gives typed access to a sections layout holding two auto-scrolling lists, header, logo, arrow
 * and close images, a card, a Lottie loading animation and several title, price and action texts.
 * Callers create it with inflate, which resolves the default binding component and delegates to
 * the four-argument inflate. That one inflates the layout resource named in LayoutRes through
 * ViewDataBinding.inflateInternal and casts the binding it returns to this type; the subclass
 * behind it fills every field through the protected constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;

/**
 * Data binding for the sections adapter layout
 */
public abstract class NetmedsSectionsBinding extends ViewDataBinding {
    @NonNull
    public final AutoScrollableRecyclerView bannerRecycler;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AutoScrollableRecyclerView productRecycler;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LatoTextView titleText;

    @NonNull
    public final LatoTextView subtitleText;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LatoTextView priceText;

    @NonNull
    public final LinearLayoutCompat containerLayout;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LatoTextView actionText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView closeImage;

    /**
     * The argument order starts with the outer container, header image and banner list and is
     * unlike the field declaration order, so a subclass must pass views in exactly this sequence.
     */
    protected NetmedsSectionsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayoutCompat containerLayout,
            ImageView headerImage,
            AutoScrollableRecyclerView bannerRecycler,
            LinearLayout sectionLayout,
            ImageView arrowImage,
            CardView cardView,
            ConstraintLayout rootLayout,
            AutoScrollableRecyclerView productRecycler,
            LinearLayout bottomLayout,
            ImageView logoImage,
            ConstraintLayout footerLayout,
            LatoTextView titleText,
            LatoTextView subtitleText,
            LatoTextView priceText,
            LottieAnimationView loadingAnimation,
            LatoTextView actionText,
            LinearLayout actionLayout,
            ImageView closeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.headerImage = headerImage;
        this.bannerRecycler = bannerRecycler;
        this.sectionLayout = sectionLayout;
        this.arrowImage = arrowImage;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.productRecycler = productRecycler;
        this.bottomLayout = bottomLayout;
        this.logoImage = logoImage;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.loadingAnimation = loadingAnimation;
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.closeImage = closeImage;
    }

    @NonNull
    public static NetmedsSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NetmedsSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout resource maps to a subclass of this type; a
        // mismatch throws ClassCastException at inflation time.
        return (NetmedsSectionsBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutRes.adapter_netmeds_sections, root, attachToRoot, component);
    }
}
