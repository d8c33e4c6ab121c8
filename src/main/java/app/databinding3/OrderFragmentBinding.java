/*
 * Binds an orders screen header: it shows the banner header and description from a
 * PrimeOrderPresenter in two text views and routes two clicks to the presenter. A header card
 * click refreshes orders and a toolbar title click proceeds to checkout. Both go through
 * ItemClickListener instances that call onItemClick with the number given when they were created.
 * mDirtyFlags, guarded by the instance lock, records whether the presenter changed or a full
 * rebind is due. executeBindings consumes it, re-reading the texts on either bit but attaching
 * listeners only on a full rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.PrimeOrderPresenter;

public class OrderFragmentBinding extends CollapsingHeaderBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 15 are found by id; slots 0 to 4 are the tagged views whose tags the
        // constructor clears, giving the 16 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragment_order_api_error_view, 5);
        sViewsWithIds.put(ViewIds.fragment_order_network_error_view, 6);
        sViewsWithIds.put(ViewIds.lyt_coordinator, 7);
        sViewsWithIds.put(ViewIds.appBar, 8);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 9);
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.img_prime, 11);
        sViewsWithIds.put(ViewIds.img_circle_arrow, 12);
        sViewsWithIds.put(ViewIds.orders_tab, 13);
        sViewsWithIds.put(ViewIds.progress_bar, 14);
        sViewsWithIds.put(ViewIds.order_view_pager, 15);
    }

    private final View.OnClickListener mCallback124;
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback123;

    public OrderFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[8]
                , (CollapsingToolbarLayout) bindings[9]
                , (View) bindings[5]
                , (View) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (CoordinatorLayout) bindings[7]
                , (FrameLayout) bindings[0]
                , (ViewPager) bindings[15]
                , (TabLayout) bindings[13]
                , (CardView) bindings[1]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[3]
                , (ProgressBar) bindings[14]
                , (Toolbar) bindings[10]
                , (LatoTextView) bindings[4]
        );
        this.contentFrame.setTag(null);
        this.headerCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 are the cases onItemClick switches on, so changing one means
        // changing the matching case.
        mCallback124 = new ItemClickListener(this, 2);
        mCallback123 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with bit 1, so the first executeBindings both sets the
                // texts and attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable PrimeOrderPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0 triggers only a text refresh; the listeners already attached read the field at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Each case copies the field to a local before the null check; a click with no presenter
        // does nothing, and a position other than 1 or 2 matches no case.
        switch (position) {
            case 1: {
                PrimeOrderPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.refreshOrders();
                }
                break;
            }
            case 2: {
                PrimeOrderPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.proceedToCheckout();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrimeOrderPresenter viewModel = this.viewModel;
        java.lang.String titleTextLabel = null;
        java.lang.String subtitleTextLabel = null;

        // Texts stay null when the presenter is null, so a rebind after setViewModel(null) empties
        // both labels. The banner values are read only here, and onFieldChange returns false, so a
        // later change inside the presenter shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                titleTextLabel = viewModel.getBannerHeader();
                subtitleTextLabel = viewModel.getBannerDescription();
        }
        // The listeners are fixed objects, so they need attaching only on a full rebind; with
        // flags of 0x1 this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerCard.setOnClickListener(mCallback123);
            this.toolbarTitle.setOnClickListener(mCallback124);
        }
        // Mask 0x3 matches either bit, so 0x1 from setViewModel and 0x2 from invalidateAll both
        // rewrite the labels.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextLabel);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 50, the same id setViewModel notifies; a value that is not a
        // PrimeOrderPresenter throws ClassCastException.
        if (50 == variableId) {
            setViewModel((PrimeOrderPresenter) variable);
            return true;
        }
        return false;
    }
}
