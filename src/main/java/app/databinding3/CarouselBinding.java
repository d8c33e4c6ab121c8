/*
 * Holds the views of a carousel block: an auto-scrolling list, its circle page indicator, and
 * title and subtitle texts. The constructor stores each of them once for a subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

public abstract class CarouselBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AutoScrollableRecyclerView carouselList;
  @NonNull
  public final CircleIndicator2 indicator;
  @NonNull
  public final LatoTextView subtitleText;
  @NonNull
  public final LatoTextView titleText;

  /**
   * The indicator comes first in the parameter list, ahead of the list and the texts, so callers
   * must follow this order rather than the field order.
   */
  protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator2 indicator,
      AutoScrollableRecyclerView carouselList, LatoTextView titleText, LatoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.carouselList = carouselList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
