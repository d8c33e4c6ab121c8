/*
 * Binds the cart substitution screen to a CartSubstitutionPresenter and turns clicks on three text
 * views into presenter calls. mapBindings fills a 29-slot view array: slots 5 to 28 come from the
 * id table and slots 1 to 4 from the layout's binding tags. Each click goes through an
 * ItemClickListener carrying a callback id back to onItemClick, which reads the current viewModel
 * at click time. Dirty bit 0x2 means a full rebind and is the only bit that attaches the
 * listeners; bit 0x1 marks a new viewModel.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.CartSubstitutionPresenter;

import com.obretia.netmeds.base.font.LatoTextView;

public class CartBinding extends HomeScreenBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.alternate_cart_api_error_view, 5);
        sViewsWithIds.put(ViewIds.alternate_cart_network_error_view, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.progress_bar, 8);
        sViewsWithIds.put(ViewIds.ll_parent_view, 9);
        sViewsWithIds.put(ViewIds.cl_cart_types, 10);
        sViewsWithIds.put(ViewIds.cv_header, 11);
        sViewsWithIds.put(ViewIds.rv_header, 12);
        sViewsWithIds.put(ViewIds.save_more_suggestedCart, 13);
        sViewsWithIds.put(ViewIds.suggest_text, 14);
        sViewsWithIds.put(ViewIds.suggest_icon, 15);
        sViewsWithIds.put(ViewIds.lv_cart_view, 16);
        sViewsWithIds.put(ViewIds.rv_product_list, 17);
        sViewsWithIds.put(ViewIds.cv_brand_generic, 18);
        sViewsWithIds.put(ViewIds.lv_brand_generic, 19);
        sViewsWithIds.put(ViewIds.tv_generic_header, 20);
        sViewsWithIds.put(ViewIds.generic_info, 21);
        sViewsWithIds.put(ViewIds.rv_generics_vs_brand, 22);
        sViewsWithIds.put(ViewIds.cl_bottom_view, 23);
        sViewsWithIds.put(ViewIds.tv_bottom_revert_info_view, 24);
        sViewsWithIds.put(ViewIds.tv_orinial_cart_amount_label, 25);
        sViewsWithIds.put(ViewIds.tv_orinial_cart_amount, 26);
        sViewsWithIds.put(ViewIds.tv_alternate_cart_amount, 27);
        sViewsWithIds.put(ViewIds.tv_alternate_cart_save_amount, 28);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Each listener forwards its fixed callback id (1, 2 or 3) to onItemClick. They are built once
     * and reused on every rebind.
     */
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback1;
    /**
     * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. The starting value of -1 sets
     * both.
     */
    private long mDirtyFlags = -1L;

    public CartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[6], (LatoTextView) bindings[4], (LinearLayout) bindings[23], (LinearLayout) bindings[10], (CardView) bindings[18], (CardView) bindings[11], (ImageView) bindings[21], (RelativeLayout) bindings[9], (LinearLayoutCompat) bindings[19], (LinearLayout) bindings[16], (ProgressBar) bindings[8], (RecyclerView) bindings[22], (RecyclerView) bindings[12], (RecyclerView) bindings[17], (FrameLayout) bindings[13], (ImageView) bindings[15], (LatoTextView) bindings[14], (Toolbar) bindings[7], (LatoTextView) bindings[27], (LatoTextView) bindings[28], (LatoTextView) bindings[24], (LatoTextView) bindings[20], (LatoTextView) bindings[2], (LatoTextView) bindings[3], (LatoTextView) bindings[26], (LatoTextView) bindings[25]);
        this.titleText.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        containerLayout = (LinearLayout) bindings[1];
        containerLayout.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so they exist when the rebind it schedules attaches them.
        clickCallback2 = new ItemClickListener(this, 2);
        clickCallback3 = new ItemClickListener(this, 3);
        clickCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings does nothing
            // extra for 0x1, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartSubstitutionPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 50, the same id setVariable accepts, then schedules a
        // rebind. With only 0x1 set, that rebind attaches no listeners, and none are needed
        // because clicks read viewModel when they happen.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // Callback 1 (dateText) shows enabled alternatives, 2 (statusText) shows disabled ones,
        // and 3 (titleText) retries the request; any other id is ignored. For example, a tap on
        // statusText arrives as 2, fails the first test, takes the else branch and calls
        // showDisabledAlternatives.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    // The local copy means the null check and the call use the same object even if
                    // setViewModel runs in between. A null presenter makes the click do nothing.
                    CartSubstitutionPresenter viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.retryRequest();
                    }
                }
            } else {
                CartSubstitutionPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showDisabledAlternatives();
                }
            }
        } else {
            CartSubstitutionPresenter viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.showEnabledAlternatives();
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made while the views update
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x1 from setViewModel give 0x1 & 0x2 = 0 and skip this block. After
        // invalidateAll the result is 0x2 and the listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            titleText.setOnClickListener(clickCallback3);
            dateText.setOnClickListener(clickCallback1);
            statusText.setOnClickListener(clickCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 is handled; a non-presenter object fails the cast with ClassCastException,
        // while null passes through and clears the presenter.
        if (50 == variableId) {
            setViewModel((CartSubstitutionPresenter) variable);
            return true;
        }
        return false;
    }
}
