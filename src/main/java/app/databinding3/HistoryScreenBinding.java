/*
 * Abstract data binding exposing, as public final fields, a toolbar, a NestedScrollView with a
 * header card, two RecyclerView lists and text fields, with a LinkedPaymentPresenter as its view
 * model variable. The protected constructor stores each view once after the superclass receives
 * the component, root and field count. Filling the view model is left to the subclass's
 * setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel.LinkedPaymentPresenter;

public abstract class HistoryScreenBinding extends ViewDataBinding {
  /**
   * Declared with the presenter type, so setViewModel accepts only a LinkedPaymentPresenter;
   * nothing in this class assigns it.
   */
  protected LinkedPaymentPresenter viewModel;

  public final View backdrop;

  public final NestedScrollView scrollView;

  public final CardView headerCard;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final View separator;

  /**
   * itemList and historyList are separate RecyclerView instances, so each is configured
   * independently of the other.
   */
  public final RecyclerView itemList;

  public final RecyclerView historyList;

  public final Toolbar toolbar;

  public final LatoTextView heading;

  public final LatoTextView caption;

  protected HistoryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backdrop, NestedScrollView scrollView, CardView headerCard, LinearLayout leftLayout,
      LinearLayout rightLayout, View separator, RecyclerView itemList, RecyclerView historyList,
      Toolbar toolbar, LatoTextView heading, LatoTextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdrop = backdrop;
    this.scrollView = scrollView;
    this.headerCard = headerCard;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.separator = separator;
    this.itemList = itemList;
    this.historyList = historyList;
    this.toolbar = toolbar;
    this.heading = heading;
    this.caption = caption;
  }

  public abstract void setViewModel(LinkedPaymentPresenter viewModel);
}
