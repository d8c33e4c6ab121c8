/*
 * Declares the public views of a doctor card screen and a bindable BookingConfirmViewModel slot
 * for subclasses to fill. The constructor stores each view once. setViewModel is abstract, so each
 * concrete binding decides how a new model marks its dirty state and triggers a rebind. The
 * toolbar field holds a nested CollapsingToolbarBinding rather than a view, so the toolbar's own
 * views are reached through that binding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CollapsingToolbarBinding;
import consultation.vm.BookingConfirmViewModel;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public abstract class DoctorCardBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardDoctor;

    @NonNull
    public final View confirmationApiErrorView;

    @NonNull
    public final View confirmationNetworkErrorView;

    @NonNull
    public final ScalableImageView doctorProfileImg;

    @NonNull
    public final LinearLayout llDoctor;

    @NonNull
    public final NestedScrollView nsvParentLayout;

    @Bindable
    protected BookingConfirmViewModel viewModel;

    @NonNull
    public final CollapsingToolbarBinding toolbar;

    @NonNull
    public final LatoTextView txtTitle;

    /**
     * The parameter order differs from the field order above. Subclasses pass views by position,
     * so two same-typed views swapped in a call would still compile.
     */
    protected DoctorCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardDoctor
        , View confirmationApiErrorView
        , View confirmationNetworkErrorView
        , LinearLayout llDoctor
        , NestedScrollView nsvParentLayout
        , com.obretia.netmeds.base.utils.ScalableImageView doctorProfileImg
        , CollapsingToolbarBinding toolbar
        , LatoTextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDoctor = cardDoctor;
        this.confirmationApiErrorView = confirmationApiErrorView;
        this.confirmationNetworkErrorView = confirmationNetworkErrorView;
        this.llDoctor = llDoctor;
        this.nsvParentLayout = nsvParentLayout;
        this.doctorProfileImg = doctorProfileImg;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }
    public abstract void setViewModel(@Nullable BookingConfirmViewModel viewModel);
}
