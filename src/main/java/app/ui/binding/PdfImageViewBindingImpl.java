/*
 * Concrete binding for the PDF image item: the root FrameLayout is slot 0 and the ZoomImageView
 * slot 1. With no variables or observed fields, the dirty flag only records whether the first
 * rebind has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.utils.ZoomImageView;

public class PdfImageViewBindingImpl extends PdfImageViewBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds.put(ViewIds.zoom_image_View, 1);
   }

   public PdfImageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private PdfImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root container, which needs no id entry; slot 1 comes from zoom_image_View.
      super(bindingComponent, root, 0, (FrameLayout)bindings[0], (ZoomImageView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.container.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // requestRebind schedules executeBindings rather than running it here.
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
         // Clears the flag so hasPendingBindings turns false; there are no view updates to
         // perform.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every variable id is rejected with false.
      return false;
   }
}
