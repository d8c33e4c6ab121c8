/*
 * Holds references to a dashboard's cards, lists, images and Lato text views for
 * DashboardCardsBinding, and binds no data: executeBindings only clears the dirty flag. The
 * constructor lets mapBindings fill a 33-slot array. It then passes the views to the parent in the
 * parent's parameter order, which differs from slot order, and keeps the root linear layout itself
 * as mboundView0. After construction the binding reports pending work until the framework runs
 * executeBindings once. setVariable refuses every variable, so only invalidateAll dirties it
 * again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;

import app.res.ViewIds;

public class HomeSectionsBinding extends DashboardCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its array slot, covering 1 through 32; slot 0, the root, is not
        // listed and is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_reliance_view, 1);
        sViewsWithIds.put(ViewIds.medicine_visible, 2);
        sViewsWithIds.put(ViewIds.tv_upload_explore_header, 3);
        sViewsWithIds.put(ViewIds.tv_upload_explore_subHeader, 4);
        sViewsWithIds.put(ViewIds.cv_upload_prescription, 5);
        sViewsWithIds.put(ViewIds.tv_uploadPrescription, 6);
        sViewsWithIds.put(ViewIds.tv_quick_order, 7);
        sViewsWithIds.put(ViewIds.cv_generic_view, 8);
        sViewsWithIds.put(ViewIds.tv_genericMedicine, 9);
        sViewsWithIds.put(ViewIds.tv_genericMedicinePercentage, 10);
        sViewsWithIds.put(ViewIds.store_card_ll, 11);
        sViewsWithIds.put(ViewIds.store_img, 12);
        sViewsWithIds.put(ViewIds.navigate_to_store, 13);
        sViewsWithIds.put(ViewIds.cv_isBuyAgainVisible, 14);
        sViewsWithIds.put(ViewIds.tv_buy_again_text, 15);
        sViewsWithIds.put(ViewIds.rv_previous, 16);
        sViewsWithIds.put(ViewIds.rv_previous_order, 17);
        sViewsWithIds.put(ViewIds.lv_linear_item, 18);
        sViewsWithIds.put(ViewIds.cv_m2_upload_visibility, 19);
        sViewsWithIds.put(ViewIds.tv_upload_prescription_header, 20);
        sViewsWithIds.put(ViewIds.tv_uploadPrescriptionDescription, 21);
        sViewsWithIds.put(ViewIds.tv_uploadPrescriptionTitle, 22);
        sViewsWithIds.put(ViewIds.top_icon, 23);
        sViewsWithIds.put(ViewIds.order_icon, 24);
        sViewsWithIds.put(ViewIds.tv_uploadPrescriptionOrderText, 25);
        sViewsWithIds.put(ViewIds.tv_uploadPrescriptionButtonText, 26);
        sViewsWithIds.put(ViewIds.cv_m2_buy_again_visibility, 27);
        sViewsWithIds.put(ViewIds.tv_m2_buy_again_text, 28);
        sViewsWithIds.put(ViewIds.cv_old_icon_view, 29);
        sViewsWithIds.put(ViewIds.tv_old_icon_header, 30);
        sViewsWithIds.put(ViewIds.tv_old_icon_sub_header, 31);
        sViewsWithIds.put(ViewIds.rv_old_icon_view, 32);
    }

    /**
     * The root layout is held here because the parent takes no parameter for it; its tag is
     * cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HomeSectionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: one for the root and one for each listed id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private HomeSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DashboardCardsBinding's constructor order, not slot order, and each
        // cast must match the view inflated in that slot or a ClassCastException is thrown. For
        // example, slot 1 is the auto-scrolling list and slot 16 is a card, so reordering here
        // means editing both sides together.
        super(bindingComponent, root, 0
                , (CardView) bindings[8]
                , (CardView) bindings[14]
                , (CardView) bindings[27]
                , (CardView) bindings[19]
                , (CardView) bindings[29]
                , (CardView) bindings[5]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[24]
                , (RecyclerView) bindings[32]
                , (CardView) bindings[16]
                , (RecyclerView) bindings[17]
                , (AutoScrollableRecyclerView) bindings[1]
                , (CardView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[23]
                , (LatoTextView) bindings[15]
                , (LatoTextView) bindings[9]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[28]
                , (LatoTextView) bindings[30]
                , (LatoTextView) bindings[31]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[26]
                , (LatoTextView) bindings[21]
                , (LatoTextView) bindings[20]
                , (LatoTextView) bindings[25]
                , (LatoTextView) bindings[22]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the single bit this binding uses; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flags, so a reset made on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
