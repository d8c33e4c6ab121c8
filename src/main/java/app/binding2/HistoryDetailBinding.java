/*
 * Holds typed references to the views of a consultation history detail screen, plus a slot for its
 * view model, on top of the data binding base class. A concrete subclass finds the views, passes
 * them to the constructor in a fixed order and implements setViewModel. Callers then read the
 * public fields directly and get the model back through getViewModel. The view fields are final
 * and set once during construction. viewModel is the one piece of mutable state, and this class
 * never writes it.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.HistoryDetailViewModel2;

/**
 * Base class of the activity_history_detail layout, bound by HistoryDetailsBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class HistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar doctorRating;

  /**
   * Typed as plain View rather than a layout class, so without a cast callers can change only
   * generic properties such as visibility.
   */
  @NonNull
  public final View transactionFailedLayout;

  /**
   * Also a plain View, with the same limit as transactionFailedLayout.
   */
  @NonNull
  public final View historyDetailsNetworkErrorView;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final LinearLayout consultationMode;

  @NonNull
  public final LinearLayout completedLayout;

  @NonNull
  public final LinearLayout consultationStatus;

  @NonNull
  public final LinearLayout viewConsult;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout completedFooter;

  @NonNull
  public final LinearLayout viewRating;

  @NonNull
  public final ScrollView historyScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView consultButton;

  @NonNull
  public final LatoTextView consultationDate;

  @NonNull
  public final LatoTextView doctorName;

  @NonNull
  public final LatoTextView txtLastConsultation;

  @NonNull
  public final LatoTextView doctorRatingLabel;

  @NonNull
  public final LatoTextView doctorSpeciality;

  @NonNull
  public final LatoTextView textNotes;

  @NonNull
  public final LatoTextView textDescription;

  @NonNull
  public final View view;

  /**
   * Protected and never assigned here, so it stays null unless a subclass writes it.
   */
  protected HistoryDetailViewModel2 viewModel;

  /**
   * Each argument goes to the field of the same name, in the same order as the field declarations.
   * Several parameters share a type, so a caller that swaps two LinearLayouts or two text views
   * still compiles but wires the wrong views.
   */
  protected HistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar doctorRating,
      View transactionFailedLayout,
      View historyDetailsNetworkErrorView,
      ImageView doctorImage,
      LinearLayout consultationMode,
      LinearLayout completedLayout,
      LinearLayout consultationStatus,
      LinearLayout viewConsult,
      LinearLayout noNetworkLayout,
      LinearLayout completedFooter,
      LinearLayout viewRating,
      ScrollView historyScrollView,
      Toolbar toolbar,
      LatoTextView consultButton,
      LatoTextView consultationDate,
      LatoTextView doctorName,
      LatoTextView txtLastConsultation,
      LatoTextView doctorRatingLabel,
      LatoTextView doctorSpeciality,
      LatoTextView textNotes,
      LatoTextView textDescription,
      View view) {
    // The base constructor must run first, and the binding component, root and local field count
    // pass through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorRating = doctorRating;
    this.transactionFailedLayout = transactionFailedLayout;
    this.historyDetailsNetworkErrorView = historyDetailsNetworkErrorView;
    this.doctorImage = doctorImage;
    this.consultationMode = consultationMode;
    this.completedLayout = completedLayout;
    this.consultationStatus = consultationStatus;
    this.viewConsult = viewConsult;
    this.noNetworkLayout = noNetworkLayout;
    this.completedFooter = completedFooter;
    this.viewRating = viewRating;
    this.historyScrollView = historyScrollView;
    this.toolbar = toolbar;
    this.consultButton = consultButton;
    this.consultationDate = consultationDate;
    this.doctorName = doctorName;
    this.txtLastConsultation = txtLastConsultation;
    this.doctorRatingLabel = doctorRatingLabel;
    this.doctorSpeciality = doctorSpeciality;
    this.textNotes = textNotes;
    this.textDescription = textDescription;
    this.view = view;
  }

  /**
   * Accepts null, and the subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable HistoryDetailViewModel2 ViewModel);

  /**
   * Returns whatever is in viewModel, which is null until a subclass stores a model there.
   */
  @Nullable
  public HistoryDetailViewModel2 getViewModel() {
    return viewModel;
  }
}
