package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the dialoge_selected_package layout, bound by DialogSelectedPackageBindingImpl:
 * one field per view that SelectedPackagePopUp reaches, under the names it uses, in the order the
 * subclass passes them.
 */
public abstract class DialogSelectedPackageBinding extends ViewDataBinding {
  /** Proceed button. */
  @NonNull
  public final LatoTextView proceedButton;

  /** Dismiss area. */
  @NonNull
  public final View dismissArea;

  /** Cancel button. */
  @NonNull
  public final View cancelButton;

  /** Selected packages list. */
  @NonNull
  public final RecyclerView packageList;

  /** Close icon. */
  @NonNull
  public final View closeIcon;

  /** Title with the test count. */
  @NonNull
  public final LatoTextView titleText;

  /** Payable amount. */
  @NonNull
  public final LatoTextView amountText;

  /** Number of tests selected. */
  @NonNull
  public final LatoTextView testCountText;

  protected DialogSelectedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView proceedButton, View dismissArea, View cancelButton, RecyclerView packageList,
      View closeIcon, LatoTextView titleText, LatoTextView amountText, LatoTextView testCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedButton = proceedButton;
    this.dismissArea = dismissArea;
    this.cancelButton = cancelButton;
    this.packageList = packageList;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.amountText = amountText;
    this.testCountText = testCountText;
  }
}
