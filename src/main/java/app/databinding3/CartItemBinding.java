/*
 * Maps a cart row layout's views to typed fields and binds no data. The static table gives sixteen
 * view ids their slots from 1 to 16. mapBindings fills a 17-slot array whose slot 0 is the root,
 * and the private constructor passes those slots to the superclass. Because no variables or
 * observables are bound, a rebind only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class CartItemBinding extends BaseCartItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  /**
   * Starting at -1L sets every bit, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags to 1.
   */
  private long dirtyFlags = -1L;

  static  {
    includes = null;
    // Each key is a view id and each value is that view's slot in the array mapBindings returns.
    // Every slot must stay below the 17 passed to mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.cart_adapter_product_image, 1);
    viewsWithIds.put(ViewIds.adapter_rx, 2);
    viewsWithIds.put(ViewIds.drug_name, 3);
    viewsWithIds.put(ViewIds.g_generic_detail, 4);
    viewsWithIds.put(ViewIds.you_save_text, 5);
    viewsWithIds.put(ViewIds.algoliaPrice_mrp, 6);
    viewsWithIds.put(ViewIds.algoliaPricex, 7);
    viewsWithIds.put(ViewIds.strike_price_mrp, 8);
    viewsWithIds.put(ViewIds.strike_pricex, 9);
    viewsWithIds.put(ViewIds.packlabel_namex, 10);
    viewsWithIds.put(ViewIds.manufacturer_namex, 11);
    viewsWithIds.put(ViewIds.cheaper_text_layout, 12);
    viewsWithIds.put(ViewIds.cheaper_text, 13);
    viewsWithIds.put(ViewIds.add_cart_picker_cl, 14);
    viewsWithIds.put(ViewIds.qty_picker_layout, 15);
    viewsWithIds.put(ViewIds.product_qty_picker, 16);
  }

  public CartItemBinding(DataBindingComponent bindingComponent,View root) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,17,includes,viewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough here because nothing is bound selectively.
      dirtyFlags=1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound there is no view to update. Clearing the flag is what turns
      // hasPendingBindings false after a rebind.
      dirtyFlags=0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  private CartItemBinding(DataBindingComponent bindingComponent,View r,Object[] objects) {
    // The casts follow superclass parameter order, not index order. objects[0], the root, is
    // passed as a LinearLayout and then becomes productLayout. Changing a view's type in the layout
    // breaks the matching cast with ClassCastException.
    super(bindingComponent,r,0,(ImageView)objects[2],(ConstraintLayout)objects[14],(LatoTextView)objects[6],(LatoTextView)objects[7],(ImageView)objects[1],(LatoTextView)objects[13],(LinearLayout)objects[12],(LatoTextView)objects[3],(LatoTextView)objects[4],(LatoTextView)objects[11],(LatoTextView)objects[10],(LinearLayout)objects[16],(LinearLayout)objects[0],(LinearLayout)objects[15],(LatoTextView)objects[8],(LatoTextView)objects[9],(LatoTextView)objects[5]);
    this.productLayout.setTag(null);
    // This associates this binding with the root view. invalidateAll runs last, so the first
    // rebind is requested only after every field is set.
    setRootTag(r);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so callers learn that this layout takes no variables.
    return false;
  }
}
