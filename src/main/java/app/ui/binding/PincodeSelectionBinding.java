/*
 * Declares the pincode selection popup binding. It has thirteen public view fields set once in the
 * constructor, and two variables, an address callback and an address view model, with abstract
 * setters. Static inflate methods create it from the popup layout id. Callers get the concrete
 * subclass back from inflateInternal, typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address3.AddressViewModel;
import app.address3.AddressViewModel.AddressCallback;
import app.resources2.LayoutIds;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PincodeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LatoEditText pincodeEditText;

  @NonNull
  public final ImageView detectLocationImage;

  @NonNull
  public final LinearLayout oldAddressLayout;

  @NonNull
  public final LatoTextView pincodeMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LatoTextView applyButton;

  @NonNull
  public final LatoTextView addNewAddressButton;

  @NonNull
  public final LatoTextView enterPincodeLabel;

  @NonNull
  public final LatoTextView headerInfo;

  @NonNull
  public final LatoTextView availabilityInfo;

  @NonNull
  public final LatoTextView subInfo;

  @NonNull
  public final View divider;

  /**
   * Invoked by the subclass for clicks and pincode edits; while it is null those events are
   * ignored.
   */
  protected AddressCallback addressListener;

  /**
   * Stored by the subclass setter without triggering a rebind.
   */
  protected AddressViewModel pincodeViewModel;

  protected PincodeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoEditText pincodeEditText, ImageView detectLocationImage, LinearLayout oldAddressLayout,
      LatoTextView pincodeMessage, ProgressBar progressBar, RecyclerView addressList,
      LatoTextView applyButton, LatoTextView addNewAddressButton, LatoTextView enterPincodeLabel,
      LatoTextView headerInfo, LatoTextView availabilityInfo, LatoTextView subInfo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pincodeEditText = pincodeEditText;
    this.detectLocationImage = detectLocationImage;
    this.oldAddressLayout = oldAddressLayout;
    this.pincodeMessage = pincodeMessage;
    this.progressBar = progressBar;
    this.addressList = addressList;
    this.applyButton = applyButton;
    this.addNewAddressButton = addNewAddressButton;
    this.enterPincodeLabel = enterPincodeLabel;
    this.headerInfo = headerInfo;
    this.availabilityInfo = availabilityInfo;
    this.subInfo = subInfo;
    this.divider = divider;
  }

  public abstract void setAddressListener(@Nullable AddressCallback addressListener);

  public abstract void setPincodeViewModel(@Nullable AddressViewModel pincodeViewModel);

  @NonNull
  public static PincodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, the parent only
    // supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PincodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded for binding adapter lookups; the result is the binding created
    // for the popup layout, typed as this abstract class.
    return ViewDataBinding.<PincodeSelectionBinding>inflateInternal(inflater, LayoutIds.dialog_pincode_selection_popup, root, attachToRoot, component);
  }
}
