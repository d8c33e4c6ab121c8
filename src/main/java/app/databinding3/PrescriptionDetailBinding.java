/*
 * Abstract base binding for a prescription detail layout: a card and two constraint layouts
 * holding label, value and date texts, a status image and an arrow image, a recycler view for
 * items and seven more label texts. The views are public final fields assigned once in the
 * constructor, and the class binds no variables of its own. A subclass must pass the views in the
 * constructor's exact order. The ten text views share one type, so a wrong order still compiles.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PrescriptionDetailBinding extends ViewDataBinding {
  public final LatoTextView labelText;

  public final LatoTextView valueText;

  public final ImageView statusIcon;

  public final LatoTextView dateText;

  public final CardView infoCard;

  public final ConstraintLayout infoLayout;

  public final ImageView arrowIcon;

  public final ConstraintLayout itemsLayout;

  public final RecyclerView itemsRecyclerView;

  /**
   * The seven numbered labels are distinguished only by position; nothing here ties any of them to
   * particular content.
   */
  public final LatoTextView firstLabelText;

  public final LatoTextView secondLabelText;

  public final LatoTextView thirdLabelText;

  public final LatoTextView fourthLabelText;

  public final LatoTextView fifthLabelText;

  public final LatoTextView sixthLabelText;

  public final LatoTextView seventhLabelText;

  protected PrescriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView labelText, LatoTextView valueText, ImageView statusIcon, LatoTextView dateText,
      CardView infoCard, ConstraintLayout infoLayout, ImageView arrowIcon,
      ConstraintLayout itemsLayout, RecyclerView itemsRecyclerView, LatoTextView firstLabelText,
      LatoTextView secondLabelText, LatoTextView thirdLabelText, LatoTextView fourthLabelText,
      LatoTextView fifthLabelText, LatoTextView sixthLabelText, LatoTextView seventhLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusIcon = statusIcon;
    this.dateText = dateText;
    this.infoCard = infoCard;
    this.infoLayout = infoLayout;
    this.arrowIcon = arrowIcon;
    this.itemsLayout = itemsLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.thirdLabelText = thirdLabelText;
    this.fourthLabelText = fourthLabelText;
    this.fifthLabelText = fifthLabelText;
    this.sixthLabelText = sixthLabelText;
    this.seventhLabelText = seventhLabelText;
  }
}
