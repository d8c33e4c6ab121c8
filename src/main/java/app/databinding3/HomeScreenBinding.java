/*
 * Holds typed references to a large screen layout: a toolbar, two cards, three separate lists, a
 * progress bar, an empty-state container, search and filter areas, and many text fields. It also
 * has a slot for a CartSubstitutionPresenter. A subclass passes every view in through the one
 * constructor and implements setViewModel, which is the only way the presenter gets set. The
 * fields are public and final, so callers read the views directly and cannot reassign them.
 */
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

  /**
   * Filled from the constructor's linearLayoutCompat argument, the one field whose parameter name
   * differs.
   */
  @NonNull
  public final LinearLayoutCompat filterLayout;

  /**
   * The lists are told apart only by the order firstList, secondList, thirdList in the
   * constructor, which decides which view lands in which field.
   */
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

  /**
   * headerDivider and footerDivider are plain View references and are the first two constructor
   * arguments.
   */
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
   * Written only by this class or a subclass; no setter in this class fills it.
   */
  @Nullable
  protected CartSubstitutionPresenter viewModel;

  /**
   * The parameter order follows the layout, not the field order. With thirteen text views, three
   * lists and two cards sharing types, a positional mistake compiles and binds the wrong view, so
   * callers must match this list exactly.
   */
  protected HomeScreenBinding(Object bindingComponent, View view, int localFieldCount, View headerDivider, View footerDivider,
      LatoTextView titleText, LinearLayout contentLayout, LinearLayout actionLayout,
      CardView primaryCard, CardView secondaryCard, ImageView bannerImage, RelativeLayout searchLayout,
      LinearLayoutCompat linearLayoutCompat, LinearLayout listContainer, ProgressBar loadingBar,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      FrameLayout emptyContainer, ImageView closeIcon, LatoTextView headingText, Toolbar toolbar,
      LatoTextView subtitleText, LatoTextView priceText, LatoTextView discountText,
      LatoTextView codeText, LatoTextView dateText,
      LatoTextView statusText, LatoTextView amountText, LatoTextView footerText) {
    super(bindingComponent, view, localFieldCount);
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.bannerImage = bannerImage;
    this.searchLayout = searchLayout;
    this.filterLayout = linearLayoutCompat;
    this.listContainer = listContainer;
    this.loadingBar = loadingBar;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.emptyContainer = emptyContainer;
    this.closeIcon = closeIcon;
    this.headingText = headingText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.footerText = footerText;
  }

  /**
   * Null is allowed by the annotation; the effect of a null presenter depends on the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable CartSubstitutionPresenter cartSubstitutionPresenter);
}
