/*
 * Holds final public references to the views of a test card: a RelativeLayout, a
 * ShapeableImageView, name and report-time texts, a divider, a ConstraintLayout, best-price and
 * MRP rows with their texts, a discount text and two action texts. A subclass resolves the views
 * and passes them by position. The constructor forwards the binding component, root and field
 * count to ViewDataBinding, then copies each argument into the field of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TestCardBindingBase extends ViewDataBinding {
  @NonNull
  public final LatoTextView btnAdded;

  @NonNull
  public final LatoTextView btnBookNow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * divider is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * llBestPrice and llMrp are the LinearLayout rows; the price values themselves are the separate
   * bestPriceValue and mrpValue texts.
   */
  @NonNull
  public final LinearLayout llBestPrice;

  @NonNull
  public final LinearLayout llMrp;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShapeableImageView shapeableImage;

  @NonNull
  public final LatoTextView bestPriceValue;

  @NonNull
  public final LatoTextView discountText;

  /**
   * mrpText and mrpValue are two views: slot 10 holds txtMRP and slot 11 holds txtMRPValue in
   * PopularTestsItemBindingImpl.
   */
  @NonNull
  public final LatoTextView mrpText;

  @NonNull
  public final LatoTextView mrpValue;

  @NonNull
  public final LatoTextView reportTime;

  @NonNull
  public final LatoTextView testName;

  /**
   * The parameter order does not follow slot order. PopularTestsItemBindingImpl passes slots 14, 13, 6,
   * 5, 7, 9, 1, 2, 8, 12, 10, 11, 4, 3.
   */
  protected TestCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView btnAdded, LatoTextView btnBookNow, ConstraintLayout constraintLayout, View divider,
      LinearLayout llBestPrice, LinearLayout llMrp, RelativeLayout relativeLayout,
      ShapeableImageView shapeableImage, LatoTextView bestPriceValue, LatoTextView discountText,
      LatoTextView mrpText, LatoTextView mrpValue, LatoTextView reportTime, LatoTextView testName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdded = btnAdded;
    this.btnBookNow = btnBookNow;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.llBestPrice = llBestPrice;
    this.llMrp = llMrp;
    this.relativeLayout = relativeLayout;
    this.shapeableImage = shapeableImage;
    this.bestPriceValue = bestPriceValue;
    this.discountText = discountText;
    this.mrpText = mrpText;
    this.mrpValue = mrpValue;
    this.reportTime = reportTime;
    this.testName = testName;
  }
}
