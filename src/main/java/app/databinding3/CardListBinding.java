/*
 * Holds typed references to a card containing a title text and a list, with no model of its own.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardListBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LatoTextView titleText;

  /**
   * The card, list and title arrive in this order; the two view types differ, so a swapped
   * argument fails to compile rather than binding the wrong view.
   */
  protected CardListBinding(Object bindingComponent, View view, int localFieldCount, CardView card,
      RecyclerView list, LatoTextView titleText) {
    super(bindingComponent, view, localFieldCount);
    this.card = card;
    this.list = list;
    this.titleText = titleText;
  }
}
