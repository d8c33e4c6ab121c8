/*
 * Binds an account screen layout to an AccountViewModel. Views are looked up once at construction;
 * after that, each binding pass copies the model's texts, colours and on/off flags into them and
 * attaches click listeners. Pending work is kept in mDirtyFlags, a bit set. invalidateAll,
 * setViewModel and the field-change callbacks raise bits in it, and executeBindings reads and
 * clears them, so a pass only touches views whose inputs changed. Three included child bindings
 * (supportItem, addressItem, ordersItem) are invalidated, queried and executed together with this
 * one, and they get the same model. Every click goes through an ItemClickListener whose integer id
 * onItemClick maps to a call on the model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.viewmodel.AccountViewModel;

import com.caldebex.netmeds.customviews.CustomProfileProgressView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Most section views arrive through the ProfileBinding constructor. This class keeps only the
 * extra views it binds itself (the mboundView fields). As ItemClickListener.ClickHandler it
 * receives the clicks of every listener created in the constructor.
 */
public class AccountBinding extends ProfileBinding implements ItemClickListener.ClickHandler {

    /**
     * Bit meanings: 1, 2 and 8 come from the three ShimmerLoaderBinding change callbacks, 4 from
     * the login LiveData, 16 from setViewModel and 32 from invalidateAll. The -1 start value is
     * overwritten with 32 when the constructor ends with invalidateAll, so the first pass enters
     * every block of executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Sized to 116, the same slot count passed to mapBindings. Only slot 2 declares included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(116);
    /**
     * View id to slot map used by mapBindings for views located by id. Slots 38 to 115 are listed
     * here.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        // The three shimmer layouts included inside the view in slot 2 fill slots 40, 41 and 42.
        // The constructor casts those slots to ShimmerLoaderBinding and hands them to the base
        // class.
        sIncludes.setIncludes(2,new String[]{"include_common_shimmer","include_common_shimmer",
                        "include_common_shimmer"
        },new int[]{40,41,42},new int[]{LayoutRes.include_common_shimmer,
                LayoutRes.include_common_shimmer,LayoutRes.include_common_shimmer});
        // Slots below 38 are not listed here. They are found from the layout's binding tags
        // instead, with slot 0 being the root CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.account_api_error_view,38);
        sViewsWithIds.put(ViewIds.account_network_error_view,39);
        sViewsWithIds.put(ViewIds.content_view,43);
        sViewsWithIds.put(ViewIds.toolbar,44);
        sViewsWithIds.put(ViewIds.visibleNonPrimeBanner,45);
        sViewsWithIds.put(ViewIds.fl_wallet,46);
        sViewsWithIds.put(ViewIds.img_wallet,47);
        sViewsWithIds.put(ViewIds.img_wallet_arrow,48);
        sViewsWithIds.put(ViewIds.wallet_divider,49);
        sViewsWithIds.put(ViewIds.tv_wallet,50);
        sViewsWithIds.put(ViewIds.fl_wishlist,51);
        sViewsWithIds.put(ViewIds.img_wishlist,52);
        sViewsWithIds.put(ViewIds.img_wishlist_arrow,53);
        sViewsWithIds.put(ViewIds.wishlist_divider,54);
        sViewsWithIds.put(ViewIds.tv_wishlist,55);
        sViewsWithIds.put(ViewIds.fl_language,56);
        sViewsWithIds.put(ViewIds.img_order_placed,57);
        sViewsWithIds.put(ViewIds.img_language_arrow,58);
        sViewsWithIds.put(ViewIds.divider,59);
        sViewsWithIds.put(ViewIds.tv_language,60);
        sViewsWithIds.put(ViewIds.fl_elite,61);
        sViewsWithIds.put(ViewIds.img_elite,62);
        sViewsWithIds.put(ViewIds.img_elite_arrow,63);
        sViewsWithIds.put(ViewIds.elite_divider,64);
        sViewsWithIds.put(ViewIds.tv_elite,65);
        sViewsWithIds.put(ViewIds.fl_delivery_address,66);
        sViewsWithIds.put(ViewIds.img_delivery,67);
        sViewsWithIds.put(ViewIds.img_delivery_arrow,68);
        sViewsWithIds.put(ViewIds.delivery_divider,69);
        sViewsWithIds.put(ViewIds.tv_delivery_address,70);
        sViewsWithIds.put(ViewIds.fl_prescription,71);
        sViewsWithIds.put(ViewIds.img_rx,72);
        sViewsWithIds.put(ViewIds.img_prescription_arrow,73);
        sViewsWithIds.put(ViewIds.prescription_divider,74);
        sViewsWithIds.put(ViewIds.tv_prescription,75);
        sViewsWithIds.put(ViewIds.fl_order_archive,76);
        sViewsWithIds.put(ViewIds.img_or,77);
        sViewsWithIds.put(ViewIds.img_order_archive_arrow,78);
        sViewsWithIds.put(ViewIds.order_archive_divider,79);
        sViewsWithIds.put(ViewIds.tv_order_archive,80);
        sViewsWithIds.put(ViewIds.fl_notification,81);
        sViewsWithIds.put(ViewIds.img_notification_bell,82);
        sViewsWithIds.put(ViewIds.img_notification_arrow,83);
        sViewsWithIds.put(ViewIds.notification_divider,84);
        sViewsWithIds.put(ViewIds.tv_notification,85);
        sViewsWithIds.put(ViewIds.fl_help,86);
        sViewsWithIds.put(ViewIds.img_help,87);
        sViewsWithIds.put(ViewIds.img_help_arrow,88);
        sViewsWithIds.put(ViewIds.help_divider,89);
        sViewsWithIds.put(ViewIds.tv_help,90);
        sViewsWithIds.put(ViewIds.fl_legal_info,91);
        sViewsWithIds.put(ViewIds.img_legal_info,92);
        sViewsWithIds.put(ViewIds.img_legal_info_arrow,93);
        sViewsWithIds.put(ViewIds.legal_info_divider,94);
        sViewsWithIds.put(ViewIds.tv_legal_info,95);
        sViewsWithIds.put(ViewIds.fl_log_out,96);
        sViewsWithIds.put(ViewIds.img_log_out,97);
        sViewsWithIds.put(ViewIds.img_log_out_arrow,98);
        sViewsWithIds.put(ViewIds.log_out_divider,99);
        sViewsWithIds.put(ViewIds.tv_log_out,100);
        sViewsWithIds.put(ViewIds.fl_rate_app,101);
        sViewsWithIds.put(ViewIds.img_rate_app,102);
        sViewsWithIds.put(ViewIds.img_rate_arrow,103);
        sViewsWithIds.put(ViewIds.rate_app_divider,104);
        sViewsWithIds.put(ViewIds.tv_rate_app,105);
        sViewsWithIds.put(ViewIds.fl_change_password,106);
        sViewsWithIds.put(ViewIds.img_change_password,107);
        sViewsWithIds.put(ViewIds.img_change_password_arrow,108);
        sViewsWithIds.put(ViewIds.change_password_divider,109);
        sViewsWithIds.put(ViewIds.tv_change_password,110);
        sViewsWithIds.put(ViewIds.refer_and_earn_container,111);
        sViewsWithIds.put(ViewIds.refer_and_earn_title,112);
        sViewsWithIds.put(ViewIds.refer_and_earn_sub_title,113);
        sViewsWithIds.put(ViewIds.refer_and_earn_icon,114);
        sViewsWithIds.put(ViewIds.versionId,115);
    }

    /**
     * Views bound directly by this class. Each is read from its slot in the constructor and kept
     * for the life of the binding.
     */
    private final RelativeLayout mboundView1;
    private final CardView mboundView16;
    private final LatoTextView mboundView17;
    private final LatoTextView mboundView18;
    private final Button mboundView19;
    private final ConstraintLayout mboundView2;
    private final LatoTextView mboundView20;
    private final CardView mboundView21;
    private final LatoTextView mboundView22;
    private final CardView mboundView36;
    /**
     * One listener per clickable view. The number in each name is its id plus 213; for example,
     * mCallback214 carries id 1 and mCallback240 carries id 27. executeBindings decides which view
     * gets which listener.
     */
    private final View.OnClickListener mCallback217;
    private final View.OnClickListener mCallback221;
    private final View.OnClickListener mCallback233;
    private final View.OnClickListener mCallback229;
    private final View.OnClickListener mCallback234;
    private final View.OnClickListener mCallback222;
    private final View.OnClickListener mCallback218;
    private final View.OnClickListener mCallback227;
    private final View.OnClickListener mCallback239;
    private final View.OnClickListener mCallback215;
    private final View.OnClickListener mCallback231;
    private final View.OnClickListener mCallback216;
    private final View.OnClickListener mCallback228;
    private final View.OnClickListener mCallback232;
    private final View.OnClickListener mCallback220;
    private final View.OnClickListener mCallback225;
    private final View.OnClickListener mCallback237;
    private final View.OnClickListener mCallback238;
    private final View.OnClickListener mCallback214;
    private final View.OnClickListener mCallback226;
    private final View.OnClickListener mCallback230;
    private final View.OnClickListener mCallback223;
    private final View.OnClickListener mCallback235;
    private final View.OnClickListener mCallback219;
    private final View.OnClickListener mCallback236;
    private final View.OnClickListener mCallback224;
    private final View.OnClickListener mCallback240;

