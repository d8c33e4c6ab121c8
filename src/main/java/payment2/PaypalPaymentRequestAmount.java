package payment2;

import km.c_2;
import s00.k_2;
import s00.t_2;

/**
 * Amount block of a request. total is held as text, so nothing here parses or rounds it and its
 * hash follows the exact characters.
 */
public final class PaypalPaymentRequestAmount {

    @c_2("total")
    private String total;
    @c_2("currency")
    private String currency;
    @c_2("details")
    private PaypalPaymentRequestDetails details;

    public PaypalPaymentRequestAmount() {
        // Mask 7 sets all three bits, so total, currency and details start null.
        this(null, null, null, 7, null);
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDetails(PaypalPaymentRequestDetails paypalPaymentRequestDetails) {
        this.details = paypalPaymentRequestDetails;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalPaymentRequestAmount)) {
            return false;
        }
        PaypalPaymentRequestAmount paypalPaymentRequestAmount = (PaypalPaymentRequestAmount) obj;
        if (!t_2.b(this.total, paypalPaymentRequestAmount.total) || !t_2.b(this.currency, paypalPaymentRequestAmount.currency) || !t_2.b(this.details, paypalPaymentRequestAmount.details)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String total = this.total;
        int result = 0;
        // With only total set, the hash is total.hashCode() times 961, which is 31 squared.
        int totalHash = (total == null ? 0 : total.hashCode()) * 31;
        String currency = this.currency;
        int currencyHash = (totalHash + (currency == null ? 0 : currency.hashCode())) * 31;
        PaypalPaymentRequestDetails paypalPaymentRequestDetails = this.details;
        if (paypalPaymentRequestDetails != null) {
            result = paypalPaymentRequestDetails.hashCode();
        }
        return currencyHash + result;
    }

    @Override
    public String toString() {
        return "PaypalPaymentRequestAmount(total=" + this.total + ", currency=" + this.currency + ", details=" + this.details + ")";
    }

    public PaypalPaymentRequestAmount(String total, String currency, PaypalPaymentRequestDetails paypalPaymentRequestDetails) {
        this.total = total;
        this.currency = currency;
        this.details = paypalPaymentRequestDetails;
    }

    public PaypalPaymentRequestAmount(String total, String currency, PaypalPaymentRequestDetails paypalPaymentRequestDetails, int i, k_2 marker) {
        this((i & 1) != 0 ? null : total, (i & 2) != 0 ? null : currency, (i & 4) != 0 ? null : paypalPaymentRequestDetails);
    }
}
