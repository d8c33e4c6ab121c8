/*
 * Holds typed references to the views of a plan offer item for a subclass that finds them and
 * calls the protected constructor. The views are an image, a title, a description, and three
 * RelativeLayout and three text fields named with 12, 3 and 6. Binding component, root and
 * observed-field count go to ViewDataBinding first, then each view is stored once in a final
 * field. There is no view model here.
 */
package app.databinding3;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the item_prime_offer layout, bound by PlanDetailBinding: one field per view with
 * an id or a bound expression, in the order the subclass passes them.
 */
public abstract class PlanDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView descriptionText;

  @NonNull
  public final RelativeLayout m12Layout;

  @NonNull
  public final RelativeLayout m3Layout;

  @NonNull
  public final RelativeLayout m6Layout;

  @NonNull
  public final LinearLayout planDetailLayout;

  @NonNull
  public final LatoTextView tv12;

  @NonNull
  public final LatoTextView tv3;

  @NonNull
  public final LatoTextView tv6;


  /**
   * The 12 fields come before the 3 and 6 ones, unlike numeric order, and each trio shares one
   * type, so a misordered argument compiles and binds the wrong layout or text.
   */
  protected PlanDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout benefitLayout,
      ImageView imageView,
      ConstraintLayout leftLayout,
      LatoTextView titleText,
      LatoTextView descriptionText,
      RelativeLayout m12Layout,
      RelativeLayout m3Layout,
      RelativeLayout m6Layout,
      LinearLayout planDetailLayout,
      LatoTextView tv12,
      LatoTextView tv3,
      LatoTextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitLayout = benefitLayout;
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.m12Layout = m12Layout;
    this.m3Layout = m3Layout;
    this.m6Layout = m6Layout;
    this.planDetailLayout = planDetailLayout;
    this.tv12 = tv12;
    this.tv3 = tv3;
    this.tv6 = tv6;
  }
}