    /**
     * mapBindings walks the root's view tree once and returns an array of 116 slots holding views
     * or included bindings. The private constructor then consumes that array.
     */
    public AccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 116, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to the base constructor is the number of local fields this binding can observe.
     * It matches the ids 0 to 3 that onFieldChange handles.
     */
    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (View) bindings[38], (View) bindings[39], (View) bindings[109],
                (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[26],
                (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[34],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[24], (LinearLayout) bindings[43],
                (View) bindings[69], (View) bindings[59], (View) bindings[64], (FrameLayout) bindings[106],
                (FrameLayout) bindings[66], (FrameLayout) bindings[61], (FrameLayout) bindings[86],
                (FrameLayout) bindings[56], (FrameLayout) bindings[91], (FrameLayout) bindings[96],
                (FrameLayout) bindings[81], (FrameLayout) bindings[76], (FrameLayout) bindings[71],
                (CustomProfileProgressView) bindings[3], (FrameLayout) bindings[101], (FrameLayout) bindings[46],
                (FrameLayout) bindings[51], (View) bindings[89], (ImageButton) bindings[7], (ImageView) bindings[107],
                (ImageView) bindings[108], (ImageView) bindings[67], (ImageView) bindings[68], (ImageView) bindings[12],
                (ImageView) bindings[62], (ImageView) bindings[63], (ImageView) bindings[87], (ImageView) bindings[88],
                (ImageView) bindings[58], (ImageView) bindings[92], (ImageView) bindings[93], (ImageView) bindings[97],
                (ImageView) bindings[98], (ImageView) bindings[83], (ImageView) bindings[82], (ImageView) bindings[77],
                (ImageView) bindings[78], (ImageView) bindings[57], (ImageView) bindings[10], (ImageView) bindings[8],
                (ImageView) bindings[73], (ImageView) bindings[102], (ImageView) bindings[103], (ImageView) bindings[14],
                (ImageView) bindings[72], (ImageView) bindings[47], (ImageView) bindings[48], (ImageView) bindings[52],
                (ImageView) bindings[53], (View) bindings[94], (View) bindings[99], (ShimmerLoaderBinding) bindings[41],
                (ShimmerLoaderBinding) bindings[42], (View) bindings[84], (View) bindings[79], (View) bindings[74],
                (ShimmerLoaderBinding) bindings[40], (View) bindings[104], (LatoTextView) bindings[37],
                (ConstraintLayout) bindings[111], (ImageView) bindings[114], (LatoTextView) bindings[113],
                (LatoTextView) bindings[112], (LatoTextView) bindings[13], (LatoTextView) bindings[15],
                (LatoTextView) bindings[11], (LatoTextView) bindings[9], (Toolbar) bindings[44],
                (LatoTextView) bindings[110], (LatoTextView) bindings[70], (LatoTextView) bindings[65],
                (LatoTextView) bindings[90], (LatoTextView) bindings[60], (LatoTextView) bindings[95],
                (LatoTextView) bindings[100], (LatoTextView) bindings[5], (LatoTextView) bindings[6],
                (LatoTextView) bindings[85], (LatoTextView) bindings[80], (LatoTextView) bindings[75],
                (LatoTextView) bindings[4], (LatoTextView) bindings[105], (LatoTextView) bindings[50],
                (LatoTextView) bindings[55], (LatoTextView) bindings[115], (RelativeLayout) bindings[45],
                (View) bindings[49], (View) bindings[54]);
        // The tags were needed only to find views during mapBindings, so they are cleared here and
        // the views' tags are left free.
        this.personalInfoSection.setTag(null);
        this.addressSection.setTag(null);
        this.orderSection.setTag(null);
        this.rootCoordinator.setTag(null);
        this.walletSection.setTag(null);
        this.prescriptionSection.setTag(null);
        this.membershipSection.setTag(null);
        this.supportSection.setTag(null);
        this.settingsSection.setTag(null);
        this.logoutSection.setTag(null);
        this.faqSection.setTag(null);
        this.privacySection.setTag(null);
        this.termsSection.setTag(null);
        this.legalSection.setTag(null);
        this.profileProgress.setTag(null);
        this.editButton.setTag(null);
        this.iconOrders.setTag(null);
        this.arrowPrescription.setTag(null);
        this.arrowMembership.setTag(null);
        this.arrowFaq.setTag(null);
        // Marks addressItem as contained in this binding, so settings applied to this binding,
        // such as its lifecycle owner, reach the child too.
        setContainedBinding(this.addressItem);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (CardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LatoTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LatoTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LatoTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LatoTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView36 = (CardView) bindings[36];
        this.mboundView36.setTag(null);
        setContainedBinding(this.ordersItem);
        setContainedBinding(this.supportItem);
        this.titleText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.ordersText.setTag(null);
        this.walletText.setTag(null);
        this.termsText.setTag(null);
        this.legalText.setTag(null);
        this.referralText.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Listeners are built once and reused. Each one passes this instance and its id back
        // through onItemClick, so none holds the model itself, and none needs updating when
        // setViewModel swaps the model.
        mCallback217 = new ItemClickListener(this, 4);
        mCallback221 = new ItemClickListener(this, 8);
        mCallback233 = new ItemClickListener(this, 20);
        mCallback229 = new ItemClickListener(this, 16);
        mCallback234 = new ItemClickListener(this, 21);
        mCallback222 = new ItemClickListener(this, 9);
        mCallback218 = new ItemClickListener(this, 5);
        mCallback227 = new ItemClickListener(this, 14);
        mCallback239 = new ItemClickListener(this, 26);
        mCallback215 = new ItemClickListener(this, 2);
        mCallback231 = new ItemClickListener(this, 18);
        mCallback216 = new ItemClickListener(this, 3);
        mCallback228 = new ItemClickListener(this, 15);
        mCallback232 = new ItemClickListener(this, 19);
        mCallback220 = new ItemClickListener(this, 7);
        mCallback225 = new ItemClickListener(this, 12);
        mCallback237 = new ItemClickListener(this, 24);
        mCallback238 = new ItemClickListener(this, 25);
        mCallback214 = new ItemClickListener(this, 1);
        mCallback226 = new ItemClickListener(this, 13);
        mCallback230 = new ItemClickListener(this, 17);
        mCallback223 = new ItemClickListener(this, 10);
        mCallback235 = new ItemClickListener(this, 22);
        mCallback219 = new ItemClickListener(this, 6);
        mCallback236 = new ItemClickListener(this, 23);
        mCallback224 = new ItemClickListener(this, 11);
        mCallback240 = new ItemClickListener(this, 27);
        // Must come after every field above is assigned, including the listeners, because it sets
        // bit 32 and schedules the first pass that uses them.
        invalidateAll();
    }

    /**
     * Assigns 32 instead of OR-ing it in. Bit 32 alone enters every block of executeBindings, so
     * dropping any other pending bits loses nothing. The three children are invalidated before one
     * pass is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Done under the same lock that executeBindings uses to read and clear the flags.
            this.mDirtyFlags = 32L;
        }
        this.supportItem.invalidateAll();
        this.addressItem.invalidateAll();
        this.ordersItem.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding or any child still has a pass to run. Only the own flags are read under
     * this binding's lock; each child is asked separately.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if(this.supportItem.hasPendingBindings()) {
            return true;
        }
        if(this.addressItem.hasPendingBindings()) {
            return true;
        }
        if(this.ordersItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an object observed under localFieldId reports a change with fieldId; returns
     * true when a rebind is needed. Ids 0, 1 and 3 expect a ShimmerLoaderBinding, and id 2 expects
     * the LiveData registered in executeBindings. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeUserData((ShimmerLoaderBinding)object, fieldId);
            case 1:
                return onChangeWalletData((ShimmerLoaderBinding)object, fieldId);
            case 2:
                return this.onChangeLoginState((LiveData<Boolean>)object, fieldId);
            case 3:
                return onChangeProfileData((ShimmerLoaderBinding)object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 raises bit 1 and asks for a rebind. Any other fieldId returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeUserData(ShimmerLoaderBinding ShimmerBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeUserData, raising bit 2 instead.
     */
    private boolean onChangeWalletData(ShimmerLoaderBinding ShimmerBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 raises bit 4. executeBindings treats that bit by re-reading the LiveData value and
     * updating settingsSection alone.
     */
    private boolean onChangeLoginState(LiveData<Boolean> liveDataLoginState, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeUserData, raising bit 8.
     */
    private boolean onChangeProfileData(ShimmerLoaderBinding ShimmerBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model is stored before the bit is raised, so the pass scheduled below reads the new
     * model. Bit 16 makes the next pass redo the 48- and 52-masked blocks. It does not rewire
     * listeners, which depend on bit 32 only.
     */
    @Override
    public void setViewModel(AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        // Tells observers of this binding that the variable with id 50 changed; setVariable
        // accepts that same id.
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Runs one binding pass. A worked case: a fresh binding after setViewModel holds 32|16 = 48,
     * so 48 & 52, 48 & 48 and 48 & 32 are all nonzero and every block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock before any view is touched. A change that
        // arrives mid-pass therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        AccountViewModel ViewModel = this.viewModel;
        // These defaults are only placeholders for the compiler. Every setter that uses them sits
        // behind the same mask as the block that assigns them.
        int bannerButtonVisibility = View.VISIBLE;
        int bannerSubTitleColor = 0;
        int notificationVisibility = View.VISIBLE;
        int bottomCardVisibility = View.VISIBLE;
        int profileNameVisibility = View.VISIBLE;
        int supportItemVisibility = View.VISIBLE;
        int badgeTextColor = 0;
        int badgeBackgroundColor = 0;
        String profileName = null;
        String bannerTitle = null;
        int orderArchiveVisibility = View.VISIBLE;
        int bannerTitleColor = 0;
        int bannerSubTitleVisibility = View.VISIBLE;
        String mail = null;
        String bannerSubTitle = null;
        int wishlistVisibility = View.VISIBLE;
        String badgeText = null;
        int ordersItemVisibility = View.VISIBLE;
        int rateAppVisibility = View.VISIBLE;
        int bannerBackgroundColor = 0;
        String mobileNumber = null;
        String infoText = null;
        int eliteVisibility = View.VISIBLE;
        int addressItemVisibility = View.VISIBLE;
        int infoTextColor = 0;
        int bannerVisibility = View.VISIBLE;
        int mobileNumberVisibility = View.VISIBLE;
        int mailVisibility = View.VISIBLE;
        int ordersVisibility = View.VISIBLE;
        int privacyVisibility = View.VISIBLE;
        // 52 is 32|16|4: a full invalidate, a new model, or a login LiveData change. Worked case:
        // a LiveData change alone leaves flags at 4. Then 4 & 52 enters this block, but 4 & 48 is
        // 0, so the model reads and the large setter block are skipped and only settingsSection is
        // updated.
        if((dirtyFlags & 52L) != 0L) {
            // 48 is 32|16. Only a full invalidate or a new model requires re-reading the model's
            // getters.
            if((dirtyFlags & 48L) != 0L) {
                // These booleans start false, so a null ViewModel hides every feature-gated view
                // and shows the three placeholder children.
                boolean bannerButtonVisible = false;
                boolean bottomCardVisible = false;
                boolean profileNameLoaded = false;
                boolean orderArchiveVisible = false;
                boolean bannerSubTitleVisible = false;
                boolean wishlistVisible = false;
                boolean mobileNumberLoaded = false;
                boolean rateAppVisible = false;
                boolean ordersVisible = false;
                boolean eliteVisible = false;
                boolean mailLoaded = false;
                boolean privacyVisible = false;
                boolean bannerVisible = false;
                // Each getter is called only here, once per qualifying pass. Between passes the
                // views keep the values set last.
                if(ViewModel != null) {
                    bannerButtonVisible = ViewModel.isLoyaltyEnabled();
                    bannerSubTitleColor = ViewModel.getPrimeTextColor();
                    bottomCardVisible = ViewModel.isReferEarnEnabled();
                    profileNameLoaded = ViewModel.hasPersonalDetails();
                    badgeTextColor = ViewModel.getNonPrimeHeaderTextColor();
                    badgeBackgroundColor = ViewModel.getNonPrimeBackgroundColor();
                    profileName = ViewModel.getDisplayNameWithAge();
                    bannerTitle = ViewModel.getPrimeHeader();
                    orderArchiveVisible = ViewModel.isInvoiceArchiveEnabled();
                    bannerTitleColor = ViewModel.getPrimeHeaderTextColor();
                    bannerSubTitleVisible = ViewModel.isPrimeActive();
                    mail = ViewModel.getEmail();
                    bannerSubTitle = ViewModel.getPrimeMembershipMessage();
                    wishlistVisible = ViewModel.isWishlistEnabled();
                    badgeText = ViewModel.getNonPrimeHeader();
                    mobileNumberLoaded = ViewModel.isMobileAvailable();
                    rateAppVisible = ViewModel.isRatingAppEnabled();
                    bannerBackgroundColor = ViewModel.getPrimeBackgroundColor();
                    mobileNumber = ViewModel.getFormattedMobile();
                    infoText = ViewModel.getNonPrimeMessage();
                    ordersVisible = ViewModel.isEhrEnabled();
                    eliteVisible = ViewModel.isPrimeFeatureEnabled();
                    mailLoaded = ViewModel.isEmailAvailable();
                    privacyVisible = ViewModel.isScratchCardEnabled();
                    infoTextColor = ViewModel.getNonPrimeTextColor();
                    bannerVisible = ViewModel.isPrimeEnabled();
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= bannerButtonVisible ? 131072L : 65536L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= bottomCardVisible ? 2048L : 1024L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= profileNameLoaded ? 2149580800L : 1074790400L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= orderArchiveVisible ? 32768L : 16384L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= bannerSubTitleVisible ? 549755813888L : 274877906944L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= wishlistVisible ? 137438953472L : 68719476736L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= mobileNumberLoaded ? 536879104L : 268439552L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= rateAppVisible ? 128L : 64L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= ordersVisible ? 8388608L : 4194304L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= eliteVisible ? 134217728L : 67108864L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= mailLoaded ? 8623489024L : 4311744512L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= privacyVisible ? 524288L : 262144L;
                }
                if((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= bannerVisible ? 34359738368L : 17179869184L;
                }
                // A false flag removes the view from layout rather than leaving an empty gap, e.g.
                // bannerVisible false gives View.GONE for the banner card.
                bannerButtonVisibility = bannerButtonVisible ? View.VISIBLE : View.GONE;
                bottomCardVisibility = bottomCardVisible ? View.VISIBLE : View.GONE;
                profileNameVisibility = profileNameLoaded ? View.VISIBLE : View.GONE;
                // the shimmer placeholders are shown while their text is not available
                supportItemVisibility = profileNameLoaded ? View.GONE : View.VISIBLE;
                orderArchiveVisibility = orderArchiveVisible ? View.VISIBLE : View.GONE;
                bannerSubTitleVisibility = bannerSubTitleVisible ? View.VISIBLE : View.GONE;
                wishlistVisibility = wishlistVisible ? View.VISIBLE : View.GONE;
                mobileNumberVisibility = mobileNumberLoaded ? View.VISIBLE : View.GONE;
                // A mobile number shown in legalText hides the ordersItem placeholder, and an
                // unavailable number shows the placeholder instead.
                ordersItemVisibility = mobileNumberLoaded ? View.GONE : View.VISIBLE;
                rateAppVisibility = rateAppVisible ? View.VISIBLE : View.GONE;
                ordersVisibility = ordersVisible ? View.VISIBLE : View.GONE;
                eliteVisibility = eliteVisible ? View.VISIBLE : View.GONE;
                mailVisibility = mailLoaded ? View.VISIBLE : View.GONE;
                // Likewise, mail shown in termsText hides the addressItem placeholder, and
                // unavailable mail shows it.
                addressItemVisibility = mailLoaded ? View.GONE : View.VISIBLE;
                privacyVisibility = privacyVisible ? View.VISIBLE : View.GONE;
                bannerVisibility = bannerVisible ? View.VISIBLE : View.GONE;
            }
            // The LiveData is fetched again on every entry to this block, including after a model
            // change, so observation follows the current model's LiveData.
            LiveData<Boolean> loginState = null;
            if(ViewModel != null) {
                loginState = ViewModel.getNotificationActivityEnabled();
            }
            // Registers under local id 2, which onFieldChange routes to onChangeLoginState. A null
            // here, when ViewModel is null, releases the earlier registration.
            updateLiveDataRegistration(2, loginState);
            // safeUnbox turns a null LiveData or a null value into false, which makes
            // settingsSection GONE.
            boolean loginStateValue = ViewDataBinding.safeUnbox(loginState != null ? loginState.getValue() : null);
            if((dirtyFlags & 52L) != 0L) {
                dirtyFlags |= loginStateValue ? 512L : 256L;
            }
            // Computed outside the 48 block because a bit-4-only pass must still update this one
            // value.
            notificationVisibility = loginStateValue ? View.VISIBLE : View.GONE;
        }
        // Bit 32 only, so listeners are attached on the first pass and after each invalidateAll.
        // They look the model up at click time, so a new model needs no rewiring.
        if((dirtyFlags & 32L) != 0L) {
            this.personalInfoSection.setOnClickListener(mCallback239);
            this.addressSection.setOnClickListener(mCallback231);
            this.orderSection.setOnClickListener(mCallback230);
            this.walletSection.setOnClickListener(mCallback235);
            this.prescriptionSection.setOnClickListener(mCallback229);
            this.membershipSection.setOnClickListener(mCallback236);
            this.supportSection.setOnClickListener(mCallback237);
            this.settingsSection.setOnClickListener(mCallback234);
            this.logoutSection.setOnClickListener(mCallback233);
            this.faqSection.setOnClickListener(mCallback232);
            this.privacySection.setOnClickListener(mCallback238);
            this.termsSection.setOnClickListener(mCallback227);
            this.legalSection.setOnClickListener(mCallback228);
            this.profileProgress.setOnClickListener(mCallback214);
            this.editButton.setOnClickListener(mCallback215);
            this.iconOrders.setOnClickListener(mCallback220);
            this.arrowPrescription.setOnClickListener(mCallback218);
            this.arrowMembership.setOnClickListener(mCallback216);
            this.arrowFaq.setOnClickListener(mCallback222);
            this.mboundView16.setOnClickListener(mCallback224);
            this.mboundView19.setOnClickListener(mCallback225);
            this.mboundView21.setOnClickListener(mCallback226);
            this.titleText.setOnClickListener(mCallback240);
            this.phoneText.setOnClickListener(mCallback221);
            this.addressText.setOnClickListener(mCallback223);
            this.ordersText.setOnClickListener(mCallback219);
            this.walletText.setOnClickListener(mCallback217);
        }
        // Setters for the model-derived values run under the same 48 mask as the reads above. This
        // keeps the unread defaults from ever reaching the views.
        if((dirtyFlags & 48L) != 0L) {
            this.orderSection.setVisibility(eliteVisibility);
            this.logoutSection.setVisibility(orderArchiveVisibility);
            this.privacySection.setVisibility(rateAppVisibility);
            this.legalSection.setVisibility(wishlistVisibility);
            this.iconOrders.setVisibility(ordersVisibility);
            this.arrowFaq.setVisibility(privacyVisibility);
            this.addressItem.getRoot().setVisibility(addressItemVisibility);
            // Each child gets the same model before its own pass runs at the end of this method.
            this.addressItem.setHeaderModel(ViewModel);
            // Banner card colours come straight from the model as colour ints. With a null model
            // they are 0, which is fully transparent in ARGB.
            this.mboundView16.setVisibility(bannerVisibility);
            this.mboundView16.setCardBackgroundColor(bannerBackgroundColor);
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // content, so repeated passes do not reset unchanged text.
            TextViewBindingAdapter.setText(this.mboundView17, bannerTitle);
            this.mboundView17.setTextColor(bannerTitleColor);
            TextViewBindingAdapter.setText(this.mboundView18, bannerSubTitle);
            this.mboundView18.setTextColor(bannerSubTitleColor);
            this.mboundView18.setVisibility(bannerSubTitleVisibility);
            this.mboundView19.setVisibility(bannerButtonVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, infoText);
            this.mboundView20.setTextColor(infoTextColor);
            this.mboundView21.setCardBackgroundColor(badgeBackgroundColor);
            TextViewBindingAdapter.setText(this.mboundView22, badgeText);
            this.mboundView22.setTextColor(badgeTextColor);
            // mboundView36 follows isReferEarnEnabled: GONE when that flag is false.
            this.mboundView36.setVisibility(bottomCardVisibility);
            this.ordersItem.getRoot().setVisibility(ordersItemVisibility);
            this.ordersItem.setHeaderModel(ViewModel);
            this.supportItem.getRoot().setVisibility(supportItemVisibility);
            this.supportItem.setHeaderModel(ViewModel);
            this.phoneText.setVisibility(ordersVisibility);
            this.addressText.setVisibility(privacyVisibility);
            TextViewBindingAdapter.setText(this.termsText, mail);
            this.termsText.setVisibility(mailVisibility);
            TextViewBindingAdapter.setText(this.legalText, mobileNumber);
            this.legalText.setVisibility(mobileNumberVisibility);
            TextViewBindingAdapter.setText(this.referralText, profileName);
            this.referralText.setVisibility(profileNameVisibility);
        }
        // Also runs when only bit 4 is set, so a LiveData change alone updates this view.
        if((dirtyFlags & 52L) != 0L) {
            this.settingsSection.setVisibility(notificationVisibility);
        }
        // The children execute after their setHeaderModel calls above, so they bind the model set
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.supportItem);
        ViewDataBinding.executeBindingsOn(this.addressItem);
        ViewDataBinding.executeBindingsOn(this.ordersItem);
    }

    /**
     * sourceId is the id held by the ItemClickListener that fired. Each case reads viewModel once
     * into a local, so a click before setViewModel, or after it was set to null, does nothing.
     * Several ids lead to the same call, e.g. 1 (profileProgress) and 2 (editButton) both call
     * openSettings.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // There is no default case, so an id outside 1 to 27 does nothing.
        switch(sourceId) {
            case 1: {
                AccountViewModel viewModel = this.viewModel;
                if(viewModel!=null) {
                    viewModel.openSettings();
                }
                return;
            }
            case 2: {
                AccountViewModel viewModel2 = this.viewModel;
                if(viewModel2!=null) {
                    viewModel2.openSettings();
                }
                return;
            }
            case 3: {
                AccountViewModel viewModel3 = this.viewModel;
                if(viewModel3!=null) {
                    viewModel3.openAddresses();
                }
                return;
            }
            case 4: {
                AccountViewModel viewModel4 = this.viewModel;
                if(viewModel4!=null) {
                    viewModel4.openAddresses();
                }
                return;
            }
            case 5: {
                AccountViewModel viewModel5 = this.viewModel;
                if(viewModel5!=null) {
                    viewModel5.openTerms();
                }
                return;
            }
            case 6: {
                AccountViewModel viewModel6 = this.viewModel;
                if(viewModel6!=null) {
                    viewModel6.openTerms();
                }
                return;
            }
            case 7: {
                AccountViewModel viewModel7 = this.viewModel;
                if(viewModel7!=null) {
                    viewModel7.openOrders();
                }
                return;
            }
            case 8: {
                AccountViewModel viewModel8 = this.viewModel;
                if(viewModel8!=null) {
                    viewModel8.openOrders();
                }
                return;
            }
            case 9: {
                AccountViewModel viewModel9 = this.viewModel;
                if(viewModel9!=null) {
                    viewModel9.openPrivacy();
                }
                return;
            }
            case 10: {
                AccountViewModel viewModel10 = this.viewModel;
                if(viewModel10!=null) {
                    viewModel10.openPrivacy();
                }
                return;
            }
            case 11: {
                AccountViewModel viewModel11 = this.viewModel;
                if(viewModel11!=null) {
                    viewModel11.openHelpCenter();
                }
                return;
            }
            case 12: {
                AccountViewModel viewModel12 = this.viewModel;
                if(viewModel12!=null) {
                    viewModel12.openHelpCenter();
                }
                return;
            }
            case 13: {
                AccountViewModel viewModel13 = this.viewModel;
                if(viewModel13!=null) {
                    viewModel13.openHelpCenter();
                }
                return;
            }
            case 14: {
                AccountViewModel viewModel14 = this.viewModel;
                if (viewModel14 != null) {
                    viewModel14.openRewards();
                }
                return;
            }
            case 15: {
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSupport();
                }
                return;
            }
            case 16: {
                // The row with the orders icon (img_order_placed): my orders.
                AccountViewModel viewModel15 = this.viewModel;
                if (viewModel15 != null) {
                    viewModel15.openTerms();
                }
                return;
            }
            case 17: {
                AccountViewModel viewModel16 = this.viewModel;
                if (viewModel16 != null) {
                    viewModel16.openFirstMembership();
                }
                return;
            }

            // Cases 18 to 26 have no braces, so their locals share the switch block's scope and
            // each needs a distinct name such as viewModel17.
            case 18:
                    AccountViewModel viewModel17 = this.viewModel;
                    if (viewModel17 != null) {
                        viewModel17.openPaymentMethods();
                    }
                return;
            case 19:
                AccountViewModel viewModel18 = this.viewModel;
                if (viewModel18 != null) {
                    viewModel18.openFamilyMembers();
                }
                return;
            case 20:
               AccountViewModel viewModel19 = this.viewModel;
                if (viewModel19 != null) {
                    viewModel19.openHealthRecords();
                }
                return;
            // Id 21 comes from mCallback234, which executeBindings attaches to settingsSection,
            // the view whose visibility follows the login LiveData.
            case 21:
                AccountViewModel viewModel20= this.viewModel;
                if (viewModel20 != null) {
                    viewModel20.openProfileEdit();
                }
                return;
            case 22:
                AccountViewModel viewModel21= this.viewModel;
                if (viewModel21 != null) {
                    viewModel21.openChangePassword();
                }
                return;
            case 23:
                AccountViewModel viewModel22= this.viewModel;
                if (viewModel22 != null) {
                    viewModel22.openHelpCenter();
                }
                return;
            case 24:
                AccountViewModel viewModel23= this.viewModel;
                if (viewModel23 != null) {
                    viewModel23.logout();
                }
                return;
            case 25:
                AccountViewModel viewModel24 = this.viewModel;
                if (viewModel24 != null) {
                    viewModel24.openPrimeMembership();
                }
                return;
            case 26:
                AccountViewModel viewModel25 = this.viewModel;
                if (viewModel25 != null) {
                    viewModel25.openPrimeSignUp();
                }
                return;
            // Id 27 comes from mCallback240, which executeBindings attaches to titleText.
            case 27: {
                AccountViewModel viewModel26 = this.viewModel;
                if (viewModel26 != null) {
                    viewModel26.openPrescriptions();
                }
                return;
            }
        }
    }

    /**
     * Generic entry that sets a layout variable by id. Only id 50, the same id setViewModel
     * announces, is accepted. Any other id returns false, telling the caller the variable does not
     * belong to this layout. An object of another type under id 50 throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            setViewModel((AccountViewModel) variable);
            return true;
        }
        return false;
    }
}
