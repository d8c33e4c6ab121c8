/*
 * Holds typed references to the views of one order timeline entry for a subclass that finds them
 * and calls the protected constructor: a card with title, date, status and action texts, an image,
 * a nested list and a circle and line marker. Binding component, root and observed-field count go
 * to ViewDataBinding first, then each view is stored once in a final field. No view model field
 * exists, so whoever owns the binding writes the text, image and list contents directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_ehr_timeline_view layout, bound by OrderTimelineBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class OrderTimelineBindingBase extends ViewDataBinding {
  /**
   * The three action fields are LatoTextView, not Button, and are passed as consecutive arguments
   * of one type, so a swap in the subclass's call compiles and mislabels the actions.
   */
  @NonNull
  public final LatoTextView primaryActionButton;

  @NonNull
  public final LatoTextView viewDetailsButton;

  @NonNull
  public final LatoTextView secondaryActionButton;

  @NonNull
  public final CardView ehrTimelineCardView;

  @NonNull
  public final LatoTextView orderDateText;

  @NonNull
  public final LinearLayout orderIdLayout;

  @NonNull
  public final LatoTextView orderIdText;

  @NonNull
  public final FrameLayout additionalInfoLayout;

  @NonNull
  public final ImageView prescriptionImage;

  @NonNull
  public final FrameLayout rlViews;

  /**
   * A RecyclerView inside the entry; it gets no adapter here, so the owner must supply one before
   * any items show.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final LatoTextView statusText;

  /**
   * Unlike the other texts, menuButton is a plain TextView.
   */
  @NonNull
  public final TextView menuButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView imageCountText;

  @NonNull
  public final LatoTextView typeText;

  /**
   * viewCircle and viewLine are plain View, so only View methods apply to them.
   */
  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewLine;


  protected OrderTimelineBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView primaryActionButton,
      LatoTextView viewDetailsButton,
      LatoTextView secondaryActionButton,
      CardView ehrTimelineCardView,
      LatoTextView orderDateText,
      LinearLayout orderIdLayout,
      LatoTextView orderIdText,
      FrameLayout additionalInfoLayout,
      ImageView prescriptionImage,
      FrameLayout rlViews,
      RecyclerView itemsRecyclerView,
      LatoTextView statusText,
      TextView menuButton,
      LinearLayout titleLayout,
      LatoTextView titleText,
      LatoTextView imageCountText,
      LatoTextView typeText,
      View viewCircle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryActionButton = primaryActionButton;
    this.viewDetailsButton = viewDetailsButton;
    this.secondaryActionButton = secondaryActionButton;
    this.ehrTimelineCardView = ehrTimelineCardView;
    this.orderDateText = orderDateText;
    this.orderIdLayout = orderIdLayout;
    this.orderIdText = orderIdText;
    this.additionalInfoLayout = additionalInfoLayout;
    this.prescriptionImage = prescriptionImage;
    this.rlViews = rlViews;
    this.itemsRecyclerView = itemsRecyclerView;
    this.statusText = statusText;
    this.menuButton = menuButton;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.imageCountText = imageCountText;
    this.typeText = typeText;
    this.viewCircle = viewCircle;
    this.viewLine = viewLine;
  }
}
