package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the medicine_adapter_buy_again layout, bound by MedicineBuyAgainBinding2: one
 * field per view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class MedicineBuyAgainBinding extends ViewDataBinding {
  @NonNull
  public final View addCartDivider;

  @NonNull
  public final LinearLayout llPriceLayout;

  @NonNull
  public final ConstraintLayout lvMedicine;

  @NonNull
  public final ImageView medicineAddToCart;

  @NonNull
  public final LatoTextView medicineBuyAgainAlgoliaPrice;

  @NonNull
  public final LatoTextView medicineBuyAgainMrpAlgoliaPrice;

  @NonNull
  public final LatoTextView medicineBuyAgainMrpStrikePrice;

  @NonNull
  public final LatoTextView medicineBuyAgainStrikePrice;

  @NonNull
  public final ImageView medicineImage;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final LatoTextView tvBuyAgainMedicineName;

  @NonNull
  public final LatoTextView tvMedicineUpToPercentage;


  protected MedicineBuyAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addCartDivider,
      LinearLayout llPriceLayout,
      ConstraintLayout lvMedicine,
      ImageView medicineAddToCart,
      LatoTextView medicineBuyAgainAlgoliaPrice,
      LatoTextView medicineBuyAgainMrpAlgoliaPrice,
      LatoTextView medicineBuyAgainMrpStrikePrice,
      LatoTextView medicineBuyAgainStrikePrice,
      ImageView medicineImage,
      CardView rootView,
      LatoTextView tvBuyAgainMedicineName,
      LatoTextView tvMedicineUpToPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartDivider = addCartDivider;
    this.llPriceLayout = llPriceLayout;
    this.lvMedicine = lvMedicine;
    this.medicineAddToCart = medicineAddToCart;
    this.medicineBuyAgainAlgoliaPrice = medicineBuyAgainAlgoliaPrice;
    this.medicineBuyAgainMrpAlgoliaPrice = medicineBuyAgainMrpAlgoliaPrice;
    this.medicineBuyAgainMrpStrikePrice = medicineBuyAgainMrpStrikePrice;
    this.medicineBuyAgainStrikePrice = medicineBuyAgainStrikePrice;
    this.medicineImage = medicineImage;
    this.rootView = rootView;
    this.tvBuyAgainMedicineName = tvBuyAgainMedicineName;
    this.tvMedicineUpToPercentage = tvMedicineUpToPercentage;
  }
}
