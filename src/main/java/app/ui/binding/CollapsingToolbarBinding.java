/*
 * Holds typed references to the app bar, collapsing toolbar, toolbar, brand logo and progress bar
 * of one layout, handed in by a subclass that found them. It declares no variables; subclasses add
 * the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final ShapeableImageView brandLogo;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final ProgressBar progressBar;
   public final Toolbar toolbar;

   /**
    * localFieldCount is the number of observed fields; the view arguments are stored exactly as
    * given, in this parameter order.
    */
   protected CollapsingToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ShapeableImageView brandLogo, CollapsingToolbarLayout collapsingToolbar, ProgressBar progressBar, Toolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.appBar = appBar;
      this.brandLogo = brandLogo;
      this.collapsingToolbar = collapsingToolbar;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
   }
}
