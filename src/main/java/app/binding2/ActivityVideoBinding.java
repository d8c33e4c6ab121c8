/*
 * Holds typed references to the views of a video call screen, including the publisher and
 * subscriber containers, the control icons, a loading area and a network error card. A subclass
 * passes the binding component, the root and each view to the protected constructor, which stores
 * each view once in a final field. The view model sits in a protected field, and setting it is
 * left to the subclass through the abstract setViewModel.
 */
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
  public final CardView networkErrorLayout;

  @NonNull
  public final FrameLayout videoOffOverlay;

  @NonNull
  public final ImageView controlView1;

  @NonNull
  public final ImageView videoToggleIcon;

  @NonNull
  public final ImageView controlView5;

  @NonNull
  public final ImageView controlView6;

  @NonNull
  public final ImageView micToggleIcon;

  @NonNull
  public final ImageView controlView2;

  @NonNull
  public final LinearLayout controlView7;

  @NonNull
  public final View loadingContainer;

  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final LatoTextView networkErrorText;

  /**
   * Starts as null, because the constructor leaves it unset. Only a subclass writes it.
   */
  protected VideoConsultationViewModel viewModel;

  /**
   * The three leading arguments go to ViewDataBinding, and the views follow in a fixed order. Six
   * of them are ImageView and three are FrameLayout, so swapping two of the same type still
   * compiles but points those fields at the wrong views.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView networkErrorLayout,
      FrameLayout videoOffOverlay,
      ImageView controlView1,
      ImageView videoToggleIcon,
      ImageView controlView5,
      ImageView controlView6,
      ImageView micToggleIcon,
      ImageView controlView2,
      LinearLayout controlView7,
      View loadingContainer,
      FrameLayout publisherContainer,
      FrameLayout subscriberContainer,
      LatoTextView networkErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkErrorLayout = networkErrorLayout;
    this.videoOffOverlay = videoOffOverlay;
    this.controlView1 = controlView1;
    this.videoToggleIcon = videoToggleIcon;
    this.controlView5 = controlView5;
    this.controlView6 = controlView6;
    this.micToggleIcon = micToggleIcon;
    this.controlView2 = controlView2;
    this.controlView7 = controlView7;
    this.loadingContainer = loadingContainer;
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
    this.networkErrorText = networkErrorText;
  }

  /**
   * Null is accepted. This class binds nothing, so the effect of a null model on the views depends
   * on the subclass.
   */
  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);
}
