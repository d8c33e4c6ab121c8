/*
 * Models the header block of a balance-consult exchange as five nullable strings: client id,
 * version, request timestamp, channel id and signature. There are no getters or setters, so once
 * built or filled by Gson its values can be seen only through equals, hashCode and toString. The
 * no-argument constructor passes mask 31, which sets bits 1 through 16, so all five strings start
 * null.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmConsultBalanceHead {
   @SerializedName("channelId")
   private String channelId;
   @SerializedName("clientId")
   private String clientId;
   @SerializedName("requestTimestamp")
   private String requestTimestamp;
   @SerializedName("signature")
   private String signature;
   @SerializedName("version")
   private String version;

   public PaytmConsultBalanceHead() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
   }

   /**
    * The parameter order differs from the field declarations and fixes the mask bits: 1 clientId,
    * 2 version, 4 requestTimestamp, 8 channelId, 16 signature.
    */
   public PaytmConsultBalanceHead(String clientId, String version, String requestTimestamp, String channelId, String signature) {
      this.clientId = clientId;
      this.version = version;
      this.requestTimestamp = requestTimestamp;
      this.channelId = channelId;
      this.signature = signature;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaytmConsultBalanceHead(String clientId, String version, String requestTimestamp, String channelId, String signature, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : clientId,
            (mask & 2) != 0 ? null : version,
            (mask & 4) != 0 ? null : requestTimestamp,
            (mask & 8) != 0 ? null : channelId,
            (mask & 16) != 0 ? null : signature);
   }

   public boolean equals(Object other) {
      // Checks the fields in constructor order with null-safe equality and stops at the first
      // field that differs.
      return this == other?true:(!(other instanceof PaytmConsultBalanceHead)?false:(!Intrinsics.areEqual(this.clientId, ((PaytmConsultBalanceHead)other).clientId)?false:(!Intrinsics.areEqual(this.version, ((PaytmConsultBalanceHead)other).version)?false:(!Intrinsics.areEqual(this.requestTimestamp, ((PaytmConsultBalanceHead)other).requestTimestamp)?false:(!Intrinsics.areEqual(this.channelId, ((PaytmConsultBalanceHead)other).channelId)?false:(!Intrinsics.areEqual(this.signature, ((PaytmConsultBalanceHead)other).signature)?false:true))))));
   }

   /**
    * Reuses hash and partial as scratch slots while folding the five strings, in constructor
    * order, into ((((clientId*31 + version)*31 + requestTimestamp)*31 + channelId)*31 +
    * signature), with null counting as 0.
    */
   public int hashCode() {
      String value = this.clientId;
      int emptyHash = 0;
      int hash;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      int partial = hash * 31;
      value = this.version;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      value = this.requestTimestamp;
      // afterVersion already includes the trailing *31, which frees partial to hold the timestamp
      // hash next.
      int afterVersion = (partial + hash) * 31;
      if(value == null) {
         partial = 0;
      } else {
         partial = value.hashCode();
      }

      value = this.channelId;
      int afterTimestamp = (afterVersion + partial) * 31;
      if(value == null) {
         partial = 0;
      } else {
         partial = value.hashCode();
      }

      value = this.signature;
      // Resetting hash to 0 first means a null signature adds nothing to the last step.
      hash = emptyHash;
      if(value != null) {
         hash = value.hashCode();
      }

      return (afterTimestamp + partial) * 31 + hash;
   }

   public String toString() {
      String clientIdValue = this.clientId;
      String versionValue = this.version;
      String timestampValue = this.requestTimestamp;
      String channelIdValue = this.channelId;
      String signatureValue = this.signature;
      StringBuilder builder = new StringBuilder();
      builder.append("PaytmConsultBalanceHead(clientId=");
      builder.append(clientIdValue);
      builder.append(", version=");
      builder.append(versionValue);
      builder.append(", requestTimestamp=");
      builder.append(timestampValue);
      builder.append(", channelId=");
      builder.append(channelIdValue);
      builder.append(", signature=");
      builder.append(signatureValue);
      builder.append(")");
      return builder.toString();
   }
}
