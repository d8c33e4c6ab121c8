/*
 * Holds final references to seventeen views of a lab row, such as the name, icon, test list, price
 * and discount texts, for callers to fill. The subclass finds each view and passes it to the
 * protected constructor. That constructor assigns every field once, before the binding is used.
 */
package app.databinding2;

import android.view.View;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the lab_items layout, bound by LabItemsBindingImpl: one field per view with an
 * id or a bound expression, in the order the subclass passes them.
 */
public abstract class LabItemsBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView accreditation;

  @NonNull
  public final LinearLayout bestPrice;

  @NonNull
  public final LatoTextView bestPriceAmount;

  @NonNull
  public final LatoTextView bestPriceBreakUp;

  @NonNull
  public final View divider;

  @NonNull
  public final LatoTextView fullMRP;

  @NonNull
  public final LatoTextView fullMRPTxt;

  @NonNull
  public final LatoTextView labName;

  @NonNull
  public final ShapeableImageView labTestIcon;

  /**
   * RecyclerView for the lab's tests. Nothing here sets its adapter or layout manager, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView labTestItem;

  @NonNull
  public final LatoTextView priceBreakUp;

  @NonNull
  public final LatoTextView reportCount;

  @NonNull
  public final LatoTextView zenriVio;

  @NonNull
  public final LatoTextView slotAvailable;

  @NonNull
  public final LatoTextView testAvailableCount;

  @NonNull
  public final LatoTextView txtDiscount;

  @NonNull
  public final LatoTextView txtPrice;


  /**
   * Arguments arrive in this fixed order, not in layout slot order. The subclass must cast each
   * slot to the matching type and position, because swapped LatoTextView arguments would still
   * compile but bind the wrong view.
   */
  protected LabItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView accreditation,
      LinearLayout bestPrice,
      LatoTextView bestPriceAmount,
      LatoTextView bestPriceBreakUp,
      View divider,
      LatoTextView fullMRP,
      LatoTextView fullMRPTxt,
      LatoTextView labName,
      ShapeableImageView labTestIcon,
      RecyclerView labTestItem,
      LatoTextView priceBreakUp,
      LatoTextView reportCount,
      LatoTextView zenriVio,
      LatoTextView slotAvailable,
      LatoTextView testAvailableCount,
      LatoTextView txtDiscount,
      LatoTextView txtPrice) {
    // Java requires the super call first. _localFieldCount tells the base class how many
    // observable fields to watch, and LabItemsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accreditation = accreditation;
    this.bestPrice = bestPrice;
    this.bestPriceAmount = bestPriceAmount;
    this.bestPriceBreakUp = bestPriceBreakUp;
    this.divider = divider;
    this.fullMRP = fullMRP;
    this.fullMRPTxt = fullMRPTxt;
    this.labName = labName;
    this.labTestIcon = labTestIcon;
    this.labTestItem = labTestItem;
    this.priceBreakUp = priceBreakUp;
    this.reportCount = reportCount;
    this.zenriVio = zenriVio;
    this.slotAvailable = slotAvailable;
    this.testAvailableCount = testAvailableCount;
    this.txtDiscount = txtDiscount;
    this.txtPrice = txtPrice;
  }
}
