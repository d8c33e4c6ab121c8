/*
 * Declares the typed view handles and the view-model slot for a checkout-style screen built on the
 * data-binding library, and leaves the actual binding work to a subclass. A concrete subclass
 * finds every child view, passes them all into the constructor once, and implements setViewModel.
 * After construction, callers reach each view directly through the public final fields, with no
 * further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ordersuccess.OrderSuccessViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractCheckoutBinding extends ViewDataBinding {
  public final ImageView logoImage;
  public final Button submitButton;
  public final CardView cardFirst;
  public final CardView cardSecond;
  public final CardView cardThird;
  public final ImageView arrowImage;
  public final ImageView searchImage;
  public final LinearLayout containerLayout;
  public final ConstraintLayout rootLayout;
  public final RecyclerView bankList;
  public final LatoTextView headerText;
  public final LatoTextView subtitleText;
  public final LatoTextView amountText;
  public final LatoTextView dateText;
  public final CardView footerCard;
  public final ImageView footerIcon;
  public final LatoTextView footerTitle;
  public final LatoTextView footerSubtitle;
  public final ScrollView mainScroll;
  public final Toolbar toolbar;
  public final LatoTextView noteText;
  public final LatoTextView statusText;
  public final LatoTextView helpText;
  public final LatoTextView emptyText;

  // variables
  protected OrderSuccessViewModel viewModel;

  /**
   * Receives the root and every child view already resolved by the subclass. The first three
   * arguments go unchanged to ViewDataBinding. Each view argument is stored in the final field of
   * the same name, so these references are fixed for the binding's lifetime. Null views are stored
   * as given, with no checks.
   */
  protected AbstractCheckoutBinding(Object _bindingComponent
          , View _root
          , int _localFieldCount
          , ImageView logoImage
          , Button submitButton
          , CardView cardFirst
          , CardView cardSecond
          , CardView cardThird
          , ImageView arrowImage
          , ImageView searchImage
          , LinearLayout containerLayout
          , ConstraintLayout rootLayout
          , RecyclerView bankList
          , LatoTextView headerText
          , LatoTextView subtitleText
          , LatoTextView amountText
          , LatoTextView dateText
          , CardView footerCard
          , ImageView footerIcon
          , LatoTextView footerTitle
          , LatoTextView footerSubtitle
          , ScrollView mainScroll
          , Toolbar toolbar
          , LatoTextView noteText
          , LatoTextView statusText
          , LatoTextView helpText
          , LatoTextView emptyText
  ) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks, and
    // it must be supplied before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.submitButton = submitButton;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.arrowImage = arrowImage;
    this.searchImage = searchImage;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.bankList = bankList;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.footerCard = footerCard;
    this.footerIcon = footerIcon;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.mainScroll = mainScroll;
    this.toolbar = toolbar;
    this.noteText = noteText;
    this.statusText = statusText;
    this.helpText = helpText;
    this.emptyText = emptyText;
  }

  /**
   * This is the only abstract member, so each concrete subclass decides how the
   * OrderSuccessViewModel reaches the views. The protected viewModel field is where the model is
   * kept for those bindings, and it is null until this method is called.
   */
  public abstract void setViewModel(OrderSuccessViewModel ViewModel);
}
