/*
 * Holds a LinearLayout root, two FrameLayouts, three icons and a title text from one layout, each
 * stored once as a public final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TripleIconBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LatoTextView titleText;

  /**
   * The constructor assigns the seven views in parameter order after passing the root and tracked
   * field count to ViewDataBinding; since three parameters are ImageView, firstIcon, secondIcon
   * and thirdIcon are set by argument position alone.
   */
  protected TripleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout firstFrame, FrameLayout secondFrame, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, LatoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
  }
}
