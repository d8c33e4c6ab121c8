/*
 * Abstract holder for a card view and its title and content text views, which a subclass passes in
 * through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DescriptionCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LatoTextView descriptionContent;

  @NonNull
  public final LatoTextView descriptionTitle;

  /**
   * Parameters run card, content, title. A subclass that swapped the two text views would pass the
   * type check and still show text in the wrong place.
   */
  protected DescriptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LatoTextView descriptionContent, LatoTextView descriptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.descriptionContent = descriptionContent;
    this.descriptionTitle = descriptionTitle;
  }
}
