/*
 * Holds the views of an in-clinic consultation home layout as public final fields, together with
 * the view model that a subclass binds into them. The fields include three RecyclerViews, a scroll
 * view inside a coordinator layout and a nested CollapsingToolbarBinding. The constructor only
 * stores what it is given and passes localFieldCount to ViewDataBinding. setViewModel is left to
 * the subclass, and so are dirty tracking and view updates.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.InClinicConsultationHomeViewModel;

public abstract class DoctorDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout doctorContainer;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout toolbarContainer;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final RecyclerView doctorList;
    @NonNull
    public final RecyclerView hospitalList;
    @NonNull
    public final RecyclerView specialityList;
    @NonNull
    public final LinearLayout actionLayout;
    /**
     * This is a binding object rather than a view: it comes from an included layout and has its
     * own views and its own pending-bindings state.
     */
    @NonNull
    public final CollapsingToolbarBinding toolbarBinding;
    @NonNull
    public final LatoTextView subtitleText;

    /**
     * Has no initializer, so it stays null until the subclass's setViewModel stores a model.
     */
    protected InClinicConsultationHomeViewModel viewModel;

    public abstract void setViewModel(@Nullable InClinicConsultationHomeViewModel viewModel
    );

    /**
     * Arguments are assigned one to one in this fixed order, and nothing checks them; a subclass
     * that passes two views of the same type in swapped positions puts them into the wrong fields
     * without any error.
     */
    protected DoctorDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      LinearLayout doctorContainer, View topDivider, View bottomDivider,
                                      LinearLayout headerLayout, LinearLayout detailLayout, LinearLayout infoLayout,
                                      LinearLayout footerLayout, NestedScrollView scrollView, CoordinatorLayout coordinatorLayout,
                                      LinearLayout toolbarContainer, LatoTextView titleText, RecyclerView doctorList,
                                      RecyclerView hospitalList, RecyclerView specialityList, LinearLayout actionLayout,
                                      CollapsingToolbarBinding toolbarBinding, LatoTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.doctorContainer = doctorContainer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarContainer = toolbarContainer;
        this.titleText = titleText;
        this.doctorList = doctorList;
        this.hospitalList = hospitalList;
        this.specialityList = specialityList;
        this.actionLayout = actionLayout;
        this.toolbarBinding = toolbarBinding;
        this.subtitleText = subtitleText;
    }


}
