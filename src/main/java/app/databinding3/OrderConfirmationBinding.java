/*
 * Binds the order confirmation screen: it maps 82 views and five included layouts, pushes text and
 * visibility from an OrderReviewPresenter into them, and routes seven click listeners back to that
 * presenter. setViewState and invalidateAll set bits in a shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the object lock, updates only the groups
 * whose bits are set, and then runs the five nested bindings. Changes reported by the included
 * layouts also mark the mask, and hasPendingBindings checks both this mask and every nested
 * binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.OrderReviewPresenter;

import com.obretia.netmeds.base.font.LatoTextView;

public class OrderConfirmationBinding extends ScrollableDetailsBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are parent views that contain includes. The coordinator layout at slot 1
        // holds the toolbar include, bound into slot 25. The summary layout at slot 2 holds four
        // includes, bound into slots 21 to 24, each inflated from the matching layout resource.
        sIncludes = new IncludedLayouts(82);
        sIncludes.setIncludes(
                1,
                new String[]{"custom_collapsible_toolbar"},
                new int[]{25},
                new int[]{LayoutIds.custom_collapsible_toolbar});
        sIncludes.setIncludes(
                2,
                new String[]{"include_out_of_stock_info", "include_timeout_error", "include_payment_detail_shimmer", "include_m2_payment_detail"},
                new int[]{21, 22, 23, 24},
                new int[]{LayoutRes.include_out_of_stock_info, LayoutRes.include_timeout_error, LayoutRes.include_payment_detail_shimmer, LayoutRes.include_m2_payment_detail});
        // Views listed here are found by their id rather than by a binding tag, and each id lands
        // in the array slot given beside it. Slots 19, 20 and 26 to 81 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 19);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 20);
        sViewsWithIds.put(ViewIds.order_confirmation_cart_view, 26);
        sViewsWithIds.put(ViewIds.cv_emergency_message, 27);
        sViewsWithIds.put(ViewIds.rx_info_view, 28);
        sViewsWithIds.put(ViewIds.order_confirmation_order_info, 29);
        sViewsWithIds.put(ViewIds.oder_description, 30);
        sViewsWithIds.put(ViewIds.order_confirmation_stock_info, 31);
        sViewsWithIds.put(ViewIds.stock_info_title, 32);
        sViewsWithIds.put(ViewIds.stock_info_description, 33);
        sViewsWithIds.put(ViewIds.tv_split_post_error_title, 34);
        sViewsWithIds.put(ViewIds.tv_split_post_error_description, 35);
        sViewsWithIds.put(ViewIds.subscription_review, 36);
        sViewsWithIds.put(ViewIds.product_title, 37);
        sViewsWithIds.put(ViewIds.order_confirmation_product_view, 38);
        sViewsWithIds.put(ViewIds.product_list, 39);
        sViewsWithIds.put(ViewIds.prescription_layout, 40);
        sViewsWithIds.put(ViewIds.btn_view_edit_pres, 41);
        sViewsWithIds.put(ViewIds.txt_valid_pres, 42);
        sViewsWithIds.put(ViewIds.prescriptionList, 43);
        sViewsWithIds.put(ViewIds.offers_view, 44);
        sViewsWithIds.put(ViewIds.address_detail, 45);
        sViewsWithIds.put(ViewIds.txt_delivery_address, 46);
        sViewsWithIds.put(ViewIds.sub_prescription_layout, 47);
        sViewsWithIds.put(ViewIds.btn_sub_view_edit_pres, 48);
        sViewsWithIds.put(ViewIds.sub_prescription_List, 49);
        sViewsWithIds.put(ViewIds.payment_detail, 50);
        sViewsWithIds.put(ViewIds.txt_order_review_payment_details, 51);
        sViewsWithIds.put(ViewIds.mrpTotal, 52);
        sViewsWithIds.put(ViewIds.netmeds_discount_layout, 53);
        sViewsWithIds.put(ViewIds.netmeds_discount, 54);
        sViewsWithIds.put(ViewIds.ll_addition_discount, 55);
        sViewsWithIds.put(ViewIds.additionalDiscount, 56);
        sViewsWithIds.put(ViewIds.nms_wallet_layout, 57);
        sViewsWithIds.put(ViewIds.nms_wallet, 58);
        sViewsWithIds.put(ViewIds.voucher_layout, 59);
        sViewsWithIds.put(ViewIds.voucher_discount, 60);
        sViewsWithIds.put(ViewIds.tv_order_amount, 61);
        sViewsWithIds.put(ViewIds.tv_strike_delivery_charges, 62);
        sViewsWithIds.put(ViewIds.tv_delivery_Charges, 63);
        sViewsWithIds.put(ViewIds.cart_free_delivery_tips, 64);
        sViewsWithIds.put(ViewIds.cart_free_delivery_text, 65);
        sViewsWithIds.put(ViewIds.cart_total_payable, 66);
        sViewsWithIds.put(ViewIds.ll_total_saving, 67);
        sViewsWithIds.put(ViewIds.totalSaving, 68);
        sViewsWithIds.put(ViewIds.disclaimer_text, 69);
        sViewsWithIds.put(ViewIds.placeOrderLayout, 70);
        sViewsWithIds.put(ViewIds.ll_address_view, 71);
        sViewsWithIds.put(ViewIds.tv_deliver_name, 72);
        sViewsWithIds.put(ViewIds.tv_address, 73);
        sViewsWithIds.put(ViewIds.ll_address_view_pincode, 74);
        sViewsWithIds.put(ViewIds.layout_pin_code, 75);
        sViewsWithIds.put(ViewIds.tv_deliver_pincode, 76);
        sViewsWithIds.put(ViewIds.order_confirmation_total_amount_layout, 77);
        sViewsWithIds.put(ViewIds.total_amount_text_view, 78);
        sViewsWithIds.put(ViewIds.total_amount, 79);
        sViewsWithIds.put(ViewIds.empty_cart_view, 80);
        sViewsWithIds.put(ViewIds.no_result, 81);
    }

    private final CoordinatorLayout coordinatorLayout;
    /**
     * Seven click listeners, each built with the case number that onItemClick switches on. The
     * number in the field name is not that case: mCallback205, for example, carries case 3.
     */
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback209;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback203;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback204;
    private final View.OnClickListener mCallback208;
    private final LinearLayout contentLayout;
    private final LinearLayout summaryLayout;
    /**
     * Dirty mask bits: 1, 2, 4, 8 and 16 mark the five included layouts (local fields 0 to 4), 32
     * marks a new view state, and 64 marks a full invalidation. executeBindings tests 64 and the
     * pair 96.
     */
    private long mDirtyFlags;
    /**
     * These views are held here rather than in the superclass. Each comes from the slot assigned
     * in the constructor and gets text or a listener in executeBindings.
     */
    private final LatoTextView dismissView;
    private final LatoTextView couponView;
    private final LatoTextView customerNameView;
    private final LatoTextView emergencyContentView;
    private final LatoTextView addressLabelView;
    private final LatoTextView emergencyTitleView;
    private final LatoTextView savingsLabel;
    private final LatoTextView planTypeView;
    private final LatoTextView promoView;

    public OrderConfirmationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 82 must cover every index the private constructor reads, the highest
        // being 81.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }

    private OrderConfirmationBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included layout handled in
        // onFieldChange. The remaining arguments are the views the superclass exposes as fields,
        // each cast from its array slot.
        super(bindingComponent, root, 5
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[56]
                , (CardView) bindings[45]
                , (LatoTextView) bindings[48]
                , (LatoTextView) bindings[41]
                , (LatoTextView) bindings[65]
                , (LinearLayout) bindings[64]
                , (LatoTextView) bindings[66]
                , (View) bindings[19]
                , (View) bindings[20]
                , (LatoTextView) bindings[7]
                , (CardView) bindings[27]
                , (CardView) bindings[6]
                , (LatoTextView) bindings[69]
                , (LinearLayout) bindings[80]
                , (LinearLayout) bindings[75]
                , (LinearLayout) bindings[55]
                , (LinearLayout) bindings[71]
                , (LinearLayout) bindings[74]
                , (LinearLayout) bindings[67]
                , (SummaryRowBinding) bindings[24]
                , (LatoTextView) bindings[52]
                , (LatoTextView) bindings[54]
                , (LinearLayout) bindings[53]
                , (LatoTextView) bindings[58]
                , (LinearLayout) bindings[57]
                , (LatoTextView) bindings[81]
                , (LatoTextView) bindings[30]
                , (CardView) bindings[44]
                , (NestedScrollView) bindings[26]
                , (LatoTextView) bindings[29]
                , (CardView) bindings[38]
                , (CardView) bindings[31]
                , (LinearLayout) bindings[77]
                , (CardRowBinding) bindings[21]
                , (CardView) bindings[50]
                , (ShimmerCardBinding) bindings[23]
                , (LatoTextView) bindings[14]
                , (LinearLayout) bindings[70]
                , (CardView) bindings[40]
                , (RecyclerView) bindings[43]
                , (LatoTextView) bindings[17]
                , (RecyclerView) bindings[39]
                , (LatoTextView) bindings[37]
                , (CardView) bindings[28]
                , (LatoTextView) bindings[33]
                , (LatoTextView) bindings[32]
                , (CardView) bindings[47]
                , (RecyclerView) bindings[49]
                , (CardView) bindings[36]
                , (IncludeTimeoutErrorBinding) bindings[22]
                , (CollapsingToolbarBinding) bindings[25]
                , (LatoTextView) bindings[79]
                , (LatoTextView) bindings[78]
                , (LatoTextView) bindings[68]
                , (LatoTextView) bindings[73]
                , (LatoTextView) bindings[15]
                , (LatoTextView) bindings[72]
                , (LatoTextView) bindings[76]
                , (LatoTextView) bindings[63]
                , (LatoTextView) bindings[61]
                , (LatoTextView) bindings[16]
                , (LatoTextView) bindings[35]
                , (LatoTextView) bindings[34]
                , (LatoTextView) bindings[62]
                , (LatoTextView) bindings[46]
                , (LatoTextView) bindings[51]
                , (LatoTextView) bindings[42]
                , (LatoTextView) bindings[60]
                , (LinearLayout) bindings[59]
        );
        // All bits set until invalidateAll below replaces the mask with 64.
        this.mDirtyFlags = -1L;
        // Tags used to find these views while mapping are cleared once each view is held in a
        // field.
        this.headerText.setTag(null);
        this.paymentText.setTag(null);
        this.itemsCard.setTag(null);
        // Each included binding is registered as a child of this one, so it shares this binding's
        // lifecycle owner and rebinds with it.
        setContainedBinding(this.addressSection);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.emergencyTitleView = (LatoTextView) bindings[10];
        this.emergencyTitleView.setTag(null);
        this.emergencyContentView = (LatoTextView) bindings[11];
        this.emergencyContentView.setTag(null);
        this.couponView = (LatoTextView) bindings[12];
        this.couponView.setTag(null);
        this.savingsLabel = (LatoTextView) bindings[13];
        this.savingsLabel.setTag(null);
        this.dismissView = (LatoTextView) bindings[18];
        this.dismissView.setTag(null);
        // Slot 2 is the parent of the four included summary layouts mapped in the static block.
        this.summaryLayout = (LinearLayout) bindings[2];
        this.summaryLayout.setTag(null);
        this.planTypeView = (LatoTextView) bindings[3];
        this.planTypeView.setTag(null);
        this.promoView = (LatoTextView) bindings[4];
        this.promoView.setTag(null);
        this.customerNameView = (LatoTextView) bindings[8];
        this.customerNameView.setTag(null);
        this.addressLabelView = (LatoTextView) bindings[9];
        this.addressLabelView.setTag(null);
        setContainedBinding(this.itemSection);
        setContainedBinding(this.returnSection);
        this.returnLabel.setTag(null);
        this.supportLabel.setTag(null);
        setContainedBinding(this.invoiceSection);
        setContainedBinding(this.priceSection);
        this.invoiceTaxText.setTag(null);
        this.invoiceFooterText.setTag(null);
        setRootTag(root);
        // The case numbers tie each listener to a presenter call in onItemClick, and
        // executeBindings attaches them. For example, case 7 goes on the dismiss view and calls
        // dismissDialog.
        this.mCallback205 = new ItemClickListener(this, 3);
        this.mCallback209 = new ItemClickListener(this, 7);
        this.mCallback206 = new ItemClickListener(this, 4);
        this.mCallback203 = new ItemClickListener(this, 1);
        this.mCallback207 = new ItemClickListener(this, 5);
        this.mCallback204 = new ItemClickListener(this, 2);
        this.mCallback208 = new ItemClickListener(this, 6);
        // Sets the full-invalidation bit so the first bind attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits from earlier changes are dropped. 64 alone triggers
            // every update executeBindings performs, so nothing is lost.
            this.mDirtyFlags = 64;
        }
        // Each nested binding is invalidated too, because this binding's own mask does not track
        // their variables.
        this.itemSection.invalidateAll();
        this.invoiceSection.invalidateAll();
        this.returnSection.invalidateAll();
        this.addressSection.invalidateAll();
        this.priceSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source of pending work found: this mask first, then the five
        // included bindings in a fixed order.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemSection.hasPendingBindings()) {
            return true;
        }
        if (this.invoiceSection.hasPendingBindings()) {
            return true;
        }
        if (this.returnSection.hasPendingBindings()) {
            return true;
        }
        if (this.addressSection.hasPendingBindings()) {
            return true;
        }
        if (this.priceSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 when the include in local slot 0 reports field id 0, and returns true so a rebind
     * follows; other field ids change nothing. The four handlers below follow the same rule with
     * bits 2, 4, 8 and 16.
     */
    private boolean onChangeConfirmationShipmentLayout(SummaryRowBinding ConfirmationShipmentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderConfirmationItems(IncludeTimeoutErrorBinding OrderConfirmationItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderConfirmationLayout(CollapsingToolbarBinding OrderConfirmationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderConfirmationReturn(CardRowBinding OrderConfirmationReturn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderConfirmationTotal(ShimmerCardBinding OrderConfirmationTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects which include reported the change, and each case casts to
        // that include's type. For example, id 3 is the CardRowBinding include and sets bit 8.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeConfirmationShipmentLayout((SummaryRowBinding) object, fieldId);
            case 1:
                return onChangeOrderConfirmationItems((IncludeTimeoutErrorBinding) object, fieldId);
            case 2:
                return onChangeOrderConfirmationLayout((CollapsingToolbarBinding) object, fieldId);
            case 3:
                return onChangeOrderConfirmationReturn((CardRowBinding) object, fieldId);
            case 4:
                return onChangeOrderConfirmationTotal((ShimmerCardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable OrderReviewPresenter viewState) {
        // The field is written before the mask so the rebind requested below reads the new
        // presenter. Bit 32 alone refreshes texts and nested view models but does not reattach
        // listeners.
        this.viewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Notifies observers of property id 15, the same id that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Each case reads the current presenter at click time, so a presenter set after the
        // listeners were attached is still used, and with no presenter the click does nothing.
        // Cases 1 and 2 both call onOutOfStockAction, and cases 4 and 5 both call onCancelClicked.
        switch (position) {
            case 1:
                {
                    OrderReviewPresenter viewStateObject = this.viewState;
                    if (viewStateObject != null) {
                        viewStateObject.onOutOfStockAction();
                    }
                }
                break;
            case 2:
                {
                    OrderReviewPresenter viewStateObject1 = this.viewState;
                    if (viewStateObject1 != null) {
                        viewStateObject1.onOutOfStockAction();
                    }
                }
                break;
            case 3:
                {
                    OrderReviewPresenter viewStateObject2 = this.viewState;
                    if (viewStateObject2 != null) {
                        viewStateObject2.onPlaceOrderClicked();
                    }
                }
                break;
            case 4:
                {
                    OrderReviewPresenter viewStateObject3 = this.viewState;
                    if (viewStateObject3 != null) {
                        viewStateObject3.onCancelClicked();
                    }
                }
                break;
            case 5:
                {
                    OrderReviewPresenter viewStateObject4 = this.viewState;
                    if (viewStateObject4 != null) {
                        viewStateObject4.onCancelClicked();
                    }
                }
                break;
            case 6:
                {
                    OrderReviewPresenter viewStateObject5 = this.viewState;
                    if (viewStateObject5 != null) {
                        viewStateObject5.onProceedClicked();
                    }
                }
                break;
            case 7:
                {
                    OrderReviewPresenter viewStateObject6 = this.viewState;
                    if (viewStateObject6 != null) {
                        viewStateObject6.dismissDialog();
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int savingsVisibleFlag = 0;

        int emergencyVisibleFlag = View.VISIBLE;
        String savingsLabelValue = null;
        String customerNameValue = null;
        String paymentDetailsValue = null;
        String addressLabelValue = null;
        String emergencyTitleValue = null;
        String emergencyContentValue = null;
        String planTypeValue = null;
        String promoValue = null;
        String couponCodeValue = null;
        boolean hasEmergencyValue = false;

        // Read once into a local so every getter below uses the same presenter, even if
        // setViewState runs meanwhile on another thread.
        OrderReviewPresenter viewStateObject = this.viewState;
        boolean hasDiscountsValue = false;

        // 96 is bits 32 and 64, so either a new presenter or a full invalidation reloads every
        // presenter-backed value. With a null presenter, all strings stay null and both booleans
        // stay false, so the texts are cleared and the conditional views hidden.
        if ((dirtyFlags & 96) != 0) {
            if (viewStateObject != null) {
                emergencyContentValue = viewStateObject.getEmergencyContent();
                savingsLabelValue = viewStateObject.getSavingsText();
                planTypeValue = viewStateObject.getPlanType();
                customerNameValue = viewStateObject.getCustomerFullName();
                paymentDetailsValue = viewStateObject.getSessionId();
                addressLabelValue = viewStateObject.getAddressLabel();
                hasEmergencyValue = viewStateObject.hasEmergencyTitle();
                couponCodeValue = viewStateObject.getAppliedCouponCode();
                promoValue = viewStateObject.getPromoText();
                hasDiscountsValue = viewStateObject.hasAnyDiscount();
                emergencyTitleValue = viewStateObject.getEmergencyTitle();
            }

            if ((dirtyFlags & 96) != 0) {
                if (hasEmergencyValue) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 96) != 0) {
                if (hasDiscountsValue) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }

            // Example: if hasEmergencyTitle() returns false, the value is GONE, which below hides
            // both the emergency content view and the plan type view.
            emergencyVisibleFlag = hasEmergencyValue ? View.VISIBLE : View.GONE;
            savingsVisibleFlag = hasDiscountsValue ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidation, bit 64. They read the presenter when
        // clicked, so a presenter change needs no reattach.
        if ((dirtyFlags & 64) != 0) {
            // event bindings
            this.headerText.setOnClickListener(this.mCallback203);
            this.itemsCard.setOnClickListener(this.mCallback204);
            this.dismissView.setOnClickListener(this.mCallback209);
            this.returnLabel.setOnClickListener(this.mCallback205);
            this.supportLabel.setOnClickListener(this.mCallback208);
            this.invoiceTaxText.setOnClickListener(this.mCallback206);
            this.invoiceFooterText.setOnClickListener(this.mCallback207);
        }
        if ((dirtyFlags & 96) != 0) {
            TextViewBindingAdapter.setText(this.paymentText, paymentDetailsValue);

            // The presenter is passed to the address, item and invoice includes as their view
            // model, and to the return include through setShimmerState. The price include gets
            // nothing here and only takes part in the batch rebind.
            this.addressSection.setViewModel(viewStateObject);
            TextViewBindingAdapter.setText(this.couponView, couponCodeValue);

            TextViewBindingAdapter.setText(this.savingsLabel, savingsLabelValue);
            TextViewBindingAdapter.setText(this.customerNameView, customerNameValue);
            TextViewBindingAdapter.setText(this.addressLabelView, addressLabelValue);
            TextViewBindingAdapter.setText(this.emergencyTitleView, emergencyTitleValue);
            TextViewBindingAdapter.setText(this.emergencyContentView, emergencyContentValue);
            this.emergencyContentView.setVisibility(emergencyVisibleFlag);
            TextViewBindingAdapter.setText(this.planTypeView, planTypeValue);
            this.planTypeView.setVisibility(emergencyVisibleFlag);
            TextViewBindingAdapter.setText(this.promoView, promoValue);

            this.itemSection.setViewModel(viewStateObject);

            this.returnSection.setShimmerState(viewStateObject);

            this.invoiceSection.setViewModel(viewStateObject);

        }
        // batch rebind
        ViewDataBinding.executeBindingsOn(this.itemSection);
        // Each nested binding is flushed on every pass, whatever this mask held, so values handed
        // to them above are applied now rather than on a later pass.
        ViewDataBinding.executeBindingsOn(this.invoiceSection);
        ViewDataBinding.executeBindingsOn(this.returnSection);
        ViewDataBinding.executeBindingsOn(this.addressSection);
        ViewDataBinding.executeBindingsOn(this.priceSection);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 15 is accepted, and it is cast to the presenter type. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (15 == variableId) {
            setViewState((OrderReviewPresenter) variable);
            return true;
        }
        return false;
    }
}
