/*
 * Keeps 33 view references of one layout as public final fields, so callers read them once and
 * fill the views without looking them up again. The only way in is the protected constructor: a
 * subclass hands over the binding component, root and local field count, then each view in a fixed
 * order, and every argument lands unchanged in its matching field. Nothing here reads, checks or
 * changes the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;

/**
 * Base class of the most_selling_activity_adapter layout, bound by MostSellingActivityAdapterBindingImpl: one field
 * per view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
  @NonNull
  public final LatoTextView addToCartBtn;

  @NonNull
  public final LatoTextView alternateBrainAlgoliaPriceMrp;

  @NonNull
  public final LatoTextView alternateBrainCategoryName;

  @NonNull
  public final LatoTextView alternateBrainDrugDetail;

  @NonNull
  public final LatoTextView alternateBrainDrugName;

  @NonNull
  public final LatoTextView alternateBrainManufacturerName;

  @NonNull
  public final LinearLayout alternateBrainProductView;

  /**
   * Typed LinearLayout, as is llGenericRxImage, so only LinearLayout and View methods can be
   * called on it as declared.
   */
  @NonNull
  public final LinearLayout alternateBrainRxImage;

  @NonNull
  public final LatoTextView alternateBrainRxRequired;

  @NonNull
  public final AutoScrollableRecyclerView bannerList;

  @NonNull
  public final LatoTextView categoryName2;

  @NonNull
  public final ImageView imgGenericProductImage;

  @NonNull
  public final LinearLayout llDrugDetailsRxLabelCategoryName;

  @NonNull
  public final LinearLayout llGenericProductView;

  @NonNull
  public final LinearLayout llGenericRxImage;

  @NonNull
  public final LinearLayout lvBestPrice;

  /**
   * ProductDetailsLayoutBase also declares a LinearLayout field named productLayout. The two are
   * separate fields of separate bindings, each set only by its own constructor.
   */
  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final LinearLayout lvStrikeMrp;

  @NonNull
  public final LatoTextView mrpPrice;

  @NonNull
  public final LinearLayout productQtyPicker;

  @NonNull
  public final LinearLayout qtyPickerLayout;

  @NonNull
  public final LatoTextView searchAlternateBrainalgoliaPrice;

  /**
   * Nothing here sets an adapter or layout manager on this list or on bannerList; that is left to
   * the code that uses the binding.
   */
  @NonNull
  public final RecyclerView searchBrandFilter;

  @NonNull
  public final LinearLayout searchBrandFilterLv;

  /**
   * Declared as a plain View, so only View methods such as visibility are reachable without a
   * cast.
   */
  @NonNull
  public final View searchDivider;

  @NonNull
  public final ImageView searproductImage;

  @NonNull
  public final LatoTextView stockInfo;

  @NonNull
  public final LatoTextView strikePrice;

  @NonNull
  public final LatoTextView tvBestPrice;

  @NonNull
  public final LatoTextView tvGenericDrugName;

  @NonNull
  public final LatoTextView tvGenericManufactureName;

  @NonNull
  public final LatoTextView tvViewGenericBtn;

  @NonNull
  public final LatoTextView tvYouSave;


  /**
   * Arguments run in field declaration order. Seventeen parameters are LatoTextView and eleven are
   * LinearLayout, often side by side, so swapping two of the same type still compiles but wires
   * each field to the other view.
   */
  protected ProductCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView addToCartBtn,
      LatoTextView alternateBrainAlgoliaPriceMrp,
      LatoTextView alternateBrainCategoryName,
      LatoTextView alternateBrainDrugDetail,
      LatoTextView alternateBrainDrugName,
      LatoTextView alternateBrainManufacturerName,
      LinearLayout alternateBrainProductView,
      LinearLayout alternateBrainRxImage,
      LatoTextView alternateBrainRxRequired,
      AutoScrollableRecyclerView bannerList,
      LatoTextView categoryName2,
      ImageView imgGenericProductImage,
      LinearLayout llDrugDetailsRxLabelCategoryName,
      LinearLayout llGenericProductView,
      LinearLayout llGenericRxImage,
      LinearLayout lvBestPrice,
      LinearLayout productLayout,
      LinearLayout lvStrikeMrp,
      LatoTextView mrpPrice,
      LinearLayout productQtyPicker,
      LinearLayout qtyPickerLayout,
      LatoTextView searchAlternateBrainalgoliaPrice,
      RecyclerView searchBrandFilter,
      LinearLayout searchBrandFilterLv,
      View searchDivider,
      ImageView searproductImage,
      LatoTextView stockInfo,
      LatoTextView strikePrice,
      LatoTextView tvBestPrice,
      LatoTextView tvGenericDrugName,
      LatoTextView tvGenericManufactureName,
      LatoTextView tvViewGenericBtn,
      LatoTextView tvYouSave) {
    // ViewDataBinding takes _localFieldCount as the number of observable fields it tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies only the reference. Because the fields are final, no view can be
    // swapped for another once the constructor returns.
    this.addToCartBtn = addToCartBtn;
    this.alternateBrainAlgoliaPriceMrp = alternateBrainAlgoliaPriceMrp;
    this.alternateBrainCategoryName = alternateBrainCategoryName;
    this.alternateBrainDrugDetail = alternateBrainDrugDetail;
    this.alternateBrainDrugName = alternateBrainDrugName;
    this.alternateBrainManufacturerName = alternateBrainManufacturerName;
    this.alternateBrainProductView = alternateBrainProductView;
    this.alternateBrainRxImage = alternateBrainRxImage;
    this.alternateBrainRxRequired = alternateBrainRxRequired;
    this.bannerList = bannerList;
    this.categoryName2 = categoryName2;
    this.imgGenericProductImage = imgGenericProductImage;
    this.llDrugDetailsRxLabelCategoryName = llDrugDetailsRxLabelCategoryName;
    this.llGenericProductView = llGenericProductView;
    this.llGenericRxImage = llGenericRxImage;
    this.lvBestPrice = lvBestPrice;
    this.productLayout = productLayout;
    this.lvStrikeMrp = lvStrikeMrp;
    this.mrpPrice = mrpPrice;
    this.productQtyPicker = productQtyPicker;
    this.qtyPickerLayout = qtyPickerLayout;
    this.searchAlternateBrainalgoliaPrice = searchAlternateBrainalgoliaPrice;
    this.searchBrandFilter = searchBrandFilter;
    this.searchBrandFilterLv = searchBrandFilterLv;
    this.searchDivider = searchDivider;
    this.searproductImage = searproductImage;
    this.stockInfo = stockInfo;
    this.strikePrice = strikePrice;
    this.tvBestPrice = tvBestPrice;
    this.tvGenericDrugName = tvGenericDrugName;
    this.tvGenericManufactureName = tvGenericManufactureName;
    this.tvViewGenericBtn = tvViewGenericBtn;
    this.tvYouSave = tvYouSave;
  }
}
