package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.PrimeMembershipViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_elite_member_ship layout, bound by PrimePlansBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class PrimeMemberShipBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final AppBarLayout addToCartButton;

  @NonNull
  public final ConstraintLayout addToCartText;

  @NonNull
  public final WebView webView21;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LottieHeaderBinding nonPrimeHeader;

  @NonNull
  public final CustomToolbar primeHeader;

  @NonNull
  public final CoordinatorLayout coordinatorLayout1;

  @NonNull
  public final RelativeLayout relativeLayout17;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final View view6;

  @NonNull
  public final RecyclerView recyclerView19;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final RecyclerView recyclerView20;

  @NonNull
  public final NestedScrollView nestedScrollView10;

  @NonNull
  public final LatoTextView latoTextView18;

  @NonNull
  public final LatoTextView latoTextView14;

  @NonNull
  public final LatoTextView latoTextView16;

  @NonNull
  public final LatoTextView latoTextView24;

  @NonNull
  public final LatoTextView latoTextView3;

  @NonNull
  public final ImageView imageView4;

  protected PrimeMembershipViewModel viewModel;

  protected PrimeMemberShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container,
      View contentLayout,
      AppBarLayout addToCartButton,
      ConstraintLayout addToCartText,
      WebView webView21,
      LinearLayout linearLayout22,
      LottieHeaderBinding nonPrimeHeader,
      CustomToolbar primeHeader,
      CoordinatorLayout coordinatorLayout1,
      RelativeLayout relativeLayout17,
      RelativeLayout relativeLayout13,
      RelativeLayout relativeLayout15,
      View view6,
      RecyclerView recyclerView19,
      LinearLayout linearLayout12,
      ProgressBar progressBar9,
      RecyclerView recyclerView20,
      NestedScrollView nestedScrollView10,
      LatoTextView latoTextView18,
      LatoTextView latoTextView14,
      LatoTextView latoTextView16,
      LatoTextView latoTextView24,
      LatoTextView latoTextView3,
      ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.addToCartButton = addToCartButton;
    this.addToCartText = addToCartText;
    this.webView21 = webView21;
    this.linearLayout22 = linearLayout22;
    this.nonPrimeHeader = nonPrimeHeader;
    this.primeHeader = primeHeader;
    this.coordinatorLayout1 = coordinatorLayout1;
    this.relativeLayout17 = relativeLayout17;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout15 = relativeLayout15;
    this.view6 = view6;
    this.recyclerView19 = recyclerView19;
    this.linearLayout12 = linearLayout12;
    this.progressBar9 = progressBar9;
    this.recyclerView20 = recyclerView20;
    this.nestedScrollView10 = nestedScrollView10;
    this.latoTextView18 = latoTextView18;
    this.latoTextView14 = latoTextView14;
    this.latoTextView16 = latoTextView16;
    this.latoTextView24 = latoTextView24;
    this.latoTextView3 = latoTextView3;
    this.imageView4 = imageView4;
  }

  public abstract void setViewModel(PrimeMembershipViewModel viewModel);
}
