/*
 * Keeps final references to a ConstraintLayout, two FrameLayouts and a title LatoTextView, with an
 * ItemClickViewModel slot that a concrete subclass fills through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ItemClickViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout frameOne;

    /**
     * frameOne and frameTwo share a type, so only their names tell the two frames apart.
     */
    public final FrameLayout frameTwo;

    public final LatoTextView titleText;

    /**
     * Null until a subclass assigns it.
     */
    protected ItemClickViewModel viewModel;

    protected ProgressListBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  ConstraintLayout rootLayout,
                                  FrameLayout frameOne,
                                  FrameLayout frameTwo,
                                  LatoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.titleText = titleText;
    }

    /**
     * How the view model reaches the views is left to the subclass.
     */
    public abstract void setViewModel(ItemClickViewModel viewModel);
}
