package app.databinding3;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_cart layout, bound by AdapterCartBindingImpl: one field per view with an id
 * or a bound expression, in the order the subclass passes them.
 */
public abstract class AdapterCartBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView d;

  @NonNull
  public final LatoTextView e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LatoTextView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final LinearLayout cartAdapterProductView;

  @NonNull
  public final ImageView j;

  @NonNull
  public final LatoTextView k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LatoTextView m;

  @NonNull
  public final LatoTextView n;

  @NonNull
  public final LatoTextView o;

  @NonNull
  public final LatoTextView p;

  @NonNull
  public final ConstraintLayout q;

  @NonNull
  public final LatoTextView r;

  @NonNull
  public final ConstraintLayout s;

  @NonNull
  public final LatoTextView t;

  @NonNull
  public final LatoTextView u;

  @NonNull
  public final LatoTextView v;

  @NonNull
  public final LatoTextView w;

  @NonNull
  public final LatoTextView x;

  @NonNull
  public final LatoTextView y;

  @NonNull
  public final LatoTextView z;

  @NonNull
  public final LatoTextView A;

  @NonNull
  public final LatoTextView B;


  protected AdapterCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView d,
      LatoTextView e,
      LinearLayout f,
      LatoTextView g,
      ImageView h,
      LinearLayout cartAdapterProductView,
      ImageView j,
      LatoTextView k,
      LinearLayout l,
      LatoTextView m,
      LatoTextView n,
      LatoTextView o,
      LatoTextView p,
      ConstraintLayout q,
      LatoTextView r,
      ConstraintLayout s,
      LatoTextView t,
      LatoTextView u,
      LatoTextView v,
      LatoTextView w,
      LatoTextView x,
      LatoTextView y,
      LatoTextView z,
      LatoTextView A,
      LatoTextView B) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.cartAdapterProductView = cartAdapterProductView;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
  }
}
