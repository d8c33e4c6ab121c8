/*
 * Keeps final references to the views of a screen made of a collapsing app bar, a coordinator
 * layout, a progress bar, a title and a RecyclerView, together with an EhrAssignViewModel slot.
 * The class is abstract with a protected constructor and no factory, so instances exist only as
 * concrete subclasses, which also implement setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.EhrAssignViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CollapsingAppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final View topDivider;

    public final View bottomDivider;

    public final CoordinatorLayout coordinatorLayout;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final LatoTextView titleText;

    public final RecyclerView itemList;

    public final Toolbar toolbar;

    /**
     * Null until a subclass assigns it; no method in this class touches it.
     */
    protected EhrAssignViewModel viewModel;

    /**
     * Takes ten resolved views, each stored once in its same-named final field; topDivider and
     * bottomDivider are both plain View, so passing them in the wrong order compiles but swaps
     * them.
     */
    protected CollapsingAppBarBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      AppBarLayout appBar,
                                      CollapsingToolbarLayout collapsingToolbar,
                                      View topDivider,
                                      View bottomDivider,
                                      CoordinatorLayout coordinatorLayout,
                                      ProgressBar progressBar,
                                      ConstraintLayout contentLayout,
                                      LatoTextView titleText,
                                      RecyclerView itemList,
                                      Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    /**
     * Only the subclass decides whether and how a new view model updates the views.
     */
    public abstract void setViewModel(EhrAssignViewModel viewModel);
}
