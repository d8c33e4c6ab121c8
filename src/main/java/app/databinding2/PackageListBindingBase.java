/*
 * Holds final references to the booking confirmation screen's views: status and detail cards,
 * patient and title texts, the tests list, progress bar, and error and no-network views. It also
 * holds the OrderDetailViewModel field. A subclass finds the views, passes them to the protected
 * constructor in its exact order, and implements setViewModel. The views stay fixed for the
 * binding's life, and only the model reference can change.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;
import order.detail.OrderDetailViewModel;

/**
 * Base class of the activity_booking_confirmation layout, bound by PackageListBindingImpl: one
 * field per view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class PackageListBindingBase extends ViewDataBinding {
  @NonNull
  public final LatoTextView statusText;

  @NonNull
  public final LatoTextView btnGoToHome;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final CardView cardGoToHome;

  @NonNull
  public final CardView btnRetryBooking;

  @NonNull
  public final LinearLayout orderDetailsLayout;

  /**
   * Typed as plain View, so callers can show, hide or reach it only through View methods unless
   * they cast it.
   */
  @NonNull
  public final View webApiErrorView;

  @NonNull
  public final View noNetworkView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ShapeableImageView imgStatus;

  @NonNull
  public final FrameLayout layoutErrorImage;

  @NonNull
  public final CardView layoutStatus;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LatoTextView patientNameText;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nothing here sets its adapter or layout manager, so whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView txtErrorMessage;

  @NonNull
  public final LatoTextView txtErrorMessage2;

  @NonNull
  public final LatoTextView titleText;

  /**
   * Not final, and the constructor does not set it, so it starts null. setViewModel also accepts
   * null, so code that reads it must check for null.
   */
  protected OrderDetailViewModel viewModelBinding;

  /**
   * Twenty-three views arrive in this fixed order, which the subclass must follow. Several share a
   * type, such as five CardViews and six LatoTextViews, so a swap would compile yet bind the wrong
   * view.
   */
  protected PackageListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView statusText,
      LatoTextView btnGoToHome,
      CardView statusCard,
      CardView detailCard,
      CardView cardGoToHome,
      CardView btnRetryBooking,
      LinearLayout orderDetailsLayout,
      View webApiErrorView,
      View noNetworkView,
      ImageView imgError,
      ShapeableImageView imgStatus,
      FrameLayout layoutErrorImage,
      CardView layoutStatus,
      LinearLayout headerLayout,
      LatoTextView patientNameText,
      LinearLayout successLayout,
      ProgressBar progressBar,
      RecyclerView rvTests,
      NestedScrollView scrollView,
      Toolbar toolbar,
      LatoTextView txtErrorMessage,
      LatoTextView txtErrorMessage2,
      LatoTextView titleText) {
    // _localFieldCount sizes the base class's table of observed fields. It must cover every
    // observable that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.btnGoToHome = btnGoToHome;
    this.statusCard = statusCard;
    this.detailCard = detailCard;
    this.cardGoToHome = cardGoToHome;
    this.btnRetryBooking = btnRetryBooking;
    this.orderDetailsLayout = orderDetailsLayout;
    this.webApiErrorView = webApiErrorView;
    this.noNetworkView = noNetworkView;
    this.imgError = imgError;
    this.imgStatus = imgStatus;
    this.layoutErrorImage = layoutErrorImage;
    this.layoutStatus = layoutStatus;
    this.headerLayout = headerLayout;
    this.patientNameText = patientNameText;
    this.successLayout = successLayout;
    this.progressBar = progressBar;
    this.rvTests = rvTests;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorMessage2 = txtErrorMessage2;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable final OrderDetailViewModel viewModel);
}
