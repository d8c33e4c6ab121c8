/*
 * Holds the views of one address row as final references. The protected constructor hands the
 * binding component, root and local field count to ViewDataBinding, then stores each of its seven
 * view arguments. There are no variables or rebind logic here.
 */
package app.databinding2;

import android.view.View;
import androidx.cardview.widget.CardView;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the primary_address_item layout, bound by AddressCardBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class CardListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView addressSelected;

  @NonNull
  public final CardView btnDelete;

  @NonNull
  public final CardView btnModify;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ShapeableImageView primaryAddress;

  @NonNull
  public final LatoTextView txtAddress;

  @NonNull
  public final LatoTextView txtHeader;


  /**
   * Two ShapeableImageViews, two CardViews and two LatoTextViews share types, so swapping the two
   * of a pair compiles and binds each field to the other view.
   */
  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView addressSelected,
      CardView btnDelete,
      CardView btnModify,
      LinearLayout llAddress,
      ShapeableImageView primaryAddress,
      LatoTextView txtAddress,
      LatoTextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelected = addressSelected;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.llAddress = llAddress;
    this.primaryAddress = primaryAddress;
    this.txtAddress = txtAddress;
    this.txtHeader = txtHeader;
  }
}
