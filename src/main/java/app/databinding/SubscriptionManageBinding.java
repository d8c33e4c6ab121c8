/*
 * Binds the subscription management screen to a SubscriptionManageViewModel. The constructor maps
 * 33 view slots, clears their binding tags, creates six click handlers and calls invalidateAll;
 * setViewModel marks bit 1 and invalidateAll sets bit 2 of a shared dirty long guarded by the
 * binding's monitor. executeBindings copies and clears those bits, reads every text and flag from
 * the view model, turns the flags into VISIBLE or GONE, and writes them to the views, attaching
 * listeners only on a full rebind. Clicks return through onClick, which maps each handler id to
 * one view-model action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reschedule.SubscriptionManageViewModel;
import app.subscription.repository.BR;
import app.widget.ClickHandler;

import com.obretia.netmeds.base.font.LatoTextView;

public class SubscriptionManageBinding extends SubscriptionManageBaseBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 23 to 32 are found by view id here; the lower slots are filled by mapBindings from the
     * views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final LatoTextView mboundView10;
    private final TableRow mboundView11;
    private final LatoTextView mboundView16;
    private final LatoTextView mboundView17;
    private final LatoTextView mboundView19;
    private final LatoTextView mboundView2;
    private final LatoTextView mboundView20;
    private final LatoTextView mboundView3;
    private final CardView mboundView4;
    private final LatoTextView mboundView5;
    private final LatoTextView mboundView6;
    private final LatoTextView mboundView7;
    private final LatoTextView mboundView8;
    private final LatoTextView mboundView9;
    /**
     * Field suffixes 24 to 29 differ from the ids given to ClickHandler: mCallback24 carries id 1
     * up to mCallback29 with id 6, and onClick switches on those ids, not on the suffixes.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    /**
     * Bit 1 means the view model was replaced, bit 2 a full rebind; the value is -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(app.subscription.repository.Id.api_error_view, 23);
        sViewsWithIds.put(app.subscription.repository.Id.network_error_view, 24);
        sViewsWithIds.put(app.subscription.repository.Id.appBarLayout, 25);
        sViewsWithIds.put(app.subscription.repository.Id.collapsingToolbar, 26);
        sViewsWithIds.put(app.subscription.repository.Id.toolbar, 27);
        sViewsWithIds.put(app.subscription.repository.Id.subscription_manage_progress_bar, 28);
        sViewsWithIds.put(app.subscription.repository.Id.body_view, 29);
        sViewsWithIds.put(app.subscription.repository.Id.rv_order_item_list, 30);
        sViewsWithIds.put(app.subscription.repository.Id.total_amount, 31);
        sViewsWithIds.put(app.subscription.repository.Id.rv_prescription, 32);
    }

    public SubscriptionManageBinding(DataBindingComponent bindingComponent, View root) {
        // 33 slots, one past the highest index 32.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private SubscriptionManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's order; same-typed slots, such as cancel
        // button 12 and reorder button 13, would compile if swapped but bind the wrong view.
        super(bindingComponent, root, 0,
                (View) bindings[23],
                (com.google.android.material.appbar.AppBarLayout) bindings[25],
                (android.widget.LinearLayout) bindings[29],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[21],
                (android.widget.Button) bindings[13],
                (android.widget.Button) bindings[12],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26],
                (androidx.cardview.widget.CardView) bindings[18],
                (View) bindings[24],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[22],
                (androidx.recyclerview.widget.RecyclerView) bindings[30],
                (androidx.recyclerview.widget.RecyclerView) bindings[32],
                (android.widget.ProgressBar) bindings[28],
                (android.widget.LinearLayout) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[27],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[31],
                (android.widget.TableRow) bindings[15],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[14]);

        // mapBindings has already found these views through their tags, so the tags are cleared
        // once each view is held.
        manageButton.setTag(null);
        reorderButton.setTag(null);
        cancelButton.setTag(null);
        firstDeliveryCard.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView10 = ((LatoTextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((TableRow) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView16 = ((LatoTextView) bindings[16]);
        this.mboundView16.setTag(null);
        this.mboundView17 = ((LatoTextView) bindings[17]);
        this.mboundView17.setTag(null);
        this.mboundView19 = ((LatoTextView) bindings[19]);
        this.mboundView19.setTag(null);
        this.mboundView2 = ((LatoTextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView20 = ((LatoTextView) bindings[20]);
        this.mboundView20.setTag(null);
        this.mboundView3 = ((LatoTextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((CardView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((LatoTextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((LatoTextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((LatoTextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((LatoTextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((LatoTextView) bindings[9]);
        this.mboundView9.setTag(null);
        ordersText.setTag(null);
        contentLayout.setTag(null);
        discountRow.setTag(null);
        payNowButton.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        this.mCallback27 = new ClickHandler(this, 4);
        this.mCallback28 = new ClickHandler(this, 5);
        this.mCallback24 = new ClickHandler(this, 1);
        this.mCallback25 = new ClickHandler(this, 2);
        this.mCallback29 = new ClickHandler(this, 6);
        this.mCallback26 = new ClickHandler(this, 3);
        // Bit 2 makes the first pass attach listeners as well as fill values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bit 1, which bit 2 covers because executeBindings tests
            // the mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after a setter or invalidateAll.
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public void setViewModel(SubscriptionManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone refreshes values but leaves listeners untouched. Example: flags 0 become
            // 1; 1 & 3 is nonzero, 1 & 2 is zero.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        // Per executeBindings: id 1 is on the payment status text mboundView3, 2 on cancelButton,
        // 3 on reorderButton, 4 on payNowButton, 5 on manageButton and 6 on ordersText. With a
        // null view model every case does nothing.
        switch (callbackArg) {
            case 1: {
                SubscriptionManageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPaymentStatusClick();
                }
                break;
            }
            case 2: {
                SubscriptionManageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 3: {
                SubscriptionManageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onReorderClick();
                }
                break;
            }
            case 4: {
                SubscriptionManageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPayNowClick();
                }
                break;
            }
            case 5: {
                SubscriptionManageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onManageClick();
                }
                break;
            }
            case 6: {
                SubscriptionManageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onOrdersClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that a setter marks during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once, so the whole pass works on one view model even if setViewModel replaces the
        // field meanwhile.
        SubscriptionManageViewModel viewModel = this.viewModel;
        String price = null;
        String paymentStatus = null;
        String lastAllocatedDate = null;
        String nextDeliveryDate = null;
        String paymentTranNoHeader = null;
        String paymentTranNoValue = null;
        String modifyOrCancelHeader = null;
        String deliveryAddressHeader = null;
        String discount = null;
        String discountValue = null;
        String deliveryMode = null;
        String deliveryAddress = null;
        int manageVisibility = View.VISIBLE;
        int reorderVisibility = View.VISIBLE;
        int cancelVisibility = View.VISIBLE;
        int firstDeliveryVisibility = View.VISIBLE;
        int paymentStatusVisibility = View.VISIBLE;
        int deliveryCardVisibility = View.VISIBLE;
        int ordersVisibility = View.VISIBLE;
        int discountRowVisibility = View.VISIBLE;
        int payNowVisibility = View.VISIBLE;

        if ((dirtyFlags & 3L) != 0) {
            // With a null view model every flag below stays false, so cancel, pay-now, reorder,
            // the delivery card and the orders text end GONE, while manage, first delivery,
            // payment status and the discount row stay VISIBLE and all texts are null.
            boolean cancelVisible = false;
            boolean payNowVisible = false;
            boolean reorderVisible = false;
            boolean manageHidden = false;
            boolean deliveryCardVisible = false;
            // Holds a second getPaymentStatus result that drives only the status text's
            // visibility; paymentStatus drives that text and the orders text.
            String paymentStatusForVisibility = null;

            if (viewModel != null) {
                lastAllocatedDate = viewModel.getLastAllocatedDate();
                modifyOrCancelHeader = viewModel.getModifyOrCancelHeader();
                cancelVisible = viewModel.isCancelVisible();
                price = viewModel.getPrice();
                paymentStatus = viewModel.getPaymentStatus();
                paymentTranNoHeader = viewModel.getPaymentTranNoHeader();
                paymentTranNoValue = viewModel.getPaymentTranNoValue();
                deliveryMode = viewModel.getDeliveryMode();
                payNowVisible = viewModel.isPayNowVisible();
                deliveryAddressHeader = viewModel.getDeliveryAddressHeader();
                discount = viewModel.getDiscount();
                paymentStatusForVisibility = viewModel.getPaymentStatus();
                reorderVisible = viewModel.isReorderVisible();
                // Arrives as a ready View visibility value, not a flag, and goes to
                // firstDeliveryCard unchanged; without a view model it stays VISIBLE.
                firstDeliveryVisibility = viewModel.getFirstDeliveryVisibility();
                discountValue = viewModel.getDiscountValue();
                nextDeliveryDate = viewModel.getNextDeliveryDate();
                deliveryAddress = viewModel.getDeliveryAddress();
                manageHidden = viewModel.isManageHidden();
                deliveryCardVisible = viewModel.isDeliveryCardVisible();
            }

            if ((dirtyFlags & 3L) != 0) {
                if (cancelVisible) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (payNowVisible) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (reorderVisible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (manageHidden) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (deliveryCardVisible) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Each flag maps true to VISIBLE and false to GONE; for example isCancelVisible()
            // returning false hides cancelButton.
            cancelVisibility = cancelVisible ? View.VISIBLE : View.GONE;
            payNowVisibility = payNowVisible ? View.VISIBLE : View.GONE;
            reorderVisibility = reorderVisible ? View.VISIBLE : View.GONE;
            // Inverted: manageHidden true gives GONE, false gives VISIBLE.
            manageVisibility = manageHidden ? View.GONE : View.VISIBLE;
            deliveryCardVisibility = deliveryCardVisible ? View.VISIBLE : View.GONE;

            boolean payNowStatus = false;
            // The match ignores case, so "PAYNOW", "PayNow" and "paynow" all count; a null status
            // counts as not pay-now.
            if (paymentStatus != null) {
                payNowStatus = paymentStatus.equalsIgnoreCase("PAYNOW");
            }

            if ((dirtyFlags & 3L) != 0) {
                if (payNowStatus) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            boolean discountEmpty = false;
            // Only a non-null empty string hides the row. Example: "" gives GONE, while null
            // leaves discountEmpty false and the row VISIBLE with an empty text.
            if (discount != null) {
                discountEmpty = discount.isEmpty();
            }

            if ((dirtyFlags & 3L) != 0) {
                if (discountEmpty) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            boolean payNowStatusForVisibility = false;
            if (paymentStatusForVisibility != null) {
                payNowStatusForVisibility = paymentStatusForVisibility.equalsIgnoreCase("PAYNOW");
            }

            if ((dirtyFlags & 3L) != 0) {
                if (payNowStatusForVisibility) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // Example: status "paynow" shows ordersText and hides the status text mboundView3; any
            // other value, or null, does the reverse.
            paymentStatusVisibility = payNowStatusForVisibility ? View.GONE : View.VISIBLE;
            ordersVisibility = payNowStatus ? View.VISIBLE : View.GONE;
            discountRowVisibility = discountEmpty ? View.GONE : View.VISIBLE;
        }

        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 2L) != 0) {
            // Listeners set here stay on their views through later passes that carry only bit 1.
            manageButton.setOnClickListener(mCallback28);
            reorderButton.setOnClickListener(mCallback26);
            cancelButton.setOnClickListener(mCallback25);
            mboundView3.setOnClickListener(mCallback24);
            ordersText.setOnClickListener(mCallback29);
            payNowButton.setOnClickListener(mCallback27);
        }

        if ((dirtyFlags & 3L) != 0) {
            this.manageButton.setVisibility(manageVisibility);
            this.reorderButton.setVisibility(reorderVisibility);
            this.cancelButton.setVisibility(cancelVisibility);
            this.firstDeliveryCard.setVisibility(firstDeliveryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, deliveryAddressHeader);
            // The table row shares manageVisibility with manageButton, so both appear and vanish
            // together.
            this.mboundView11.setVisibility(manageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, discount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, discountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, deliveryMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, deliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paymentStatus);
            // mboundView3 takes both its text and its visibility from the payment status, and is
            // also the view whose click reaches onPaymentStatusClick.
            this.mboundView3.setVisibility(paymentStatusVisibility);
            this.mboundView4.setVisibility(deliveryCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lastAllocatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, nextDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, paymentTranNoHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, paymentTranNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modifyOrCancelHeader);
            this.ordersText.setVisibility(ordersVisibility);
            this.discountRow.setVisibility(discountRowVisibility);
            this.payNowButton.setVisibility(payNowVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // With a local field count of 0 no observable field is registered, so every id returns
        // false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException, while null is accepted and the next pass falls back to the null
        // defaults.
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionManageViewModel) variable);
            return true;
        }
        return false;
    }
}
