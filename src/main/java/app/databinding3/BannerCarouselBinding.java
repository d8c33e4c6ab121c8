/*
 * Abstract data binding that exposes a single AutoScrollableRecyclerView from its layout as a
 * public final field, which the protected constructor sets once.
 */
package app.databinding3;

import android.view.View;

import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerCarouselBinding extends ViewDataBinding {
  public final AutoScrollableRecyclerView bannerList;

  protected BannerCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollableRecyclerView bannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerList = bannerList;
  }
}
