/*
 * Binds an order confirmation screen to an OrderDetailViewModel and to the BookingConfirmation
 * held in that view model's LiveData. setViewModel, invalidateAll or a LiveData change (reported
 * through onFieldChange) sets a dirty bit and leads to a rebind. The framework then calls
 * executeBindings, which takes and clears the bits under a lock, reads the needed values into
 * locals and writes them to the views in two groups. Bit 0x1 marks a LiveData change, 0x2 a new
 * view model and 0x4 a full invalidation. The LiveData-derived texts are rewritten for any of the
 * three bits, but the view-model texts, visibilities and colors only for 0x2 or 0x4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.BookingConfirmation;
import app.booking.model.LabDetails;
import app.booking.model.OrderDetails;
import app.booking.model.PatientDetails;
import app.booking.model.PickupAddress;
import app.booking.model.PickupAddressDetails;
import app.booking.model.Slot;
import app.resources3.ColorResources;
import app.resources3.BR;
import app.resources3.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

import order.detail.OrderDetailViewModel;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PackageListBindingImpl extends PackageListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views not exposed through the base class; each comes from the slot matching its name
     * suffix and has its tag cleared in the constructor.
     */
    private final CoordinatorLayout mboundView0;
    private final LatoTextView mboundView11;
    private final LatoTextView mboundView12;
    private final LatoTextView mboundView13;
    private final LatoTextView mboundView14;
    private final LatoTextView mboundView15;
    private final LatoTextView mboundView16;
    private final LatoTextView mboundView17;
    private final RelativeLayout mboundView18;
    private final LatoTextView mboundView19;
    private final LatoTextView mboundView20;
    private final LatoTextView mboundView21;
    private final LatoTextView mboundView22;
    private final LatoTextView mboundView24;
    private final LatoTextView mboundView25;
    private final LatoTextView mboundView26;
    private final LatoTextView mboundView3;
    private final LatoTextView mboundView4;
    /**
     * Pending-change bits: 0x1 for LiveData, 0x2 for the view model, 0x4 for invalidateAll; every
     * read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id, with fixed slots 28 to 40; slots 0 to 27 are filled without this map,
        // so mapBindings is sized 41.
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 28);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 29);
        sViewsWithIds.put(ViewIds.toolbar, 30);
        sViewsWithIds.put(ViewIds.progress_bar, 31);
        sViewsWithIds.put(ViewIds.scroll_view, 32);
        sViewsWithIds.put(ViewIds.layout_status, 33);
        sViewsWithIds.put(ViewIds.rvPackageList, 34);
        sViewsWithIds.put(ViewIds.layout_error_image, 35);
        sViewsWithIds.put(ViewIds.img_error, 36);
        sViewsWithIds.put(ViewIds.txt_error_message, 37);
        sViewsWithIds.put(ViewIds.txt_error_message2, 38);
        sViewsWithIds.put(ViewIds.card_go_to_home, 39);
        sViewsWithIds.put(ViewIds.btn_card_go_to_home, 40);
    }

    public PackageListBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private PackageListBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single LiveData that
        // executeBindings registers at slot 0. The rest are positional slot casts, so a wrong
        // index compiles but wires the wrong view.
        super(bindingComponent, root, 1
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[40]
                , (CardView) bindings[5]
                , (CardView) bindings[8]
                , (CardView) bindings[39]
                , (CardView) bindings[27]
                , (LinearLayout) bindings[23]
                , (View) bindings[28]
                , (View) bindings[29]
                , (ImageView) bindings[36]
                , (ShapeableImageView) bindings[2]
                , (FrameLayout) bindings[35]
                , (CardView) bindings[33]
                , (LinearLayout) bindings[1]
                , (LatoTextView) bindings[10]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[31]
                , (RecyclerView) bindings[34]
                , (NestedScrollView) bindings[32]
                , (Toolbar) bindings[30]
                , (LatoTextView) bindings[37]
                , (LatoTextView) bindings[38]
                , (LatoTextView) bindings[9]
        );
        // Overwritten straight away by invalidateAll at the end of the constructor.
        mDirtyFlags = -1L;
        // Each view taken from a slot has its tag cleared before setRootTag attaches this binding
        // to the root.
        statusText.setTag(null);
        statusCard.setTag(null);
        detailCard.setTag(null);
        btnRetryBooking.setTag(null);
        orderDetailsLayout.setTag(null);
        imgStatus.setTag(null);
        headerLayout.setTag(null);
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView11 = (LatoTextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (LatoTextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (LatoTextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (LatoTextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (LatoTextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (LatoTextView) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (LatoTextView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (RelativeLayout) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (LatoTextView) bindings[19];
        mboundView19.setTag(null);
        mboundView20 = (LatoTextView) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (LatoTextView) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (LatoTextView) bindings[22];
        mboundView22.setTag(null);
        mboundView24 = (LatoTextView) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (LatoTextView) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (LatoTextView) bindings[26];
        mboundView26.setTag(null);
        mboundView3 = (LatoTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (LatoTextView) bindings[4];
        mboundView4.setTag(null);
        patientNameText.setTag(null);
        successLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set; with a null view model the defaults traced in executeBindings apply.
        invalidateAll();
    }

    private boolean onChangeDetailLiveData(MutableLiveData<BookingConfirmation> detailLiveData, final int fieldId) {
        // Only a whole-value change (BR._all) is handled: it sets bit 0x1 and returns true so a
        // rebind follows, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone passes both the 0x7 and the 0x6 checks in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example after setViewModel until the next binding
            // pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one given to updateLiveDataRegistration; no other slot is registered,
            // so other ids fall through to false.
            case 0:
                return onChangeDetailLiveData((MutableLiveData<BookingConfirmation>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final OrderDetailViewModel viewModel) {
        // The field is set before the bit so the coming pass reads the new model.
        // notifyPropertyChanged informs this binding's property listeners, and requestRebind
        // schedules executeBindings.
        this.viewModelBinding = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = viewModelBinding;
        String viewModelSavingsText = null;
        String viewModelDetailMessage = null;
        // Defaults used when the view model is null: texts stay null and visibilities stay
        // VISIBLE.
        int viewModelItemCountVisibility = View.VISIBLE;
        String viewModelMrpText = null;
        String viewModelSubtitle = null;
        String viewModelDiscountText = null;
        String viewModelStatusMessage = null;
        String viewModelDeliveryText = null;
        String viewModelTitle = null;
        int viewModelDetailMessageVisibility = View.VISIBLE;
        String viewModelBestPriceText = null;
        int viewModelPriceVisibility = View.VISIBLE;
        String viewModelTaxText = null;
        int viewModelTitleVisibility = View.VISIBLE;
        String viewModelTotalText = null;
        int viewModelSubtitleVisibility = View.VISIBLE;
        int viewModelStatusMessageVisibility = View.VISIBLE;
        int validStatusVisibility = View.VISIBLE;
        int invalidStatusVisibility = View.VISIBLE;
        int validStatusVisibility1 = View.VISIBLE;
        int statusTextColor = 0;
        int statusCardTint = 0;
        String bookingStatus = null;
        String orderId = null;
        String orderPlacedDate = null;
        String labName = null;
        String slotBookingDateTime = null;
        String pickupAddressName = null;
        String pickupAddressAddress = null;
        String patientName = null;

        // When none of the three bits is set, every read is skipped and no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            // View-model reads happen only for 0x2 or 0x4. On a pure LiveData change (0x1) these
            // locals keep their defaults, but the block that applies them checks the same 0x6 bits
            // and is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelHasValidStatus = false;
                boolean viewModelHasValidStatus1 = false;
                if (viewModel != null) {
                    viewModelSavingsText = viewModel.getSavingsText();
                    viewModelDetailMessage = viewModel.getDetailMessage();
                    viewModelItemCountVisibility = viewModel.getItemCountVisibility();
                    viewModelMrpText = viewModel.getMrpText();
                    viewModelHasValidStatus = viewModel.hasValidStatus();
                    viewModelSubtitle = viewModel.getSubtitle();
                    viewModelDiscountText = viewModel.getDiscountText();
                    viewModelStatusMessage = viewModel.getStatusMessage();
                    viewModelHasValidStatus1 = viewModel.hasValidStatus();
                    viewModelDeliveryText = viewModel.getDeliveryText();
                    viewModelTitle = viewModel.getTitle();
                    viewModelDetailMessageVisibility = viewModel.getDetailMessageVisibility();
                    viewModelBestPriceText = viewModel.getBestPriceText();
                    viewModelPriceVisibility = viewModel.getPriceVisibility();
                    viewModelTaxText = viewModel.getTaxText();
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    viewModelTotalText = viewModel.getTotalText();
                    viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                    viewModelStatusMessageVisibility = viewModel.getStatusMessageVisibility();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelHasValidStatus) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelHasValidStatus1) {
                        dirtyFlags |= 0x1540L;
                    } else {
                        dirtyFlags |= 0xaa0L;
                    }
                }
                // With a null view model both status flags stay false. The success layout and the
                // status image become GONE, the retry button VISIBLE, the status text white and
                // the card tint tealish.
                validStatusVisibility = viewModelHasValidStatus ? View.VISIBLE : View.GONE;
                invalidStatusVisibility = viewModelHasValidStatus1 ? View.GONE : View.VISIBLE;
                // getColorFromResource resolves the color id through the given view's context into
                // an ARGB int.
                statusTextColor = getColorFromResource(statusText, viewModelHasValidStatus1 ? ColorResources.colorDeepAqua2 : ColorResources.colorWhite);
                validStatusVisibility1 = viewModelHasValidStatus1 ? View.VISIBLE : View.GONE;
                statusCardTint = getColorFromResource(statusCard, viewModelHasValidStatus1 ? ColorResources.colorDarkGreenBlue : ColorResources.tealish);
            }
            // Registering on each pass moves the observer to whatever LiveData the current view
            // model returns, or drops it when that is null; later changes then arrive through
            // onFieldChange as slot 0.
            LiveData<BookingConfirmation> viewModelOrderDetailLiveData = viewModel != null ? viewModel.getOrderDetailLiveData() : null;
            updateLiveDataRegistration(0, viewModelOrderDetailLiveData);

            // Every step of the chain is null-checked, so a missing value, slot, patient, lab or
            // address leaves the matching text null and that view is cleared.
            BookingConfirmation orderDetailLiveDataValue = viewModelOrderDetailLiveData != null ? viewModelOrderDetailLiveData.getValue() : null;
            Slot slot = null;
            PatientDetails patientDetails = null;
            OrderDetails orderDetails = null;
            PickupAddressDetails pickupAddressDetails = null;
            if (orderDetailLiveDataValue != null) {
                slot = orderDetailLiveDataValue.getSlot();
                orderPlacedDate = orderDetailLiveDataValue.getOrderPlacedDate();
                bookingStatus = orderDetailLiveDataValue.getStatusText();
                patientDetails = orderDetailLiveDataValue.getPatientDetails();
                orderId = orderDetailLiveDataValue.getOrderId();
                orderDetails = orderDetailLiveDataValue.getOrderDetails();
                pickupAddressDetails = orderDetailLiveDataValue.getPickupAddressDetails();
            }

            // read slot.bookingDateTime
            slotBookingDateTime = slot != null ? slot.getBookingDateTime() : null;
            if (patientDetails != null) {
                // read patientDetails.name
                patientName = patientDetails.getName();
            }
            LabDetails orderDetailsLabDetails = null;
            if (orderDetails != null) {
                // read orderDetails.labDetails
                orderDetailsLabDetails = orderDetails.getLabDetails();
            }
            PickupAddress pickupAddressDetailsPickupAddress = null;
            if (pickupAddressDetails != null) {
                // read pickupAddressDetails.pickupAddress
                pickupAddressDetailsPickupAddress = pickupAddressDetails.getPickupAddress();
            }
            // read labDetails.labName
            labName = orderDetailsLabDetails != null ? orderDetailsLabDetails.getLabName() : null;
            if (pickupAddressDetailsPickupAddress != null) {
                // read pickupAddress.name
                pickupAddressName = pickupAddressDetailsPickupAddress.getName();
                // read pickupAddress.address
                pickupAddressAddress = pickupAddressDetailsPickupAddress.getAddress();
            }
        }
        // Applied for any of the three bits, because these texts depend on the view model and on
        // its LiveData value.
        if ((7L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(statusText, bookingStatus);
            TextViewBindingAdapter.setText(mboundView11, orderId);
            TextViewBindingAdapter.setText(mboundView12, orderPlacedDate);
            TextViewBindingAdapter.setText(mboundView13, labName);
            TextViewBindingAdapter.setText(mboundView14, slotBookingDateTime);
            TextViewBindingAdapter.setText(mboundView25, pickupAddressName);
            TextViewBindingAdapter.setText(mboundView26, pickupAddressAddress);
            TextViewBindingAdapter.setText(patientNameText, patientName);
        }
        // Reached only for a view-model change or a full invalidation. statusCard takes the title
        // visibility and detailCard the subtitle visibility.
        if ((6L & dirtyFlags) != 0) {
            statusText.setTextColor(statusTextColor);
            statusCard.setVisibility(viewModelTitleVisibility);
            detailCard.setVisibility(viewModelSubtitleVisibility);
            btnRetryBooking.setVisibility(invalidStatusVisibility);
            orderDetailsLayout.setVisibility(viewModelItemCountVisibility);
            imgStatus.setVisibility(validStatusVisibility1);
            TextViewBindingAdapter.setText(mboundView15, viewModelMrpText);
            TextViewBindingAdapter.setText(mboundView16, viewModelDiscountText);
            TextViewBindingAdapter.setText(mboundView17, viewModelSavingsText);
            mboundView18.setVisibility(viewModelPriceVisibility);
            TextViewBindingAdapter.setText(mboundView19, viewModelTotalText);
            TextViewBindingAdapter.setText(mboundView20, viewModelSubtitle);
            TextViewBindingAdapter.setText(mboundView21, viewModelBestPriceText);
            TextViewBindingAdapter.setText(mboundView22, viewModelTaxText);
            TextViewBindingAdapter.setText(mboundView24, viewModelDeliveryText);
            TextViewBindingAdapter.setText(mboundView3, viewModelStatusMessage);
            mboundView3.setVisibility(viewModelStatusMessageVisibility);
            TextViewBindingAdapter.setText(mboundView4, viewModelDetailMessage);
            mboundView4.setVisibility(viewModelDetailMessageVisibility);
            successLayout.setVisibility(validStatusVisibility);
            TextViewBindingAdapter.setText(titleText, viewModelTitle);
            // setBackgroundTintList needs API 21, so on older builds the card keeps its existing
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                statusCard.setBackgroundTintList(Converters.convertColorToColorStateList(statusCardTint));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted and any other id returns false; the cast throws
        // ClassCastException if an object of another type is passed.
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
