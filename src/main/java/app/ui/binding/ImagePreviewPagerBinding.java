/*
 * Holds direct references to the eight views of the image preview pager screen. They are assigned
 * once in the constructor from arguments the subclass supplies, so callers can reach the app bar,
 * pager, tabs, toolbar, close and download icons and progress bar without lookups. The class
 * declares no variables and adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ImagePreviewPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored without checks, so the subclass must pass non-null views to honour the
   * NonNull markers.
   */
  protected ImagePreviewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewPager2 imagePager, ImageView closeImage, ImageView downloadImage,
      ProgressBar progressBar, TabLayout tabLayout, RelativeLayout tabContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imagePager = imagePager;
    this.closeImage = closeImage;
    this.downloadImage = downloadImage;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.toolbar = toolbar;
  }
}
