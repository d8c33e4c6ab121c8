/*
 * Holds thirteen view references of a searchable toolbar screen, from the app bar and search field
 * to the result list, progress bar and empty-state container, for subclasses that bind them. It
 * declares no variable or view model and has no behaviour beyond the constructor, which forwards
 * the binding arguments to ViewDataBinding and stores each view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SearchToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LatoEditText searchEdit;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Several parameters share a type, three Views and three LinearLayouts, so a subclass that
     * swaps two of them still compiles but fills the wrong field; the order shown here is what
     * subclasses must follow.
     */
    protected SearchToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View topDivider, @NonNull AppBarLayout appBar, @NonNull LatoEditText searchEdit, @NonNull ImageView backButton, @NonNull LinearLayout searchContainer, @NonNull View separator, @NonNull LinearLayout emptyContainer, @NonNull LatoTextView titleText, @NonNull ProgressBar progressBar, @NonNull RecyclerView resultList, @NonNull LinearLayout footerContainer, @NonNull View bottomDivider, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.appBar = appBar;
        this.searchEdit = searchEdit;
        this.backButton = backButton;
        this.searchContainer = searchContainer;
        this.separator = separator;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.resultList = resultList;
        this.footerContainer = footerContainer;
        this.bottomDivider = bottomDivider;
        this.toolbar = toolbar;
    }
}
