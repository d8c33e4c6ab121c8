/*
 * Holds public final references to a CardView and a LatoTextView, each assigned once in the
 * constructor after the base binding is built; it has no binding logic or inflate helpers.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PopularHelathPackageSearchHolderBinding extends ViewDataBinding {

  public final CardView card;

  public final LatoTextView text;

  protected PopularHelathPackageSearchHolderBinding(Object bindingComponent, View root, int localFieldCount, CardView card, LatoTextView text) {
    super(bindingComponent, root, localFieldCount);
    this.card = card;
    this.text = text;
  }
}
