/*
 * Binds the layout whose view model type is DiagnosticHomeViewModel. mapBindings collects the root
 * CoordinatorLayout and 77 views with IDs into a 78-slot array. The private constructor then hands
 * those views, cast and in a fixed order, to HomeDiagnosticBinding, which exposes them as fields.
 * What remains is bookkeeping on one dirty-flag word, shared under this object's lock by
 * invalidateAll, hasPendingBindings and executeBindings. executeBindings writes nothing to the
 * views, so a view model passed to setViewModel is only stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;
import diagnostics.home.DiagnosticHomeViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

public class HomeFragmentBinding extends HomeDiagnosticBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view ID to array slot, used by mapBindings. Slots run from 1 to 77 with no gaps
     * and slot 0 is the root, which is why the array size passed below is 78. Adding a view means
     * adding an entry here, raising that size and inserting its cast at the right position in the
     * super call.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.home_api_error_view, 1);
        sViewsWithIds.put(ViewIds.home_network_error_view, 2);
        sViewsWithIds.put(ViewIds.parent_layout, 3);
        sViewsWithIds.put(ViewIds.app_bar, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.img_back_arrow, 6);
        sViewsWithIds.put(ViewIds.toolbar_logo, 7);
        sViewsWithIds.put(ViewIds.pin_code_layout_container, 8);
        sViewsWithIds.put(ViewIds.pin_code_text_view, 9);
        sViewsWithIds.put(ViewIds.search_container, 10);
        sViewsWithIds.put(ViewIds.edit_search, 11);
        sViewsWithIds.put(ViewIds.img_clear, 12);
        sViewsWithIds.put(ViewIds.EHRFamilyLayout, 13);
        sViewsWithIds.put(ViewIds.family_icon, 14);
        sViewsWithIds.put(ViewIds.ehr_sub_layout, 15);
        sViewsWithIds.put(ViewIds.ehrName, 16);
        sViewsWithIds.put(ViewIds.seconLayout, 17);
        sViewsWithIds.put(ViewIds.ehrRelationShip, 18);
        sViewsWithIds.put(ViewIds.progress_bar, 19);
        sViewsWithIds.put(ViewIds.homeViewContent, 20);
        sViewsWithIds.put(ViewIds.offerView, 21);
        sViewsWithIds.put(ViewIds.bannerCircleIndicator, 22);
        sViewsWithIds.put(ViewIds.layout_history_and_call_out_expert, 23);
        sViewsWithIds.put(ViewIds.layout_booking_history, 24);
        sViewsWithIds.put(ViewIds.txt_booking_history_title, 25);
        sViewsWithIds.put(ViewIds.txt_booking_history_sub_title, 26);
        sViewsWithIds.put(ViewIds.divider, 27);
        sViewsWithIds.put(ViewIds.layout_call_expert, 28);
        sViewsWithIds.put(ViewIds.txt_call_expert_titile, 29);
        sViewsWithIds.put(ViewIds.txt_call_expert_sub_titile, 30);
        sViewsWithIds.put(ViewIds.layout_covid_test, 31);
        sViewsWithIds.put(ViewIds.tv_covid_title, 32);
        sViewsWithIds.put(ViewIds.tv_covid_desc, 33);
        sViewsWithIds.put(ViewIds.tv_covid_price, 34);
        sViewsWithIds.put(ViewIds.tv_covid_offer, 35);
        sViewsWithIds.put(ViewIds.btn_layout, 36);
        sViewsWithIds.put(ViewIds.btn_covid_added, 37);
        sViewsWithIds.put(ViewIds.tv_covid_added, 38);
        sViewsWithIds.put(ViewIds.btn_covid_book_now, 39);
        sViewsWithIds.put(ViewIds.tv_covid_book_now, 40);
        sViewsWithIds.put(ViewIds.layout_schedule_bookings, 41);
        sViewsWithIds.put(ViewIds.txt_schedule_booking_title, 42);
        sViewsWithIds.put(ViewIds.recycler_schedule_bookings, 43);
        sViewsWithIds.put(ViewIds.scheduleBookingsIndicator, 44);
        sViewsWithIds.put(ViewIds.layout_health_concerns, 45);
        sViewsWithIds.put(ViewIds.txt_health_concerns_title, 46);
        sViewsWithIds.put(ViewIds.txt_health_concerns_view_all, 47);
        sViewsWithIds.put(ViewIds.recycler_health_concers, 48);
        sViewsWithIds.put(ViewIds.layout_today_deals, 49);
        sViewsWithIds.put(ViewIds.txt_today_deals_title, 50);
        sViewsWithIds.put(ViewIds.todayDealList, 51);
        sViewsWithIds.put(ViewIds.layout_health_packages, 52);
        sViewsWithIds.put(ViewIds.txt_popular_package_title, 53);
        sViewsWithIds.put(ViewIds.txt_popular_package_view_all, 54);
        sViewsWithIds.put(ViewIds.recycler_package_category, 55);
        sViewsWithIds.put(ViewIds.recycler_popular_package, 56);
        sViewsWithIds.put(ViewIds.layout_popular_tests, 57);
        sViewsWithIds.put(ViewIds.txt_popular_tests_title, 58);
        sViewsWithIds.put(ViewIds.txt_popular_tests_view_all, 59);
        sViewsWithIds.put(ViewIds.recycler_popular_tests, 60);
        sViewsWithIds.put(ViewIds.layout_partnered_labs, 61);
        sViewsWithIds.put(ViewIds.txt_partnered_labs_title, 62);
        sViewsWithIds.put(ViewIds.recycler_partnered_labs, 63);
        sViewsWithIds.put(ViewIds.layout_user_review, 64);
        sViewsWithIds.put(ViewIds.txt_user_reviews_title, 65);
        sViewsWithIds.put(ViewIds.reviewsRecyclerReview, 66);
        sViewsWithIds.put(ViewIds.reviewIndicator, 67);
        sViewsWithIds.put(ViewIds.layout_certified, 68);
        sViewsWithIds.put(ViewIds.img_cer_main_logo, 69);
        sViewsWithIds.put(ViewIds.txt_cer_title, 70);
        sViewsWithIds.put(ViewIds.txt_cer_sub_title, 71);
        sViewsWithIds.put(ViewIds.recycler_certificates, 72);
        sViewsWithIds.put(ViewIds.recycler_cert_fetaures, 73);
        sViewsWithIds.put(ViewIds.txt_description_title, 74);
        sViewsWithIds.put(ViewIds.recycler_cert_description, 75);
        sViewsWithIds.put(ViewIds.bottom_layout, 76);
        sViewsWithIds.put(ViewIds.frame_layout, 77);
    }

    private final CoordinatorLayout mboundView0;
    /**
     * Bit set of pending work; nonzero means a rebind is owed. invalidateAll only ever sets the
     * value 2, and executeBindings resets the whole word to 0.
     */
    private long mDirtyFlags;

    public HomeFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 78-slot array according to the
        // table above. The private constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each cast picks a slot by its number in sViewsWithIds, but the list order is fixed by
        // the HomeDiagnosticBinding constructor, not by slot order. For example, bindings[13]
        // (EHRFamilyLayout) is first and bindings[4] (app_bar) is second. Many neighbours share a
        // type such as RecyclerView or the custom text view, so swapping two of them compiles and
        // runs but binds the wrong view. A type mismatch instead throws ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[4], (CircleIndicator2) bindings[22], (RelativeLayout) bindings[76], (CardView) bindings[37], (CardView) bindings[39], (FrameLayout) bindings[36], (View) bindings[27], (LatoTextView) bindings[11], (LatoTextView) bindings[16], (com.obretia.netmeds.base.font.LatoTextView) bindings[18], (LinearLayout) bindings[15], (ImageView) bindings[14], (FrameLayout) bindings[77], (View) bindings[1], (View) bindings[2], (LinearLayout) bindings[20], (ImageView) bindings[6], (ShapeableImageView) bindings[69], (ImageView) bindings[12], (RelativeLayout) bindings[24], (LinearLayout) bindings[28], (CardView) bindings[68], (CardView) bindings[31], (LinearLayout) bindings[45], (LinearLayout) bindings[52], (LinearLayout) bindings[23], (LinearLayout) bindings[61], (LinearLayout) bindings[57], (LinearLayout) bindings[41], (LinearLayout) bindings[49], (LinearLayout) bindings[64], (AutoScrollableRecyclerView) bindings[21], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (LatoTextView) bindings[9], (ProgressBar) bindings[19], (androidx.recyclerview.widget.RecyclerView) bindings[75], (androidx.recyclerview.widget.RecyclerView) bindings[73], (androidx.recyclerview.widget.RecyclerView) bindings[72], (androidx.recyclerview.widget.RecyclerView) bindings[48], (androidx.recyclerview.widget.RecyclerView) bindings[55], (androidx.recyclerview.widget.RecyclerView) bindings[63], (androidx.recyclerview.widget.RecyclerView) bindings[56], (androidx.recyclerview.widget.RecyclerView) bindings[60], (androidx.recyclerview.widget.RecyclerView) bindings[43], (CircleIndicator2) bindings[67], (AutoScrollableRecyclerView) bindings[66], (CircleIndicator2) bindings[44], (LinearLayout) bindings[10], (LinearLayout) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[51], (androidx.appcompat.widget.Toolbar) bindings[5], (ScalableImageView) bindings[7], (com.obretia.netmeds.base.font.LatoTextView) bindings[38], (com.obretia.netmeds.base.font.LatoTextView) bindings[40], (com.obretia.netmeds.base.font.LatoTextView) bindings[33], (com.obretia.netmeds.base.font.LatoTextView) bindings[35], (com.obretia.netmeds.base.font.LatoTextView) bindings[34], (com.obretia.netmeds.base.font.LatoTextView) bindings[32], (com.obretia.netmeds.base.font.LatoTextView) bindings[26], (com.obretia.netmeds.base.font.LatoTextView) bindings[25], (com.obretia.netmeds.base.font.LatoTextView) bindings[30], (com.obretia.netmeds.base.font.LatoTextView) bindings[29], (com.obretia.netmeds.base.font.LatoTextView) bindings[71], (com.obretia.netmeds.base.font.LatoTextView) bindings[70], (com.obretia.netmeds.base.font.LatoTextView) bindings[74], (com.obretia.netmeds.base.font.LatoTextView) bindings[46], (com.obretia.netmeds.base.font.LatoTextView) bindings[47], (com.obretia.netmeds.base.font.LatoTextView) bindings[62], (com.obretia.netmeds.base.font.LatoTextView) bindings[53], (com.obretia.netmeds.base.font.LatoTextView) bindings[54], (com.obretia.netmeds.base.font.LatoTextView) bindings[58], (com.obretia.netmeds.base.font.LatoTextView) bindings[59], (com.obretia.netmeds.base.font.LatoTextView) bindings[42], (com.obretia.netmeds.base.font.LatoTextView) bindings[50], (com.obretia.netmeds.base.font.LatoTextView) bindings[65]);
        // The -1 set here is replaced a few lines later by invalidateAll, so after construction
        // the flags hold 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then tags the root with this
        // binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so a new binding reports pending
        // work until its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the read in hasPendingBindings consistent when
        // invalidateAll is called off the main thread.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Trace: after construction the flags are 2, so this returns true. Once
            // executeBindings sets them to 0, it returns false until the next invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable DiagnosticHomeViewModel ViewModel) {
        // Stores the model only in the field inherited from HomeDiagnosticBinding, and a null
        // argument is stored as is. It sets no dirty bit and requests no rebind, and
        // executeBindings reads no variable, so no view changes from this call.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so no change notification can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view property is set here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable ID is accepted, so a generic setVariable call cannot
        // supply the view model; only setViewModel stores it.
        return false;
    }
}
