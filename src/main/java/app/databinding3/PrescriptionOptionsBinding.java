/*
 * Binds a page of three selectable option rows to an order confirmation view model. It maps 19
 * view slots, with a collapsible toolbar binding nested in the coordinator at slot 1, and wires
 * the three rows and one text view to click listeners. The listeners are attached only on a full
 * invalidate, and onItemClick turns each click into one view model call, chosen by the listener's
 * source id. Setting the view model only sets a dirty bit and requests a rebind, since no bound
 * view reads from it; the toolbar's own bindings run at the end of every pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.viewmodel.OrderConfirmationViewModel;

public class PrescriptionOptionsBinding extends CheckboxListBinding implements ItemClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits in the view at slot 1 and its binding fills slot 6, which is
        // passed to the superclass last and becomes toolbarInclude.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
            new String[] {"custom_collapsible_toolbar"},
            new int[] {6},
            new int[] {app.resources2.LayoutIds.custom_collapsible_toolbar});
        // These twelve slots, 7 to 18, are filled by id rather than by binding tag; all of them go
        // to the superclass, and none is bound to an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.searchAddImgBg, 7);
        sViewsWithIds.put(app.res.ViewIds.searchAddImg, 8);
        sViewsWithIds.put(app.res.ViewIds.searchAdd, 9);
        sViewsWithIds.put(app.res.ViewIds.searchAddCheckBox, 10);
        sViewsWithIds.put(app.res.ViewIds.callFromNetmedsImgBg, 11);
        sViewsWithIds.put(app.res.ViewIds.callFromNetmedsImg, 12);
        sViewsWithIds.put(app.res.ViewIds.callFromNetmeds, 13);
        sViewsWithIds.put(app.res.ViewIds.callCheckBox, 14);
        sViewsWithIds.put(app.res.ViewIds.orderPerPrescriptionImgBg, 15);
        sViewsWithIds.put(app.res.ViewIds.orderPerPrescriptionImg, 16);
        sViewsWithIds.put(app.res.ViewIds.orderPerPrescription, 17);
        sViewsWithIds.put(app.res.ViewIds.orderPerPrescriptionCheckBox, 18);
    }
    /**
     * Bit 0x1 comes from onChangeViewModelState, 0x2 from setViewModel and 0x4 from invalidateAll,
     * which the constructor calls to replace this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Source ids differ from the numbers in these names: mCallback83 is id 1, 85 is 2, 86 is 3 and
     * 87 is 4.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback87;

    public PrescriptionOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PrescriptionOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar at field 0. Slot 5, which the superclass
        // names firstSubtitle, is passed fifth. The order must match the superclass parameters.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (app.ui.binding.CollapsingToolbarBinding) bindings[6]
            );
        // Slots 0 to 5 were found by their binding tags; those tags are cleared once the views are
        // held in fields.
        this.firstSubtitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The toolbar binding becomes a child of this one, which is why invalidateAll,
        // hasPendingBindings and executeBindings each also call into toolbarInclude.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // listeners
        mCallback85 = new app.listener.ItemClickListener(this, 2);
        mCallback86 = new app.listener.ItemClickListener(this, 3);
        mCallback83 = new app.listener.ItemClickListener(this, 1);
        // Each listener wraps this handler with a fixed source id, so one onItemClick serves all
        // four views.
        mCallback87 = new app.listener.ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass keeps this binding pending even when all its own bits are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable id 50, the same id setVariable routes to this setter.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other id falls through to false.
                return onChangeViewModelState((app.ui.binding.CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(app.ui.binding.CollapsingToolbarBinding ViewModelState, int fieldId) {
        // Any fieldId other than 0 leaves the dirty bits alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so bits set by a concurrent setter land in
            // the next pass.
            mDirtyFlags = 0;
        }
        // Neither 0x1 nor 0x2 alone reaches this block; only a full invalidate (0x4) attaches the
        // listeners, and the view model is not read here at all.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstSubtitle.setOnClickListener(mCallback87);
            this.mboundView2.setOnClickListener(mCallback83);
            this.mboundView3.setOnClickListener(mCallback85);
            this.mboundView4.setOnClickListener(mCallback86);
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {
            // firstSubtitle
            case 4: {
                // Each case reads mViewModel when the click arrives, so the view model set most
                // recently is the one called even though listeners were attached earlier; with
                // none set, the click does nothing.
                OrderConfirmationViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onPlaceOrder();
                }
                break;
            }
            // mboundView2
            case 1: {
                OrderConfirmationViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.selectFirstOption();
                }
                break;
            }
            // mboundView3
            case 2: {
                OrderConfirmationViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.applyDefaultSelection();
                }
                break;
            }
            // mboundView4
            case 3: {
                OrderConfirmationViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.selectSecondOption();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast is unchecked, so a value of another type passed with id 50 throws
        // ClassCastException here.
        if (50 == variableId) {
            setViewModel((OrderConfirmationViewModel) variable);
            return true;
        }
        return false;
    }
}
