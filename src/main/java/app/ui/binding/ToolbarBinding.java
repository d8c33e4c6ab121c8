/*
 * Holds typed references to a toolbar layout's app bar, toolbar, back button, brand logo, title
 * text and progress bar, supplied by a subclass that found them. It binds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final ImageView backButton;
   public final ShapeableImageView brandLogo;
   public final ProgressBar progressBar;
   public final Toolbar toolbar;
   public final LatoTextView titleText;

   /**
    * The views are stored exactly as passed; localFieldCount goes to ViewDataBinding as the number
    * of observed fields.
    */
   protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ImageView backButton, ShapeableImageView brandLogo, ProgressBar progressBar, Toolbar toolbar, LatoTextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.appBar = appBar;
      this.backButton = backButton;
      this.brandLogo = brandLogo;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.titleText = titleText;
   }
}
