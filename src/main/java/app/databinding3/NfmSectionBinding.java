/*
 * Exposes the views of one section layout as final typed fields and inflates that layout through
 * the data binding library. The views include two LottieAnimationViews, a RecyclerView and four
 * plain View fields. This class only stores them, so starting animations, attaching an adapter or
 * changing visibility is left to the caller. The three-argument inflate supplies DataBindingUtil's
 * default component and delegates to the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class NfmSectionBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView headerText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Stored as the inflated LottieAnimationView, the same as successAnimation below. Nothing in
   * this class starts, stops or loads an animation on either one.
   */
  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final LatoTextView emptyText;

  @NonNull
  public final LatoTextView countText;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final LatoTextView footerText;

  @NonNull
  public final LatoTextView moreText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LatoTextView viewAllText;

  /**
   * Four arguments are plain View (dividerTop, dividerBottom, separatorTop, separatorBottom) and
   * two are LottieAnimationView. A caller that mixes up their order still compiles and silently
   * points those fields at the wrong views.
   */
  protected NfmSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView headerText, ConstraintLayout headerLayout, LatoTextView titleText,
      View dividerTop, View dividerBottom, LottieAnimationView loaderAnimation,
      LatoTextView emptyText, LatoTextView countText, LatoTextView subtitleText,
      ConstraintLayout bodyLayout, View separatorTop, View separatorBottom,
      LottieAnimationView successAnimation, LatoTextView footerText, LatoTextView moreText,
      RecyclerView itemList, LatoTextView viewAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.loaderAnimation = loaderAnimation;
    this.emptyText = emptyText;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.bodyLayout = bodyLayout;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.successAnimation = successAnimation;
    this.footerText = footerText;
    this.moreText = moreText;
    this.itemList = itemList;
    this.viewAllText = viewAllText;
  }

  @NonNull
  public static NfmSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NfmSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Calling the three-argument form gives the same result with the default
    // component.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_nfm_section, root, attachToRoot, component);
  }
}
