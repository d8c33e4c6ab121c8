/*
 * Keeps final references to a web view, a toolbar and two error views, and declares a
 * JioPaymentViewModel field that subclasses assign through setViewModel.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ordersuccess.JioPaymentViewModel;

public abstract class WebViewActivityBinding extends ViewDataBinding {
    public final View apiErrorView;
    public final View networkErrorView;
    protected JioPaymentViewModel viewModel;
    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * The API error view comes before the network error view here, which is the reverse of their
     * array slots in the implementation.
     */
    protected WebViewActivityBinding(Object bindingComponent, View root, int localFieldCount, View apiErrorView, View networkErrorView, Toolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.apiErrorView = apiErrorView;
        this.networkErrorView = networkErrorView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(JioPaymentViewModel viewModel);
}
