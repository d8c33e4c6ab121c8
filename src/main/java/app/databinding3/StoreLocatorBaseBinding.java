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

  @NonNull
  public final View apiErrorView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LatoTextView changePincode;

  @NonNull
  public final ImageView cityImg;

  @NonNull
  public final LatoTextView cityLabel;

  @NonNull
  public final LatoTextView cityText;

  @NonNull
  public final ConstraintLayout clPinCode;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final CardView noStoreFound;

  @NonNull
  public final NestedScrollView nsvParentLayout;

  @NonNull
  public final LatoTextView otherStoreText;

  @NonNull
  public final LinearLayout parentViewStore;

  @NonNull
  public final LatoTextView pincode;

  @NonNull
  public final ImageView pincodeImg;

  @NonNull
  public final LatoTextView pincodeLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LatoTextView storeError;

  @NonNull
  public final ImageView storeImgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView totalStoreCount;


  protected StoreLocatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView storeList,
      View apiErrorView,
      AppBarLayout appBar,
      LatoTextView changePincode,
      ImageView cityImg,
      LatoTextView cityLabel,
      LatoTextView cityText,
      ConstraintLayout clPinCode,
      View networkErrorView,
      CardView noStoreFound,
      NestedScrollView nsvParentLayout,
      LatoTextView otherStoreText,
      LinearLayout parentViewStore,
      LatoTextView pincode,
      ImageView pincodeImg,
      LatoTextView pincodeLabel,
      ProgressBar progressBar,
      LatoTextView storeError,
      ImageView storeImgView,
      Toolbar toolbar,
      LatoTextView totalStoreCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeList = storeList;
    this.apiErrorView = apiErrorView;
    this.appBar = appBar;
    this.changePincode = changePincode;
    this.cityImg = cityImg;
    this.cityLabel = cityLabel;
    this.cityText = cityText;
    this.clPinCode = clPinCode;
    this.networkErrorView = networkErrorView;
    this.noStoreFound = noStoreFound;
    this.nsvParentLayout = nsvParentLayout;
    this.otherStoreText = otherStoreText;
    this.parentViewStore = parentViewStore;
    this.pincode = pincode;
    this.pincodeImg = pincodeImg;
    this.pincodeLabel = pincodeLabel;
    this.progressBar = progressBar;
    this.storeError = storeError;
    this.storeImgView = storeImgView;
    this.toolbar = toolbar;
    this.totalStoreCount = totalStoreCount;
  }
}
