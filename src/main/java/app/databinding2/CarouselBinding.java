/*
 * Holds public final references to a carousel list and its indicator, each set once by the
 * constructor after the base binding is built; it declares no inflate helpers or binding logic of
 * its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Base for layouts pairing an AutoScrollableRecyclerView with a CircleIndicator2. Subclasses pass
 * both views in.
 */
public abstract class CarouselBinding extends ViewDataBinding {

  public final AutoScrollableRecyclerView carousel;

  public final CircleIndicator2 indicator;

  protected CarouselBinding(Object bindingComponent, View root, int localFieldCount,
      AutoScrollableRecyclerView carousel, CircleIndicator2 indicator) {
    super(bindingComponent, root, localFieldCount);
    this.carousel = carousel;
    this.indicator = indicator;
  }
}
