/*
 * Holds typed references to eleven views of one booked-package row, so callers can fill them
 * directly. A subclass looks the views up and passes them through the protected constructor, which
 * stores each one once. The fields are final, so the set of views stays fixed for the life of the
 * binding.
 */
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
  public final LatoTextView bookedFor;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView typeIcon;

  @NonNull
  public final RecyclerView patientList;

  @NonNull
  public final LatoTextView finalPrice;

  @NonNull
  public final LatoTextView discountPercent;

  @NonNull
  public final LatoTextView testName;

  @NonNull
  public final LatoTextView offeredPrice;

  @NonNull
  public final LatoTextView discountLayout;

  @NonNull
  public final LatoTextView reportText;


  /**
   * The parameter order must match the order in which the subclass passes its looked-up views. Two
   * LatoTextView arguments swapped would still compile but would put text in the wrong view.
   */
  protected LabBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bestPriceLayout,
      LatoTextView bookedFor,
      View divider,
      ShapeableImageView typeIcon,
      RecyclerView patientList,
      LatoTextView finalPrice,
      LatoTextView discountPercent,
      LatoTextView testName,
      LatoTextView offeredPrice,
      LatoTextView discountLayout,
      LatoTextView reportText) {
    // Java requires the super call first. _localFieldCount tells the base class how many
    // observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestPriceLayout = bestPriceLayout;
    this.bookedFor = bookedFor;
    this.divider = divider;
    this.typeIcon = typeIcon;
    this.patientList = patientList;
    this.finalPrice = finalPrice;
    this.discountPercent = discountPercent;
    this.testName = testName;
    this.offeredPrice = offeredPrice;
    this.discountLayout = discountLayout;
    this.reportText = reportText;
  }
}
