/*
 * Exposes thirteen views of one layout as public final fields and carries one bindable view-model
 * reference. The views are two plain views, an image, six text views, three editable inputs and a
 * linear footer. The views are fixed once the constructor runs. Setting the model goes through the
 * abstract setViewModel, which a subclass implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DrugRequestViewModel;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class NotifyDialogueBinding extends ViewDataBinding {

  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final View secondView;

  @NonNull
  public final LatoEditText firstInput;

  @NonNull
  public final LatoEditText secondInput;

  @NonNull
  public final LatoEditText thirdInput;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LatoTextView textOne;

  @NonNull
  public final LatoTextView textTwo;

  @NonNull
  public final LatoTextView textThree;

  @NonNull
  public final LatoTextView textFour;

  @NonNull
  public final LatoTextView textFive;

  @Bindable
  protected DrugRequestViewModel viewModel;

  /**
   * The order of the thirteen view parameters must match the subclass's call. Several share a
   * type, so a swap would compile and bind the wrong view.
   */
  protected NotifyDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, ImageView iconImage, LatoTextView titleText, View secondView,
      LatoEditText firstInput, LatoEditText secondInput, LatoEditText thirdInput,
      LinearLayout footerLayout, LatoTextView textOne, LatoTextView textTwo,
      LatoTextView textThree, LatoTextView textFour, LatoTextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.secondView = secondView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.footerLayout = footerLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  public abstract void setViewModel(@Nullable DrugRequestViewModel viewModel);
}
