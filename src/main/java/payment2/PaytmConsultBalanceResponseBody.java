/*
 * Describes the body of a balance-consult reply: a result object, two flags, a boxed deficit
 * amount and nested amount details. The no-argument constructor passes mask 31. Because bit 8
 * substitutes Double.valueOf(0.0) for the deficit, a default-built body reports a deficit of 0.0
 * rather than null, while the other references stay null and both flags stay false. Only
 * getDeficitAmount and getFundsSufficient are exposed.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmConsultBalanceResponseBody {
   @SerializedName("addMoneyAllowed")
   private boolean addMoneyAllowed;
   @SerializedName("amountDetails")
   private PaytmConsultBalanceAmountDetails amountDetails;
   /**
    * This is a boxed Double, so unlike the two flags it can hold null when null is passed to the
    * full constructor.
    */
   @SerializedName("deficitAmount")
   private Double deficitAmount;
   @SerializedName("fundsSufficient")
   private boolean fundsSufficient;
   @SerializedName("resultInfo")
   private ConsultBalanceResult resultInfo;

   public PaytmConsultBalanceResponseBody() {
      this((ConsultBalanceResult)null, false, false, (Double)null, (PaytmConsultBalanceAmountDetails)null, 31, (DefaultConstructorMarker)null);
   }

   public PaytmConsultBalanceResponseBody(ConsultBalanceResult resultInfo, boolean fundsSufficient, boolean addMoneyAllowed, Double deficitAmount, PaytmConsultBalanceAmountDetails amountDetails) {
      this.resultInfo = resultInfo;
      this.fundsSufficient = fundsSufficient;
      this.addMoneyAllowed = addMoneyAllowed;
      this.deficitAmount = deficitAmount;
      this.amountDetails = amountDetails;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaytmConsultBalanceResponseBody(ConsultBalanceResult resultInfo, boolean fundsSufficient, boolean addMoneyAllowed, Double deficitAmount, PaytmConsultBalanceAmountDetails amountDetails, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : resultInfo,
            (mask & 2) != 0 ? false : fundsSufficient,
            (mask & 4) != 0 ? false : addMoneyAllowed,
            (mask & 8) != 0 ? Double.valueOf(0.0D) : deficitAmount,
            (mask & 16) != 0 ? null : amountDetails);
   }

   /**
    * Returns 0.0 after default construction, but a null passed through the full constructor is
    * kept as is, so callers must handle null.
    */
   public final Double getDeficitAmount() {
      return this.deficitAmount;
   }

   public final boolean getFundsSufficient() {
      return this.fundsSufficient;
   }

   /**
    * The flags compare with !=, while the boxed deficit uses null-safe equals. Under
    * Double.equals, NaN equals itself and 0.0 differs from -0.0.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PaytmConsultBalanceResponseBody)) {
         return false;
      } else if(!Intrinsics.areEqual(this.resultInfo, ((PaytmConsultBalanceResponseBody)other).resultInfo)) {
         return false;
      } else if(this.fundsSufficient != ((PaytmConsultBalanceResponseBody)other).fundsSufficient) {
         return false;
      } else if(this.addMoneyAllowed != ((PaytmConsultBalanceResponseBody)other).addMoneyAllowed) {
         return false;
      } else if(!Intrinsics.areEqual(this.deficitAmount, ((PaytmConsultBalanceResponseBody)other).deficitAmount)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.amountDetails, ((PaytmConsultBalanceResponseBody)other).amountDetails);
      }
   }

   /**
    * Folds the five fields in constructor order as ((((result*31 + funds)*31 + addMoney)*31 +
    * deficit)*31 + details), counting true as 1, false as 0 and null as 0. With only
    * fundsSufficient true, the result is 1*31*31*31 = 29791.
    */
   public int hashCode() {
      ConsultBalanceResult result = this.resultInfo;
      int emptyHash = 0;
      int hash;
      if(result == null) {
         hash = 0;
      } else {
         hash = result.hashCode();
      }

      hash *= 31;
      int fundsHash = this.fundsSufficient ? 1 : 0;
      int afterFunds = (hash + fundsHash) * 31;
      int addMoneyHash = this.addMoneyAllowed ? 1 : 0;

      // afterFunds already holds (result*31 + funds)*31, so hash can be reused for the deficit;
      // addMoneyHash is then added back in through afterAddMoney.
      Double deficit = this.deficitAmount;
      if(deficit == null) {
         hash = 0;
      } else {
         hash = deficit.hashCode();
      }

      PaytmConsultBalanceAmountDetails details = this.amountDetails;
      int afterAddMoney = afterFunds + addMoneyHash;
      int detailsHash = emptyHash;
      if(details != null) {
         detailsHash = details.hashCode();
      }

      return (afterAddMoney * 31 + hash) * 31 + detailsHash;
   }

   public String toString() {
      ConsultBalanceResult resultValue = this.resultInfo;
      boolean fundsValue = this.fundsSufficient;
      boolean addMoneyValue = this.addMoneyAllowed;
      Double deficitValue = this.deficitAmount;
      PaytmConsultBalanceAmountDetails detailsValue = this.amountDetails;
      StringBuilder builder = new StringBuilder();
      builder.append("PaytmConsultBalanceResponseBody(resultInfo=");
      builder.append(resultValue);
      builder.append(", fundsSufficient=");
      builder.append(fundsValue);
      builder.append(", addMoneyAllowed=");
      builder.append(addMoneyValue);
      builder.append(", deficitAmount=");
      builder.append(deficitValue);
      builder.append(", amountDetails=");
      builder.append(detailsValue);
      builder.append(")");
      return builder.toString();
   }
}
