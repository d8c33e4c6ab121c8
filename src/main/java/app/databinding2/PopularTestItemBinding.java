/*
 * Holds final references to the 22 views of a test card so that callers can fill them directly. A
 * subclass casts each mapped view and passes it to the protected constructor, which stores each
 * one once. The fields are public and never reassigned, so the references stay fixed for the life
 * of the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the popular_tests_package_item layout, bound by LabTestCardBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class PopularTestItemBinding extends ViewDataBinding {
  /**
   * Declared as LatoTextView, like btnBookNow below, so callers reach both through the text view
   * API rather than a button type.
   */
  @NonNull
  public final LatoTextView btnAdded;

  @NonNull
  public final LatoTextView btnBookNow;

  /**
   * Typed RelativeLayout; whatever the subclass passes for this parameter must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  /**
   * A plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imgTest;

  /**
   * layoutBestPrice and llBestPrice share the LinearLayout type and are the 6th and 10th view
   * parameters, so passing them swapped still compiles but binds the wrong layout.
   */
  @NonNull
  public final LinearLayout layoutBestPrice;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final LinearLayout layoutMrp;

  @NonNull
  public final FrameLayout layoutPrice;

  @NonNull
  public final LinearLayout llBestPrice;

  @NonNull
  public final LinearLayout llMRP;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Ten LatoTextView fields follow in a row, and each must receive its own view from the subclass.
   */
  @NonNull
  public final LatoTextView txtFinalPrice;

  @NonNull
  public final LatoTextView txtByLab;

  @NonNull
  public final LatoTextView txtDiscount;

  @NonNull
  public final LatoTextView txtMRP;

  @NonNull
  public final LatoTextView txtMRPValue;

  @NonNull
  public final LatoTextView txtMrpOnlyValue;

  @NonNull
  public final LatoTextView txtReport;

  @NonNull
  public final LatoTextView txtTestDesc;

  @NonNull
  public final LatoTextView txtTestName;

  @NonNull
  public final LatoTextView txtTypeFasting;


  /**
   * The view parameters follow field order, and 12 of them are LatoTextView, so a subclass that
   * reorders them still compiles but binds text to the wrong view. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected PopularTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView btnAdded,
      LatoTextView btnBookNow,
      RelativeLayout constraintLayout,
      View divider,
      ShapeableImageView imgTest,
      LinearLayout layoutBestPrice,
      FrameLayout layoutButton,
      LinearLayout layoutMrp,
      FrameLayout layoutPrice,
      LinearLayout llBestPrice,
      LinearLayout llMRP,
      RelativeLayout relativeLayout,
      LatoTextView txtFinalPrice,
      LatoTextView txtByLab,
      LatoTextView txtDiscount,
      LatoTextView txtMRP,
      LatoTextView txtMRPValue,
      LatoTextView txtMrpOnlyValue,
      LatoTextView txtReport,
      LatoTextView txtTestDesc,
      LatoTextView txtTestName,
      LatoTextView txtTypeFasting) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so callers see the same view objects every time.
    this.btnAdded = btnAdded;
    this.btnBookNow = btnBookNow;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.imgTest = imgTest;
    this.layoutBestPrice = layoutBestPrice;
    this.layoutButton = layoutButton;
    this.layoutMrp = layoutMrp;
    this.layoutPrice = layoutPrice;
    this.llBestPrice = llBestPrice;
    this.llMRP = llMRP;
    this.relativeLayout = relativeLayout;
    this.txtFinalPrice = txtFinalPrice;
    this.txtByLab = txtByLab;
    this.txtDiscount = txtDiscount;
    this.txtMRP = txtMRP;
    this.txtMRPValue = txtMRPValue;
    this.txtMrpOnlyValue = txtMrpOnlyValue;
    this.txtReport = txtReport;
    this.txtTestDesc = txtTestDesc;
    this.txtTestName = txtTestName;
    this.txtTypeFasting = txtTypeFasting;
  }
}
