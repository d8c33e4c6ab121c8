/*
 * Keeps 21 view references of one screen layout as public final fields, set once through the
 * protected constructor. That constructor first passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view under the matching name. The class adds no
 * behaviour; callers read the fields to fill and toggle the views.
 */
package app.databinding3;

import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import com.obretia.netmeds.base.font.LatoTextView;
import androidx.core.widget.NestedScrollView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the activity_store_locator layout, bound by StoreLocatorBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class StoreLocatorBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storeList;

  /**
   * Typed as a plain View, like retryView; only View methods are reachable on either without a
   * cast.
   */
  @NonNull
  public final View refreshView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A LatoTextView rather than a button class, so clicks attach through View.setOnClickListener.
   * searchPincodeButton is likewise a ConstraintLayout.
   */
  @NonNull
  public final LatoTextView changePincodeButton;

  @NonNull
  public final ImageView cityImg;

  @NonNull
  public final LatoTextView stateText;

  @NonNull
  public final LatoTextView cityText;

  @NonNull
  public final ConstraintLayout searchPincodeButton;

  @NonNull
  public final View retryView;

  @NonNull
  public final CardView noStoreLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LatoTextView otherStoreText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LatoTextView pincode;

  @NonNull
  public final ImageView pincodeImg;

  @NonNull
  public final LatoTextView pincodeLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LatoTextView noStoreView;

  @NonNull
  public final ImageView storeImgView;

  /**
   * The androidx.appcompat Toolbar, per the import, so it fits AppCompat APIs that expect that
   * class rather than android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView storeCountText;


  /**
   * Eight LatoTextView and three ImageView parameters are spread through the list, and refreshView
   * and retryView are both plain View. A swapped pair therefore compiles but binds each field to
   * the wrong view.
   */
  protected StoreLocatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView storeList,
      View refreshView,
      AppBarLayout appBar,
      LatoTextView changePincodeButton,
      ImageView cityImg,
      LatoTextView stateText,
      LatoTextView cityText,
      ConstraintLayout searchPincodeButton,
      View retryView,
      CardView noStoreLayout,
      NestedScrollView scrollView,
      LatoTextView otherStoreText,
      LinearLayout contentLayout,
      LatoTextView pincode,
      ImageView pincodeImg,
      LatoTextView pincodeLabel,
      ProgressBar progressBar,
      LatoTextView noStoreView,
      ImageView storeImgView,
      Toolbar toolbar,
      LatoTextView storeCountText) {
    // Java requires super first; ViewDataBinding sizes its observable-field tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.storeList = storeList;
    this.refreshView = refreshView;
    this.appBar = appBar;
    this.changePincodeButton = changePincodeButton;
    this.cityImg = cityImg;
    this.stateText = stateText;
    this.cityText = cityText;
    this.searchPincodeButton = searchPincodeButton;
    this.retryView = retryView;
    this.noStoreLayout = noStoreLayout;
    this.scrollView = scrollView;
    this.otherStoreText = otherStoreText;
    this.contentLayout = contentLayout;
    this.pincode = pincode;
    this.pincodeImg = pincodeImg;
    this.pincodeLabel = pincodeLabel;
    this.progressBar = progressBar;
    this.noStoreView = noStoreView;
    this.storeImgView = storeImgView;
    this.toolbar = toolbar;
    this.storeCountText = storeCountText;
  }
}
