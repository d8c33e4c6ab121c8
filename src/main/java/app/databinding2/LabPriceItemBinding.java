/*
 * Abstract holder for the fifteen views of a lab price row: a divider, a lab icon, several
 * LinearLayout containers for the price sections, and text views for the name, prices, offer
 * percentage and report availability. A subclass fills them through the constructor, and they are
 * exposed as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LabPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView labIcon;

  @NonNull
  public final LinearLayout layoutBestPrice;

  @NonNull
  public final LinearLayout layoutMrp;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * A separate container from layoutBestPrice; the two are distinct fields filled from distinct
   * slots.
   */
  @NonNull
  public final LinearLayout llBestPrice;

  @NonNull
  public final LatoTextView textBestPrice;

  @NonNull
  public final LatoTextView textLabName;

  @NonNull
  public final LatoTextView textMrp;

  @NonNull
  public final LatoTextView textOfferPercent;

  @NonNull
  public final LatoTextView textPrice;

  /**
   * Typed as LinearLayout, not as a text view.
   */
  @NonNull
  public final LinearLayout tvMrpOffer;

  @NonNull
  public final LatoTextView tvReportAvailabilityInfo;

  @NonNull
  public final LatoTextView txtMrpValue;

  @NonNull
  public final LatoTextView txtMrpOnlyValue;

  /**
   * The parameter order matches the field declaration order one to one, and subclasses rely on
   * that positional order when passing views.
   */
  protected LabPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView labIcon, LinearLayout layoutBestPrice, LinearLayout layoutMrp,
      LinearLayout layoutPrice, LinearLayout llBestPrice, LatoTextView textBestPrice,
      LatoTextView textLabName, LatoTextView textMrp, LatoTextView textOfferPercent,
      LatoTextView textPrice, LinearLayout tvMrpOffer, LatoTextView tvReportAvailabilityInfo,
      LatoTextView txtMrpValue, LatoTextView txtMrpOnlyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labIcon = labIcon;
    this.layoutBestPrice = layoutBestPrice;
    this.layoutMrp = layoutMrp;
    this.layoutPrice = layoutPrice;
    this.llBestPrice = llBestPrice;
    this.textBestPrice = textBestPrice;
    this.textLabName = textLabName;
    this.textMrp = textMrp;
    this.textOfferPercent = textOfferPercent;
    this.textPrice = textPrice;
    this.tvMrpOffer = tvMrpOffer;
    this.tvReportAvailabilityInfo = tvReportAvailabilityInfo;
    this.txtMrpValue = txtMrpValue;
    this.txtMrpOnlyValue = txtMrpOnlyValue;
  }
}
