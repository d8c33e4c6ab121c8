/*
 * Serves as the base for a symptoms section layout, exposing an icon, a container and a
 * RecyclerView to subclasses. Through the abstract setViewModel, subclasses decide how a
 * ProblemCategoryListViewModel reaches those views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import consultation.vm.ProblemCategoryListViewModel;

public abstract class SymptomsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView symptomsList;

    /**
     * Nothing in this class reads or writes it.
     */
    protected ProblemCategoryListViewModel viewModel;

    protected SymptomsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView iconView, @NonNull LinearLayout container, @NonNull RecyclerView symptomsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.symptomsList = symptomsList;
    }

    public abstract void setViewModel(@Nullable ProblemCategoryListViewModel viewModel);
}
