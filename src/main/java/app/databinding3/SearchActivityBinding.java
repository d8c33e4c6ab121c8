/*
 * Wraps the search screen's view tree as a binding with no variables and no observed fields. The
 * constructor maps 29 slots from view ids, hands them to the superclass and tags the root. Its
 * dirty-flag cycle only records and clears one full-invalidation bit, so executeBindings changes
 * no views and setVariable refuses every variable.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class SearchActivityBinding extends SectionsLayoutBinding {


        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;

        /**
         * Maps view ids to slots 1 to 28; slot 0, the CoordinatorLayout root, has no entry here.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        /**
         * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
         */
        private long mDirtyFlags = -1;

        static {
            sViewsWithIds.put(ViewIds.search_api_error_view, 1);
            sViewsWithIds.put(ViewIds.search_network_error_view, 2);
            sViewsWithIds.put(ViewIds.generic_toolbar, 3);
            sViewsWithIds.put(ViewIds.search_result_view, 4);
            sViewsWithIds.put(ViewIds.search_activity, 5);
            sViewsWithIds.put(ViewIds.generic_search_bar, 6);
            sViewsWithIds.put(ViewIds.search_icon, 7);
            sViewsWithIds.put(ViewIds.swipe_layout, 8);
            sViewsWithIds.put(ViewIds.generic_banner, 9);
            sViewsWithIds.put(ViewIds.generic_search, 10);
            sViewsWithIds.put(ViewIds.side_fragment_button, 11);
            sViewsWithIds.put(ViewIds.discount_info_lyt, 12);
            sViewsWithIds.put(ViewIds.info_view, 13);
            sViewsWithIds.put(ViewIds.additonal_offer_text, 14);
            sViewsWithIds.put(ViewIds.tc_applied_text, 15);
            sViewsWithIds.put(ViewIds.Medicine_cost_comp_view, 16);
            sViewsWithIds.put(ViewIds.generic_cardView, 17);
            sViewsWithIds.put(ViewIds.generic_med_text, 18);
            sViewsWithIds.put(ViewIds.save_upto, 19);
            sViewsWithIds.put(ViewIds.cardView, 20);
            sViewsWithIds.put(ViewIds.price, 21);
            sViewsWithIds.put(ViewIds.product_month, 22);
            sViewsWithIds.put(ViewIds.generic_info_lyt, 23);
            sViewsWithIds.put(ViewIds.img_view, 24);
            sViewsWithIds.put(ViewIds.allergy_meds_text, 25);
            sViewsWithIds.put(ViewIds.find_all_meds_text, 26);
            sViewsWithIds.put(ViewIds.no_product_view, 27);
            sViewsWithIds.put(ViewIds.search_no_result_generic, 28);
        }

        public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
            // Builds the 29-slot array; the count must cover the highest mapped slot, 28, plus
            // one.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
        }

        private SearchActivityBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
            // The 0 means no local fields are observed, which is why onFieldChange always returns
            // false.
            super(bindingComponent, root, 0
                    , (CardView) bindings[16], (LatoTextView) bindings[14]
                    , (LatoTextView) bindings[25], (CardView) bindings[20]
                    , (CardView) bindings[12], (LatoTextView) bindings[26]
                    , (ImageView) bindings[9], (CardView) bindings[17]
                    , (CardView) bindings[23], (LatoTextView) bindings[18]
                    , (LinearLayout) bindings[10], (LatoTextView) bindings[6]
                    , (Toolbar) bindings[3], (ImageView) bindings[24], (ImageView) bindings[13]
                    , (LinearLayout) bindings[27], (CoordinatorLayout) bindings[0]
                    , (LatoTextView) bindings[21], (LatoTextView) bindings[22]
                    , (LatoTextView) bindings[19], (LinearLayout) bindings[5]
                    , (View) bindings[1], (ImageView) bindings[7]
                    , (View) bindings[2], (LatoTextView) bindings[28]
                    , (NestedScrollView) bindings[4], (LinearLayout) bindings[11]
                    , (CardView) bindings[8], (LatoTextView) bindings[15]
                    );

            // This comes before setRootTag(root), which tags the root with this binding. Clearing
            // afterwards would erase that tag whenever coordinatorLayout is the root.
            coordinatorLayout.setTag(null);



            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Only bit 0x1 is ever used, and executeBindings clears it unconditionally.
                    mDirtyFlags = 0x1;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // True only between an invalidation and the next executeBindings.
            synchronized(this) {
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
        protected void executeBindings() {
            // Clears the flags without touching any view, since nothing in this layout depends on
            // bound data.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // No variables belong to this layout, so every id is refused.
                return false;
        }
}
