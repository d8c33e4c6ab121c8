package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.CartSubstitutionPresenter;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Abstract view holder for the home screen layout. The concrete subclass supplies setViewModel and
 * the binding logic.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LatoTextView codeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LatoTextView footerText;

  @NonNull
  public final LatoTextView discountText;

  @NonNull
  public final LatoTextView headingText;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LatoTextView amountText;

  @NonNull
  public final LatoTextView dateText;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final CardView primaryCard;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final LatoTextView statusText;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Stays null until setViewModel is called, so bound expressions must tolerate a missing
   * presenter.
   */
  @Nullable
  protected CartSubstitutionPresenter viewModel;

  /**
   * Parameter order differs from field order. The two plain Views come first, header divider then
   * footer divider. The ten LatoTextViews run titleText, headingText, subtitleText, priceText,
   * discountText, codeText, dateText, statusText, amountText, footerText. Swapping two same-typed
   * arguments still compiles but binds the wrong view.
   */
  protected HomeScreenBinding(Object bindingComponent, View view, int localFieldCount, View view2, View view3,
      LatoTextView latoTextView, LinearLayout linearLayout, LinearLayout linearLayout2,
      CardView cardView, CardView cardView2, ImageView imageView, RelativeLayout relativeLayout,
      LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout3, ProgressBar progressBar,
      RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3,
      FrameLayout frameLayout, ImageView imageView2, LatoTextView latoTextView2, Toolbar toolbar,
      LatoTextView latoTextView3, LatoTextView latoTextView4, LatoTextView latoTextView5,
      LatoTextView latoTextView6, LatoTextView latoTextView7,
      LatoTextView latoTextView8, LatoTextView latoTextView9, LatoTextView latoTextView10) {
    super(bindingComponent, view, localFieldCount);
    this.headerDivider = view2;
    this.footerDivider = view3;
    this.titleText = latoTextView;
    this.contentLayout = linearLayout;
    this.actionLayout = linearLayout2;
    this.primaryCard = cardView;
    this.secondaryCard = cardView2;
    this.bannerImage = imageView;
    this.searchLayout = relativeLayout;
    this.filterLayout = linearLayoutCompat;
    this.listContainer = linearLayout3;
    this.loadingBar = progressBar;
    this.firstList = recyclerView;
    this.secondList = recyclerView2;
    this.thirdList = recyclerView3;
    this.emptyContainer = frameLayout;
    this.closeIcon = imageView2;
    this.headingText = latoTextView2;
    this.toolbar = toolbar;
    this.subtitleText = latoTextView3;
    this.priceText = latoTextView4;
    this.discountText = latoTextView5;
    this.codeText = latoTextView6;
    this.dateText = latoTextView7;
    this.statusText = latoTextView8;
    this.amountText = latoTextView9;
    this.footerText = latoTextView10;
  }

  /**
   * Implemented by the generated subclass. Null is accepted.
   */
  public abstract void setViewModel(@Nullable CartSubstitutionPresenter cartSubstitutionPresenter);
}
