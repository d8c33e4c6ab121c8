/*
 * Binds an order-success screen to an OrderSuccessViewModel: it finds the screen's views once,
 * copies text and visibility values from the model into them, and routes six clickable views to
 * model actions. A long dirty mask records what changed: setViewModel marks bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the object's lock
 * before it touches any view. Only bit 0x2 reattaches the click listeners, while either bit
 * refreshes every text and visibility. The click handlers read the current model when they are
 * clicked, so replacing the model never requires rebuilding the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.payment2.BR;
import app.payment2.Ids;
import app.payment2.Strings;
import com.obretia.netmeds.base.font.LatoTextView;

public class MemberSummaryBinding extends AbstractCheckoutBinding implements ClickHandler.ClickListener {
    /**
     * No other layouts are included, so mapBindings has no included bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed slots in the array that mapBindings fills; the ids listed here land
     * in slots 29 to 45, so the array size of 46 passed in the constructor must stay one above the
     * highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The second number is a slot position, not a view id; for example Ids.toolbar ends up as
        // bindings[29] and is handed to the parent as its Toolbar argument.
        sViewsWithIds.put(Ids.toolbar, 29);
        sViewsWithIds.put(Ids.sv_parent, 30);
        sViewsWithIds.put(Ids.imgSuperMember, 31);
        sViewsWithIds.put(Ids.primeMemberCardView, 32);
        sViewsWithIds.put(Ids.summaryText, 33);
        sViewsWithIds.put(Ids.planPackageText, 34);
        sViewsWithIds.put(Ids.primeExpiryDate, 35);
        sViewsWithIds.put(Ids.lyt_reward, 36);
        sViewsWithIds.put(Ids.txt_scratch_card_label, 37);
        sViewsWithIds.put(Ids.txt_scratch_card_message, 38);
        sViewsWithIds.put(Ids.txt_scratch_card_description, 39);
        sViewsWithIds.put(Ids.cv_refill_view, 40);
        sViewsWithIds.put(Ids.cv_unwell_view, 41);
        sViewsWithIds.put(Ids.cv_offer_view, 42);
        sViewsWithIds.put(Ids.offer_view, 43);
        sViewsWithIds.put(Ids.amount_image, 44);
        sViewsWithIds.put(Ids.referal_image, 45);
    }

    /**
     * Each mboundViewN field holds a view that has no public field, and N is the slot it was read
     * from, so mboundView13 is bindings[13].
     */
    private final android.widget.LinearLayout mboundView0;
    private final LatoTextView mboundView1;
    private final android.widget.LinearLayout mboundView12;
    private final LatoTextView mboundView13;
    private final LatoTextView mboundView14;
    private final Button mboundView15;
    private final LatoTextView mboundView16;
    private final LatoTextView mboundView17;
    private final LatoTextView mboundView18;
    private final LatoTextView mboundView19;
    private final LatoTextView mboundView2;
    private final LatoTextView mboundView20;
    private final LatoTextView mboundView21;
    private final CardView mboundView22;
    private final android.widget.LinearLayout mboundView23;
    private final LatoTextView mboundView24;
    private final LatoTextView mboundView25;
    private final LatoTextView mboundView26;
    private final LatoTextView mboundView27;
    private final LatoTextView mboundView28;
    private final CardView mboundView7;
    private final LatoTextView mboundView8;
    /**
     * Six click listeners are built once in the constructor and then reused; each one forwards to
     * onClick with its own case id.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback29;
    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2; it is read and written only inside synchronized
     * (this).
     */
    private long mDirtyFlags = -1;

    public MemberSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns a 46-slot array, which the private
        // constructor then casts slot by slot; a view of the wrong type in a slot fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private MemberSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which fits onFieldChange always returning false; the
        // remaining arguments hand the slot-ordered views to the parent class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[44]
                , (Button) bindings[6]
                , (CardView) bindings[42]
                , (CardView) bindings[40]
                , (CardView) bindings[41]
                , (ImageView) bindings[5]
                , (ImageView) bindings[31]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[36]
                , (RecyclerView) bindings[43]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[9]
                , (LatoTextView) bindings[34]
                , (LatoTextView) bindings[35]
                , (CardView) bindings[32]
                , (ImageView) bindings[45]
                , (LatoTextView) bindings[33]
                , (LatoTextView) bindings[4]
                , (ScrollView) bindings[30]
                , (Toolbar) bindings[29]
                , (LatoTextView) bindings[11]
                , (LatoTextView) bindings[39]
                , (LatoTextView) bindings[37]
                , (LatoTextView) bindings[38]
        );
        // Tags on the bound views are reset to null once those views are captured; the views in
        // slots 29 to 45 are found by id and are not touched here.
        this.submitButton.setTag(null);
        this.arrowImage.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LatoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LatoTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LatoTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LatoTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LatoTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LatoTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LatoTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LatoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LatoTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LatoTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (CardView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LatoTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LatoTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LatoTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LatoTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LatoTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView7 = (CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LatoTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerSubtitle.setTag(null);
        this.noteText.setTag(null);
        // Links the root view back to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // The ids passed to ClickHandler are the case numbers in onClick, not the digits in
        // the field names. For example mCallback30 carries id 4, which calls goBack, and
        // mCallback32 carries id 6, which calls shareReferAndEarn.
        this.mCallback27 = new ClickHandler(this, 1);
        this.mCallback30 = new ClickHandler(this, 4);
        this.mCallback28 = new ClickHandler(this, 2);
        this.mCallback32 = new ClickHandler(this, 6);
        this.mCallback31 = new ClickHandler(this, 5);
        this.mCallback29 = new ClickHandler(this, 3);
        // Runs last, once every view and callback field has been assigned; it narrows the mask to
        // 0x2 and requests the first pass, and that pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it, so any pending 0x1 is absorbed; bit
            // 0x2 already makes executeBindings reread the model and also reattaches the
            // listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, and the mask returns to 0 only when
            // executeBindings takes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so model changes reach the views only through
        // setViewModel or invalidateAll, never through property callbacks.
        return false;
    }

    @Override
    public void setViewModel(app.ordersuccess.OrderSuccessViewModel Variable) {
        // Null is accepted; on the next pass texts stay null, booleans read as false, and every
        // click does nothing.
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules
        // executeBindings; bit 0x1 refreshes texts and visibilities but leaves the listeners as
        // they were.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg) {
        // Each case copies the field to a local and checks it for null, so a click before
        // setViewModel, or after the model is set to null, is ignored; an id outside 1 to 6
        // matches no case and does nothing.
        switch (callbackId) {
            case 1: {
                app.ordersuccess.OrderSuccessViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    // viewModel.openScratchCards()
                    viewModel.openScratchCards();
                }
                break;
            }
            case 2: {
                app.ordersuccess.OrderSuccessViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    // viewModel.skipScratchCard()
                    viewModel.skipScratchCard();
                }
                break;
            }
            case 3: {
                app.ordersuccess.OrderSuccessViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    // viewModel.trackOrderNavigation()
                    viewModel.trackOrderNavigation();
                }
                break;
            }
            case 4: {
                app.ordersuccess.OrderSuccessViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    // viewModel.goBack()
                    viewModel.goBack();
                }
                break;
            }
            case 5: {
                app.ordersuccess.OrderSuccessViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    // viewModel.openOrderHistory()
                    viewModel.openOrderHistory();
                }
                break;
            }
            case 6: {
                app.ordersuccess.OrderSuccessViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    // viewModel.shareReferAndEarn()
                    viewModel.shareReferAndEarn();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask in one locked step; calls that arrive while views are
            // being updated set bits in the fresh mask and schedule another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value in this pass comes from the same model even if
        // setViewModel runs in the meantime.
        app.ordersuccess.OrderSuccessViewModel viewModel = this.viewModel;
        boolean viewModelReferEarnVisible = false;
        java.lang.String viewModelSubscriptionButtonText = null;
        java.lang.String viewModelReferButtonDescription = null;
        java.lang.String viewModelReferDescription = null;
        boolean viewModelIsNonPrimeOrder = false;
        java.lang.String viewModelNextDeliveryDate2 = null;
        java.lang.String viewModelGreetingsText = null;
        java.lang.String viewModelRefillSubHeader = null;
        boolean viewModelIsOrderPlacedFlow = false;
        java.lang.String viewModelOrderSuccessHeader = null;
        java.lang.String viewModelReferralCode = null;
        // Takes a View visibility constant straight from the model, and keeps VISIBLE when there
        // is no model.
        int viewModelSubscriptionVisibility = View.VISIBLE;
        java.lang.String viewModelRefillHeader = null;
        java.lang.String viewModelSubscriptionInfoText2 = null;
        java.lang.String viewModelOrderSuccessSubHeader = null;
        java.lang.String viewModelPrimeMemberText = null;
        java.lang.String viewModelReferSubTitle = null;
        java.lang.String viewModelCustomerName = null;
        java.lang.String viewModelOrderIdText = null;
        boolean viewModelIsPrimeOnly = false;
        java.lang.String viewModelSubscriptionStatus = null;
        java.lang.String viewModelPlacedSuccessfulTitle = null;
        java.lang.String viewModelReferHeader = null;
        int viewModelReferShowViewConstantsGONEViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelIsNonPrimeOrderViewConstantsGONEViewGONEViewVISIBLE = View.VISIBLE;
        java.lang.String mboundView13AndroidStringTextDeliveryByViewModelIsOrderPlacedFlowMboundView13AndroidStringTextNextDelivery = null;
        int viewModelIsPrimeOnlyViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelRefillSubHeaderIsEmpty = false;
        boolean viewModelRefillHeaderIsEmpty = false;
        boolean viewModelSubscriptionInfoText2IsEmpty = false;
        int viewModelRefillSubHeaderIsEmptyViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelRefillHeaderIsEmptyViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelSubscriptionInfoText2IsEmptyViewGONEViewVISIBLE = View.VISIBLE;

        // Bits 0x3 cover both a new model and a full invalidate. With a null model the reads are
        // skipped, so the refer card ends up GONE because false maps to GONE. The container,
        // mboundView7 and the three optional texts stay VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


            // Every getter is called on each refresh, whatever value changed, because the mask
            // does not track individual properties.
            if (viewModel != null) {
                // read viewModel.isReferEarnVisible
                viewModelReferEarnVisible = viewModel.isReferEarnVisible();
                // read viewModel.subscriptionButtonText
                viewModelSubscriptionButtonText = viewModel.getSubscriptionButtonText();
                // read viewModel.referButtonDescription
                viewModelReferButtonDescription = viewModel.getReferButtonDescription();
                // read viewModel.referDescription
                viewModelReferDescription = viewModel.getReferDescription();
                // read viewModel.isNonPrimeOrder
                viewModelIsNonPrimeOrder = viewModel.isNonPrimeOrder();
                // read viewModel.nextDeliveryDate2
                viewModelNextDeliveryDate2 = viewModel.getNextDeliveryDate2();
                // read viewModel.greetingsText
                viewModelGreetingsText = viewModel.getGreetingsText();
                // read viewModel.refillSubHeader
                viewModelRefillSubHeader = viewModel.getRefillSubHeader();
                // read viewModel.isOrderPlacedFlow
                viewModelIsOrderPlacedFlow = viewModel.isOrderPlacedFlow();
                // read viewModel.orderSuccessHeader
                viewModelOrderSuccessHeader = viewModel.getOrderSuccessHeader();
                // read viewModel.referralCode
                viewModelReferralCode = viewModel.getReferralCode();
                // read viewModel.subscriptionVisibility
                viewModelSubscriptionVisibility = viewModel.getSubscriptionVisibility();
                // read viewModel.refillHeader
                viewModelRefillHeader = viewModel.getRefillHeader();
                // read viewModel.subscriptionInfoText2
                viewModelSubscriptionInfoText2 = viewModel.getSubscriptionInfoText2();
                // read viewModel.orderSuccessSubHeader
                viewModelOrderSuccessSubHeader = viewModel.getOrderSuccessSubHeader();
                // read viewModel.primeMemberText2
                viewModelPrimeMemberText = viewModel.getPrimeMemberText2();
                // read viewModel.referSubTitle
                viewModelReferSubTitle = viewModel.getReferSubTitle();
                // read viewModel.customerName2
                viewModelCustomerName = viewModel.getCustomerName2();
                // read viewModel.orderIdText
                viewModelOrderIdText = viewModel.getOrderIdText();
                // read viewModel.isPrimeOnly
                viewModelIsPrimeOnly = viewModel.isPrimeOnly();
                // read viewModel.subscriptionStatus
                viewModelSubscriptionStatus = viewModel.getSubscriptionStatus();
                // read viewModel.placedSuccessfulTitle
                viewModelPlacedSuccessfulTitle = viewModel.getPlacedSuccessfulTitle();
                // read viewModel.referHeader
                viewModelReferHeader = viewModel.getReferHeader();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelReferEarnVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsNonPrimeOrder) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsOrderPlacedFlow) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsPrimeOnly) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read viewModel.isReferEarnVisible ? View.VISIBLE : View.GONE
            viewModelReferShowViewConstantsGONEViewGONEViewVISIBLE = ((viewModelReferEarnVisible) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isNonPrimeOrder ? View.GONE : View.VISIBLE
            viewModelIsNonPrimeOrderViewConstantsGONEViewGONEViewVISIBLE = ((viewModelIsNonPrimeOrder) ? (View.GONE) : (View.VISIBLE));
            // read viewModel.isOrderPlacedFlow ? @string/text_delivery_by : @string/text_next_delivery
            mboundView13AndroidStringTextDeliveryByViewModelIsOrderPlacedFlowMboundView13AndroidStringTextNextDelivery = mboundView13.getResources().getString(((viewModelIsOrderPlacedFlow) ? (Strings.text_delivery_by) : (Strings.text_next_delivery)));
            // read viewModel.isPrimeOnly ? View.GONE : View.VISIBLE
            viewModelIsPrimeOnlyViewGONEViewVISIBLE = ((viewModelIsPrimeOnly) ? (View.GONE) : (View.VISIBLE));


            // read viewModel.refillSubHeader == null ? false : viewModel.refillSubHeader.isEmpty()
            viewModelRefillSubHeaderIsEmpty = ((viewModelRefillSubHeader) == (null)) ? (false) : (viewModelRefillSubHeader.isEmpty());
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelRefillSubHeaderIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.refillHeader == null ? false : viewModel.refillHeader.isEmpty()
            viewModelRefillHeaderIsEmpty = ((viewModelRefillHeader) == (null)) ? (false) : (viewModelRefillHeader.isEmpty());
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelRefillHeaderIsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read viewModel.subscriptionInfoText2 == null ? false : viewModel.subscriptionInfoText2.isEmpty()
            viewModelSubscriptionInfoText2IsEmpty = ((viewModelSubscriptionInfoText2) == (null)) ? (false) : (viewModelSubscriptionInfoText2.isEmpty());
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSubscriptionInfoText2IsEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            // read viewModelRefillSubHeaderIsEmpty ? View.GONE : View.VISIBLE
            viewModelRefillSubHeaderIsEmptyViewGONEViewVISIBLE = ((viewModelRefillSubHeaderIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read viewModelRefillHeaderIsEmpty ? View.GONE : View.VISIBLE
            viewModelRefillHeaderIsEmptyViewGONEViewVISIBLE = ((viewModelRefillHeaderIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read viewModelSubscriptionInfoText2IsEmpty ? View.GONE : View.VISIBLE
            viewModelSubscriptionInfoText2IsEmptyViewGONEViewVISIBLE = ((viewModelSubscriptionInfoText2IsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only when bit 0x2 is set, which the constructor always requests;
        // a later setViewModel does not touch them because each listener reads this.viewModel when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // Routing traced through the ids: submitButton to 2 skipScratchCard, arrowImage to 1
            // openScratchCards, mboundView15 to 3 trackOrderNavigation, mboundView18 to 4 goBack,
            // mboundView19 to 5 openOrderHistory, and mboundView23 to 6 shareReferAndEarn.
            this.submitButton.setOnClickListener(mCallback28);
            this.arrowImage.setOnClickListener(mCallback27);
            this.mboundView15.setOnClickListener(mCallback29);
            this.mboundView18.setOnClickListener(mCallback30);
            this.mboundView19.setOnClickListener(mCallback31);
            this.mboundView23.setOnClickListener(mCallback32);
        }
        // Every text and visibility is written on each refresh, not only the changed ones, so a
        // new model fully replaces what the previous one showed.
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE when the model reports a non-prime order, and VISIBLE otherwise, including when
            // there is no model.
            this.containerLayout.setVisibility(viewModelIsNonPrimeOrderViewConstantsGONEViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPlacedSuccessfulTitle);
            // The model's constant is passed straight to setVisibility with no mapping.
            this.mboundView12.setVisibility(viewModelSubscriptionVisibility);
            // The text is a string resource chosen by isOrderPlacedFlow: true gives
            // text_delivery_by, while false or no model gives text_next_delivery.
            TextViewBindingAdapter.setText(this.mboundView13, mboundView13AndroidStringTextDeliveryByViewModelIsOrderPlacedFlowMboundView13AndroidStringTextNextDelivery);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelNextDeliveryDate2);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelSubscriptionButtonText);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelRefillHeader);
            // For example, a refillHeader of "" makes isEmpty true and hides mboundView16, while
            // null keeps it VISIBLE with no text, because the null check yields false before
            // isEmpty is ever called.
            this.mboundView16.setVisibility(viewModelRefillHeaderIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelRefillSubHeader);
            // The same rule applies here: the view is hidden only for an empty, non-null
            // refillSubHeader.
            this.mboundView17.setVisibility(viewModelRefillSubHeaderIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGreetingsText);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelOrderSuccessHeader);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelOrderSuccessSubHeader);
            // Shown only when isReferEarnVisible is true; the referral texts below are still set
            // while the card is hidden.
            this.mboundView22.setVisibility(viewModelReferShowViewConstantsGONEViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView24, viewModelReferHeader);
            TextViewBindingAdapter.setText(this.mboundView25, viewModelReferSubTitle);
            TextViewBindingAdapter.setText(this.mboundView26, viewModelReferDescription);
            TextViewBindingAdapter.setText(this.mboundView27, viewModelReferralCode);
            TextViewBindingAdapter.setText(this.mboundView28, viewModelReferButtonDescription);
            // Hidden for prime-only orders and shown otherwise.
            this.mboundView7.setVisibility(viewModelIsPrimeOnlyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCustomerName);
            TextViewBindingAdapter.setText(this.headerText, viewModelOrderIdText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubscriptionStatus);
            TextViewBindingAdapter.setText(this.footerSubtitle, viewModelPrimeMemberText);
            TextViewBindingAdapter.setText(this.noteText, viewModelSubscriptionInfoText2);
            // Hidden only when subscriptionInfoText2 is an empty, non-null string; null keeps the
            // note visible.
            this.noteText.setVisibility(viewModelSubscriptionInfoText2IsEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. A value of another type under that id throws
        // ClassCastException at the cast. Any other id returns false, so the caller knows the
        // variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((app.ordersuccess.OrderSuccessViewModel) variable);
            return true;
        }
        return false;
    }
}
