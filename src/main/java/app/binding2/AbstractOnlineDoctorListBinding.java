/*
 * Base binding for an online doctor-list screen holding two plain views, a content layout, a
 * scroll view, a recycler view and the binding of an included collapsing toolbar, plus an
 * OnlineChooseYourDoctorViewModel slot set through the abstract setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import consultation.vm.OnlineChooseYourDoctorViewModel;

public abstract class AbstractOnlineDoctorListBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    protected OnlineChooseYourDoctorViewModel viewModel;

    protected AbstractOnlineDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstDivider,
                                              View secondDivider, LinearLayout contentLayout,
                                              NestedScrollView scrollView, RecyclerView doctorRecyclerView,
                                              CollapsingToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.doctorRecyclerView = doctorRecyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public final View firstDivider;
    public final View secondDivider;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView doctorRecyclerView;
    /**
     * A nested binding rather than a view, so the subclass must keep it in step with this
     * binding's invalidation and execution.
     */
    public final CollapsingToolbarBinding toolbarBinding;

    public abstract void setViewModel(@Nullable OnlineChooseYourDoctorViewModel viewModel);
}
