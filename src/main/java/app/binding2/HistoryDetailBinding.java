package app.binding2;

import android.view.View;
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
  public final RatingBar ratingBar;

  @NonNull
  public final View historyDetailsApiErrorView;

  @NonNull
  public final View historyDetailsNetworkErrorView;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final LinearLayout lLConsultationType;

  @NonNull
  public final LinearLayout lLayoutShowTime;

  @NonNull
  public final LinearLayout lLayoutStatus;

  @NonNull
  public final LinearLayout viewConsult;

  @NonNull
  public final LinearLayout viewNoNetwork;

  @NonNull
  public final LinearLayout viewChatHistory;

  @NonNull
  public final LinearLayout viewRating;

  @NonNull
  public final ScrollView lytHistoryDetailsViewContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView textFollowUpLabel;

  @NonNull
  public final LatoTextView textFormattedDate;

  @NonNull
  public final LatoTextView textDoctorName;

  @NonNull
  public final LatoTextView txtLastConsultation;

  @NonNull
  public final LatoTextView textRatingText;

  @NonNull
  public final LatoTextView textDoctorDescription;

  @NonNull
  public final LatoTextView textNotes;

  @NonNull
  public final LatoTextView textDescription;

  @NonNull
  public final View view;

  protected HistoryDetailViewModel2 viewModel;

  protected HistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar,
      View historyDetailsApiErrorView,
      View historyDetailsNetworkErrorView,
      ImageView imgDoctor,
      LinearLayout lLConsultationType,
      LinearLayout lLayoutShowTime,
      LinearLayout lLayoutStatus,
      LinearLayout viewConsult,
      LinearLayout viewNoNetwork,
      LinearLayout viewChatHistory,
      LinearLayout viewRating,
      ScrollView lytHistoryDetailsViewContent,
      Toolbar toolbar,
      LatoTextView textFollowUpLabel,
      LatoTextView textFormattedDate,
      LatoTextView textDoctorName,
      LatoTextView txtLastConsultation,
      LatoTextView textRatingText,
      LatoTextView textDoctorDescription,
      LatoTextView textNotes,
      LatoTextView textDescription,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.historyDetailsApiErrorView = historyDetailsApiErrorView;
    this.historyDetailsNetworkErrorView = historyDetailsNetworkErrorView;
    this.imgDoctor = imgDoctor;
    this.lLConsultationType = lLConsultationType;
    this.lLayoutShowTime = lLayoutShowTime;
    this.lLayoutStatus = lLayoutStatus;
    this.viewConsult = viewConsult;
    this.viewNoNetwork = viewNoNetwork;
    this.viewChatHistory = viewChatHistory;
    this.viewRating = viewRating;
    this.lytHistoryDetailsViewContent = lytHistoryDetailsViewContent;
    this.toolbar = toolbar;
    this.textFollowUpLabel = textFollowUpLabel;
    this.textFormattedDate = textFormattedDate;
    this.textDoctorName = textDoctorName;
    this.txtLastConsultation = txtLastConsultation;
    this.textRatingText = textRatingText;
    this.textDoctorDescription = textDoctorDescription;
    this.textNotes = textNotes;
    this.textDescription = textDescription;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable HistoryDetailViewModel2 ViewModel);
}
