/*
 * Binds the Prime membership plans screen, including two nested header layouts whose bindings this
 * class drives alongside its own views. The constructor maps 25 view slots, registers the nested
 * bindings, creates two click listeners and marks everything dirty. Dirty bits record what
 * changed: 0x1 and 0x2 for the headers, 0x4 for the view model and 0x8 for a full invalidation.
 * executeBindings consumes these bits: it pushes the view model into both headers, attaches the
 * click listeners, then runs the nested bindings. Both clicks reach the view model's
 * onPrimeScreenOpened through onItemClick.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.viewmodel.PrimeMembershipViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public class PrimePlansBinding extends PrimeMemberShipBinding implements ItemClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootView;
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener textClickListener;
    /**
     * Pending-change bits, read and written only under this object's monitor. The constructor's
     * invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(25);
        String[] includeNames = {"non_prime_user_header", "prime_user_header"};
        int[] includeIndexes = {7, 8};
        int[] includeRes = {LayoutRes.non_prime_user_header, LayoutRes.prime_user_header};
        // Registers the include tags so that mapBindings builds binding objects for the two
        // headers in slots 7 and 8 instead of plain views. The first argument, 2, is the slot of
        // the view that contains the includes.
        sIncludes.setIncludes(2, includeNames, includeIndexes, includeRes);
        SparseIntArray map = sViewsWithIds = new SparseIntArray();
        map.put(ViewIds.apiErrorView, 5);
        map.put(ViewIds.networkErrorView, 6);
        map.put(ViewIds.progress_bar, 9);
        map.put(ViewIds.scroll_view, 10);
        map.put(ViewIds.benefits_card_view, 11);
        map.put(ViewIds.planMonthLayout, 12);
        map.put(ViewIds.m3Layout, 13);
        map.put(ViewIds.tv3, 14);
        map.put(ViewIds.m6Layout, 15);
        map.put(ViewIds.tv6, 16);
        map.put(ViewIds.m12Layout, 17);
        map.put(ViewIds.tv12, 18);
        map.put(ViewIds.offers_recycler_view, 19);
        map.put(ViewIds.rvQuickLinks, 20);
        map.put(ViewIds.faq_web_view, 21);
        map.put(ViewIds.footerLayout, 22);
        map.put(ViewIds.addToCartButton, 23);
        map.put(ViewIds.tvAddToCart, 24);
    }

    public PrimePlansBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots cover indices 0 through 24, where 24 is the highest index used (tvAddToCart).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PrimePlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the number of observed local fields. These are the two header
        // bindings, which arrive as local field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (CardView) bindings[23]
                , (View) bindings[5]
                , (AppBarLayout) bindings[2]
                , (ConstraintLayout) bindings[11]
                , (WebView) bindings[21]
                , (LinearLayout) bindings[22]
                , (LottieHeaderBinding) bindings[7]
                , (CustomToolbar) bindings[8]
                , (CoordinatorLayout) bindings[1]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[15]
                , (View) bindings[6]
                , (RecyclerView) bindings[19]
                , (LinearLayout) bindings[12]
                , (ProgressBar) bindings[9]
                , (RecyclerView) bindings[20]
                , (NestedScrollView) bindings[10]
                , (LatoTextView) bindings[18]
                , (LatoTextView) bindings[14]
                , (LatoTextView) bindings[16]
                , (LatoTextView) bindings[24]
                , (LatoTextView) bindings[3]
                , (ImageView) bindings[4]);
        this.buyMembershipButton.setTag(null);
        // Marks both header bindings as contained by this one, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.nonMemberLayout);
        setContainedBinding(this.activePlanLayout);
        this.errorLayout.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.addToCartButton.setTag(null);
        this.featuresSection.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new ItemClickListener(this, 1);
        textClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 makes executeBindings attach the click listeners and, through mask 0xc, also
            // push the view model.
            mDirtyFlags = 0x8L;
        }
        // The headers keep their own dirty state, so each is invalidated separately before this
        // binding requests its rebind.
        nonMemberLayout.invalidateAll();
        activePlanLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two contained headers; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onNonPrimeHeaderChanged((LottieHeaderBinding) object, fieldId);
            case 1:
                return onPrimeHeaderChanged((CustomToolbar) object, fieldId);
        }
        return false;
    }

    private boolean onNonPrimeHeaderChanged(LottieHeaderBinding NonPrimeHeader, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1 so that hasPendingBindings reports true, and
        // returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrimeHeaderChanged(CustomToolbar PrimeHeader, int fieldId) {
        // Same rule for the second header, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both header bindings share this binding's lifecycle owner.
        nonMemberLayout.setLifecycleOwner(lifecycleOwner);
        activePlanLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PrimeMembershipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 50 is the variable id setVariable accepts. Observers of that property are notified
        // before the rebind is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // Both source ids lead to the same call. The null check skips the click if no view model
        // has been set.
        switch (sourceId) {
            case 1: {

                PrimeMembershipViewModel viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.onPrimeScreenOpened();
                }
                break;
            }
            case 2: {

                PrimeMembershipViewModel viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.onPrimeScreenOpened();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during the rebind set
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrimeMembershipViewModel viewModel = this.viewModel;
        // Mask 0xc covers 0x4 (view model set) and 0x8 (full invalidation). For example, after
        // setViewModel alone the flags are 0x4, so both headers get the model but the listeners
        // are not reattached.
        if ((dirtyFlags & 0xcL) != 0) {
            this.nonMemberLayout.setViewModel(viewModel);
            this.activePlanLayout.setModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.addToCartButton.setOnClickListener(this.cardClickListener);
            this.featuresSection.setOnClickListener(this.textClickListener);
        }
        // The nested headers run their own pending bindings after their model has been set above.
        executeBindingsOn(nonMemberLayout);
        executeBindingsOn(activePlanLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either header also counts as pending for this binding.
        if (nonMemberLayout.hasPendingBindings()) {
            return true;
        }
        if (activePlanLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 is accepted, and the value is cast to PrimeMembershipViewModel.
        if (50 == variableId) {
            setViewModel((PrimeMembershipViewModel) variable);
            return true;
        }
        return false;
    }
}
