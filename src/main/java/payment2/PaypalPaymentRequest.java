/*
 * Builds a payment-creation request body whose fields map to snake_case JSON keys through Gson.
 * Callers start from the no-argument constructor, which leaves all six fields null, and fill it
 * through setters. noteToPayer has no setter and is set only by a constructor. The nested payer,
 * context, transactions and redirect objects are held by reference, and equals, hashCode and
 * toString include all six fields.
 */
package payment2;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalPaymentRequest {

    @SerializedName("intent")
    private String intent;
    @SerializedName("payer")
    private PaypalPaymentRequestPayer payer;
    /**
     * The Java field is named context but is serialized as application_context, so renaming the
     * field does not change the JSON key.
     */
    @SerializedName("application_context")
    private PaypalPaymentRequestContext context;
    /**
     * The list is stored as given, not copied. Later changes to the caller's list therefore show
     * up in this request and in its hash.
     */
    @SerializedName("transactions")
    private List<PaypalPaymentRequestTransaction> transactions;
    @SerializedName("note_to_payer")
    private String noteToPayer;
    @SerializedName("redirect_urls")
    private PaypalPaymentRequestRedirectUrls redirectUrls;

    public PaypalPaymentRequest() {
        // Mask 63 (binary 111111) marks all six arguments as omitted, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final void setContext(PaypalPaymentRequestContext paypalPaymentRequestContext) {
        this.context = paypalPaymentRequestContext;
    }

    public final void setIntent(String intent) {
        this.intent = intent;
    }

    public final void setPayer(PaypalPaymentRequestPayer paypalPaymentRequestPayer) {
        this.payer = paypalPaymentRequestPayer;
    }

    public final void setRedirectUrls(PaypalPaymentRequestRedirectUrls paypalPaymentRequestRedirectUrls) {
        this.redirectUrls = paypalPaymentRequestRedirectUrls;
    }

    /**
     * A null list is accepted. equals then matches only another request whose list is also null.
     */
    public final void setTransactions(List<PaypalPaymentRequestTransaction> transactions) {
        this.transactions = transactions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalPaymentRequest)) {
            return false;
        }
        PaypalPaymentRequest paypalPaymentRequest = (PaypalPaymentRequest) obj;
        // Fields are compared in declaration order with null-safe equality. transactions uses
        // List.equals, so two lists match only when they hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.intent, paypalPaymentRequest.intent) || !Intrinsics.areEqual(this.payer, paypalPaymentRequest.payer) || !Intrinsics.areEqual(this.context, paypalPaymentRequest.context) || !Intrinsics.areEqual(this.transactions, paypalPaymentRequest.transactions) || !Intrinsics.areEqual(this.noteToPayer, paypalPaymentRequest.noteToPayer) || !Intrinsics.areEqual(this.redirectUrls, paypalPaymentRequest.redirectUrls)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String intent = this.intent;
        int result = 0;
        // Every field is folded in declaration order as the running value times 31 plus its hash,
        // with null as 0. Because setters change fields, do not modify a request while it sits in
        // a HashSet or serves as a map key.
        int intentHash = (intent == null ? 0 : intent.hashCode()) * 31;
        PaypalPaymentRequestPayer payer = this.payer;
        int payerHash = (intentHash + (payer == null ? 0 : payer.hashCode())) * 31;
        PaypalPaymentRequestContext context = this.context;
        int contextHash = (payerHash + (context == null ? 0 : context.hashCode())) * 31;
        List<PaypalPaymentRequestTransaction> transactions = this.transactions;
        int transactionsHash = (contextHash + (transactions == null ? 0 : transactions.hashCode())) * 31;
        String noteToPayer = this.noteToPayer;
        int noteToPayerHash = (transactionsHash + (noteToPayer == null ? 0 : noteToPayer.hashCode())) * 31;
        PaypalPaymentRequestRedirectUrls redirectUrls = this.redirectUrls;
        if (redirectUrls != null) {
            result = redirectUrls.hashCode();
        }
        return noteToPayerHash + result;
    }

    @Override
    public String toString() {
        String intent = this.intent;
        PaypalPaymentRequestPayer payer = this.payer;
        PaypalPaymentRequestContext context = this.context;
        List<PaypalPaymentRequestTransaction> transactions = this.transactions;
        String noteToPayer = this.noteToPayer;
        PaypalPaymentRequestRedirectUrls redirectUrls = this.redirectUrls;
        return "PaypalPaymentRequest(intent=" + intent + ", payer=" + payer + ", context=" + context + ", transactions=" + transactions + ", noteToPayer=" + noteToPayer + ", redirectUrls=" + redirectUrls + ")";
    }

    public PaypalPaymentRequest(String intent, PaypalPaymentRequestPayer paypalPaymentRequestPayer, PaypalPaymentRequestContext paypalPaymentRequestContext, List<PaypalPaymentRequestTransaction> transactions, String noteToPayer, PaypalPaymentRequestRedirectUrls paypalPaymentRequestRedirectUrls) {
        this.intent = intent;
        this.payer = paypalPaymentRequestPayer;
        this.context = paypalPaymentRequestContext;
        this.transactions = transactions;
        this.noteToPayer = noteToPayer;
        this.redirectUrls = paypalPaymentRequestRedirectUrls;
    }

    public PaypalPaymentRequest(String intent, PaypalPaymentRequestPayer paypalPaymentRequestPayer, PaypalPaymentRequestContext paypalPaymentRequestContext, List transactions, String noteToPayer, PaypalPaymentRequestRedirectUrls paypalPaymentRequestRedirectUrls, int i, DefaultConstructorMarker marker) {
        // Bits 1 through 32 of i map to intent, payer, context, transactions, noteToPayer and
        // redirectUrls in that order. Each set bit replaces that argument with null.
        this((i & 1) != 0 ? null : intent, (i & 2) != 0 ? null : paypalPaymentRequestPayer, (i & 4) != 0 ? null : paypalPaymentRequestContext, (i & 8) != 0 ? null : transactions, (i & 16) != 0 ? null : noteToPayer, (i & 32) != 0 ? null : paypalPaymentRequestRedirectUrls);
    }
}
