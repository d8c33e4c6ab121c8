/*
 * Exposes the views of one card layout as final typed fields. One of them, priceSection, is a
 * nested binding of type IncludeRatingBinding rather than a View. inflateInternal builds the
 * concrete binding, whose constructor passes each view to the protected constructor here. The
 * three-argument inflate only adds DataBindingUtil's default component before delegating.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class Template3Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView discountText;

  @NonNull
  public final LatoTextView ratingText;

  /**
   * Holds a nested IncludeRatingBinding, so its views are reached through that object's own fields
   * rather than through this class.
   */
  @NonNull
  public final IncludeRatingBinding priceSection;

  @NonNull
  public final LatoTextView buttonText;

  /**
   * Of the fourteen arguments after _localFieldCount, six are text views, four are LinearLayout
   * and two are ImageView. Within each group, position is the only thing tying an argument to its
   * field, so a swap still compiles.
   */
  protected Template3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, LinearLayout contentLayout, LatoTextView titleText,
      ImageView badgeImage, LatoTextView subtitleText, LinearLayout leftLayout,
      LinearLayout centerLayout, LinearLayout rightLayout, LatoTextView priceText,
      LatoTextView discountText, LatoTextView ratingText, IncludeRatingBinding priceSection,
      LatoTextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.priceText = priceText;
    this.discountText = discountText;
    this.ratingText = ratingText;
    this.priceSection = priceSection;
    this.buttonText = buttonText;
  }

  @NonNull
  public static Template3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the layout's root view gets no parent layout parameters. With a non-null
    // root and attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Template3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_3, root, attachToRoot, component);
  }
}
