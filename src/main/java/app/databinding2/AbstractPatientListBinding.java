package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the selected_test_item layout, bound by PatientListBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class AbstractPatientListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDuplicateInfo;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView labIcon;

  @NonNull
  public final LinearLayout layoutDuplicate;

  @NonNull
  public final LinearLayout llBestPrice;

  @NonNull
  public final LinearLayout patientList;

  @NonNull
  public final RecyclerView rvPatients;

  @NonNull
  public final LatoTextView textOfferPercent;

  @NonNull
  public final LatoTextView textPrice;

  @NonNull
  public final LatoTextView textStrikePrice;

  @NonNull
  public final LatoTextView tvBookedFor;

  @NonNull
  public final LatoTextView tvDuplicateMessage;

  @NonNull
  public final LinearLayout tvMrpOffer;

  @NonNull
  public final LatoTextView tvReport;

  @NonNull
  public final LatoTextView tvTestName;


  protected AbstractPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ImageView imgDuplicateInfo,
      ImageView imgRemove,
      ImageView labIcon,
      LinearLayout layoutDuplicate,
      LinearLayout llBestPrice,
      LinearLayout patientList,
      RecyclerView rvPatients,
      LatoTextView textOfferPercent,
      LatoTextView textPrice,
      LatoTextView textStrikePrice,
      LatoTextView tvBookedFor,
      LatoTextView tvDuplicateMessage,
      LinearLayout tvMrpOffer,
      LatoTextView tvReport,
      LatoTextView tvTestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgDuplicateInfo = imgDuplicateInfo;
    this.imgRemove = imgRemove;
    this.labIcon = labIcon;
    this.layoutDuplicate = layoutDuplicate;
    this.llBestPrice = llBestPrice;
    this.patientList = patientList;
    this.rvPatients = rvPatients;
    this.textOfferPercent = textOfferPercent;
    this.textPrice = textPrice;
    this.textStrikePrice = textStrikePrice;
    this.tvBookedFor = tvBookedFor;
    this.tvDuplicateMessage = tvDuplicateMessage;
    this.tvMrpOffer = tvMrpOffer;
    this.tvReport = tvReport;
    this.tvTestName = tvTestName;
  }
}
