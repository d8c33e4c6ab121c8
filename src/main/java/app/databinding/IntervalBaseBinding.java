/*
 * Abstract data-binding holder. The constructor receives each view already found in the inflated
 * layout and passes the binding component, root and local field count up to ViewDataBinding. It
 * then stores every view in a public final field, so screen code can reach the views without
 * findViewById. Apart from the views, the only state is the viewModel field, which a subclass
 * fills through setViewModel.
 */
package app.databinding;

import android.view.View;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.reschedule.DeliveryDateViewModel;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_m3_delivery_date_interval layout, bound by
 * IntervalSubscriptionBinding: one field per view with an id or a bound expression, in the order
 * the subclass passes them.
 */
public abstract class IntervalBaseBinding extends ViewDataBinding {
  /**
   * Two error views are kept, this one and networkErrorView; nothing in this class decides which
   * of them is shown.
   */
  @NonNull
  public final View apiErrorView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView deliveryDateContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar loaderView;

  /**
   * Despite its name this field is typed ImageView, and the ProgressBar view is held by
   * loaderView, so check the type before calling progress methods.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final LatoTextView secondOptionText;

  @NonNull
  public final SeekBar intervalSeekBar;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final LatoTextView thirdOptionText;

  @NonNull
  public final RadioButton thirdOption;

  @NonNull
  public final LatoTextView firstOptionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView footerLayout;

  @NonNull
  public final LatoTextView firstIntervalLabel;

  @NonNull
  public final LatoTextView selectedIntervalLabel;

  @NonNull
  public final LatoTextView thirdIntervalLabel;

  @NonNull
  public final LatoTextView secondIntervalLabel;

  /**
   * Protected and not final; it stays null until a subclass's setViewModel stores a model here.
   */
  protected DeliveryDateViewModel viewModel;

  /**
   * Parameters map one to one onto the fields, in this exact order. Swapping two views of the same
   * type, such as the three RadioButtons or the many LatoTextViews, still compiles but binds the
   * wrong view.
   */
  protected IntervalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View apiErrorView,
      CollapsingToolbarLayout collapsingToolbar,
      CardView deliveryDateContainer,
      LinearLayout contentLayout,
      ProgressBar loaderView,
      ImageView progressBar,
      RadioButton firstOption,
      LatoTextView secondOptionText,
      SeekBar intervalSeekBar,
      View networkErrorView,
      RadioButton secondOption,
      LatoTextView thirdOptionText,
      RadioButton thirdOption,
      LatoTextView firstOptionText,
      Toolbar toolbar,
      LatoTextView footerLayout,
      LatoTextView firstIntervalLabel,
      LatoTextView selectedIntervalLabel,
      LatoTextView thirdIntervalLabel,
      LatoTextView secondIntervalLabel) {
    // Java requires super to run first. _localFieldCount tells ViewDataBinding how many observable
    // local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorView = apiErrorView;
    this.collapsingToolbar = collapsingToolbar;
    this.deliveryDateContainer = deliveryDateContainer;
    this.contentLayout = contentLayout;
    this.loaderView = loaderView;
    this.progressBar = progressBar;
    this.firstOption = firstOption;
    this.secondOptionText = secondOptionText;
    this.intervalSeekBar = intervalSeekBar;
    this.networkErrorView = networkErrorView;
    this.secondOption = secondOption;
    this.thirdOptionText = thirdOptionText;
    this.thirdOption = thirdOption;
    this.firstOptionText = firstOptionText;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
    this.firstIntervalLabel = firstIntervalLabel;
    this.selectedIntervalLabel = selectedIntervalLabel;
    this.thirdIntervalLabel = thirdIntervalLabel;
    this.secondIntervalLabel = secondIntervalLabel;
  }

  /**
   * Left to the subclass, which decides how the model is stored and bound; nothing in this base
   * class reads viewModel.
   */
  public abstract void setViewModel(DeliveryDateViewModel viewModel);
}
