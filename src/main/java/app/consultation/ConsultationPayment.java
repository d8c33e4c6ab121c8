/*
 * Carries one consultation payment as Gson-mapped fields: fee amounts as BigDecimal, plus an id,
 * status, package id and pay mode. Callers read the fees, total, saving and mode through getters.
 * id, status, packageId and freeAmount have no getters here and appear only in equals, hashCode
 * and toString. The no-argument constructor passes mask 511 to the masked constructor, which sets
 * all nine fields to null.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultationPayment {
    @SerializedName("consultationBookingFee")
    private BigDecimal consultationBookingFee;
    @SerializedName("consultationFee")
    private BigDecimal consultationFee;
    @SerializedName("freeAmount")
    private BigDecimal freeAmount;
    @SerializedName("id")
    private String id;
    @SerializedName("packageId")
    private Integer packageId;
    /**
     * The JSON key is payMode, not paymentMode, so keep the annotation if the field is renamed.
     */
    @SerializedName("payMode")
    private String paymentMode;
    @SerializedName("status")
    private String status;
    @SerializedName("totalAmount")
    private BigDecimal totalAmount;
    @SerializedName("totalSaving")
    private BigDecimal totalSaving;

    public ConsultationPayment() {
        // 511 is binary 111111111, one bit per constructor parameter, so every argument is
        // replaced by null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * The parameter order (id, status, packageId, consultationFee, ...) differs from the field
     * declaration order. The mask bits, equals and hashCode all follow this parameter order.
     */
    public ConsultationPayment(String id, String status, Integer packageId, BigDecimal consultationFee, BigDecimal consultationBookingFee, BigDecimal freeAmount, BigDecimal totalAmount, String paymentMode, BigDecimal totalSaving) {
        this.id = id;
        this.status = status;
        this.packageId = packageId;
        this.consultationFee = consultationFee;
        this.consultationBookingFee = consultationBookingFee;
        this.freeAmount = freeAmount;
        this.totalAmount = totalAmount;
        this.paymentMode = paymentMode;
        this.totalSaving = totalSaving;
    }

    public final BigDecimal getConsultationBookingFee() {
        return this.consultationBookingFee;
    }

    public final BigDecimal getConsultationFee() {
        return this.consultationFee;
    }

    public final String getPaymentMode() {
        return this.paymentMode;
    }

    public final BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public final BigDecimal getTotalSaving() {
        return this.totalSaving;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsultationPayment)) {
            return false;
        }
        ConsultationPayment consultationPayment = (ConsultationPayment) obj;
        // Fields are compared one by one with Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise uses equals. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, consultationPayment.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, consultationPayment.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageId, consultationPayment.packageId)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a fee of 10.0 and one of 10.00 make two
        // payments unequal.
        if (!Intrinsics.areEqual(this.consultationFee, consultationPayment.consultationFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consultationBookingFee, consultationPayment.consultationBookingFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freeAmount, consultationPayment.freeAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, consultationPayment.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMode, consultationPayment.paymentMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalSaving, consultationPayment.totalSaving)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int lastHash = 0;
        // Each step multiplies the running total by 31 before the next field is added, and a null
        // field adds 0. With only id set, the result is id.hashCode() * 31^8, wrapping in int
        // arithmetic.
        int hashWithId = (id != null ? id.hashCode() : 0) * 31;
        String status = this.status;
        int hashWithStatus = (hashWithId + (status != null ? status.hashCode() : 0)) * 31;
        Integer packageId = this.packageId;
        int hashWithPackageId = (hashWithStatus + (packageId != null ? packageId.hashCode() : 0)) * 31;
        BigDecimal consultationFee = this.consultationFee;
        // BigDecimal.hashCode also depends on scale, which keeps hashCode consistent with equals
        // for amounts such as 10.0 and 10.00.
        int hashWithConsultationFee = (hashWithPackageId + (consultationFee != null ? consultationFee.hashCode() : 0)) * 31;
        BigDecimal consultationBookingFee = this.consultationBookingFee;
        int hashWithBookingFee = (hashWithConsultationFee + (consultationBookingFee != null ? consultationBookingFee.hashCode() : 0)) * 31;
        BigDecimal freeAmount = this.freeAmount;
        int hashWithFreeAmount = (hashWithBookingFee + (freeAmount != null ? freeAmount.hashCode() : 0)) * 31;
        BigDecimal totalAmount = this.totalAmount;
        int hashWithTotalAmount = (hashWithFreeAmount + (totalAmount != null ? totalAmount.hashCode() : 0)) * 31;
        String paymentMode = this.paymentMode;
        int hashWithPaymentMode = (hashWithTotalAmount + (paymentMode != null ? paymentMode.hashCode() : 0)) * 31;
        BigDecimal totalSaving = this.totalSaving;
        if (totalSaving != null) {
            lastHash = totalSaving.hashCode();
        }
        return hashWithPaymentMode + lastHash;
    }

    public String toString() {
        return "ConsultationPayment(id=" + this.id + ", status=" + this.status + ", packageId=" + this.packageId + ", consultationFee=" + this.consultationFee + ", consultationBookingFee=" + this.consultationBookingFee + ", freeAmount=" + this.freeAmount + ", totalAmount=" + this.totalAmount + ", paymentMode=" + this.paymentMode + ", totalSaving=" + this.totalSaving + ")";
    }

    // Each bit set in mask replaces the matching argument with null.
    public ConsultationPayment(String id, String status, Integer packageId, BigDecimal consultationFee, BigDecimal consultationBookingFee, BigDecimal freeAmount, BigDecimal totalAmount, String paymentMode, BigDecimal totalSaving, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map in parameter order: 1 id, 2 status, 4 packageId, 8 consultationFee, 16
        // consultationBookingFee, 32 freeAmount, 64 totalAmount, 128 paymentMode, 256 totalSaving.
        // For example, mask 384 nulls only paymentMode and totalSaving.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : packageId, (mask & 8) != 0 ? null : consultationFee, (mask & 16) != 0 ? null : consultationBookingFee, (mask & 32) != 0 ? null : freeAmount, (mask & 64) != 0 ? null : totalAmount, (mask & 128) != 0 ? null : paymentMode, (mask & 256) != 0 ? null : totalSaving);
    }
}
