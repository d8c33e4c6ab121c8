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
  @NonNull
  public final LatoTextView btnWithBg;

  @NonNull
  public final LatoTextView btnWithDarkBg;

  @NonNull
  public final LatoTextView btnWithoutBg;

  @NonNull
  public final CardView ehrTimelineCardView;

  @NonNull
  public final LatoTextView orderDateText;

  @NonNull
  public final LinearLayout orderIdLl;

  @NonNull
  public final LatoTextView orderIdText;

  @NonNull
  public final FrameLayout prescIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FrameLayout rlViews;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final LatoTextView statusText;

  @NonNull
  public final TextView timeLineOption;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView totalImageValues;

  @NonNull
  public final LatoTextView txtOnline;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewLine;


  protected OrderTimelineBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView btnWithBg,
      LatoTextView btnWithDarkBg,
      LatoTextView btnWithoutBg,
      CardView ehrTimelineCardView,
      LatoTextView orderDateText,
      LinearLayout orderIdLl,
      LatoTextView orderIdText,
      FrameLayout prescIcon,
      ImageView productImage,
      FrameLayout rlViews,
      RecyclerView itemsRecyclerView,
      LatoTextView statusText,
      TextView timeLineOption,
      LinearLayout titleLayout,
      LatoTextView titleText,
      LatoTextView totalImageValues,
      LatoTextView txtOnline,
      View viewCircle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithBg = btnWithBg;
    this.btnWithDarkBg = btnWithDarkBg;
    this.btnWithoutBg = btnWithoutBg;
    this.ehrTimelineCardView = ehrTimelineCardView;
    this.orderDateText = orderDateText;
    this.orderIdLl = orderIdLl;
    this.orderIdText = orderIdText;
    this.prescIcon = prescIcon;
    this.productImage = productImage;
    this.rlViews = rlViews;
    this.itemsRecyclerView = itemsRecyclerView;
    this.statusText = statusText;
    this.timeLineOption = timeLineOption;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.totalImageValues = totalImageValues;
    this.txtOnline = txtOnline;
    this.viewCircle = viewCircle;
    this.viewLine = viewLine;
  }
}
