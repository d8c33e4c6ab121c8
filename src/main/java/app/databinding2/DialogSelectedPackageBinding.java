package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the dialoge_selected_package layout, bound by DialogSelectedPackageBindingImpl:
 * one field per view that SelectedPackagePopUp reaches, under the names it uses, in the order the
 * subclass passes them.
 */
public abstract class DialogSelectedPackageBinding extends ViewDataBinding {
  /** Proceed button. */
  @NonNull
  public final LatoTextView d;

  /** Dismiss area. */
  @NonNull
  public final View e;

  /** Cancel button. */
  @NonNull
  public final View h;

  /** Selected packages list. */
  @NonNull
  public final RecyclerView i;

  /** Close icon. */
  @NonNull
  public final View j;

  /** Title with the test count. */
  @NonNull
  public final LatoTextView k;

  /** Payable amount. */
  @NonNull
  public final LatoTextView l;

  /** Number of tests selected. */
  @NonNull
  public final LatoTextView m;

  protected DialogSelectedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView d, View e, View h, RecyclerView i, View j, LatoTextView k, LatoTextView l,
      LatoTextView m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.e = e;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
