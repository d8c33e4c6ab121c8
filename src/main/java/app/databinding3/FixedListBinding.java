/*
 * Holds typed references to a layout of four linear rows, five text labels and a fixed recycler
 * list, with a slot for a PrescriptionPresenter. A subclass supplies the views through the
 * constructor and implements setViewModel, which decides how the presenter reaches these views.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PrescriptionPresenter;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.widget.FixedRecyclerView;

public abstract class FixedListBinding extends ViewDataBinding {

  /**
   * Filled from the constructor's fixedRecyclerView argument.
   */
  @NonNull
  public final FixedRecyclerView itemList;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LatoTextView labelOne;

  @NonNull
  public final LatoTextView labelThree;

  @NonNull
  public final LatoTextView labelTwo;

  @NonNull
  public final LatoTextView labelFour;

  @NonNull
  public final LatoTextView labelFive;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Written only by this class or a subclass, since the setter is abstract.
   */
  @Nullable
  protected PrescriptionPresenter viewModel;

  /**
   * Rows come first, then the list, then labelOne to labelFive. Several arguments share a type, so
   * swapping two of them compiles but binds the wrong view.
   */
  protected FixedListBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      FixedRecyclerView fixedRecyclerView, LatoTextView labelOne, LatoTextView labelTwo,
      LatoTextView labelThree, LatoTextView labelFour, LatoTextView labelFive) {
    super(bindingComponent, view, localFieldCount);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.itemList = fixedRecyclerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  /**
   * Null is allowed; what happens to the views on null depends on the implementing class.
   */
  public abstract void setViewModel(@Nullable PrescriptionPresenter prescriptionPresenter);
}
