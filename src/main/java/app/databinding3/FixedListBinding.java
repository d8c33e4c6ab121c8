package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PrescriptionPresenter;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.widget.FixedRecyclerView;

/**
 * Four rows, five labels and a FixedRecyclerView. It uses the same PrescriptionPresenter type as
 * ThreeColumnBinding.
 */
public abstract class FixedListBinding extends ViewDataBinding {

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

  @Nullable
  protected PrescriptionPresenter viewModel;

  /**
   * Rows come first as rowOne to rowFour, then the list, then labelOne to labelFive in order.
   * Field declaration order does not match, so keep this mapping when adding views.
   */
  protected FixedListBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      FixedRecyclerView fixedRecyclerView, LatoTextView latoTextView, LatoTextView latoTextView2,
      LatoTextView latoTextView3, LatoTextView latoTextView4, LatoTextView latoTextView5) {
    super(bindingComponent, view, localFieldCount);
    this.rowOne = linearLayout;
    this.rowTwo = linearLayout2;
    this.rowThree = linearLayout3;
    this.rowFour = linearLayout4;
    this.itemList = fixedRecyclerView;
    this.labelOne = latoTextView;
    this.labelTwo = latoTextView2;
    this.labelThree = latoTextView3;
    this.labelFour = latoTextView4;
    this.labelFive = latoTextView5;
  }

  /**
   * Implemented by the generated subclass. Null is accepted.
   */
  public abstract void setViewModel(@Nullable PrescriptionPresenter prescriptionPresenter);
}
