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
  public final ImageView imgEhrAssignmentPrescription;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rvEhrMedicineItem;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final LatoTextView tvEhrMedicineOrder;

  @NonNull
  public final LatoTextView tvEhrPrescriptionCount;

  @NonNull
  public final LatoTextView tvEhrTextOrderDate;

  @NonNull
  public final LatoTextView tvMedicineDate;

  @NonNull
  public final LatoTextView tvOrderId;

  @NonNull
  public final LatoTextView tvOrderIdValue;

  @NonNull
  public final LatoTextView tvSelectUser;

  @NonNull
  public final LatoTextView txtOnline;


  protected AssignPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEhrAssignmentPrescription,
      CardView cardView,
      RecyclerView rvEhrMedicineItem,
      AppCompatSpinner spinner,
      LatoTextView tvEhrMedicineOrder,
      LatoTextView tvEhrPrescriptionCount,
      LatoTextView tvEhrTextOrderDate,
      LatoTextView tvMedicineDate,
      LatoTextView tvOrderId,
      LatoTextView tvOrderIdValue,
      LatoTextView tvSelectUser,
      LatoTextView txtOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEhrAssignmentPrescription = imgEhrAssignmentPrescription;
    this.cardView = cardView;
    this.rvEhrMedicineItem = rvEhrMedicineItem;
    this.spinner = spinner;
    this.tvEhrMedicineOrder = tvEhrMedicineOrder;
    this.tvEhrPrescriptionCount = tvEhrPrescriptionCount;
    this.tvEhrTextOrderDate = tvEhrTextOrderDate;
    this.tvMedicineDate = tvMedicineDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvSelectUser = tvSelectUser;
    this.txtOnline = txtOnline;
  }
}
