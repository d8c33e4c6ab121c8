/*
 * Carries one wallet amount as a primitive double from the "walletAmount" JSON key, defaulting to
 * 0.0. It has no getter, so the amount is read only through equals, hashCode and toString.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaytmConsultBalanceAmountDetails {
   @SerializedName("walletAmount")
   private double walletAmount;

   public PaytmConsultBalanceAmountDetails() {
      this(0.0D, 1, (DefaultConstructorMarker)null);
   }

   public PaytmConsultBalanceAmountDetails(double walletAmount) {
      this.walletAmount = walletAmount;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaytmConsultBalanceAmountDetails(double walletAmount, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0D : walletAmount);
   }

   public boolean equals(Object other) {
      // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0. Double.hashCode
      // draws the same lines, so equal instances hash alike.
      return this == other?true:(!(other instanceof PaytmConsultBalanceAmountDetails)?false:Double.compare(this.walletAmount, ((PaytmConsultBalanceAmountDetails)other).walletAmount) == 0);
   }

   public int hashCode() {
      return Double.hashCode(this.walletAmount);
   }

   public String toString() {
      return "PaytmConsultBalanceAmountDetails(walletAmount=" + this.walletAmount + ")";
   }
}
