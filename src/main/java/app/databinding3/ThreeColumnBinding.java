/*
 * Holds typed references to three linear containers and three text views, plus a slot for a
 * PrescriptionPresenter. A subclass supplies the views and implements setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PrescriptionPresenter;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ThreeColumnBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LatoTextView textOne;

  @NonNull
  public final LatoTextView textTwo;

  @NonNull
  public final LatoTextView textThree;

  /**
   * Written only by this class or a subclass, since the setter is abstract.
   */
  @Nullable
  protected PrescriptionPresenter viewModel;

  /**
   * All containers come before all texts, each group in one-two-three order. Swapping arguments of
   * the same type compiles but binds the wrong view.
   */
  protected ThreeColumnBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout containerOne,
      LinearLayout containerTwo, LinearLayout containerThree, LatoTextView textOne,
      LatoTextView textTwo, LatoTextView textThree) {
    super(bindingComponent, view, localFieldCount);
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  /**
   * Null is allowed; the effect on the views depends on the implementing class.
   */
  public abstract void setViewModel(@Nullable PrescriptionPresenter prescriptionPresenter);
}
