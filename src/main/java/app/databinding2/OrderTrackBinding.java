/*
 * Binds an order-tracking screen to an OrderDetailsViewModel and to the order LiveData that the
 * view model exposes. A long of dirty bits records what changed. Bit 0x1 means the order LiveData
 * changed, bit 0x2 means a new view model was set, and bit 0x4 means everything must be redrawn.
 * executeBindings reads and clears those bits, then refreshes only the matching group of views.
 * Clicks on five views reach onClick through ClickHandler instances, and onClick calls whichever
 * view model is set at that moment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.model.LabDetails;
import app.booking.model.OrderDetails;
import app.booking.model.OrderItem;
import app.booking.model.PatientDetails;
import app.booking.model.PickupAddress;
import app.booking.model.PickupAddressDetails;
import app.booking.model.Slot;
import app.callback.ClickHandler;
import app.resources3.BR;
import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

import diagnostics.orderdetails.OrderDetailsViewModel;

/**
 * The superclass holds the views that have ids and the viewModel field; this class adds the views
 * that are reached only by their binding index.
 */
public class OrderTrackBinding extends ActivityOrderDetailsBinding implements ClickHandler.ClickListener {


    /**
     * No included layouts, so the layout is mapped as a single flat tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; ids not listed here are only reachable
     * by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slots 27 to 41 are views that have an id but no bound expression; slots 0 to 26 are
        // found by their binding tags instead.
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 27);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 28);
        sViewsWithIds.put(ViewIds.toolbar, 29);
        sViewsWithIds.put(ViewIds.progress_bar, 30);
        sViewsWithIds.put(ViewIds.card_fasting_info, 31);
        sViewsWithIds.put(ViewIds.txt_fasting_info, 32);
        sViewsWithIds.put(ViewIds.rvPackageList, 33);
        sViewsWithIds.put(ViewIds.card_track_consult, 34);
        sViewsWithIds.put(ViewIds.frame_track_consult_icon, 35);
        sViewsWithIds.put(ViewIds.img_track_consult_icon, 36);
        sViewsWithIds.put(ViewIds.txt_track_consult_title, 37);
        sViewsWithIds.put(ViewIds.txt_track_consult_description, 38);
        sViewsWithIds.put(ViewIds.card_track_consult_button, 39);
        sViewsWithIds.put(ViewIds.txt_track_consult_button, 40);
        sViewsWithIds.put(ViewIds.txt_name_title, 41);

    }

    /**
     * Starts with every bit set, but the constructor's final invalidateAll call replaces this with
     * 0x4 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each mboundViewN is the view at slot N of the bindings array; in executeBindings it receives
     * either text or a visibility from the view model.
     */
    private final LatoTextView mboundView10;
    private final RelativeLayout mboundView11;
    private final LatoTextView mboundView12;
    private final LatoTextView mboundView13;
    private final LatoTextView mboundView14;
    private final LatoTextView mboundView15;
    private final LatoTextView mboundView17;
    private final CardView mboundView18;
    private final LatoTextView mboundView19;

    private final LinearLayout mboundView2;
    private final LatoTextView mboundView20;
    private final LatoTextView mboundView21;
    private final LatoTextView mboundView22;
    private final LatoTextView mboundView23;
    private final LatoTextView mboundView24;
    private final LatoTextView mboundView25;
    private final LatoTextView mboundView26;
    private final LatoTextView mboundView4;
    private final LatoTextView mboundView5;
    private final LatoTextView mboundView6;
    private final LatoTextView mboundView7;
    private final LatoTextView mboundView8;
    private final LatoTextView mboundView9;

    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    /**
     * Asks the data binding library to collect 42 views from the root into an array, then hands
     * that array to the private constructor.
     */
    public OrderTrackBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Marks the order-detail bits only when the whole value is reported as changed (BR._all),
     * which is how a LiveData update arrives; any other field id is ignored and returns false.
     */
    private boolean onChangeLiveData(MutableLiveData<OrderItem> oderDetailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;

    }

