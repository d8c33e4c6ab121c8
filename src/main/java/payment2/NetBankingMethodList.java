/*
 * Wraps a replaceable list of payment-method groups read from the "payment_methods" JSON key. Each
 * group holds its own list of methods, so equals and hashCode reach down through both levels of
 * lists to the individual method fields.
 */
package payment2;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetBankingMethodList {
   @SerializedName("payment_methods")
   private List<PaymentMethodGroup> paymentMethods;

   /**
    * Mask 1 selects the default for the only argument, so paymentMethods starts as null rather
    * than an empty list.
    */
   public NetBankingMethodList() {
      this((List)null, 1, (DefaultConstructorMarker)null);
   }

   public NetBankingMethodList(List<PaymentMethodGroup> paymentMethods) {
      this.paymentMethods = paymentMethods;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NetBankingMethodList(List paymentMethods, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : paymentMethods);
   }

   public final List<PaymentMethodGroup> getPaymentMethods() {
      return this.paymentMethods;
   }

   /**
    * Replacing the list changes hashCode, so do not call this while the object is held in a
    * hash-based set or used as a map key.
    */
   public final void setPaymentMethods(List<PaymentMethodGroup> paymentMethods) {
      this.paymentMethods = paymentMethods;
   }

   public boolean equals(Object other) {
      return this == other?true:(!(other instanceof NetBankingMethodList)?false:(!Intrinsics.areEqual(this.paymentMethods, ((NetBankingMethodList)other).paymentMethods)?false:true));
   }

   public int hashCode() {
      List methods = this.paymentMethods;
      int hash;
      if(methods == null) {
         hash = 0;
      } else {
         hash = methods.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "ModifiedNetBankingList(paymentMethods=" + this.paymentMethods + ")";
   }
}
