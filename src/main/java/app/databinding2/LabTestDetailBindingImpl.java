/*
 * Concrete binding for a detail screen with an app bar holding one included layout, and a
 * scrolling body holding three more included cards. The body also has several lists, how-it-works
 * and FAQ sections, a bottom layout and an empty-result layout. It owns four child bindings for
 * the includes and handles their change events as local fields 0 to 3, with one dirty bit for
 * each. invalidateAll, executeBindings and hasPendingBindings all cascade into the four children.
 * The parent has no variables of its own, so its binding work is limited to clearing flags and
 * running the children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.BR;
import app.resources3.ViewIds;

public class LabTestDetailBindingImpl extends DashboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 41 slots, 0 to 40. Slot 1 hosts the layout_change_location include,
        // stored at slot 6, and slot 3 hosts three includes stored at slots 7, 8 and 9.
        // mapBindings fills those four slots with the includes' own bindings instead of plain
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, new String[]{"layout_change_location"}, new int[]{6}, new int[]{app.resources3.LayoutIds.layout_change_location});
        sIncludes.setIncludes(3, new String[]{"card_test_requirements", "layout_offers_for_you", "card_description"}, new int[]{7, 8, 9}, new int[]{app.resources3.LayoutIds.card_test_requirements, app.resources3.LayoutIds.layout_offers_for_you, app.resources3.LayoutIds.card_description});

        // Plain views with IDs take slots 4, 5 and 10 to 40; slots 0 to 3 have no ID entry, and
        // slots 6 to 9 belong to the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 4);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 5);
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.progress_bar, 11);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 12);
        sViewsWithIds.put(ViewIds.ll_test_block, 13);
        sViewsWithIds.put(ViewIds.iv_test_icon, 14);
        sViewsWithIds.put(ViewIds.tv_test_name, 15);
        sViewsWithIds.put(ViewIds.tv_test_type, 16);
        sViewsWithIds.put(ViewIds.tv_book_now, 17);
        sViewsWithIds.put(ViewIds.btn_added, 18);
        sViewsWithIds.put(ViewIds.ll_labs_conducting_test, 19);
        sViewsWithIds.put(ViewIds.tv_title, 20);
        sViewsWithIds.put(ViewIds.tv_no_labs_available, 21);
        sViewsWithIds.put(ViewIds.rv_lab_list, 22);
        sViewsWithIds.put(ViewIds.tv_view_more, 23);
        sViewsWithIds.put(ViewIds.ll_popular_packages, 24);
        sViewsWithIds.put(ViewIds.tv_populer_packages, 25);
        sViewsWithIds.put(ViewIds.rv_popular_packages, 26);
        sViewsWithIds.put(ViewIds.ll_popular_test, 27);
        sViewsWithIds.put(ViewIds.tv_populer_test, 28);
        sViewsWithIds.put(ViewIds.rv_popular_test, 29);
        sViewsWithIds.put(ViewIds.card_how_its_work, 30);
        sViewsWithIds.put(ViewIds.tv_howitworks_title, 31);
        sViewsWithIds.put(ViewIds.tv_howitworks_content, 32);
        sViewsWithIds.put(ViewIds.ll_faq, 33);
        sViewsWithIds.put(ViewIds.tv_faq, 34);
        sViewsWithIds.put(ViewIds.expendableList, 35);
        sViewsWithIds.put(ViewIds.bottom_layout, 36);
        sViewsWithIds.put(ViewIds.frame_layout, 37);
        sViewsWithIds.put(ViewIds.layout_empty_result, 38);
        sViewsWithIds.put(ViewIds.imageEmptyLab, 39);
        sViewsWithIds.put(ViewIds.txt_empty, 40);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 track the four included bindings, and 0x10 is this binding's own
     * invalidation bit; the starting value -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    public LabTestDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private LabTestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, one for each included binding, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (app.databinding2.LayoutOffersForYouBinding) bindings[8]
            , (app.databinding2.DescriptionCardBinding) bindings[9]
            , (app.databinding2.TextPairBinding) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[38]
            , (app.databinding2.AbstractThreeLabelBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[34]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[32]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[31]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[25]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[28]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[16]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[20]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[23]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[40]
            );
        // Clears the tags that mapBindings used to locate the app bar and the bottom layout.
        this.appBar.setTag(null);
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed up through this binding.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedSearch);
        setContainedBinding(this.includedFilter);
        setContainedBinding(this.includedTimeSlot);
        this.bottomLayout.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Clears every include bit and keeps only 0x10, then invalidates each include, so the
            // whole tree is marked dirty before one rebind is requested here.
            mDirtyFlags = 0x10L;
        }
        this.includedTimeSlot.invalidateAll();
        this.includedFilter.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedSearch.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Maps each local field id to its include: 0 time slot, 1 search, 2 filter, 3 header. Any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTimeSlot((app.databinding2.AbstractThreeLabelBinding) variable, fieldId);
            case 1 :
                return onChangeIncludedSearch((app.databinding2.DescriptionCardBinding) variable, fieldId);
            case 2 :
                return onChangeIncludedFilter((app.databinding2.TextPairBinding) variable, fieldId);
            case 3 :
                return onChangeIncludedHeader((app.databinding2.LayoutOffersForYouBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedHeader(app.databinding2.LayoutOffersForYouBinding includedHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x8. A change to a single property of the
        // header returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedSearch(app.databinding2.DescriptionCardBinding includedSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedFilter(app.databinding2.TextPairBinding includedFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedTimeSlot(app.databinding2.AbstractThreeLabelBinding includedTimeSlot, int fieldId) {
        // Follows the same rule as the other handlers, using bit 0x1. For example, a BR._all
        // change on local field 0 makes mDirtyFlags nonzero, so hasPendingBindings then returns
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives while
        // the children bind sets a new bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings in a fixed order: time slot,
        // filter, header, search.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedTimeSlot);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedFilter);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedSearch);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source of pending work, checking this binding's flags first
        // and then each include in the same order that executeBindings uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTimeSlot.hasPendingBindings()) {
            return true;
        }
        if (includedFilter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every setVariable call returns false.
        return false;
    }
}
