/*
 * Fills emptyText from CartViewModel.getProceedToCartText and keeps one included binding,
 * headerView, in step with this one. Setters and the headerView change callback raise bits in
 * mDirtyFlags under a lock and schedule a rebind. executeBindings takes the bits and sets the text
 * when the viewModel or full-rebind bit is set. It then always runs headerView's own bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.viewmodel.CartViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binds the wishlist screen: one included layout and one text view fed from the viewModel.
 */
public class WishlistBinding extends ListScreenBinding {

    /**
     * Declares the view_empty_wishlist layout included under slot 0, the root. mapBindings stores
     * its binding in slot 2.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 matches the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"view_empty_wishlist"}
                , new int[]{2}
                , new int[]{LayoutRes.view_empty_wishlist});
        // Slots 3 to 7 are found by view id. Slots 0 to 2 are the root, the text view and the
        // included layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.app_bar, 3);
        sViewsWithIds.put(app.res.ViewIds.toolbar, 4);
        sViewsWithIds.put(app.res.ViewIds.progress_bar, 5);
        sViewsWithIds.put(app.res.ViewIds.rv_wish_list, 6);
        sViewsWithIds.put(app.res.ViewIds.proceed_to_checkout_btn, 7);
    }

    private long mDirtyFlags = -1;

    public WishlistBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    private WishlistBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 1 is the local field count, matching the single id 0 handled in onFieldChange.
        super(_bindingComponent, _root, 1
                , (AppBarLayout) bindings[3]
                , (LabelContainerBinding) bindings[2]
                , (LinearLayout) bindings[7]
                , (LatoTextView) bindings[1]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[4]
                , (RelativeLayout) bindings[0]
        );

        // Registers headerView as contained by this binding.
        setContainedBinding(this.headerView);
        this.emptyText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 is a headerView change, 0x2 the viewModel, 0x4 a full rebind.
            mDirtyFlags = 0x4L;
        }
        // headerView keeps its own flags, so a full rebind here must mark it too.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in headerView counts even when this binding's own flags are clear.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Field Listener
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWishlistState((LabelContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWishlistState(LabelContainerBinding WishlistState, int fieldId) {
        // Only fieldId 0 marks the binding, and true tells ViewDataBinding to schedule a rebind.
        // The 0x1 bit is not tested in executeBindings, so that pass only reaches headerView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartViewModel viewModel) {
        // Written before the flag, so the scheduled pass reads the new viewModel.
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 50 is the same variable id that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps bits raised mid-pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String viewModelProceedToCartText = null;

        CartViewModel viewModel = this.viewModel;

        // 0x6 means the viewModel changed or a full rebind is due. A null viewModel passes null
        // text to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.proceedToCartText
                viewModelProceedToCartText = viewModel.getProceedToCartText();
            }
        }
        // Example: setViewModel alone leaves 0x2, and 0x2 & 0x6 is nonzero, so the text refreshes.
        // A headerView-only change leaves 0x1, and 0x1 & 0x6 is zero, so the text stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelProceedToCartText);
        }
        // Runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(headerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 is accepted, and a value that is not a CartViewModel throws
        // ClassCastException at the cast.
        if (50 == variableId) {
            setViewModel((CartViewModel) variable);
            return true;
        }
        return false;
    }
}
