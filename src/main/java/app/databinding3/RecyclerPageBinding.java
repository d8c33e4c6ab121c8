/*
 * Holds the views of an order-list page (a title, header and footer rows, a frame, a recycler
 * list, a nested scroll view, a progress bar, an overlay, and empty and error texts) together with
 * an order-list view model that a subclass binds through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.OrderListViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RecyclerPageBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass implementing setViewModel can store and read it; this class
     * never touches it.
     */
    protected OrderListViewModel viewModel;

    public final View divider;
    public final ImageView imageView;
    public final LinearLayout footerLayout;
    public final LatoTextView titleText;
    public final FrameLayout frameLayout;
    public final LinearLayout headerLayout;
    public final LatoTextView errorText;
    public final LatoTextView emptyText;
    public final View overlay;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    /**
     * Parameters are matched by position and include same-typed pairs (divider and overlay,
     * headerLayout and footerLayout, emptyText and errorText). A swap still compiles but shows the
     * wrong view, for example an error message in the empty-state text.
     */
    protected RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView titleText,
                                  ConstraintLayout rootLayout, View divider, View overlay, ImageView imageView,
                                  FrameLayout frameLayout, LinearLayout headerLayout, LinearLayout footerLayout,
                                  RecyclerView recyclerView, NestedScrollView scrollView, ProgressBar progressBar,
                                  LatoTextView emptyText, LatoTextView errorText) {
        // The superclass call has to come first; localFieldCount is the number of observable
        // fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.overlay = overlay;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    public abstract void setViewModel(OrderListViewModel viewModel);
}
