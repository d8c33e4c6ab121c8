/*
 * Binds a wellness category list screen that includes a collapsible toolbar and accepts one
 * variable, a CategoryListViewModel. mapBindings fills seven slots: the root at 0, the coordinator
 * hosting the include at 1, the toolbar binding at 4 and four id-mapped views. The constructor
 * keeps the root and coordinator in fields, registers the toolbar as contained and schedules a
 * first pass. dirtyFlags, under this binding's monitor, tracks work: invalidateAll and toolbar
 * changes set bits, executeBindings clears them and runs the toolbar's bindings, and
 * hasPendingBindings checks both.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import app.resources2.LayoutIds;
import app.res.ViewIds;
import app.viewmodel.CategoryListViewModel;

public class WellnessCategoriesBinding extends WellnessViewAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootContainer;


    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    private long dirtyFlags;

    static {
        // Seven slots, 0 to 6; the include record puts custom_collapsible_toolbar inside the view
        // at slot 1 and its binding at slot 4.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"custom_collapsible_toolbar"},
                new int[]{4},
                new int[]{LayoutIds.custom_collapsible_toolbar});
        // Id-mapped views and their slots; slots 0, 1 and 4 come from the root, the include host
        // and the include record instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.wellness_api_error_view, 2);
        viewsWithIds.put(ViewIds.wellness_network_error_view, 3);
        viewsWithIds.put(ViewIds.wellness_categories_view, 5);
        viewsWithIds.put(ViewIds.recyclerview, 6);
    }

    public WellnessCategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private WellnessCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, id 0, the toolbar. Argument order follows the superclass
        // constructor, not slot order, and each cast must match the view at its slot.
        super(bindingComponent, root, 1,

                      (RecyclerView) bindings[6],
                      (CollapsingToolbarBinding) bindings[4],
                      (View) bindings[2],
                      (NestedScrollView) bindings[5],
                      (View) bindings[3]);

        // All bits set at first; invalidateAll below replaces this with the full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);

        this.coordinatorRoot = (CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);

        setContainedBinding(statusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 4 marks a full rebind; bit value 1 is set by toolbar changes, and
            // assignment drops it.
            dirtyFlags = 4L;
        }

        // The toolbar is invalidated too, so hasPendingBindings stays true until both have
        // executed.
        statusView.invalidateAll();

        requestRebind();
    }

    /**
     * Field id 0 of the toolbar sets bit value 1 and returns true; any other id returns false.
     */
    private boolean onChangeViewModel(CollapsingToolbarBinding viewModel, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                CollapsingToolbarBinding viewModel = (CollapsingToolbarBinding) object;
                result = this.onChangeViewModel(viewModel, fieldId);
                break;
            default:
                result = false;
        }

        return result;

    }

    @Override
    public void setViewModel(@Nullable CategoryListViewModel viewModel) {
        // Stores the view model in the inherited field; setVariable routes the viewModel id here.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Flags were cleared under the lock first, so a toolbar change during this run sets a
        // fresh bit.
        executeBindingsOn(statusView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.statusView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. A value of another type throws ClassCastException at
        // the cast, a null passes the cast and is stored, and any other id returns false.
        if (com.caldebex.netmeds.BR.viewModel == variableId) {
            setViewModel((CategoryListViewModel) variable);
            return true;
        }
        return false;
    }
}
