/*
 * Holds typed references to a price card layout's views and binds no data. Slots 1 to 8 come from
 * the id table. Slot 0 is the root ConstraintLayout, kept here as priceRoot, and the other slots
 * go to the superclass constructor. A rebind only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.IridescentView;

public class PriceCardBinding extends IridescentBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  /**
   * Starting at -1L reports pending work until the constructor's invalidateAll sets the flags to
   * 1.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout priceRoot;

  static  {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.cardView, 1);
    viewsWithIds.put(ViewIds.gradient_background_view, 2);
    viewsWithIds.put(ViewIds.product_month, 3);
    viewsWithIds.put(ViewIds.txt_membership, 4);
    viewsWithIds.put(ViewIds.price_ll, 5);
    viewsWithIds.put(ViewIds.price, 6);
    viewsWithIds.put(ViewIds.originalPrice, 7);
    viewsWithIds.put(ViewIds.txt_recommended, 8);
  }

  public PriceCardBinding(DataBindingComponent bindingComponent,View root) {
    // The 9 covers slot 0 for the root plus the eight id slots.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,9,includes,viewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  private PriceCardBinding(DataBindingComponent bindingComponent,View r,Object[] objects) {
    // The casts follow the superclass parameter order, not index order; for example, slot 7 is
    // passed before slot 6. Changing a view's type in the layout makes its cast throw
    // ClassCastException.
    super(bindingComponent,r,0,(LinearLayout)objects[1],(IridescentView)objects[2],(LatoTextView)objects[7],(LatoTextView)objects[6],(LinearLayout)objects[5],(LatoTextView)objects[3],(LatoTextView)objects[4],(LatoTextView)objects[8]);
    this.priceRoot=(ConstraintLayout)objects[0];
    this.priceRoot.setTag(null);
    setRootTag(r);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, since the layout declares no variables.
    return false;
  }
}
