/*
 * Keeps final references to a collapsing-toolbar screen with a header text, a RecyclerView, two
 * column layouts, a scroll view, a progress bar and three nested ShimmerListBinding instances,
 * plus a DiagnosticAddressViewModel slot. A concrete subclass implements setViewModel. Showing,
 * hiding or swapping these views is done through the fields, since no method here touches them.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DiagnosticAddressViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ScrollableDetailBinding extends ViewDataBinding {

    public final LatoTextView headerText;

    public final RecyclerView itemList;

    public final LinearLayout leftColumn;

    public final LinearLayout rightColumn;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final LatoTextView subtitleText;

    /**
     * firstState, secondState and thirdState are each a nested binding for an included layout, not
     * a View; their own fields reach the included views, and since all three share a type they
     * differ only by name.
     */
    public final ShimmerListBinding firstState;

    public final ShimmerListBinding secondState;

    public final ShimmerListBinding thirdState;

    /**
     * firstDivider and secondDivider are both plain View and differ only by name.
     */
    public final View firstDivider;

    public final View secondDivider;

    public final NestedScrollView scrollView;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    /**
     * Null until a subclass assigns it.
     */
    protected DiagnosticAddressViewModel viewModel;

    /**
     * Fourteen resolved references, including the three nested bindings, are stored in declaration
     * order; swapping same-typed arguments compiles but crosses the fields.
     */
    protected ScrollableDetailBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      LatoTextView headerText,
                                      RecyclerView itemList,
                                      LinearLayout leftColumn,
                                      LinearLayout rightColumn,
                                      CollapsingToolbarLayout collapsingToolbar,
                                      LatoTextView subtitleText,
                                      ShimmerListBinding firstState,
                                      ShimmerListBinding secondState,
                                      ShimmerListBinding thirdState,
                                      View firstDivider,
                                      View secondDivider,
                                      NestedScrollView scrollView,
                                      ProgressBar progressBar,
                                      Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.itemList = itemList;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.collapsingToolbar = collapsingToolbar;
        this.subtitleText = subtitleText;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides how the view model reaches the views.
     */
    public abstract void setViewModel(DiagnosticAddressViewModel viewModel);
}
