/*
 * Binds a product template layout with a title, an icon, two LinearLayouts, a FrameLayout and six
 * numbered text views, and provides static inflate methods for the template 8 layout resource. The
 * fields are filled once in the constructor and read directly by callers.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ProductTemplate8Binding extends ViewDataBinding {

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final FrameLayout frame;

  /**
   * The six text views differ only by position: textOne is the ninth constructor argument and
   * textSix the fourteenth, and since all share one type, a reordered call still compiles.
   */
  @NonNull
  public final LatoTextView textOne;

  @NonNull
  public final LatoTextView textTwo;

  @NonNull
  public final LatoTextView textThree;

  @NonNull
  public final LatoTextView textFour;

  @NonNull
  public final LatoTextView textFive;

  @NonNull
  public final LatoTextView textSix;

  protected ProductTemplate8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView titleText, ImageView iconImage, LinearLayout firstLayout,
      LinearLayout secondLayout, FrameLayout frame, LatoTextView textOne, LatoTextView textTwo,
      LatoTextView textThree, LatoTextView textFour, LatoTextView textFive, LatoTextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.frame = frame;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  /**
   * Delegates to the four-argument overload with the default binding component; for example
   * inflate(inflater, parent, true) both inflates the layout and adds its root to parent.
   */
  @NonNull
  public static ProductTemplate8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument form; it passes the template 8 layout id to
   * inflateInternal, which inflates it and returns the typed binding.
   */
  @NonNull
  @Deprecated
  public static ProductTemplate8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProductTemplate8Binding>inflateInternal(inflater, LayoutRes.adapter_netmeds_template_8, root, attachToRoot, component);
  }
}
