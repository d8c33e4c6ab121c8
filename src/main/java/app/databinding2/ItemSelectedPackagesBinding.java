/*
 * Declares twelve final view references shared by two item layouts. A subclass passes them once,
 * in parameter order, through the protected constructor; nothing here changes or reads them
 * afterwards.
 */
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
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * removeButton is a LatoTextView, so callers attach click handling to a text view rather than to
   * a Button.
   */
  @NonNull
  public final LatoTextView removeButton;

  /**
   * labIcon is the only image field, a Material ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView labIcon;

  @NonNull
  public final LinearLayout zenriVioLayout;

  @NonNull
  public final LatoTextView tvLabName;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView reportCountText;

  @NonNull
  public final LatoTextView testCountText;

  @NonNull
  public final LatoTextView discountText;

  @NonNull
  public final LatoTextView bestPriceAmountText;

  @NonNull
  public final LatoTextView titleText;


  /**
   * Three LinearLayouts and eight LatoTextViews sit among these parameters, so swapping two of the
   * same type compiles yet wires the wrong view; the subclass must follow this exact order.
   */
  protected ItemSelectedPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceContainer,
      LinearLayout bottomContainer,
      LatoTextView removeButton,
      ShapeableImageView labIcon,
      LinearLayout zenriVioLayout,
      LatoTextView tvLabName,
      LatoTextView priceText,
      LatoTextView reportCountText,
      LatoTextView testCountText,
      LatoTextView discountText,
      LatoTextView bestPriceAmountText,
      LatoTextView titleText) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observable-listener storage
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceContainer = priceContainer;
    this.bottomContainer = bottomContainer;
    this.removeButton = removeButton;
    this.labIcon = labIcon;
    this.zenriVioLayout = zenriVioLayout;
    this.tvLabName = tvLabName;
    this.priceText = priceText;
    this.reportCountText = reportCountText;
    this.testCountText = testCountText;
    this.discountText = discountText;
    this.bestPriceAmountText = bestPriceAmountText;
    this.titleText = titleText;
  }
}
