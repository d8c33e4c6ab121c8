/*
 * Joins a header and a body from the "head" and "body" JSON keys into one balance-consult reply.
 * Only the body has a getter, but the header still takes part in equals, hashCode and toString. So
 * two replies with equal bodies and different header timestamps or signatures are unequal.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmConsultBalanceResponse {
   @SerializedName("body")
   private PaytmConsultBalanceResponseBody body;
   @SerializedName("head")
   private PaytmConsultBalanceHead head;

   /**
    * Mask 3 sets both bits, so head and body both start null, and callers of getBody must expect
    * null when a reply has no body.
    */
   public PaytmConsultBalanceResponse() {
      this((PaytmConsultBalanceHead)null, (PaytmConsultBalanceResponseBody)null, 3, (DefaultConstructorMarker)null);
   }

   public PaytmConsultBalanceResponse(PaytmConsultBalanceHead head, PaytmConsultBalanceResponseBody body) {
      this.head = head;
      this.body = body;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaytmConsultBalanceResponse(PaytmConsultBalanceHead head, PaytmConsultBalanceResponseBody body, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : head, (mask & 2) != 0 ? null : body);
   }

   public final PaytmConsultBalanceResponseBody getBody() {
      return this.body;
   }

   public boolean equals(Object other) {
      return this == other?true:(!(other instanceof PaytmConsultBalanceResponse)?false:(!Intrinsics.areEqual(this.head, ((PaytmConsultBalanceResponse)other).head)?false:(!Intrinsics.areEqual(this.body, ((PaytmConsultBalanceResponse)other).body)?false:true)));
   }

   /**
    * Computes head*31 + body, with null counting as 0; each side uses its own field-based
    * hashCode.
    */
   public int hashCode() {
      PaytmConsultBalanceHead headValue = this.head;
      int emptyHash = 0;
      int hash;
      if(headValue == null) {
         hash = 0;
      } else {
         hash = headValue.hashCode();
      }

      int result = hash * 31;
      PaytmConsultBalanceResponseBody bodyValue = this.body;
      hash = emptyHash;
      if(bodyValue != null) {
         hash = bodyValue.hashCode();
      }

      return result + hash;
   }

   public String toString() {
      PaytmConsultBalanceHead headValue = this.head;
      PaytmConsultBalanceResponseBody bodyValue = this.body;
      StringBuilder builder = new StringBuilder();
      builder.append("PaytmConsultBalanceResponse(head=");
      builder.append(headValue);
      builder.append(", body=");
      builder.append(bodyValue);
      builder.append(")");
      return builder.toString();
   }
}
