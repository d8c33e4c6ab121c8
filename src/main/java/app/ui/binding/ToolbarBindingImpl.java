/*
 * Concrete binding for the toolbar layout: mapBindings gathers six views, slot 0 being the root
 * AppBarLayout, and the constructor passes them to ToolbarBinding. No variable or observable is
 * bound, so each rebind just clears the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public class ToolbarBindingImpl extends ToolbarBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds.put(ViewIds.toolbar, 1);
      sViewsWithIds.put(ViewIds.back_button, 2);
      sViewsWithIds.put(ViewIds.brandLogo, 3);
      sViewsWithIds.put(ViewIds.tv_toolbar_title, 4);
      // Slots 1 to 5 come from these ids; the array size 6 below must stay one more than the
      // largest slot.
      sViewsWithIds.put(ViewIds.progress_bar, 5);
   }

   public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the slot map, e.g. slot 2 is the back button and slot 4 the title text, while
      // the argument order is the base constructor's.
      super(bindingComponent, root, 0, (AppBarLayout)bindings[0], (ImageView)bindings[2], (ShapeableImageView)bindings[3], (ProgressBar)bindings[5], (Toolbar)bindings[1], (LatoTextView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.appBar.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag; it stays set until executeBindings clears it.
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
      // Any variable id is refused.
      return false;
   }
}
