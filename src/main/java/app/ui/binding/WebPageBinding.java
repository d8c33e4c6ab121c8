/*
 * Abstract binding that exposes the app bar, collapsing toolbar, toolbar and web view of a web
 * page layout as public final fields, with no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class WebPageBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Toolbar toolbar;

  public final WebView webView;

  /**
   * Stores the views passed by WebPageBindingImpl, which finds each of them by id.
   */
  protected WebPageBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar,
      WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
