package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding base for an icon with a title and subtitle. It declares no view-model variable.
 */
public abstract class NfmBannerSlideItemBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final LatoTextView titleText;

  public final LatoTextView subtitleText;

  /**
   *
   * @param bindingComponent DataBindingComponent
   * @param root View
   * @param localFieldCount int
   * @param iconImage ImageView
   * @param titleText LatoTextView
   * @param subtitleText LatoTextView
   */
  protected NfmBannerSlideItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconImage, LatoTextView titleText, LatoTextView subtitleText) {
    // titleText and subtitleText share a type, so passing them in the wrong order compiles but
    // swaps them on screen.
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
