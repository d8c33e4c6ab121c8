/*
 * Holds the three values read back from a redirect: payment id, token and payer id. All three are
 * fixed after construction and may be null. Only getPayerId exposes a field; equals, hashCode and
 * toString cover all three.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalRedirectResponse {
   /**
    * Gson matches "PayerID" case-sensitively, so a reply that spells this key differently leaves
    * payerId null.
    */
   @SerializedName("PayerID")
   private String payerId;
   @SerializedName("paymentId")
   private String paymentId;
   @SerializedName("token")
   private String token;

   /**
    * Mask 7 covers bits 1, 2 and 4, so all three fields start null.
    */
   public PaypalRedirectResponse() {
      this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
   }

   public PaypalRedirectResponse(String paymentId, String token, String payerId) {
      this.paymentId = paymentId;
      this.token = token;
      this.payerId = payerId;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaypalRedirectResponse(String paymentId, String token, String payerId, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : paymentId, (mask & 2) != 0 ? null : token, (mask & 4) != 0 ? null : payerId);
   }

   public final String getPayerId() {
      return this.payerId;
   }

   public boolean equals(Object other) {
      return this == other?true:(!(other instanceof PaypalRedirectResponse)?false:(!Intrinsics.areEqual(this.paymentId, ((PaypalRedirectResponse)other).paymentId)?false:(!Intrinsics.areEqual(this.token, ((PaypalRedirectResponse)other).token)?false:(!Intrinsics.areEqual(this.payerId, ((PaypalRedirectResponse)other).payerId)?false:true))));
   }

   /**
    * Combines (paymentId*31 + token)*31 + payerId, with null counting as 0. For example, with only
    * token "a" (hash 97) set, the result is (0*31 + 97)*31 + 0 = 3007.
    */
   public int hashCode() {
      String value = this.paymentId;
      int emptyHash = 0;
      int hash;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      int result = hash * 31;
      value = this.token;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      value = this.payerId;
      result = (result + hash) * 31;
      hash = emptyHash;
      if(value != null) {
         hash = value.hashCode();
      }

      return result + hash;
   }

   public String toString() {
      String paymentIdValue = this.paymentId;
      String tokenValue = this.token;
      String payerIdValue = this.payerId;
      StringBuilder builder = new StringBuilder();
      builder.append("PaypalRedirectResponse(paymentId=");
      builder.append(paymentIdValue);
      builder.append(", token=");
      builder.append(tokenValue);
      builder.append(", payerId=");
      builder.append(payerIdValue);
      builder.append(")");
      return builder.toString();
   }
}
