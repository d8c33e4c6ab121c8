/*
 * Binds a product card layout whose root ConstraintLayout holds a card with image, name, price
 * labels, strike price, discount, quantity picker and stock info. Its views are collected into
 * twelve slots by mapBindings and handed to ProductCardBindingBase; there are no variables, so
 * each rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ProductCardBindingImpl extends ProductCardBindingBase {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds.put(ViewIds.cv_most_selling, 1);
      sViewsWithIds.put(ViewIds.img_selling_image, 2);
      sViewsWithIds.put(ViewIds.most_selling_product_name, 3);
      sViewsWithIds.put(ViewIds.most_selling_price_label, 4);
      sViewsWithIds.put(ViewIds.most_selling_price, 5);
      sViewsWithIds.put(ViewIds.most_selling_strike_price_mrp, 6);
      sViewsWithIds.put(ViewIds.most_selling_strike_price, 7);
      sViewsWithIds.put(ViewIds.tv_discount, 8);
      sViewsWithIds.put(ViewIds.qty_picker_layout, 9);
      sViewsWithIds.put(ViewIds.product_qty_picker, 10);
      // Slots 1 to 11 come from these ids and slot 0 is the root, which gives the array size 12
      // used below.
      sViewsWithIds.put(ViewIds.stock_info, 11);
   }

   public ProductCardBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Indices are ordered for the base constructor, not by slot: slot 5 (most_selling_price)
      // precedes slot 4 and slot 10 precedes slot 9, so a slot change must be matched here.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (CardView)bindings[1], (ImageView)bindings[2], (LatoTextView)bindings[5], (LatoTextView)bindings[4], (LatoTextView)bindings[3], (LatoTextView)bindings[7], (LatoTextView)bindings[6], (LinearLayout)bindings[10], (LinearLayout)bindings[9], (LatoTextView)bindings[11], (LatoTextView)bindings[8]);
      this.mDirtyFlags = -1L;
      // Clears the tag on the root view, which mapBindings has already used to place it at slot 0.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variables exist, so any id returns false.
      return false;
   }
}
