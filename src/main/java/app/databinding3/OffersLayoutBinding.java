package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_offer layout, bound by OffersBinding: one field per view with an id
 * or a bound expression, in the order the subclass passes them.
 */
public abstract class OffersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView allOffer;

  @NonNull
  public final ImageView backOffer;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout lvAllOffer;

  @NonNull
  public final LatoTextView notification;

  @NonNull
  public final View offerApiErrorView;

  @NonNull
  public final View offerNetworkErrorView;

  @NonNull
  public final LinearLayout offerViewContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LatoTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;


  protected OffersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView allOffer,
      ImageView backOffer,
      FrameLayout fragment,
      LinearLayout lvAllOffer,
      LatoTextView notification,
      View offerApiErrorView,
      View offerNetworkErrorView,
      LinearLayout offerViewContent,
      ProgressBar progressBar,
      TabLayout tabs,
      LatoTextView tvTitle,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOffer = allOffer;
    this.backOffer = backOffer;
    this.fragment = fragment;
    this.lvAllOffer = lvAllOffer;
    this.notification = notification;
    this.offerApiErrorView = offerApiErrorView;
    this.offerNetworkErrorView = offerNetworkErrorView;
    this.offerViewContent = offerViewContent;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }
}
