/*
 * Holds typed references to the views of an offers screen (tabs, a pager, a progress bar and error
 * views) for a subclass that finds them and calls the protected constructor. Binding component,
 * root and observed-field count go to ViewDataBinding first, then each view is stored once in a
 * final field. There is no view model or variable here, so callers fill the views themselves.
 */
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
  /**
   * Both button fields are LatoTextView, not Button, so only TextView and View methods apply to
   * them.
   */
  @NonNull
  public final LatoTextView medicineButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout notificationIndicator;

  @NonNull
  public final LinearLayout medicineIndicator;

  @NonNull
  public final LatoTextView notificationButton;

  /**
   * The two error views are typed plain View, so View methods are all that is reachable without a
   * cast.
   */
  @NonNull
  public final View webErrorView;

  @NonNull
  public final View noNetworkView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LatoTextView title;

  @NonNull
  public final ViewPager2 viewPager;


  protected OffersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView medicineButton,
      ImageView backButton,
      FrameLayout notificationIndicator,
      LinearLayout medicineIndicator,
      LatoTextView notificationButton,
      View webErrorView,
      View noNetworkView,
      LinearLayout contentView,
      ProgressBar progressBar,
      TabLayout tabLayout,
      LatoTextView title,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicineButton = medicineButton;
    this.backButton = backButton;
    this.notificationIndicator = notificationIndicator;
    this.medicineIndicator = medicineIndicator;
    this.notificationButton = notificationButton;
    this.webErrorView = webErrorView;
    this.noNetworkView = noNetworkView;
    this.contentView = contentView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }
}
