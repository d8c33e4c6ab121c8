/*
 * Base binding for the specialization bottom sheet. It exposes the cancel icon, confirm text, root
 * container, list and title as final fields set by the protected constructor. It also holds the
 * SpecializationBottomSheetViewModel that a subclass assigns in setSpecializationModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.SpecializationBottomSheetViewModel;

public abstract class SpecializationBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final LatoTextView ltvConfirm;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RecyclerView rvSpecializations;
    @NonNull
    public final LatoTextView ltvEditTitle;

    /**
     * Null until setSpecializationModel is called; while it is null, SpecializationBinding ignores
     * clicks.
     */
    protected SpecializationBottomSheetViewModel mSpecializationModel;

    protected SpecializationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivCancel, LatoTextView ltvConfirm, LinearLayout llContainer, RecyclerView rvSpecializations, LatoTextView ltvEditTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ltvConfirm = ltvConfirm;
        this.llContainer = llContainer;
        this.rvSpecializations = rvSpecializations;
        this.ltvEditTitle = ltvEditTitle;
    }

    /**
     * The parameter is nullable, so passing null clears the model and later clicks do nothing.
     */
    public abstract void setSpecializationModel(@Nullable SpecializationBottomSheetViewModel specializationModel);
}
