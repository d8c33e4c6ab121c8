/*
 * Maps the views of a search screen into binding slots and passes them to its superclass. It binds
 * one text and one click to a SearchViewModel. setViewModel and invalidateAll raise bits in
 * mDirtyFlags while holding a lock on this object and ask for a rebind. executeBindings takes and
 * clears the bits in one locked step, reads getCartButtonText when either bit is set, and installs
 * the click listener only on a full rebind. Taps go through captionOne's listener into
 * onItemClick.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import search.viewmodel.SearchViewModel;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binds the search screen. It sets the cart button text from the viewModel and routes the
 * clear-all tap to it.
 */
public class SearchBinding extends ScreenContentBinding implements ItemClickListener.ClickHandler {

    /**
     * No included layouts, so no child bindings are created and nothing is forwarded in
     * invalidateAll or executeBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 46 come from these id pairs. Slots 0 to 3 are not listed here and are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.search_api_error_view, 4);
        sViewsWithIds.put(app.res.ViewIds.search_network_error_view, 5);
        sViewsWithIds.put(app.res.ViewIds.search_parent_view, 6);
        sViewsWithIds.put(app.res.ViewIds.search_toolbar, 7);
        sViewsWithIds.put(app.res.ViewIds.search_text, 8);
        sViewsWithIds.put(app.res.ViewIds.ll_search_bar, 9);
        sViewsWithIds.put(app.res.ViewIds.search_bar, 10);
        sViewsWithIds.put(app.res.ViewIds.search, 11);
        sViewsWithIds.put(app.res.ViewIds.ll_search_tab, 12);
        sViewsWithIds.put(app.res.ViewIds.search_medicine, 13);
        sViewsWithIds.put(app.res.ViewIds.search_doctor, 14);
        sViewsWithIds.put(app.res.ViewIds.search_lab, 15);
        sViewsWithIds.put(app.res.ViewIds.generic_scroll_View, 16);
        sViewsWithIds.put(app.res.ViewIds.available_medicine_text, 17);
        sViewsWithIds.put(app.res.ViewIds.generic_recycler_view, 18);
        sViewsWithIds.put(app.res.ViewIds.search_web_view, 19);
        sViewsWithIds.put(app.res.ViewIds.lyt_search_view, 20);
        sViewsWithIds.put(app.res.ViewIds.no_result_view, 21);
        sViewsWithIds.put(app.res.ViewIds.upload_prescription, 22);
        sViewsWithIds.put(app.res.ViewIds.filter, 23);
        sViewsWithIds.put(app.res.ViewIds.result_text, 24);
        sViewsWithIds.put(app.res.ViewIds.layout_filter, 25);
        sViewsWithIds.put(app.res.ViewIds.txt_sort, 26);
        sViewsWithIds.put(app.res.ViewIds.txt_filter, 27);
        sViewsWithIds.put(app.res.ViewIds.filter_dot, 28);
        sViewsWithIds.put(app.res.ViewIds.recent_nested_scroll_view, 29);
        sViewsWithIds.put(app.res.ViewIds.search_product_view, 30);
        sViewsWithIds.put(app.res.ViewIds.lyt_search_query_parent, 31);
        sViewsWithIds.put(app.res.ViewIds.tv_recent_search_title, 32);
        sViewsWithIds.put(app.res.ViewIds.cv_recent_search_query, 33);
        sViewsWithIds.put(app.res.ViewIds.lytRecentSearchKeywords, 34);
        sViewsWithIds.put(app.res.ViewIds.search_history_title, 35);
        sViewsWithIds.put(app.res.ViewIds.search_clear_all, 36);
        sViewsWithIds.put(app.res.ViewIds.recent_search_list, 37);
        sViewsWithIds.put(app.res.ViewIds.rv_search_list, 38);
        sViewsWithIds.put(app.res.ViewIds.no_product_view_search, 39);
        sViewsWithIds.put(app.res.ViewIds.search_no_result, 40);
        sViewsWithIds.put(app.res.ViewIds.requestPopupBtn, 41);
        sViewsWithIds.put(app.res.ViewIds.no_product_view_generic, 42);
        sViewsWithIds.put(app.res.ViewIds.img_view, 43);
        sViewsWithIds.put(app.res.ViewIds.allergy_meds_text, 44);
        sViewsWithIds.put(app.res.ViewIds.find_all_meds_text, 45);
        sViewsWithIds.put(app.res.ViewIds.proceed_to_checkout_lyt, 46);
    }

    /**
     * Built once in the constructor and attached in executeBindings. It sends taps back to this
     * binding's onItemClick.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Slots 0 and 1 are kept only here because the superclass takes no parameters for them.
     */
    private final LinearLayout rootContainer;
    private final LinearLayout searchContainer;
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces them with 0x2 before
     * any bind.
     */
    private long mDirtyFlags = -1;

