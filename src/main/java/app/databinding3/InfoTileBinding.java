package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding for a tile with an icon and four labels. It has no view model, so callers set text
 * directly.
 */
public abstract class InfoTileBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LatoTextView labelOne;

  @NonNull
  public final LatoTextView labelThree;

  @NonNull
  public final LatoTextView labelTwo;

  @NonNull
  public final LatoTextView labelFour;

  /**
   * The divider precedes the container. The four LatoTextView arguments map to labelOne through
   * labelFour in order.
   */
  protected InfoTileBinding(Object bindingComponent, View view, int localFieldCount, View view2, FrameLayout frameLayout,
      ImageView imageView, LatoTextView latoTextView, LatoTextView latoTextView2,
      LatoTextView latoTextView3, LatoTextView latoTextView4) {
    super(bindingComponent, view, localFieldCount);
    this.divider = view2;
    this.container = frameLayout;
    this.icon = imageView;
    this.labelOne = latoTextView;
    this.labelTwo = latoTextView2;
    this.labelThree = latoTextView3;
    this.labelFour = latoTextView4;
  }
}
