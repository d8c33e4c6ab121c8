/*
 * Holds typed references to the views of one reward-item row, so calling code can reach a card,
 * two images, a frame and four text views without looking each up by ID. A subclass finds the
 * views and passes them to the protected constructor. That constructor hands the root and the
 * observed-field count to ViewDataBinding, then stores each view in a final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterMedicineRewardItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LatoTextView nameText;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView oldPriceText;

  @NonNull
  public final LatoTextView discountText;

  protected AdapterMedicineRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, ImageView badgeImage, FrameLayout frameLayout,
      LatoTextView nameText, LatoTextView priceText, LatoTextView oldPriceText,
      LatoTextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.frameLayout = frameLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
  }
}
