/*
 * Turns the single BookingConfirmation held in orderDetailLiveData into display strings and View
 * visibility constants for an order detail screen. Every getter re-reads the LiveData's current
 * value on each call and null-checks its way through the confirmation and its payment details. A
 * missing value therefore yields empty text, GONE, or whatever the rupee formatters return for
 * null. The status and detail messages depend on the isFromJPG flag, so it must be set before they
 * are read; otherwise these messages choose between status text and failure text by the booking's
 * status code.
 */
package order.detail;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.consult.StringIds;

import app.cart3.DiagnosticsHelper;

import app.status.ResultCode;

import app.resources3.AppExtensionsKt;

import app.booking.model.BookingConfirmation;
import app.booking.model.FailureMessage;
import app.booking.model.PaymentDetails;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailViewModel extends BaseViewModel {


    // Confirmation data
    private final MutableLiveData<BookingConfirmation> orderDetailLiveData = new MutableLiveData<>();
    /**
     * When true, getStatusMessage and getDetailMessage return the confirmation's status text and
     * sub-text regardless of the status code; the default is false.
     */
    private boolean isFromJPG = false;

    public OrderDetailViewModel(DiagnosticsHelper commonUtil) {
        Intrinsics.checkNotNullParameter(commonUtil, "commonUtil");
        this.commonUtil = commonUtil;
    }

    /**
     * Used only to read the empty-string resource that the status and detail messages fall back
     * to.
     */
    private final DiagnosticsHelper commonUtil;

    @Override
    public void onCleared() {

    }

    public final String getTotalText() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        PaymentDetails paymentDetails = bookingConfirmation != null ? bookingConfirmation.getPaymentDetails() : null;
        // With no confirmation or no payment details, null is handed to formatSignedRupee, so how
        // a missing total appears depends on that helper.
        return AppExtensionsKt.formatSignedRupee(paymentDetails != null ? paymentDetails.getTotalPayable() : null);
    }

    public final String getDiscountText() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        PaymentDetails paymentDetails = bookingConfirmation != null ? bookingConfirmation.getPaymentDetails() : null;
        Number netSaving = paymentDetails != null ? paymentDetails.getDiscountAmount() : null;
        // A missing discount is treated as 0, which takes the unsigned branch below. Example: 150
        // gets the signed format, while 0 or a negative amount gets the spaced format. intValue
        // truncates, so 0.5 also counts as not positive.
        if (netSaving == null) {
            netSaving = 0;
        }
        return netSaving.intValue() > 0 ? AppExtensionsKt.formatSignedRupee(netSaving) : AppExtensionsKt.formatRupeeSpaced(netSaving);
    }

    public final String getTitle() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        String title = bookingConfirmation != null ? bookingConfirmation.getTitle() : null;
        return title != null ? title : "";
    }

    public final String getMrpText() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        PaymentDetails paymentDetails = bookingConfirmation != null ? bookingConfirmation.getPaymentDetails() : null;
        return AppExtensionsKt.formatRupeeSpaced(paymentDetails != null ? paymentDetails.getOfferedPrice() : null);
    }

    public final String getSavingsText() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        PaymentDetails paymentDetails = bookingConfirmation != null ? bookingConfirmation.getPaymentDetails() : null;
        Number netSaving = paymentDetails != null ? paymentDetails.getTotalSavings() : null;
        if (netSaving == null) {
            netSaving = 0;
        }
        // Same rule as getDiscountText, applied to total savings: 0 or a missing value gets the
        // spaced format, and any amount above zero gets the signed format.
        return netSaving.intValue() > 0 ? AppExtensionsKt.formatSignedRupee(netSaving) : AppExtensionsKt.formatRupeeSpaced(netSaving);
    }

    public final MutableLiveData<BookingConfirmation> getOrderDetailLiveData() {
        return this.orderDetailLiveData;
    }

    public final String getOrderIdText() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        // String.valueOf on a null id yields the literal text "null", not an empty string.
        return String.valueOf(bookingConfirmation != null ? bookingConfirmation.getOrderId() : null);
    }

    public final String getSubtitle() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        String subtitle = bookingConfirmation != null ? bookingConfirmation.getSubtitle() : null;
        return subtitle != null ? subtitle : "";
    }

    public final String getBestPriceText() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        PaymentDetails paymentDetails = bookingConfirmation != null ? bookingConfirmation.getPaymentDetails() : null;
        return AppExtensionsKt.formatRupeeSpaced(paymentDetails != null ? paymentDetails.getFinalPrice() : null);
    }

    public final String getStatusMessage() {
        BookingConfirmation value = this.orderDetailLiveData.getValue();
        if (value != null) {
            // With isFromJPG set, the status code is ignored and the status text is shown as is,
            // or as empty when it is null.
            if (this.isFromJPG) {
                return value.getStatusText() == null ? "" : value.getStatusText();
            }

            Integer status = value.getStatusCode();
            // Success and pending both show the status text. Any other code, including a null one,
            // falls through to the booking-failed text of the failure message, or empty when that
            // is missing.
            if ((status != null && status.intValue() == ResultCode.SUCCESS.getStatusCode()) ||
                    (status != null && status.intValue() == ResultCode.PENDING.getStatusCode())) {

                return value.getStatusText() == null ? "" : value.getStatusText();

            } else {
                FailureMessage failureMessage = value.getFailureMessage();
                return failureMessage == null || failureMessage.getBookingFailed() == null ? "" : failureMessage.getBookingFailed();
            }
        }
        // When there is no confirmation yet, this returns the empty-string resource rather than
        // the literal "" used in the branches above.
        return this.commonUtil.getStringResource((StringIds.text_empty_string));
    }


    public final String getDetailMessage() {
        BookingConfirmation value = this.orderDetailLiveData.getValue();
        if (value != null) {
            if (this.isFromJPG) {
                return value.getStatusSubText() == null ? "" : value.getStatusSubText();
            }

            Integer status = value.getStatusCode();
            if ((status != null && status.intValue() == ResultCode.SUCCESS.getStatusCode()) ||
                    (status != null && status.intValue() == ResultCode.PENDING.getStatusCode())) {

                // Success and pending show no detail line; failures and unknown or null codes show
                // the lab message from the failure message.
                return this.commonUtil.getStringResource((StringIds.text_empty_string));

            } else {
                FailureMessage failureMessage = value.getFailureMessage();
                return failureMessage == null || failureMessage.getLabMessage() == null ? "" : failureMessage.getLabMessage();
            }
        }

        return this.commonUtil.getStringResource((StringIds.text_empty_string));

    }

    public final String getTaxText() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        PaymentDetails paymentDetails = bookingConfirmation != null ? bookingConfirmation.getPaymentDetails() : null;
        return AppExtensionsKt.formatRupeeSpaced(paymentDetails != null ? paymentDetails.getTax() : null);
    }

    public final String getDeliveryText() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        PaymentDetails paymentDetails = bookingConfirmation != null ? bookingConfirmation.getPaymentDetails() : null;
        return AppExtensionsKt.formatRupeeSpaced(paymentDetails != null ? paymentDetails.getHc() : null);
    }

    /**
     * Returns true for success, pending or payment-confirmation-pending. Each check re-reads the
     * current value, and a null confirmation or status code gives false.
     */
    public final boolean hasValidStatus() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        Integer status = bookingConfirmation != null ? bookingConfirmation.getStatusCode() : null;
        if (status != null && status.intValue() == ResultCode.SUCCESS.getStatusCode()) {
            return true;
        }
        BookingConfirmation bookingConfirmation2 = this.orderDetailLiveData.getValue();
        Integer status2 = bookingConfirmation2 != null ? bookingConfirmation2.getStatusCode() : null;
        if (status2 != null && status2.intValue() == ResultCode.PENDING.getStatusCode()) {
            return true;
        }
        BookingConfirmation bookingConfirmation3 = this.orderDetailLiveData.getValue();
        Integer status3 = bookingConfirmation3 != null ? bookingConfirmation3.getStatusCode() : null;
        return status3 != null && status3.intValue() == ResultCode.PAYMENT_CONFIRMATION_PENDING.getStatusCode();

    }

    public final int getTitleVisibility() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        CharSequence headerText = bookingConfirmation != null ? bookingConfirmation.getHeader() : null;
        // Visibility follows the header text, not the title that getTitle returns: the result is
        // VISIBLE only for a non-null, non-empty header.
        return headerText != null &&
                headerText.length() != 0 ? View.VISIBLE : View.GONE;
    }

    public final int getPriceVisibility() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        boolean hasTotal = false;
        if (bookingConfirmation != null) {
            PaymentDetails paymentDetails = bookingConfirmation.getPaymentDetails();
            if (paymentDetails != null) {
                Number total = paymentDetails.getTotalPayable();
                // Only presence matters here, so a total of 0 still makes the price section
                // VISIBLE.
                hasTotal = total != null;
            }
        }
        return hasTotal ? View.VISIBLE : View.GONE;
    }

    public final int getSubtitleVisibility() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        CharSequence title = (bookingConfirmation != null ? bookingConfirmation.getSubtitle() : null);
        return (title != null) && title.length() > 0 ? View.VISIBLE : View.GONE;
    }

    public final boolean isFromJPG() {
        return this.isFromJPG;
    }

    public final void setFromJPG(boolean isFromJPG) {
        this.isFromJPG = isFromJPG;
    }

    public final int getStatusMessageVisibility() {
        // Built on getStatusMessage, so it depends on isFromJPG and the status code in the same
        // way; the result is GONE whenever that message is empty.
        return getStatusMessage().length() == 0 ? View.GONE : View.VISIBLE;
    }

    public final int getDetailMessageVisibility() {
        // Mirrors getStatusMessageVisibility for getDetailMessage, so successful and pending
        // bookings hide the detail line unless isFromJPG is set.
        return getDetailMessage().length() == 0 ? View.GONE : View.VISIBLE;
    }

    /**
     * The check uses the hc value from payment details, the same value getDeliveryText formats,
     * truncated to an int; it is VISIBLE only when that int is above zero. Example: 49.9 gives 49
     * and VISIBLE, while 0.4 gives 0 and GONE.
     */
    public final int getItemCountVisibility() {
        BookingConfirmation bookingConfirmation = this.orderDetailLiveData.getValue();
        if (bookingConfirmation != null) {
            PaymentDetails paymentDetails = bookingConfirmation.getPaymentDetails();
            if (paymentDetails != null && paymentDetails.getHc() != null) {
                BookingConfirmation bookingConfirmation2 = this.orderDetailLiveData.getValue();
                PaymentDetails paymentDetails2 = bookingConfirmation2 != null ? bookingConfirmation2.getPaymentDetails() : null;
                Number deliveryCharge = paymentDetails2 != null ? paymentDetails2.getHc() : null;
                Integer itemCount = deliveryCharge != null ? deliveryCharge.intValue() : null;
                Intrinsics.checkNotNull(itemCount);
                if (itemCount.intValue() > 0) {
                    return View.VISIBLE;
                }
            }
        }
        return View.GONE;
    }
}
