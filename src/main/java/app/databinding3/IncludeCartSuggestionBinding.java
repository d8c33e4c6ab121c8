/*
 * Keeps final references to a cart-suggestion block's card, list and three text views. They are
 * assigned once by the constructor that a concrete binding calls with the views it has located.
 */
package app.databinding3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class IncludeCartSuggestionBinding extends ViewDataBinding {
  public final LatoTextView titleText;

  public final CardView card;

  public final LatoTextView subtitleText;

  public final RecyclerView itemList;

  public final LatoTextView footerText;

  /**
   * The three text arguments share a type, so swapping them compiles but binds the wrong view.
   */
  protected IncludeCartSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView titleText, CardView card, LatoTextView subtitleText, RecyclerView itemList,
      LatoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.card = card;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.footerText = footerText;
  }
}
