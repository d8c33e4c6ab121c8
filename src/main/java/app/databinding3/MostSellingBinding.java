/*
 * Concrete binding for a list screen with error views, toolbar, progress bar, list and empty view;
 * its only bound value is the title text, taken from the view model's getCartButtonText. The
 * public constructor has mapBindings walk the root into a ten-slot array, placing id-bearing views
 * at the indices given by sViewsWithIds. The private constructor casts those slots into the base
 * class fields. mDirtyFlags records pending work, bit 0x1 for a new view model and 0x2 for a full
 * invalidation. executeBindings takes and clears the flags under the lock, then sets the title
 * when either bit was set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MostSellingBinding extends ToolbarListBinding {

    /**
     * Null because this layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 have no entry here; mapBindings finds those two views by their binding tags
     * instead, and slots 2 to 9 come from these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(app.res.ViewIds.most_selling_api_error_view, 2);
        sViewsWithIds.put(app.res.ViewIds.most_selling_network_error_view, 3);
        sViewsWithIds.put(app.res.ViewIds.toolbar, 4);
        sViewsWithIds.put(app.res.ViewIds.progress_bar, 5);
        sViewsWithIds.put(app.res.ViewIds.most_selling_cl, 6);
        sViewsWithIds.put(app.res.ViewIds.rv_most_selling_list, 7);
        sViewsWithIds.put(app.res.ViewIds.empty_view, 8);
        sViewsWithIds.put(app.res.ViewIds.img_most_selling_empty, 9);
    }

    /**
     * All bits are set from construction, so the binding counts as pending; the constructor's
     * invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MostSellingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the title at 1 and the eight id-mapped views at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 0x1, but executeBindings tests 0x3, so 0x2
            // alone still rebinds the title.
            mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings rather than running the bindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private MostSellingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Removes the binding tags mapBindings used to find these two views; setRootTag then links
        // the root view to this binding.
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. With no view model, flags 0x2 & 0x3
        // is nonzero, viewModel is null and the title is set to null text.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a local field count of 0, so there are no observed fields and no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.MostSellingViewModel ViewModel) {
        // Bit 0x1 records the new view model. notifyPropertyChanged then reports variable id 50 to
        // this binding's observers, and a rebind is scheduled.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(50);
        super.requestRebind();
    }


    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setViewModel that runs during
        // binding sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        app.viewmodel.MostSellingViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getCartButtonText()
        java.lang.String viewModelGetCartButtonText = null;

        // Example: after setViewModel on an already bound view the flags are 0x1; 0x1 & 0x3 is
        // nonzero, so the text is read again. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // When viewModel is null this stays null, and the title is then set to null.
                viewModelGetCartButtonText = viewModel.getCartButtonText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetCartButtonText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 50 is the view model's variable id, the same one passed to notifyPropertyChanged; any
        // other id returns false to mean unknown.
        if (50 == variableId) {
            // A variable of the wrong type fails here with ClassCastException.
            setViewModel((app.viewmodel.MostSellingViewModel) variable);
            return true;
        }
        return false;
    }
}