    /**
     * Setting the flags to 0x4 on their own loses no pending work, because every branch in
     * executeBindings tests a mask that includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Only schedules a rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the order LiveData that executeBindings
        // registers under id 0.
        switch (localFieldId) {
            case 0:

                return onChangeLiveData((MutableLiveData<OrderItem>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the view model before raising bit 0x2, so the scheduled executeBindings sees the new
     * instance; passing null is allowed and leaves every view at its default.
     */
    @Override
    public void setViewModel(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells any observers of this binding that the viewModel property changed, separately from
        // the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The view model is read at click time rather than captured at bind time, so the listeners
     * never need re-attaching after setViewModel; with no view model set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View clickedView) {
        // localize variables for thread safety
        switch (sourceId) {
            // Source ids match the ClickHandler ids: 1 is mboundView18, 2 is mboundView22, 3 is
            // mboundView24, 4 is mboundView25 and 5 is mboundView26.
            case 1: {
                OrderDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.downloadReceipt();
                }
                break;
            }
            case 2: {
                OrderDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.downloadReport();
                }
                break;
            }
            case 3: {
                OrderDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.downloadInvoice();
                }
                break;
            }
            case 4: {
                OrderDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyRetry();
                }
                break;
            }
            case 5: {
                OrderDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.addItemsToCart();
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the rebind sets
     * new bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are what a missing view model or order produces: null text and
        // View.VISIBLE, so every toggled view shows when no view model is set.
        String pickUpTime = null;
        String orderPlaceDate = null;
        String packages = null;
        String packageName = null;
        String cancelledPaidAmount = null;
        String balanceAmount = null;
        String grandTotal = null;
        String deliveryCharges = null;
        String pickUpName = null;
        String labName = null;
        String orderId = null;
        String discountAmount = null;
        String taxableAmount = null;
        String patientNameDiagnostics = null;
        String orderStatus = null;
        int trackOrderVisibility = View.VISIBLE;
        int progressBarVisibility = View.VISIBLE;
        int reOrderBtnVisibility = View.VISIBLE;
        int cancelButtonVisibility = View.VISIBLE;

        OrderDetailsViewModel viewModel = this.viewModel;

        LiveData<OrderItem> oderDetailLiveData = null;
        String pickUpAddress = null;
        int downloadReport = View.VISIBLE;
        int orderStatusVisibility = View.VISIBLE;
        int receiptVisibility = View.VISIBLE;
        int toltalAmountVisibility = View.VISIBLE;
        int invoiceVisibility = View.VISIBLE;

        // Any of the three bits enters this block, but the view-model getters run only for 0x2 or
        // 0x4; a LiveData change alone (0x1) skips them.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is 0x2, so the getters
            // run; after a LiveData update the flags are 0x1, and 0x1 & 0x6 is 0, so they are
            // skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    balanceAmount = viewModel.getBalanceText();
                }
                if (viewModel != null) {
                    trackOrderVisibility = viewModel.getTrackOrderVisibility();
                }
                if (viewModel != null) {
                    orderStatus = viewModel.getOrderStatusText();
                }
                if (viewModel != null) {
                    discountAmount = viewModel.getDiscountText();
                }
                if (viewModel != null) {
                    progressBarVisibility = viewModel.getProgressVisibility();
                }
                if (viewModel != null) {
                    // The variable is named packages but holds the payment mode text, and it is
                    // shown in mboundView13.
                    packages = viewModel.getPaymentMode();
                }
                if (viewModel != null) {
                    cancelledPaidAmount = viewModel.getPaidAmountText();
                }
                if (viewModel != null) {
                    reOrderBtnVisibility = viewModel.getReorderVisibility();
                }
                if (viewModel != null) {
                    cancelButtonVisibility = viewModel.getCancelVisibility();
                }
                if (viewModel != null) {
                    downloadReport = viewModel.getDownloadReportVisibility();
                }
                if (viewModel != null) {
                    grandTotal = viewModel.getGrandTotalText();
                }
                if (viewModel != null) {
                    orderStatusVisibility = viewModel.getReportPendingVisibility();
                }
                if (viewModel != null) {
                    taxableAmount = viewModel.getShippingText();
                }
                if (viewModel != null) {
                    receiptVisibility = viewModel.getReceiptVisibility();
                }
                if (viewModel != null) {
                    invoiceVisibility = viewModel.getDownloadAttachmentVisibility();
                }
                if (viewModel != null) {
                    deliveryCharges = viewModel.getTaxText();
                }
                if (viewModel != null) {
                    packageName = viewModel.getTotalAmountText();
                }
                if (viewModel != null) {
                    // toltalAmountVisibility comes from getInvoiceVisibility and is applied to
                    // mboundView24, the view that triggers downloadInvoice.
                    toltalAmountVisibility = viewModel.getInvoiceVisibility();
                }
            }

            // Each object in the chain (order item, slot, patient, order details, lab, pickup
            // address) may be null; a missing link leaves every text below it null, and that text
            // is then cleared in the view.
            Slot slotDetails = null;
            PatientDetails patientDetails = null;
            OrderDetails orderDetails = null;
            LabDetails labDetails = null;
            PickupAddressDetails pickUpDetails = null;
            if (viewModel != null) {
                oderDetailLiveData = viewModel.getOrderDetailLiveData();
            }
            // Re-registers the observer on the current LiveData under local id 0, so later value
            // changes call onFieldChange; passing null, when there is no view model, drops the
            // observation.
            updateLiveDataRegistration(0, oderDetailLiveData);
            OrderItem orderItem = null;
            // The value is read directly, so an order that has not been posted yet yields a null
            // item, and the order texts are cleared.
            if (oderDetailLiveData != null) {
                orderItem = oderDetailLiveData.getValue();
            }
            PickupAddress pickupAddress = null;
            if (orderItem != null) {
                slotDetails = orderItem.getSlot();
                orderPlaceDate = orderItem.getOrderPlacedDate();
                patientDetails = orderItem.getPatientDetails();
                orderId = orderItem.getOrderId();
                orderDetails = orderItem.getOrderDetails();
                pickUpDetails = orderItem.getPickupAddressDetails();
            }
            if (slotDetails != null) {
                pickUpTime = slotDetails.getTimeRange();
            }
            if (patientDetails != null) {
                patientNameDiagnostics = patientDetails.getName();
            }
            if (orderDetails != null) {
                labDetails = orderDetails.getLabDetails();
            }
            if (pickUpDetails != null) {
                pickupAddress = pickUpDetails.getPickupAddress();
            }
            if (labDetails != null) {
                labName = labDetails.getLabName();
            }
            if (pickupAddress != null) {
                pickUpAddress = pickupAddress.getAddress();
                pickUpName = pickupAddress.getName();
            }
        }
        // The view-model texts and visibilities are written only when bit 0x2 or bit 0x4 is set,
        // so a pure order update leaves them unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            trackOrderLayout.setVisibility(trackOrderVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, balanceAmount);
            this.mboundView11.setVisibility(invoiceVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, packageName);
            TextViewBindingAdapter.setText(this.mboundView13, packages);
            TextViewBindingAdapter.setText(this.mboundView14, taxableAmount);
            TextViewBindingAdapter.setText(this.mboundView15, deliveryCharges);
            TextViewBindingAdapter.setText(this.mboundView17, grandTotal);
            this.mboundView18.setVisibility(receiptVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, orderStatus);
            this.mboundView2.setVisibility(progressBarVisibility);
            this.mboundView22.setVisibility(downloadReport);
            this.mboundView23.setVisibility(orderStatusVisibility);
            this.mboundView24.setVisibility(toltalAmountVisibility);
            this.mboundView25.setVisibility(cancelButtonVisibility);
            this.mboundView26.setVisibility(reOrderBtnVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, discountAmount);
            TextViewBindingAdapter.setText(this.mboundView9, cancelledPaidAmount);
        }
        // The listeners are final and call back into onClick, so they are attached only on a full
        // invalidate (0x4), never on a view-model or data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView18.setOnClickListener(this.mCallback1);
            this.mboundView22.setOnClickListener(this.mCallback2);
            this.mboundView24.setOnClickListener(this.mCallback3);
            this.mboundView25.setOnClickListener(this.mCallback4);
            this.mboundView26.setOnClickListener(this.mCallback5);
        }
        // The order fields are written for any change, because a new view model may bring a
        // different LiveData, and a LiveData update changes the values themselves.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, pickUpAddress);
            TextViewBindingAdapter.setText(this.mboundView21, pickUpName);
            TextViewBindingAdapter.setText(this.mboundView4, orderId);
            TextViewBindingAdapter.setText(this.mboundView5, orderPlaceDate);
            TextViewBindingAdapter.setText(this.mboundView6, labName);
            TextViewBindingAdapter.setText(this.mboundView7, pickUpTime);
            TextViewBindingAdapter.setText(this.patientNameText, patientNameDiagnostics);
        }
    }

    /**
     * Reports true while any dirty bit is set, which means a rebind has been requested but
     * executeBindings has not yet cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The 1 passed to the superclass is the number of observed local fields, matching the single
     * LiveData registered under id 0.
     */
    private OrderTrackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[39]
                , (android.widget.LinearLayout) bindings[16]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[28]
                , (CoordinatorLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[35]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.LinearLayout) bindings[0]
                , (LatoTextView) bindings[3]
                , (android.widget.ProgressBar) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (Toolbar) bindings[29]
                , (LatoTextView) bindings[32]
                , (LatoTextView) bindings[41]
                , (LatoTextView) bindings[40]
                , (LatoTextView) bindings[38]
                , (LatoTextView) bindings[37]
        );

        // Clearing the tag on each mapped view removes the binding marker used to find it, so the
        // marker does not remain on the view afterwards.
        this.trackOrderLayout.setTag(null);

        this.coordinatorLayout.setTag(null);

        this.rootLayout.setTag(null);

        this.mboundView10 = (LatoTextView) bindings[10];

        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];

        this.mboundView11.setTag(null);
        this.mboundView12 = (LatoTextView) bindings[12];

        this.mboundView12.setTag(null);
        this.mboundView13 = (LatoTextView) bindings[13];

        this.mboundView13.setTag(null);
        this.mboundView14 = (LatoTextView) bindings[14];

        this.mboundView14.setTag(null);
        this.mboundView15 = (LatoTextView) bindings[15];

        this.mboundView15.setTag(null);
        this.mboundView17 = (LatoTextView) bindings[17];

        this.mboundView17.setTag(null);
        this.mboundView18 = (CardView) bindings[18];

        this.mboundView18.setTag(null);
        this.mboundView19 = (LatoTextView) bindings[19];

        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];

        this.mboundView2.setTag(null);
        this.mboundView20 = (LatoTextView) bindings[20];

        this.mboundView20.setTag(null);
        this.mboundView21 = (LatoTextView) bindings[21];

        this.mboundView21.setTag(null);
        this.mboundView22 = (LatoTextView) bindings[22];

        this.mboundView22.setTag(null);
        this.mboundView23 = (LatoTextView) bindings[23];

        this.mboundView23.setTag(null);
        this.mboundView24 = (LatoTextView) bindings[24];

        this.mboundView24.setTag(null);
        this.mboundView25 = (LatoTextView) bindings[25];

        this.mboundView25.setTag(null);
        this.mboundView26 = (LatoTextView) bindings[26];

        this.mboundView26.setTag(null);
        this.mboundView4 = (LatoTextView) bindings[4];

        this.mboundView4.setTag(null);
        this.mboundView5 = (LatoTextView) bindings[5];

        this.mboundView5.setTag(null);
        this.mboundView6 = (LatoTextView) bindings[6];

        this.mboundView6.setTag(null);
        this.mboundView7 = (LatoTextView) bindings[7];

        this.mboundView7.setTag(null);
        this.mboundView8 = (LatoTextView) bindings[8];

        this.mboundView8.setTag(null);
        this.mboundView9 = (LatoTextView) bindings[9];

        this.mboundView9.setTag(null);

        this.patientNameText.setTag(null);

        // Attaches this binding to the root view, so the root can later be used to look the
        // binding up again.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 3);
        // Called last, after every view and listener field is assigned, because the first rebind
        // sets the bit that attaches the listeners and touches all the bound views.
        invalidateAll();
    }

    /**
     * Generic entry point for setting a layout variable by id; only BR.viewModel is accepted, and
     * any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value that is not an OrderDetailsViewModel throws ClassCastException here, before
            // any state changes.
            setViewModel((OrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
