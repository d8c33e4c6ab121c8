package app.binding2;

import android.view.View;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.VideoConsultationViewModel;

/**
 * Base class of the activity_video layout, bound by NetworkErrorBinding: one field per view with
 * an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView alertPoorNetwork;

  @NonNull
  public final FrameLayout hidePublisherContainer;

  @NonNull
  public final ImageView joinButton;

  @NonNull
  public final ImageView cameraToggle;

  @NonNull
  public final ImageView permissionsView;

  @NonNull
  public final ImageView hangUpButton;

  @NonNull
  public final ImageView microphoneToggle;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final LinearLayout lLayoutTop;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final LatoTextView networkErrorText;

  protected VideoConsultationViewModel viewModel;

  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView alertPoorNetwork,
      FrameLayout hidePublisherContainer,
      ImageView joinButton,
      ImageView cameraToggle,
      ImageView permissionsView,
      ImageView hangUpButton,
      ImageView microphoneToggle,
      ImageView switchCameraButton,
      LinearLayout lLayoutTop,
      View networkErrorView,
      FrameLayout publisherContainer,
      FrameLayout subscriberContainer,
      LatoTextView networkErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertPoorNetwork = alertPoorNetwork;
    this.hidePublisherContainer = hidePublisherContainer;
    this.joinButton = joinButton;
    this.cameraToggle = cameraToggle;
    this.permissionsView = permissionsView;
    this.hangUpButton = hangUpButton;
    this.microphoneToggle = microphoneToggle;
    this.switchCameraButton = switchCameraButton;
    this.lLayoutTop = lLayoutTop;
    this.networkErrorView = networkErrorView;
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
    this.networkErrorText = networkErrorText;
  }

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);
}
