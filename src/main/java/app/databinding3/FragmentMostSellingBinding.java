/*
 * Binds the most-selling screen layout by filling eleven view slots: the static tables tell
 * mapBindings where each view goes, and a collapsible toolbar layout is included inside the view
 * at slot 1, with its binding stored at slot 4. The private constructor hands those slots to the
 * superclass, registers the toolbar as a contained binding and schedules a first pass. All pending
 * work is tracked in dirtyFlags, guarded by this binding's monitor. invalidateAll and toolbar
 * changes set bits, executeBindings clears them and forwards to the toolbar binding, and
 * hasPendingBindings reports pending work if either binding still has some.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import app.resources2.LayoutIds;
import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class FragmentMostSellingBinding extends ContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootContainer;

    private long dirtyFlags;

    static {
        // Slot count 11 covers slots 0 to 10; the include record puts the
        // custom_collapsible_toolbar layout inside the view at slot 1 and its binding at slot 4.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, new String[]{"custom_collapsible_toolbar"},
                new int[]{4},
                new int[]{LayoutIds.custom_collapsible_toolbar});
        // Views found by id, with their slot numbers; slots 0, 1 and 4 are not listed here because
        // they come from the root, the include host and the include record.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.most_selling_api_error_view, 2);
        viewsWithIds.put(ViewIds.most_selling_network_error_view, 3);
        viewsWithIds.put(ViewIds.most_selling_cl, 5);
        viewsWithIds.put(ViewIds.rv_limited_deals_list, 6);
        viewsWithIds.put(ViewIds.empty_view, 7);
        viewsWithIds.put(ViewIds.img_most_selling_empty, 8);
        viewsWithIds.put(ViewIds.proceed_to_checkout_btn, 9);
        viewsWithIds.put(ViewIds.proceedToCheckoutButton, 10);
    }

    public FragmentMostSellingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private FragmentMostSellingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field id 0 is the included toolbar,
        // handled in onFieldChange. Each cast must match the view type at its slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1,
                      (ConstraintLayout) bindings[7],
                      (ImageView) bindings[8],
                      (View) bindings[2],
                      (ConstraintLayout) bindings[5],
                      (View) bindings[3],
                      (CoordinatorLayout) bindings[1],
                      (LinearLayout) bindings[9],
                      (LatoTextView) bindings[10],
                      (RecyclerView) bindings[6],
                      (CollapsingToolbarBinding) bindings[4]);

        // All bits set at first; invalidateAll below replaces this with the full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the tags on the root and coordinator views once they are held in fields.
        this.rootContainer.setTag(null);

        this.coordinator.setTag(null);

        // Makes this binding the toolbar binding's container.
        setContainedBinding(statusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind; plain assignment also drops any pending bit value
            // 1.
            dirtyFlags = 2L;
        }

        // The toolbar is invalidated too, so hasPendingBindings stays true until both have
        // executed.
        statusView.invalidateAll();

        requestRebind();
    }

    /**
     * Only field id 0 of the toolbar marks this binding dirty, through bit value 1, and returns
     * true; any other id is ignored and returns false.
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
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the toolbar's bindings run, so a change
            // arriving during that run sets a fresh bit.
            this.dirtyFlags = 0L;
        }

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
        // Accepts no variable: every id returns false.
        return false;
    }
}
