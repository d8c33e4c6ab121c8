/*
 * Binds the image preview layout to an ImagePreviewViewModel, where the only bound behaviour is a
 * click on the action button that asks the model to close the preview. A ClickCallback built once
 * in the constructor is attached on the first rebind, and onClick reads the current model at click
 * time, so a model set later takes effect without reattaching the listener. Dirty bit 1 tracks the
 * model and bit 2 the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.resources2.BindingBR;
import app.resources2.ViewIds;
import app.viewmodel3.ImagePreviewViewModel;
import app.ui.textwatch.ClickCallback;

import com.google.android.material.tabs.TabLayout;

public class ImagePreviewBindingImpl extends ImagePreviewBinding implements ClickCallback.Listener {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final View.OnClickListener mCallback1;
   private final RelativeLayout mboundView0;

   static {
      sIncludes = null;
      // Slot 1, the action button, has no id entry here, so it is found by its binding tag rather
      // than by id.
      sViewsWithIds.put(ViewIds.image_preview_view_pager, 2);
      sViewsWithIds.put(ViewIds.tabDots, 3);
   }

   public ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ViewPager)bindings[2], (ImageView)bindings[1], (TabLayout)bindings[3]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.actionButton.setTag(null);
      this.setRootTag(root);
      // Built once and reused on each rebind; onClick does not look at its source id.
      this.mCallback1 = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets only bit 2, the listener bit; bit 1 is set by setViewModel.
         this.mDirtyFlags = 2L;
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
   public void setViewModel(ImagePreviewViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 1 marks the model as changed, although executeBindings acts only on bit 2 because
         // the model is read at click time.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BindingBR.viewModel);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The listener is attached only when bit 2 is set, which comes from invalidateAll; a
      // setViewModel call alone sets bit 1 and attaches nothing.
      if((dirtyFlags & 2L) != 0L) {
         this.actionButton.setOnClickListener(this.mCallback1);
      }

   }

   @Override
   public final void onClick(int sourceId, View callbackArg) {
      ImagePreviewViewModel viewModel = this.viewModel;
      // A click before any model is set, or after it was set to null, does nothing.
      if(viewModel != null) {
         viewModel.closeImagePreview();
      }

   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (BindingBR.viewModel == variableId) {
         setViewModel((ImagePreviewViewModel) variable);
         return true;
      }
      return false;
   }
}