    public SearchBinding(DataBindingComponent _bindingComponent, View _root) {
        // 47 is one more than the highest slot, 46, so every index read below lies inside the
        // array.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 47, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(_bindingComponent, _root, 0
                , (LatoTextView) bindings[44]
                , (LatoTextView) bindings[17]
                , (CardView) bindings[33]
                , (RelativeLayout) bindings[23]
                , (View) bindings[28]
                , (LatoTextView) bindings[45]
                , (RecyclerView) bindings[18]
                , (NestedScrollView) bindings[16]
                , (ImageView) bindings[43]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[34]
                , (ConstraintLayout) bindings[31]
                , (FrameLayout) bindings[20]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[39]
                , (CardView) bindings[21]
                , (LatoTextView) bindings[3]
                , (LinearLayout) bindings[46]
                , (NestedScrollView) bindings[29]
                , (RecyclerView) bindings[37]
                , (LatoTextView) bindings[41]
                , (LatoTextView) bindings[24]
                , (RecyclerView) bindings[38]
                , (AppCompatImageView) bindings[11]
                , (View) bindings[4]
                , (LatoEditText) bindings[10]
                , (LatoTextView) bindings[36]
                , (LatoTextView) bindings[14]
                , (LinearLayout) bindings[35]
                , (LatoTextView) bindings[15]
                , (LatoTextView) bindings[13]
                , (View) bindings[5]
                , (LatoTextView) bindings[40]
                , (CoordinatorLayout) bindings[6]
                , (LinearLayout) bindings[30]
                , (LatoTextView) bindings[8]
                , (Toolbar) bindings[7]
                , (WebView) bindings[19]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[32]
                , (LatoTextView) bindings[27]
                , (LatoTextView) bindings[26]
                , (LatoTextView) bindings[22]
        );

        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.searchContainer = (LinearLayout) bindings[1];
        this.searchContainer.setTag(null);
        // Clears the tags on the two text views that the layout binds, leaving them null after
        // mapping.
        this.footerTitle.setTag(null);
        this.captionOne.setTag(null);
        setRootTag(_root);

        // Call back listeners.
        this.mCallback2 = new ItemClickListener(this, 1);

        // Last in the constructor, so the first bind finds the callback already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost, because
        // 0x2 also re-reads the text.
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a viewModel change. Every bit executeBindings tests
            // is covered by 0x3.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules the bind rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, so a bit raised by another thread's setter is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // Written before the flag, so the pass the flag schedules reads this viewModel.
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 50 is the same variable id that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // mCallback2 is the only callback, so position is not checked. The viewModel is read at
        // click time; a null viewModel drops the click.
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.deleteAllSearchQueries();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step keeps bits raised during binding for the
            // next pass.
            this.mDirtyFlags = 0;
        }

        String viewModelCartButtonText = null;

        // Read once, so the text comes from a single viewModel even if setViewModel runs during
        // the pass.
        SearchViewModel viewModel = this.viewModel;

        // Either bit re-reads the text. With a null viewModel, null is handed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.cartButtonText
                viewModelCartButtonText = viewModel.getCartButtonText();
            }
        }

        // Set only on a full rebind. The listener outlives viewModel swaps because it looks up the
        // viewModel per click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.captionOne.setOnClickListener(mCallback2);
        }
        // Example: after setViewModel alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // text refreshes. Since 0x1 & 0x2 is zero, the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTitle, viewModelCartButtonText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 is accepted, and a value of another type throws ClassCastException at the
        // cast. Other ids return false.
        if (50 == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }
}
