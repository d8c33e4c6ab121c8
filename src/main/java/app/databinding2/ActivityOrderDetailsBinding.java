/*
 * Gives typed, final references to an order-details screen's views plus one data variable of type
 * OrderDetailsViewModel. The protected constructor forwards the binding component, root and local
 * field count to ViewDataBinding and then stores its nineteen view arguments unchanged. The view
 * model is not a constructor argument: it stays null until a subclass assigns it. setViewModel is
 * left abstract, so the subclass decides how a new model reaches the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import diagnostics.orderdetails.OrderDetailsViewModel;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;
import diagnostics.orderdetails.OrderDetailsViewModel;

/**
 * Base class of the activity_order_details layout, bound by OrderTrackBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFastingInfo;

  @NonNull
  public final CardView cardTrackConsult;

  @NonNull
  public final CardView cardTrackConsultButton;

  @NonNull
  public final LinearLayout trackOrderLayout;

  /**
   * Both error views are typed as plain View, so only View-level calls such as visibility changes
   * work on them without a cast.
   */
  @NonNull
  public final View confirmationApiErrorView;

  @NonNull
  public final View confirmationNetworkErrorView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameTrackConsultIcon;

  @NonNull
  public final ImageView imgTrackConsultIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LatoTextView patientNameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPackageList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView txtFastingInfo;

  @NonNull
  public final LatoTextView txtNameTitle;

  @NonNull
  public final LatoTextView txtTrackConsultButton;

  @NonNull
  public final LatoTextView txtTrackConsultDescription;

  @NonNull
  public final LatoTextView txtTrackConsultTitle;

  /**
   * Protected and not final, so it is null right after construction; anything reading it before
   * setViewModel runs has to handle null.
   */
  protected OrderDetailsViewModel viewModel;

  /**
   * Six LatoTextViews, three CardViews, two LinearLayouts and two plain Views share types, so a
   * swapped pair within one type compiles and silently binds each field to the other view.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFastingInfo,
      CardView cardTrackConsult,
      CardView cardTrackConsultButton,
      LinearLayout trackOrderLayout,
      View confirmationApiErrorView,
      View confirmationNetworkErrorView,
      CoordinatorLayout coordinatorLayout,
      FrameLayout frameTrackConsultIcon,
      ImageView imgTrackConsultIcon,
      LinearLayout rootLayout,
      LatoTextView patientNameText,
      ProgressBar progressBar,
      RecyclerView rvPackageList,
      Toolbar toolbar,
      LatoTextView txtFastingInfo,
      LatoTextView txtNameTitle,
      LatoTextView txtTrackConsultButton,
      LatoTextView txtTrackConsultDescription,
      LatoTextView txtTrackConsultTitle) {
    // Runs before the field assignments, so the view fields are still null during
    // ViewDataBinding's constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFastingInfo = cardFastingInfo;
    this.cardTrackConsult = cardTrackConsult;
    this.cardTrackConsultButton = cardTrackConsultButton;
    this.trackOrderLayout = trackOrderLayout;
    this.confirmationApiErrorView = confirmationApiErrorView;
    this.confirmationNetworkErrorView = confirmationNetworkErrorView;
    this.coordinatorLayout = coordinatorLayout;
    this.frameTrackConsultIcon = frameTrackConsultIcon;
    this.imgTrackConsultIcon = imgTrackConsultIcon;
    this.rootLayout = rootLayout;
    this.patientNameText = patientNameText;
    this.progressBar = progressBar;
    this.rvPackageList = rvPackageList;
    this.toolbar = toolbar;
    this.txtFastingInfo = txtFastingInfo;
    this.txtNameTitle = txtNameTitle;
    this.txtTrackConsultButton = txtTrackConsultButton;
    this.txtTrackConsultDescription = txtTrackConsultDescription;
    this.txtTrackConsultTitle = txtTrackConsultTitle;
  }

  /**
   * Nothing in this class stores the argument, so the field changes only through the subclass body
   * or a direct subclass assignment.
   */
  public abstract void setViewModel(OrderDetailsViewModel viewModel);
}
