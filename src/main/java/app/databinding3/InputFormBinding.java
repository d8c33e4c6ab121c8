/*
 * Holds the views of an input form together with a PincodeDeliveryEstimatePresenter variable: an
 * icon, title and subtitle texts, an edit field, hint and error texts, and a button row. The views
 * are fixed at construction. The presenter is the only state that can change, and it is set
 * through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address3.PincodeDeliveryEstimatePresenter;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class InputFormBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final LatoEditText inputField;

  @NonNull
  public final LatoTextView hintText;

  @NonNull
  public final LatoTextView errorText;

  @NonNull
  public final LinearLayout buttonLayout;

  @Bindable
  protected PincodeDeliveryEstimatePresenter viewModel;

  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LatoTextView titleText, LatoTextView subtitleText,
      LatoEditText inputField, LatoTextView hintText, LatoTextView errorText,
      LinearLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.hintText = hintText;
    this.errorText = errorText;
    this.buttonLayout = buttonLayout;
  }

  public abstract void setViewModel(@Nullable PincodeDeliveryEstimatePresenter viewModel);
}
