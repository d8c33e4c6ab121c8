/*
 * Holds the pager, dot tabs and action button of an image preview layout, plus the view model a
 * subclass binds to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel3.ImagePreviewViewModel;

public abstract class ImagePreviewBinding extends ViewDataBinding {
   public final ImageView actionButton;
   public final ViewPager imagePager;
   public final TabLayout tabDots;
   protected ImagePreviewViewModel viewModel;

   protected ImagePreviewBinding(Object bindingComponent, View root, int localFieldCount, ViewPager imagePager, ImageView actionButton, TabLayout tabDots) {
      super(bindingComponent, root, localFieldCount);
      this.imagePager = imagePager;
      this.actionButton = actionButton;
      this.tabDots = tabDots;
   }

   /**
    * ImagePreviewBindingImpl stores the model here, flags it dirty and requests a rebind.
    */
   public abstract void setViewModel(ImagePreviewViewModel viewModel);
}
