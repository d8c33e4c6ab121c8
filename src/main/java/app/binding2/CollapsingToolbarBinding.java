/*
 * Abstract data-binding base for a screen with a collapsing toolbar over a list. It holds final
 * references to the app bar, banner and logo images, a back image, the item list, the content
 * layout, an overlay view, a progress bar and the toolbar. Subclasses supply every view through
 * the constructor and must implement setViewModel for a SymptomResultViewModel. mViewModel is a
 * protected field of that same type, left for subclasses to manage.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.utils.ScalableImageView;

import consultation.vm.SymptomResultViewModel;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    /**
     * Protected, so subclasses can read and assign it; it is null until something sets it.
     */
    protected SymptomResultViewModel mViewModel;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ScalableImageView bannerImage;
    @NonNull
    public final ScalableImageView logoImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each view argument unchanged in its final field. localFieldCount goes to
     * ViewDataBinding as the number of observed local fields.
     */
    protected CollapsingToolbarBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView,
                                              AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
                                              ScalableImageView bannerImage, ScalableImageView logoImage, ImageView backImage,
                                              RecyclerView itemList, LinearLayout contentLayout, View overlayView,
                                              ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete binding decides how a possibly null view model is stored and when
     * a rebind is requested.
     */
    public abstract void setViewModel(@Nullable SymptomResultViewModel viewModel);
}
