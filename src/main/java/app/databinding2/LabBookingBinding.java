package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the order_detail_package_item layout, bound by LabBookingBindingImpl: one field
 * per view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class LabBookingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bestPriceLayout;

  @NonNull
  public final LatoTextView bookedPatientTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView typeIcon;

  @NonNull
  public final RecyclerView patientList;

  @NonNull
  public final LatoTextView tvBestpriceAmt;

  @NonNull
  public final LatoTextView tvDiscountInfo;

  @NonNull
  public final LatoTextView tvLabName;

  @NonNull
  public final LatoTextView tvMrpPrice;

  @NonNull
  public final LatoTextView tvMrpText;

  @NonNull
  public final LatoTextView tvReport;


  protected LabBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bestPriceLayout,
      LatoTextView bookedPatientTitle,
      View divider,
      ShapeableImageView typeIcon,
      RecyclerView patientList,
      LatoTextView tvBestpriceAmt,
      LatoTextView tvDiscountInfo,
      LatoTextView tvLabName,
      LatoTextView tvMrpPrice,
      LatoTextView tvMrpText,
      LatoTextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestPriceLayout = bestPriceLayout;
    this.bookedPatientTitle = bookedPatientTitle;
    this.divider = divider;
    this.typeIcon = typeIcon;
    this.patientList = patientList;
    this.tvBestpriceAmt = tvBestpriceAmt;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvLabName = tvLabName;
    this.tvMrpPrice = tvMrpPrice;
    this.tvMrpText = tvMrpText;
    this.tvReport = tvReport;
  }
}
