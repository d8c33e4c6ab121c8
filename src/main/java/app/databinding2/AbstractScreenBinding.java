/*
 * Abstract binding for a screen layout that holds sixteen final view references, from a Toolbar
 * and search input to a RecyclerView, progress bar, fragment container and several wrapper
 * layouts. It does no binding work of its own. A concrete subclass locates each view in the
 * inflated hierarchy and passes it in once, and after that the references never change.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractScreenBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final LatoEditText searchInput;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout bottomBarLayout;
    @NonNull
    public final LinearLayout emptyStateLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LatoTextView subtitleText;

    /**
     * Every view is matched by position alone. Four LinearLayouts, two RelativeLayouts, two plain
     * Views and two LatoTextViews share types, so swapping two arguments of one type compiles but
     * binds the wrong view.
     */
    protected AbstractScreenBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, RelativeLayout toolbarLayout, LatoEditText searchInput, FrameLayout fragmentContainer, View dividerTop, View dividerBottom, ImageView logoImage, RelativeLayout bottomBarLayout, LinearLayout emptyStateLayout, LinearLayout footerLayout, LatoTextView titleText, ProgressBar progressBar, RecyclerView itemList, LinearLayout actionLayout, Toolbar toolbar, LatoTextView subtitleText) {
        // ViewDataBinding must be constructed first, so these fields are still null while its
        // constructor runs and are filled only by the assignments below.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.searchInput = searchInput;
        this.fragmentContainer = fragmentContainer;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.logoImage = logoImage;
        this.bottomBarLayout = bottomBarLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }
}
