/*
 * Keeps the views of a header with a title, two edit fields, an icon, a ConstraintLayout, a
 * RatingReviewBinding section, a LinearLayout, seven numbered text views and a RecyclerView. All
 * fifteen fields are final, non-null and assigned once, in declaration order, by the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SearchHeaderBinding extends ViewDataBinding {

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoEditText firstInput;

  @NonNull
  public final LatoEditText secondInput;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Unlike the other fields, this is a binding object rather than a view, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final RatingReviewBinding includedSection;

  @NonNull
  public final LinearLayout listLayout;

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

  @NonNull
  public final LatoTextView textSix;

  @NonNull
  public final LatoTextView textSeven;

  @NonNull
  public final RecyclerView listView;

  /**
   * The eight text view parameters and the two edit text parameters share types, so only their
   * order ties each to its field; for example textSeven is the seventeenth argument and listView
   * the eighteenth.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView titleText, LatoEditText firstInput, LatoEditText secondInput,
      AppCompatImageView iconImage, ConstraintLayout rootLayout,
      RatingReviewBinding includedSection, LinearLayout listLayout, LatoTextView textOne,
      LatoTextView textTwo, LatoTextView textThree, LatoTextView textFour, LatoTextView textFive,
      LatoTextView textSix, LatoTextView textSeven, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.includedSection = includedSection;
    this.listLayout = listLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.listView = listView;
  }
}
