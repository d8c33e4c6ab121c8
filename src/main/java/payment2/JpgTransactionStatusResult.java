/*
 * Carries the payload of a transaction-status reply as mapped by Gson: payment mode, reference id,
 * amount, instrument reference and a nested model result. Every constructor path ends in the
 * five-argument constructor, which rejects a null amount. The bitmask constructor supplies
 * BigDecimal.ZERO when amount is omitted. equals, hashCode and toString all span the five fields.
 */
package payment2;

import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JpgTransactionStatusResult {

    @SerializedName("modofPayment")
    private String modOfPayment;
    @SerializedName("tnxRefId")
    private String transactionReferenceId;
    /**
     * Held as a BigDecimal so the value keeps its exact decimal scale. equals uses
     * BigDecimal.equals, under which 1.0 and 1.00 are not equal.
     */
    @SerializedName("amount")
    private BigDecimal amount;
    @SerializedName("instrumentReference")
    private String instrumentReference;
    @SerializedName("mstar")
    private MstarBasicResponseResultTemplateModel mStarResult;

    public JpgTransactionStatusResult() {
        // Mask 31 omits all five arguments. The strings and the model start null and amount is set
        // to BigDecimal.ZERO, which passes the null check.
        this(null, null, null, null, null, 31, null);
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final MstarBasicResponseResultTemplateModel getMStarResult() {
        return this.mStarResult;
    }

    public final String getModOfPayment() {
        return this.modOfPayment;
    }

    public final String getTransactionReferenceId() {
        return this.transactionReferenceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JpgTransactionStatusResult)) {
            return false;
        }
        JpgTransactionStatusResult jpgTransactionStatusResult = (JpgTransactionStatusResult) obj;
        if (!Intrinsics.areEqual(this.modOfPayment, jpgTransactionStatusResult.modOfPayment) || !Intrinsics.areEqual(this.transactionReferenceId, jpgTransactionStatusResult.transactionReferenceId) || !Intrinsics.areEqual(this.amount, jpgTransactionStatusResult.amount) || !Intrinsics.areEqual(this.instrumentReference, jpgTransactionStatusResult.instrumentReference) || !Intrinsics.areEqual(this.mStarResult, jpgTransactionStatusResult.mStarResult)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String modOfPayment = this.modOfPayment;
        int modOfPaymentHash = modOfPayment == null ? 0 : modOfPayment.hashCode();
        String transactionReferenceId = this.transactionReferenceId;
        // amount is hashed directly, relying on the non-null amount the constructors set. Before
        // each following field is added, the running value is multiplied by 31, and null strings
        // and a null model count as 0.
        int amountHash = ((((modOfPaymentHash * 31) + (transactionReferenceId == null ? 0 : transactionReferenceId.hashCode())) * 31) + this.amount.hashCode()) * 31;
        String instrumentReference = this.instrumentReference;
        int instrumentReferenceHash = (amountHash + (instrumentReference == null ? 0 : instrumentReference.hashCode())) * 31;
        MstarBasicResponseResultTemplateModel mstarBasicResponseResultTemplateModel = this.mStarResult;
        return instrumentReferenceHash + (mstarBasicResponseResultTemplateModel != null ? mstarBasicResponseResultTemplateModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        String modOfPayment = this.modOfPayment;
        String transactionReferenceId = this.transactionReferenceId;
        BigDecimal bigDecimal = this.amount;
        String instrumentReference = this.instrumentReference;
        MstarBasicResponseResultTemplateModel mstarBasicResponseResultTemplateModel = this.mStarResult;
        return "JPGTransactionStatusResult(modOfPayment=" + modOfPayment + ", transactionReferenceId=" + transactionReferenceId + ", amount=" + bigDecimal + ", instrumentReference=" + instrumentReference + ", mStarResult=" + mstarBasicResponseResultTemplateModel + ")";
    }

    public JpgTransactionStatusResult(String modOfPayment, String transactionReferenceId, BigDecimal bigDecimal, String instrumentReference, MstarBasicResponseResultTemplateModel mstarBasicResponseResultTemplateModel) {
        // Throws a NullPointerException naming "amount" when amount is null. The other four fields
        // accept null.
        Intrinsics.checkNotNullParameter(bigDecimal, "amount");
        this.modOfPayment = modOfPayment;
        this.transactionReferenceId = transactionReferenceId;
        this.amount = bigDecimal;
        this.instrumentReference = instrumentReference;
        this.mStarResult = mstarBasicResponseResultTemplateModel;
    }

    public JpgTransactionStatusResult(String modOfPayment, String transactionReferenceId, BigDecimal bigDecimal, String instrumentReference, MstarBasicResponseResultTemplateModel mstarBasicResponseResultTemplateModel, int i, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 of i stand for the five arguments in order. A set bit substitutes
        // null, or BigDecimal.ZERO for amount at bit 4, before the null check runs.
        this((i & 1) != 0 ? null : modOfPayment, (i & 2) != 0 ? null : transactionReferenceId, (i & 4) != 0 ? BigDecimal.ZERO : bigDecimal, (i & 8) != 0 ? null : instrumentReference, (i & 16) != 0 ? null : mstarBasicResponseResultTemplateModel);
    }
}
