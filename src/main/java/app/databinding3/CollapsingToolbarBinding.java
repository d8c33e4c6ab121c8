/*
 * Holds the views of a screen with a collapsing app bar, toolbar, cards, three lists, a progress
 * bar and header and content texts, plus a HomeProductViewModel slot for layout expressions. A
 * subclass supplies every view through the protected constructor and implements setViewModel,
 * which is how a model reaches the layout. The viewModel field is marked bindable so it gets a
 * binding id for change notification.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.HomeProductViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * DataBinding for collapsable toolbar layout
 */
public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final CardView cardView;
    @NonNull public final ImageView closeImage;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final LinearLayout containerLayout;

    @NonNull public final CardView cardnext;
    @NonNull public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Filled from the constructor's imageView parameter, so the two names refer to the same view.
     */
    @NonNull public final ImageView onErrorimageView_btnGoblack;
    @NonNull public final ProgressBar progessBarImageView;
    @NonNull public final RecyclerView recyclerView2;
    @NonNull public final RecyclerView recyclerView2_right;

    @NonNull public final LatoTextView headerText;
    @NonNull public final LatoTextView contentText;
    @NonNull public final LatoTextView subContentText;
    /**
     * The constructor does not set it, so it stays null until a subclass assigns it.
     */
    @Bindable
    protected HomeProductViewModel viewModel;

    /**
     * Parameter order differs from field declaration order: the app bar and both side lists come
     * first and the toolbar and texts last, so a subclass must pass views in exactly this
     * sequence.
     */
    protected CollapsingToolbarBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBarLayout,
            RecyclerView recyclerView2,
            RecyclerView recyclerView2_right,
            CollapsingToolbarLayout collapsingToolbar,
            CardView cardView,
            CardView cardnext,
            LinearLayout containerLayout,
            ProgressBar progessBarImageView,
            ImageView imageView,
            RecyclerView recyclerView,
            Toolbar toolbar,
            ImageView closeImage,
            LatoTextView headerText,
            LatoTextView contentText,
            LatoTextView subContentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerView2= recyclerView2;
        this.recyclerView2_right = recyclerView2_right;
        this.collapsingToolbar = collapsingToolbar;
        this.cardView = cardView;
        this.cardnext = cardnext;
        this.containerLayout = containerLayout;
        this.progessBarImageView = progessBarImageView;
        this.onErrorimageView_btnGoblack = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.closeImage = closeImage;
        this.headerText = headerText;
        this.contentText = contentText;
        this.subContentText = subContentText;
    }

    /**
     * Implemented by the subclass; the parameter is nullable, so a null model must be handled
     * there.
     */
    public abstract void setViewModel(@Nullable HomeProductViewModel viewModel);
}
