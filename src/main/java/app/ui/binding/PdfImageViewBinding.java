/*
 * Holds the FrameLayout container and ZoomImageView of the item_pdf_image_view layout, and
 * inflates that layout into a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.obretia.netmeds.base.utils.ZoomImageView;

public abstract class PdfImageViewBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final ZoomImageView zoomImageView;

   protected PdfImageViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ZoomImageView zoomImageView) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.zoomImageView = zoomImageView;
   }

   public static PdfImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Uses the component set as default in DataBindingUtil, so callers need not pass one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PdfImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // inflateInternal inflates LayoutIds.item_pdf_image_view under root and returns its binding;
      // the cast holds only if that layout's binding is this type.
      return (PdfImageViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_pdf_image_view, root, attachToRoot, component);
   }
}
