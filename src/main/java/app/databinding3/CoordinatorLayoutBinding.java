/*
 * Abstract holder for a screen built on a coordinator layout, with a toolbar include, a list, a
 * title, a close image, an action button and two plain views. The protected constructor hands the
 * root and local field count to ViewDataBinding and then stores each view a subclass passes into
 * public final fields. The scratch card view model arrives only through the abstract setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    /**
     * A nested binding for the included toolbar layout, not a view.
     */
    @NonNull
    public final app.ui.binding.CollapsingToolbarBinding toolbarInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.view.View contentView;
    /**
     * The constructor leaves this unassigned, so it is null until setViewModel runs.
     */
    @Nullable
    protected app.viewmodel.ScratchCardViewModel mViewModel;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView closeImage;

    /**
     * contentView and divider are both plain View parameters, so swapping them compiles but wires
     * the wrong view.
     */
    protected CoordinatorLayoutBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
            , android.view.View contentView
            , android.widget.Button actionButton
            , android.widget.ImageView closeImage
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.view.View divider
            , androidx.recyclerview.widget.RecyclerView itemList
            , app.ui.binding.CollapsingToolbarBinding toolbarInclude
            , com.obretia.netmeds.base.font.LatoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.divider = divider;
        this.itemList = itemList;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the concrete subclass decides how the view model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable app.viewmodel.ScratchCardViewModel viewModel);

}
