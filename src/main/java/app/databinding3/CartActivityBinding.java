/*
 * Connects the cart screen layout to a CartPresenter. The constructor maps the inflated view tree
 * into an 88-slot array, passes most slots to the superclass fields and keeps two views of its
 * own. Five click listeners share one dispatch: each ItemClickListener carries an integer id that
 * onItemClick routes to a presenter action. The long bit set mDirtyFlags records what changed: the
 * included suggestion binding, the presenter, or a full invalidation. executeBindings consumes
 * those bits to attach listeners, set the promo code text and then rebind the included layout.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import app.listener.ItemClickListener;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.viewmodel.CartPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CartActivityBinding extends ActivityMstarCartBinding implements ItemClickListener.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that slot 1 (containerLayout) holds one included layout whose root lands in
        // slot 10 of the bindings array; 88 is the total slot count, the same number passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(88);
        sIncludes.setIncludes(1, new String[] {"include_cart_suggestion"}, new int[] {10}, new int[] {LayoutRes.include_cart_suggestion});
        // Maps each view id to its slot in the bindings array so mapBindings can place those
        // views; slots missing from this map (0 to 7, and 10 from the include entry) are filled by
        // other means during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cart_api_error_view, 8);
        sViewsWithIds.put(ViewIds.cart_network_error_view, 9);
        sViewsWithIds.put(ViewIds.appBar, 11);
        sViewsWithIds.put(ViewIds.toolbar, 12);
        sViewsWithIds.put(ViewIds.layout_universal_cart_tabs, 13);
        sViewsWithIds.put(ViewIds.card_netmeds_cart, 14);
        sViewsWithIds.put(ViewIds.txt_netmeds_cart, 15);
        sViewsWithIds.put(ViewIds.txt_netmeds_cart_count, 16);
        sViewsWithIds.put(ViewIds.card_diagnostics_cart, 17);
        sViewsWithIds.put(ViewIds.txt_diagnostics_cart, 18);
        sViewsWithIds.put(ViewIds.txt_diagnostics_cart_count, 19);
        sViewsWithIds.put(ViewIds.frame_layout, 20);
        sViewsWithIds.put(ViewIds.lv_cart_view, 21);
        sViewsWithIds.put(ViewIds.prime_banner, 22);
        sViewsWithIds.put(ViewIds.prime_viewpager, 23);
        sViewsWithIds.put(ViewIds.layout_dot, 24);
        sViewsWithIds.put(ViewIds.cart_product_view, 25);
        sViewsWithIds.put(ViewIds.cart_product_list, 26);
        sViewsWithIds.put(ViewIds.add_more_products, 27);
        sViewsWithIds.put(ViewIds.increment, 28);
        sViewsWithIds.put(ViewIds.img_alternate_cart, 29);
        sViewsWithIds.put(ViewIds.fl_alternate_cart, 30);
        sViewsWithIds.put(ViewIds.img_revert_cart, 31);
        sViewsWithIds.put(ViewIds.tv_alternate_save_amount, 32);
        sViewsWithIds.put(ViewIds.tv_save_amount_desc, 33);
        sViewsWithIds.put(ViewIds.view_1, 34);
        sViewsWithIds.put(ViewIds.cv_parent_promo_code_super_cash, 35);
        sViewsWithIds.put(ViewIds.ll_parent_promo_code_super_cash, 36);
        sViewsWithIds.put(ViewIds.chk_apply_promo_code, 37);
        sViewsWithIds.put(ViewIds.cart_tv_promo_code, 38);
        sViewsWithIds.put(ViewIds.tv_promo_code_discount, 39);
        sViewsWithIds.put(ViewIds.tv_promo_code_description, 40);
        sViewsWithIds.put(ViewIds.im_promo_show, 41);
        sViewsWithIds.put(ViewIds.tr_view_visibility, 42);
        sViewsWithIds.put(ViewIds.chk_nms_super_cash, 43);
        sViewsWithIds.put(ViewIds.tv_nms_super_cash, 44);
        sViewsWithIds.put(ViewIds.tv_nms_cash_balance, 45);
        sViewsWithIds.put(ViewIds.tv_nms_super_cash_description, 46);
        sViewsWithIds.put(ViewIds.appliedCouponLayout, 47);
        sViewsWithIds.put(ViewIds.promo_code_layout, 48);
        sViewsWithIds.put(ViewIds.couponEdit, 49);
        sViewsWithIds.put(ViewIds.cart_promoCode, 50);
        sViewsWithIds.put(ViewIds.promocode_title, 51);
        sViewsWithIds.put(ViewIds.promoCode_description, 52);
        sViewsWithIds.put(ViewIds.ll_offer_dpco_description, 53);
        sViewsWithIds.put(ViewIds.tv_offer_dpco_description, 54);
        sViewsWithIds.put(ViewIds.cart_empty_cart_view, 55);
        sViewsWithIds.put(ViewIds.cart_no_result, 56);
        sViewsWithIds.put(ViewIds.cart_payment_detail, 57);
        sViewsWithIds.put(ViewIds.cart_paymentSplit, 58);
        sViewsWithIds.put(ViewIds.txt_cart_payment_detail, 59);
        sViewsWithIds.put(ViewIds.cart_mrpTotal, 60);
        sViewsWithIds.put(ViewIds.cart_netmedsDiscountLayout, 61);
        sViewsWithIds.put(ViewIds.cart_netmedsDiscount, 62);
        sViewsWithIds.put(ViewIds.ll_additional_discount, 63);
        sViewsWithIds.put(ViewIds.cart_additionalDiscount, 64);
        sViewsWithIds.put(ViewIds.cart_nmsWalletVisibility, 65);
        sViewsWithIds.put(ViewIds.cart_nmsWallet, 66);
        sViewsWithIds.put(ViewIds.cart_voucherLayout, 67);
        sViewsWithIds.put(ViewIds.cart_voucherDiscount, 68);
        sViewsWithIds.put(ViewIds.cart_orderAmount, 69);
        sViewsWithIds.put(ViewIds.cart_deliveryChargesLayout, 70);
        sViewsWithIds.put(ViewIds.cart_tv_strike_delivery_charges, 71);
        sViewsWithIds.put(ViewIds.cart_deliveryCharges, 72);
        sViewsWithIds.put(ViewIds.cart_free_delivery_tips, 73);
        sViewsWithIds.put(ViewIds.cart_free_delivery_text, 74);
        sViewsWithIds.put(ViewIds.cart_total_payable, 75);
        sViewsWithIds.put(ViewIds.cart_totalSavingLayout, 76);
        sViewsWithIds.put(ViewIds.cart_totalSaving, 77);
        sViewsWithIds.put(ViewIds.cart_paymentText, 78);
        sViewsWithIds.put(ViewIds.lv_most_selling, 79);
        sViewsWithIds.put(ViewIds.tv_view_all, 80);
        sViewsWithIds.put(ViewIds.rv_most_selling, 81);
        sViewsWithIds.put(ViewIds.save_for_later_view, 82);
        sViewsWithIds.put(ViewIds.save_for_later_product_list, 83);
        sViewsWithIds.put(ViewIds.empty_save_for_later, 84);
        sViewsWithIds.put(ViewIds.progress_bar, 85);
        sViewsWithIds.put(ViewIds.cart_totalAmountLayout, 86);
        sViewsWithIds.put(ViewIds.cart_total_amount, 87);
    }
    /**
     * Starts at -1, with all bits set, so the object is dirty before the constructor runs
     * invalidateAll. Bit 0x1 marks an infoSection change, 0x2 a new presenter, and 0x4 a full
     * rebind that also attaches the click listeners.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Held here rather than in the superclass; it comes from slot 6 and receives the retry click
     * listener (id 4).
     */
    @NonNull
    private final LatoTextView clickableText;
    // listeners
    private final View.OnClickListener couponDiscountClickListener;
    private final View.OnClickListener clickableTextClickListener;
    private final View.OnClickListener cartSearchClearClickListener;
    private final View.OnClickListener cartSearchViewClickListener;
    private final View.OnClickListener relativePaymentClickListener;

    public CartActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 88-slot array from the inflated tree before the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    private CartActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the included suggestion binding, whose changes
        // arrive in onFieldChange as localFieldId 0; every other argument is a view cast from its
        // mapped slot.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[27], (AppBarLayout) bindings[11]
            , (LinearLayout) bindings[47], (CardView) bindings[17]
            , (CardView) bindings[14], (LatoTextView) bindings[64]
            , (View) bindings[8], (LatoTextView) bindings[72]
            , (LinearLayout) bindings[70], (LinearLayout) bindings[55]
            , (LatoTextView) bindings[74], (LinearLayout) bindings[73]
            , (LatoTextView) bindings[60], (LatoTextView) bindings[62]
            , (LinearLayout) bindings[61], (View) bindings[9]
            , (LatoTextView) bindings[66], (LinearLayout) bindings[65]
            , (LatoTextView) bindings[56], (LatoTextView) bindings[69]
            , (CardView) bindings[57], (LinearLayout) bindings[58]
            , (LatoTextView) bindings[78], (LatoTextView) bindings[7]
            , (RecyclerView) bindings[26], (IncludeCartSuggestionBinding) bindings[10]
            , (CardView) bindings[25], (LatoTextView) bindings[50]
            , (LatoTextView) bindings[87], (LinearLayout) bindings[86]
            , (LatoTextView) bindings[75], (LatoTextView) bindings[77]
            , (LinearLayout) bindings[76], (LatoTextView) bindings[38]
            , (LatoTextView) bindings[71], (RelativeLayout) bindings[0]
            , (LatoTextView) bindings[68], (LinearLayout) bindings[67]
            , (CheckBox) bindings[37], (CheckBox) bindings[43]
            , (ImageView) bindings[49], (CardView) bindings[2]
            , (CardView) bindings[35], (LatoTextView) bindings[84]
            , (FrameLayout) bindings[30], (FrameLayout) bindings[20]
            , (ImageView) bindings[41], (ImageView) bindings[29]
            , (ImageView) bindings[31], (ImageView) bindings[28]
            , (LinearLayout) bindings[24], (LinearLayout) bindings[13]
            , (LinearLayout) bindings[63], (LinearLayout) bindings[53]
            , (LinearLayout) bindings[36], (NestedScrollView) bindings[21]
            , (LinearLayout) bindings[79], (LinearLayout) bindings[22]
            , (ViewPager) bindings[23], (ProgressBar) bindings[85]
            , (LatoTextView) bindings[52], (LinearLayout) bindings[48]
            , (LatoTextView) bindings[51], (RecyclerView) bindings[81]
            , (RecyclerView) bindings[83], (CardView) bindings[82]
            , (Toolbar) bindings[12], (TableRow) bindings[5]
            , (RelativeLayout) bindings[4], (TableRow) bindings[42]
            , (LatoTextView) bindings[32], (LatoTextView) bindings[45]
            , (LatoTextView) bindings[44], (LatoTextView) bindings[46]
            , (LatoTextView) bindings[54], (LatoTextView) bindings[40]
            , (LatoTextView) bindings[39], (LatoTextView) bindings[3]
            , (LatoTextView) bindings[33], (LatoTextView) bindings[80]
            , (LatoTextView) bindings[59], (LatoTextView) bindings[18]
            , (LatoTextView) bindings[19], (LatoTextView) bindings[15]
            , (LatoTextView) bindings[16], (View) bindings[34]
            );
        // Clearing the layout tags on views located by tag keeps them from being matched as
        // bindings again; setRootTag afterwards stores this binding on the root.
        this.stockText.setTag(null);
        // Links the included suggestion binding as a child so its invalidation and rebinding are
        // driven from this binding.
        setContainedBinding(this.infoSection);
        this.bottomBar.setTag(null);
        this.imageCard.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.clickableText = (LatoTextView) bindings[6];
        this.clickableText.setTag(null);
        this.firstRow.setTag(null);
        this.footerLayout.setTag(null);
        this.detailThree.setTag(null);
        setRootTag(root);
        // listeners
        clickableTextClickListener = new ItemClickListener(this, 4);
        relativePaymentClickListener = new ItemClickListener(this, 2);
        cartSearchViewClickListener = new ItemClickListener(this, 1);
        couponDiscountClickListener = new ItemClickListener(this, 3);
        cartSearchClearClickListener = new ItemClickListener(this, 5);
        // Sets the full-rebind flag so the first executeBindings attaches the listeners and fills
        // the promo code text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 replaces any pending bits, and because
                // executeBindings tests 0x6 this still refreshes the presenter-backed text.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state apart from mDirtyFlags, so it must be
        // invalidated separately.
        infoSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bits set or the included binding has unexecuted work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included suggestion binding, is observed; any other id is
        // reported as no change.
        switch (localFieldId) {
            case 0 :
                return onCartSuggestionChanged((IncludeCartSuggestionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1 and returns true; other field ids leave the flags untouched, so
     * they trigger no rebind.
     */
    private boolean onCartSuggestionChanged(IncludeCartSuggestionBinding CartSuggestion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable CartPresenter viewModel) {
        // Stores the presenter, sets flag 0x2 under the lock, notifies observers of property 50
        // (the same id setVariable accepts) and schedules a rebind.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Each case copies viewModel into a local so the null check and the call see the same
     * reference, and a click made while no presenter is set does nothing. Example: tapping
     * footerLayout passes id 2, which runs onCheckoutClicked.
     */
    @Override
    public final void onItemClick(int id, View view){
        switch(id) {
            case 2: {
                final CartPresenter vm = viewModel;
                if (vm != null) {
                    vm.onCheckoutClicked();
                }
                break;
            }
            case 3: {
                final CartPresenter vm = viewModel;
                if (vm != null) {
                    vm.onWalletToggle();
                }
                break;
            }
            case 1: {
                final CartPresenter vm = viewModel;
                if (vm != null) {
                    vm.showAlternateResult();
                }
                break;
            }
            case 4: {
                final CartPresenter vm = viewModel;
                if (vm != null) {
                    vm.onRetryLoad();
                }
                break;
            }
            case 5: {
                final CartPresenter vm = viewModel;
                if (vm != null) {
                    vm.refreshCartAlternates();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change made while binding sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPromoCodeText = null;
        CartPresenter viewModel = this.viewModel;

        // The mask 0x6 covers a new presenter (0x2) or a full rebind (0x4). After setViewModel
        // alone the flags are 0x2, so the text refreshes but the listeners are not reattached.
        // After invalidateAll they are 0x4 and both happen, while an infoSection-only change (0x1)
        // skips both.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no presenter the text stays null and is written to detailThree as null
                // below.
                if (viewModel != null) {
                    viewModelPromoCodeText = viewModel.getPromoCodeText();
                }
        }
        // The listeners never change for the life of the binding, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.stockText.setOnClickListener(cartSearchClearClickListener);
            this.imageCard.setOnClickListener(cartSearchViewClickListener);
            this.clickableText.setOnClickListener(clickableTextClickListener);
            this.firstRow.setOnClickListener(couponDiscountClickListener);
            this.footerLayout.setOnClickListener(relativePaymentClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.detailThree, viewModelPromoCodeText);
        }
        // Runs on every pass whatever the flags, letting the included layout apply its own pending
        // changes.
        executeBindingsOn(infoSection);
    }
    /* flag mapping
        flag 0 (0x1L): infoSection
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 50 is the presenter; any other id returns false to tell the caller the
        // variable is not used here, and a value that is not a CartPresenter throws
        // ClassCastException at the cast.
        if (50 == variableId) {
            setViewModel((CartPresenter) variable);
            return true;
        }
        return false;
    }
}
