/*
 * Abstract data-binding base for a list with header and footer layouts and a text view, plus a
 * protected SpecialityDialogViewModel field. Subclasses pass the views in once and implement
 * setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.SpecialityDialogViewModel;

public abstract class ListContentBinding extends ViewDataBinding {

    protected SpecialityDialogViewModel mViewModel;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LatoTextView emptyText;

    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout,
                                        LinearLayout footerLayout, RecyclerView itemList, LatoTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    /**
     * The parameter is nullable, so implementations must accept clearing the view model as well as
     * setting it.
     */
    public abstract void setViewModel(@Nullable SpecialityDialogViewModel viewModel);
}
