/*
 * Holds final references to a prescription card's views. These are an image, the card, a
 * RecyclerView of items, a user spinner and eight text views for title, image count, dates, order
 * id label and value, user prompt and type. The subclass constructor assigns each field once
 * through super, and no variable or setter is declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_ehr_assign_prescription layout, bound by EhrOrderItemBinding: one
 * field per view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class AssignPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView prescriptionImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatSpinner userSpinner;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView imageCountText;

  @NonNull
  public final LatoTextView orderDateText;

  @NonNull
  public final LatoTextView tvMedicineDate;

  /**
   * The order id's label and value are separate views, and the label is passed first.
   */
  @NonNull
  public final LatoTextView orderIdLabel;

  @NonNull
  public final LatoTextView orderIdText;

  @NonNull
  public final LatoTextView tvSelectUser;

  @NonNull
  public final LatoTextView typeText;


  /**
   * The eight LatoTextView parameters after the spinner share one type, so a swap among them
   * compiles and silently puts a text in the wrong field; only the argument order keeps them
   * right.
   */
  protected AssignPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prescriptionImage,
      CardView cardView,
      RecyclerView itemsList,
      AppCompatSpinner userSpinner,
      LatoTextView titleText,
      LatoTextView imageCountText,
      LatoTextView orderDateText,
      LatoTextView tvMedicineDate,
      LatoTextView orderIdLabel,
      LatoTextView orderIdText,
      LatoTextView tvSelectUser,
      LatoTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prescriptionImage = prescriptionImage;
    this.cardView = cardView;
    this.itemsList = itemsList;
    this.userSpinner = userSpinner;
    this.titleText = titleText;
    this.imageCountText = imageCountText;
    this.orderDateText = orderDateText;
    this.tvMedicineDate = tvMedicineDate;
    this.orderIdLabel = orderIdLabel;
    this.orderIdText = orderIdText;
    this.tvSelectUser = tvSelectUser;
    this.typeText = typeText;
  }
}
