package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding base for a single review row: product image, rating bar with its text, review body and
 * date. It declares no view-model variable.
 */
public abstract class RatingReviewBinding extends ViewDataBinding {

  public final ImageView productImage;

  public final LinearLayout ratingContainer;

  public final AppCompatRatingBar ratingBar;

  public final LatoTextView ratingText;

  public final LatoTextView reviewText;

  public final LatoTextView dateText;

  /**
   *
   * @param bindingComponent DataBindingComponent
   * @param root View
   * @param localFieldCount int
   * @param productImage ImageView
   * @param ratingContainer LinearLayout
   * @param ratingBar AppCompatRatingBar
   * @param ratingText LatoTextView
   * @param reviewText LatoTextView
   * @param dateText LatoTextView
   */
  protected RatingReviewBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView productImage, LinearLayout ratingContainer, AppCompatRatingBar ratingBar,
      LatoTextView ratingText, LatoTextView reviewText, LatoTextView dateText) {
    // The subclass must pass views in this order. ratingText, reviewText and dateText share a
    // type, so a swap compiles but puts text in the wrong place.
    super(bindingComponent, root, localFieldCount);
    this.productImage = productImage;
    this.ratingContainer = ratingContainer;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.dateText = dateText;
  }
}
