/*
 * Holds the net-banking payment methods read from the "payment_methods" JSON key, and compares,
 * hashes and prints by that one list. The no-argument constructor passes mask 1, so the list
 * starts as null. Nothing here swaps null for an empty list, so callers of getPaymentMethods must
 * handle null.
 */
package payment2;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetBankingListResponse {
   @SerializedName("payment_methods")
   private ArrayList<NetBankingPaymentMethod> paymentMethods;

   public NetBankingListResponse() {
      this((ArrayList)null, 1, (DefaultConstructorMarker)null);
   }

   public NetBankingListResponse(ArrayList<NetBankingPaymentMethod> paymentMethods) {
      this.paymentMethods = paymentMethods;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NetBankingListResponse(ArrayList paymentMethods, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : paymentMethods);
   }

   public final ArrayList<NetBankingPaymentMethod> getPaymentMethods() {
      return this.paymentMethods;
   }

   public boolean equals(Object other) {
      return this == other?true:(!(other instanceof NetBankingListResponse)?false:(!Intrinsics.areEqual(this.paymentMethods, ((NetBankingListResponse)other).paymentMethods)?false:true));
   }

   /**
    * A null list hashes to 0, which matches equals, since two null lists count as equal.
    */
   public int hashCode() {
      ArrayList methods = this.paymentMethods;
      int hash;
      if(methods == null) {
         hash = 0;
      } else {
         hash = methods.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "NetBankingListResponse(paymentMethods=" + this.paymentMethods + ")";
   }
}
