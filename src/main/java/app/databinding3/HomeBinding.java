/*
 * Binds the home screen layout: a CoordinatorLayout root with 34 child views. These include error
 * views, a toolbar with a pin-code area, banners, an in-app update card, an emergency message
 * card, a recycler view and an order-hold panel. The public constructor lets mapBindings fill a
 * 35-slot array, and the private one passes slots 1–34 to the HomePageBinding superclass and keeps
 * slot 0 as the root. There are no variables or observed fields, so every binding pass only clears
 * the single dirty bit set by invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class HomeBinding extends HomePageBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to a distinct slot from 1 to 34; adding a view means a new slot here,
        // a larger array size in the public constructor and a matching argument to the superclass.
        sViewsWithIds.put(ViewIds.home_api_error_view, 1);
        sViewsWithIds.put(ViewIds.home_network_error_view, 2);
        sViewsWithIds.put(ViewIds.home_parent_view, 3);
        sViewsWithIds.put(ViewIds.app_bar_layout, 4);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 5);
        sViewsWithIds.put(ViewIds.toolbar, 6);
        sViewsWithIds.put(ViewIds.netmeds_logo_iv, 7);
        sViewsWithIds.put(ViewIds.pin_code_layout_container, 8);
        sViewsWithIds.put(ViewIds.pin_code_text_view, 9);
        sViewsWithIds.put(ViewIds.search_container, 10);
        sViewsWithIds.put(ViewIds.lvNFMBanner, 11);
        sViewsWithIds.put(ViewIds.nmsFirstBanner, 12);
        sViewsWithIds.put(ViewIds.dismiss, 13);
        sViewsWithIds.put(ViewIds.progress_bar, 14);
        sViewsWithIds.put(ViewIds.swipeRefresh, 15);
        sViewsWithIds.put(ViewIds.home_view, 16);
        sViewsWithIds.put(ViewIds.netmeds_app_update_container, 17);
        sViewsWithIds.put(ViewIds.in_app_update, 18);
        sViewsWithIds.put(ViewIds.in_app_update_title, 19);
        sViewsWithIds.put(ViewIds.in_app_update_desc, 20);
        sViewsWithIds.put(ViewIds.in_app_update_button_later, 21);
        sViewsWithIds.put(ViewIds.in_app_update_button, 22);
        sViewsWithIds.put(ViewIds.in_app_update_downloading, 23);
        sViewsWithIds.put(ViewIds.downloading_progress, 24);
        sViewsWithIds.put(ViewIds.emergency_message_container, 25);
        sViewsWithIds.put(ViewIds.emergency_message_icon, 26);
        sViewsWithIds.put(ViewIds.emergency_message_title, 27);
        sViewsWithIds.put(ViewIds.emergency_message_desc, 28);
        sViewsWithIds.put(ViewIds.home_recycler_view, 29);
        sViewsWithIds.put(ViewIds.holdOrderLayout, 30);
        sViewsWithIds.put(ViewIds.imgOrderHold, 31);
        sViewsWithIds.put(ViewIds.tvOrderHoldTitle, 32);
        sViewsWithIds.put(ViewIds.tvOrderHoldDesc, 33);
        sViewsWithIds.put(ViewIds.tvOrderHoldView, 34);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Starts with all bits set so the binding reports a pending pass until the first one runs.
     */
    private long mDirtyFlags = -1L;

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one slot for the root plus the 34 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast and passed in the superclass parameter order, not slot order, so slot 13
        // (dismiss) comes third; a wrong index could throw ClassCastException or pair a field with
        // the wrong view.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (android.view.View) bindings[13]
                , (android.widget.ProgressBar) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[28]
                , (android.widget.ImageView) bindings[26]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[18]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[22]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[20]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[23]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (com.obretia.netmeds.base.view.SwipeRefreshView) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[33]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[32]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[34]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag read by mapBindings, then setRootTag attaches this binding
        // to the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses; it marks that one pass is due, and
            // requestRebind schedules that pass.
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to push into the views; clearing the flag is the
        // whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings, since nothing else
                // sets a bit.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every id is refused and the caller sees false.
        return false;
    }
}
