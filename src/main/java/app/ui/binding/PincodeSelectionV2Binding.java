/*
 * Declares the second pincode popup binding. It has sixteen public view fields, including the root
 * layout itself and a sign-in button, assigned once in the constructor, plus static inflate
 * methods for the v2 popup layout. It declares no variables or setters, so listeners and text are
 * set by code that holds these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PincodeSelectionV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LatoEditText pincodeEditText;

  /**
   * Typed as TableRow, so the view bound here must be one or the subclass cast fails.
   */
  @NonNull
  public final TableRow detectLocationLayout;

  @NonNull
  public final ImageView detectLocationImage;

  @NonNull
  public final LinearLayout oldAddressLayout;

  /**
   * Exposed publicly, so callers reach the root without going through getRoot and a cast.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LatoTextView pincodeMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LatoTextView applyButton;

  @NonNull
  public final LatoTextView signInButton;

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
   * All sixteen arguments are stored unchecked; the subclass passes them in field order, which
   * differs from slot order.
   */
  protected PincodeSelectionV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, LatoEditText pincodeEditText, TableRow detectLocationLayout,
      ImageView detectLocationImage, LinearLayout oldAddressLayout, LinearLayout rootLayout,
      LatoTextView pincodeMessage, ProgressBar progressBar, RecyclerView addressList,
      LatoTextView applyButton, LatoTextView signInButton, LatoTextView enterPincodeLabel,
      LatoTextView headerInfo, LatoTextView availabilityInfo, LatoTextView subInfo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.pincodeEditText = pincodeEditText;
    this.detectLocationLayout = detectLocationLayout;
    this.detectLocationImage = detectLocationImage;
    this.oldAddressLayout = oldAddressLayout;
    this.rootLayout = rootLayout;
    this.pincodeMessage = pincodeMessage;
    this.progressBar = progressBar;
    this.addressList = addressList;
    this.applyButton = applyButton;
    this.signInButton = signInButton;
    this.enterPincodeLabel = enterPincodeLabel;
    this.headerInfo = headerInfo;
    this.availabilityInfo = availabilityInfo;
    this.subInfo = subInfo;
    this.divider = divider;
  }

  @NonNull
  public static PincodeSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false means the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PincodeSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the v2 popup layout, typed as this class; the component is
    // forwarded for adapter lookups.
    return ViewDataBinding.<PincodeSelectionV2Binding>inflateInternal(inflater, LayoutIds.dialog_pincode_selection_popup_v2, root, attachToRoot, component);
  }
}
