/*
 * Abstract data-binding base for a help screen with a collapsing toolbar, a header card with top
 * and bottom parts, a content list, a shimmer placeholder and a toolbar. A subclass passes the
 * views in once. The view model is supplied later through setModel.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.NeedHelpViewModel;

public abstract class ActivityNeedHelpBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final View headerTop;
    @NonNull
    public final View headerBottom;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final Toolbar appToolbar;
    /**
     * Not a constructor argument, so it is null until setModel runs. It is marked Nullable
     * accordingly.
     */
    @Nullable
    protected NeedHelpViewModel model;

    /**
     * The binding component may be null and the root may not. The views are stored in the order
     * given, and two of them share the View type.
     */
    protected ActivityNeedHelpBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CollapsingToolbarLayout collapsingToolbar, CardView headerCard, View headerTop
        , View headerBottom, RecyclerView contentList, ShimmerFrameLayout shimmerView
        , Toolbar appToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.headerCard = headerCard;
        this.headerTop = headerTop;
        this.headerBottom = headerBottom;
        this.contentList = contentList;
        this.shimmerView = shimmerView;
        this.appToolbar = appToolbar;
    }
    /**
     * Abstract, so the concrete binding decides how setting the model triggers a rebind. It
     * accepts null.
     */
    public abstract void setModel(@Nullable NeedHelpViewModel model);
}
