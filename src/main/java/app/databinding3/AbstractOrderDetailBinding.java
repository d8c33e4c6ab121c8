package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_order layout, bound by OrderDetailBinding: one field per view with an
 * id or a bound expression, in the order the subclass passes them.
 */
public abstract class AbstractOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView appointmentDate;

  @NonNull
  public final Button btnTrackOrder;

  @NonNull
  public final Button btnViewOrder;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final CardView statusLayout;

  @NonNull
  public final LatoTextView orderPlacedOn;

  @NonNull
  public final LatoTextView purchaseDate;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final LatoTextView tvDoctorConsultation;

  @NonNull
  public final LatoTextView tvOrderStatus;

  @NonNull
  public final LatoTextView tvPersonName;

  @NonNull
  public final LatoTextView tvWriteReview;


  protected AbstractOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView appointmentDate,
      Button btnTrackOrder,
      Button btnViewOrder,
      ImageView calendarIcon,
      CardView statusLayout,
      LatoTextView orderPlacedOn,
      LatoTextView purchaseDate,
      RecyclerView itemsRecyclerView,
      LatoTextView tvDoctorConsultation,
      LatoTextView tvOrderStatus,
      LatoTextView tvPersonName,
      LatoTextView tvWriteReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentDate = appointmentDate;
    this.btnTrackOrder = btnTrackOrder;
    this.btnViewOrder = btnViewOrder;
    this.calendarIcon = calendarIcon;
    this.statusLayout = statusLayout;
    this.orderPlacedOn = orderPlacedOn;
    this.purchaseDate = purchaseDate;
    this.itemsRecyclerView = itemsRecyclerView;
    this.tvDoctorConsultation = tvDoctorConsultation;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPersonName = tvPersonName;
    this.tvWriteReview = tvWriteReview;
  }
}
