/*
 * Abstract binding base for a web page screen holding a WebView, a toolbar, a progress bar, a
 * card, a content layout, an action button and two plain views. The constructor passes the
 * component, root and observed-field count to ViewDataBinding, then fixes each view in a public
 * final field. Subclasses implement setViewModel, which takes the same type as the protected
 * viewModel field.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FaqMessageViewModel;

public abstract class WebPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View dividerView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    // variables
    protected FaqMessageViewModel viewModel;

    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, Button actionButton, CardView cardContainer,
                             LinearLayout contentLayout, View separatorView, ProgressBar loadingBar, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.contentLayout = contentLayout;
        this.separatorView = separatorView;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable FaqMessageViewModel viewModel);
}
