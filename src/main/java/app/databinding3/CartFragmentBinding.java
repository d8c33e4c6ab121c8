/*
 * Abstract data binding for the fragment_cart_nfm layout that exposes that layout's views as
 * public final fields and offers static inflate methods to build it. Callers use the
 * three-argument inflate, which supplies the default binding component and passes through to
 * ViewDataBinding.inflateInternal with the layout id. The concrete subclass created there runs the
 * protected constructor, which hands its first three arguments to ViewDataBinding and stores each
 * view once, so the fields never change afterwards.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

import app.res.LayoutRes;

/**
 * Cart fragment views: a banner carousel with its CircleIndicator2, a Lottie animation, a plain
 * list and seven text fields. It has no view model member.
 */
public abstract class CartFragmentBinding extends ViewDataBinding {
  public final CircleIndicator2 indicator;

  public final MaterialCardView bannerCard;

  public final CardView card;

  public final LottieAnimationView animation;

  public final ImageView image;

  public final RecyclerView list;

  public final AutoScrollableRecyclerView carousel;

  public final LatoTextView title;

  public final LatoTextView subtitle;

  public final LatoTextView priceText;

  public final LatoTextView totalText;

  public final LatoTextView discountText;

  public final LatoTextView deliveryText;

  public final LatoTextView couponText;

  public final LatoTextView noteText;

  protected CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator2 indicator, MaterialCardView bannerCard, CardView card,
      LottieAnimationView animation, ImageView image, RecyclerView list,
      AutoScrollableRecyclerView carousel, LatoTextView title, LatoTextView subtitle,
      LatoTextView priceText, LatoTextView totalText, LatoTextView discountText,
      LatoTextView deliveryText, LatoTextView couponText, LatoTextView noteText) {
    // ViewDataBinding receives the binding component, the root view and the count of locally
    // observed fields; the views are then stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.bannerCard = bannerCard;
    this.card = card;
    this.animation = animation;
    this.image = image;
    this.list = list;
    this.carousel = carousel;
    this.title = title;
    this.subtitle = subtitle;
    this.priceText = priceText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.deliveryText = deliveryText;
    this.couponText = couponText;
    this.noteText = noteText;
  }

  /**
   * DataBindingUtil.getDefaultComponent() returns the component set globally through
   * DataBindingUtil, or null when none was set, so callers need not pass one.
   */
  public static CartFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_cart_nfm under root: when attachToRoot is true the inflated view is added
    // to root, otherwise root only supplies layout parameters. The generic result of
    // inflateInternal is cast to this type on return.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_cart_nfm, root, attachToRoot, component);
  }
}
