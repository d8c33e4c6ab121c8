/*
 * Base binding for a doctor list screen. It exposes the container, info block, photo, recycler
 * list, filter row, two dividers, count text, empty-state layout, footer and an included toolbar
 * binding as final fields. The protected constructor sets each of them once. It also declares
 * setDoctorListModel so that a subclass can take an FnfHistoryViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.ui.binding.CollapsingToolbarBinding;
import consultation.vm.FnfHistoryViewModel;

public abstract class DoctorListBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDoctorContainer;
    @NonNull
    public final LinearLayout llDoctorInfo;
    @NonNull
    public final ImageView ivDoctorPhoto;
    @NonNull
    public final RecyclerView rvDoctors;
    @NonNull
    public final LinearLayout llFilters;
    @NonNull
    public final View viewDividerTop;
    @NonNull
    public final View viewDividerBottom;
    @NonNull
    public final LatoTextView ltvDoctorCount;
    @NonNull
    public final RelativeLayout rlEmptyState;
    /**
     * This is typed as the included toolbar binding, not as a view, so callers reach that layout's
     * views through it.
     */
    @NonNull
    public final CollapsingToolbarBinding consultModel;
    @NonNull
    public final LinearLayout llFooter;

    /**
     * The base never assigns this, so it stays null until a subclass's setDoctorListModel does.
     */
    protected FnfHistoryViewModel mDoctorListModel;

    /**
     * Arguments are stored one to one in this fixed order, so a subclass must pass its views in
     * the same order or the fields will hold the wrong views.
     */
    protected DoctorListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout llDoctorContainer, LinearLayout llDoctorInfo, ImageView ivDoctorPhoto, RecyclerView rvDoctors, LinearLayout llFilters,
                                    View viewDividerTop, View viewDividerBottom, LatoTextView ltvDoctorCount, RelativeLayout rlEmptyState, CollapsingToolbarBinding consultModel,
                                    LinearLayout llFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDoctorContainer = llDoctorContainer;
        this.llDoctorInfo = llDoctorInfo;
        this.ivDoctorPhoto = ivDoctorPhoto;
        this.rvDoctors = rvDoctors;
        this.llFilters = llFilters;
        this.viewDividerTop = viewDividerTop;
        this.viewDividerBottom = viewDividerBottom;
        this.ltvDoctorCount = ltvDoctorCount;
        this.rlEmptyState = rlEmptyState;
        this.consultModel = consultModel;
        this.llFooter = llFooter;
    }

    /**
     * The parameter is nullable, so an implementation decides what clearing the model does.
     */
    public abstract void setDoctorListModel(@Nullable FnfHistoryViewModel doctorListModel);
}
