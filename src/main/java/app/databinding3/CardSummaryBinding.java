package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding base for a summary card split into header, body and footer CardViews, with two icons, an
 * arrow and six text fields. It declares no view-model variable, so nothing here binds data.
 */
public abstract class CardSummaryBinding extends ViewDataBinding {

  public final CardView cardHeader;

  public final CardView cardBody;

  public final CardView cardFooter;

  public final RelativeLayout cardContainer;

  public final LinearLayout itemContainer;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ImageView arrowIcon;

  public final LatoTextView labelText;

  public final LatoTextView valueText;

  public final LatoTextView detailText;

  public final LatoTextView noteText;

  public final LatoTextView hintText;

  public final LatoTextView actionText;

  /**
   *
   * @param bindingComponent DataBindingComponent
   * @param root View
   * @param localFieldCount int
   * @param cardHeader CardView
   * @param cardBody CardView
   * @param cardFooter CardView
   * @param cardContainer RelativeLayout
   * @param itemContainer LinearLayout
   * @param leftIcon ImageView
   * @param rightIcon ImageView
   * @param arrowIcon ImageView
   * @param labelText LatoTextView
   * @param valueText LatoTextView
   * @param detailText LatoTextView
   * @param noteText LatoTextView
   * @param hintText LatoTextView
   * @param actionText LatoTextView
   */
  protected CardSummaryBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardHeader, CardView cardBody, CardView cardFooter, RelativeLayout cardContainer,
      LinearLayout itemContainer, ImageView leftIcon, ImageView rightIcon,
      ImageView arrowIcon, LatoTextView labelText, LatoTextView valueText,
      LatoTextView detailText, LatoTextView noteText, LatoTextView hintText,
      LatoTextView actionText) {
    // Fourteen views arrive by position. Within the three CardViews, the three ImageViews and the
    // six LatoTextViews the types are identical, so a swap inside a group compiles and only shows
    // on screen. Callers must keep this order.
    super(bindingComponent, root, localFieldCount);
    this.cardHeader = cardHeader;
    this.cardBody = cardBody;
    this.cardFooter = cardFooter;
    this.cardContainer = cardContainer;
    this.itemContainer = itemContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.arrowIcon = arrowIcon;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.actionText = actionText;
  }
}
