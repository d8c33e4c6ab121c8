/*
 * Holds final references to two buttons, an edit text and a LinearLayout, plus a bindable
 * SubjectInputViewModel whose setter is left abstract for a concrete subclass to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SubjectInputViewModel;

import com.obretia.netmeds.base.font.LatoEditText;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LatoEditText inputText;

  @NonNull
  public final LinearLayout formLayout;

  @Bindable
  protected SubjectInputViewModel formState;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Button cancelButton, LatoEditText inputText,
      LinearLayout formLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.inputText = inputText;
    this.formLayout = formLayout;
  }

  public abstract void setFormState(@Nullable SubjectInputViewModel formState);
}
