/*
 * Binds a page with an AppBarLayout and a Toolbar in a CoordinatorLayout, two FrameLayout
 * containers and two WebView instances, each held as a final field.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewPageBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;
    public final Toolbar toolbar;
    public final WebView contentWebView;
    public final WebView detailWebView;

    /**
     * Both WebView arguments share a type, so swapping contentWebView and detailWebView at a call
     * site compiles but points each field at the other view. The same holds for the two
     * FrameLayout containers.
     */
    protected WebViewPageBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, FrameLayout topContainer, FrameLayout bottomContainer,
                                 Toolbar toolbar, WebView contentWebView, WebView detailWebView) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.toolbar = toolbar;
        this.contentWebView = contentWebView;
        this.detailWebView = detailWebView;
    }

}
