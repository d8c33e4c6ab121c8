package app.databinding2;

import android.view.View;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the popular_packages_offered_item and selected_packages_item layouts, bound by
 * LabTestItemBinding: one field per view with an id or a bound expression, in the order the
 * subclass passes them.
 */
public abstract class ItemSelectedPackagesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alternateMrpPriceLayout;

  @NonNull
  public final LinearLayout bestPriceLayout;

  @NonNull
  public final LatoTextView btnRemove;

  @NonNull
  public final ShapeableImageView labIcon;

  @NonNull
  public final LinearLayout mrpPriceLayout;

  @NonNull
  public final LatoTextView tvLabName;

  @NonNull
  public final LatoTextView txtBestPriceAmt;

  @NonNull
  public final LatoTextView txtDiscount;

  @NonNull
  public final LatoTextView txtMrpPrice;

  @NonNull
  public final LatoTextView txtMrpPrice2;

  @NonNull
  public final LatoTextView txtTestDesc;

  @NonNull
  public final LatoTextView txtTestName;


  protected ItemSelectedPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alternateMrpPriceLayout,
      LinearLayout bestPriceLayout,
      LatoTextView btnRemove,
      ShapeableImageView labIcon,
      LinearLayout mrpPriceLayout,
      LatoTextView tvLabName,
      LatoTextView txtBestPriceAmt,
      LatoTextView txtDiscount,
      LatoTextView txtMrpPrice,
      LatoTextView txtMrpPrice2,
      LatoTextView txtTestDesc,
      LatoTextView txtTestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateMrpPriceLayout = alternateMrpPriceLayout;
    this.bestPriceLayout = bestPriceLayout;
    this.btnRemove = btnRemove;
    this.labIcon = labIcon;
    this.mrpPriceLayout = mrpPriceLayout;
    this.tvLabName = tvLabName;
    this.txtBestPriceAmt = txtBestPriceAmt;
    this.txtDiscount = txtDiscount;
    this.txtMrpPrice = txtMrpPrice;
    this.txtMrpPrice2 = txtMrpPrice2;
    this.txtTestDesc = txtTestDesc;
    this.txtTestName = txtTestName;
  }
}
