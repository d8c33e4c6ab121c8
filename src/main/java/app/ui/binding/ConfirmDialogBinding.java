/*
 * Binds a confirm dialog layout: a root FrameLayout with a title, a description and two CardView
 * buttons, each with a text label. The views are found by slot through mapBindings and passed to
 * CardSelectionBindingBase; no variables are bound, so a rebind only clears the dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ConfirmDialogBinding extends CardSelectionBindingBase {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final FrameLayout mboundView0;

   static {
      sIncludes = null;
      sViewsWithIds.put(ViewIds.title, 1);
      sViewsWithIds.put(ViewIds.description, 2);
      sViewsWithIds.put(ViewIds.card_cancel, 3);
      sViewsWithIds.put(ViewIds.btn_yes, 4);
      sViewsWithIds.put(ViewIds.card_proceed, 5);
      // Seven slots in all: 0 is the root FrameLayout and 1 to 6 come from these ids.
      sViewsWithIds.put(ViewIds.btn_no, 6);
   }

   public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments go in the base constructor's order, not slot order: slot 6 (btn_no) comes first
      // and slot 1 (title) last, so each index must match the id mapped to it above.
      super(bindingComponent, root, 0, (LatoTextView)bindings[6], (LatoTextView)bindings[4], (CardView)bindings[3], (CardView)bindings[5], (LatoTextView)bindings[2], (LatoTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag(null);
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
      // Returns false for any field, since localFieldCount is 0 and no observable is registered.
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
      return false;
   }
}
