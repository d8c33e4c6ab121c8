/*
 * Holds the views of a banner layout as final fields that the constructor sets once: a page
 * indicator, an auto-scrolling list, and title and subtitle text.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

public abstract class ViewNfmBannerBinding extends ViewDataBinding {
  public final CircleIndicator2 bannerIndicator;

  public final AutoScrollableRecyclerView bannerRecyclerView;

  public final LatoTextView titleText;

  public final LatoTextView subtitleText;

  /**
   * Subclasses pass the four views in this order, and the first three arguments go unchanged to
   * ViewDataBinding before any view is stored.
   */
  protected ViewNfmBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator2 bannerIndicator, AutoScrollableRecyclerView bannerRecyclerView,
      LatoTextView titleText, LatoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.bannerRecyclerView = bannerRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
