/*
 * Concrete binding for the collapsing toolbar layout: it finds the five views through mapBindings,
 * passes them to CollapsingToolbarBinding and keeps a single dirty bit. No variable or observable
 * is bound, so a rebind only clears that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class CollapsingToolbarBindingImpl extends CollapsingToolbarBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // Slot numbers set where each id's view lands in the array; slot 0 is the root AppBarLayout,
      // which needs no entry.
      sViewsWithIds.put(ViewIds.collapsingToolbar, 1);
      sViewsWithIds.put(ViewIds.toolbar, 2);
      sViewsWithIds.put(ViewIds.brandLogo, 3);
      sViewsWithIds.put(ViewIds.progress_bar, 4);
   }

   public CollapsingToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private CollapsingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the slot numbers above, not the parameter order, so changing a slot means
      // changing the matching index here.
      super(bindingComponent, root, 0, (AppBarLayout)bindings[0], (ShapeableImageView)bindings[3], (CollapsingToolbarLayout)bindings[1], (ProgressBar)bindings[4], (Toolbar)bindings[2]);
      this.mDirtyFlags = -1L;
      this.appBar.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until the
      // first executeBindings runs.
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
      // There is no variable here, so every id is refused with false.
      return false;
   }
}
