/*
 * Models a payment reply with nine read-only fields: six strings, a payer object and two lists,
 * each mapped from its JSON key. The no-argument constructor passes mask 511, which sets bits 1
 * through 256, so every field starts null, and any key missing from the reply stays null after
 * Gson fills the object. Only id, state and links have getters; the other fields are read only by
 * equals, hashCode and toString.
 */
package payment2;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalPaymentResponse {
   @SerializedName("cart")
   private String cart;
   @SerializedName("create_time")
   private String createTime;
   @SerializedName("id")
   private String id;
   @SerializedName("intent")
   private String intent;
   @SerializedName("links")
   private List<PaypalPaymentLink> links;
   @SerializedName("payer")
   private PaypalPaymentRequestPayer payer;
   @SerializedName("state")
   private String state;
   @SerializedName("transactions")
   private List<PaypalPaymentRequestTransaction> transactions;
   @SerializedName("update_time")
   private String updateTime;

   public PaypalPaymentResponse() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (PaypalPaymentRequestPayer)null, (List)null, (List)null, 511, (DefaultConstructorMarker)null);
   }

   /**
    * The parameters come in a different order from the field declarations. The mask constructor
    * depends on this order, with bit 1 for id up to bit 256 for links, so adding a parameter means
    * shifting every later bit.
    */
   public PaypalPaymentResponse(String id, String createTime, String updateTime, String state, String cart, String intent, PaypalPaymentRequestPayer payer, List<PaypalPaymentRequestTransaction> transactions, List<PaypalPaymentLink> links) {
      this.id = id;
      this.createTime = createTime;
      this.updateTime = updateTime;
      this.state = state;
      this.cart = cart;
      this.intent = intent;
      this.payer = payer;
      this.transactions = transactions;
      this.links = links;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaypalPaymentResponse(String id, String createTime, String updateTime, String state, String cart, String intent, PaypalPaymentRequestPayer payer, List transactions, List links, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : id,
            (mask & 2) != 0 ? null : createTime,
            (mask & 4) != 0 ? null : updateTime,
            (mask & 8) != 0 ? null : state,
            (mask & 16) != 0 ? null : cart,
            (mask & 32) != 0 ? null : intent,
            (mask & 64) != 0 ? null : payer,
            (mask & 128) != 0 ? null : transactions,
            (mask & 256) != 0 ? null : links);
   }

   public final String getId() {
      return this.id;
   }

   /**
    * Returns the stored list itself, not a copy, so a caller who edits it changes this object's
    * equality and hash.
    */
   public final List<PaypalPaymentLink> getLinks() {
      return this.links;
   }

   public final String getState() {
      return this.state;
   }

   public boolean equals(Object other) {
      // Compares the fields in constructor order with null-safe equality and stops at the first
      // mismatch. The payer and both lists use their own equals, and each list compares element by
      // element in order.
      return this == other?true:(!(other instanceof PaypalPaymentResponse)?false:(!Intrinsics.areEqual(this.id, ((PaypalPaymentResponse)other).id)?false:(!Intrinsics.areEqual(this.createTime, ((PaypalPaymentResponse)other).createTime)?false:(!Intrinsics.areEqual(this.updateTime, ((PaypalPaymentResponse)other).updateTime)?false:(!Intrinsics.areEqual(this.state, ((PaypalPaymentResponse)other).state)?false:(!Intrinsics.areEqual(this.cart, ((PaypalPaymentResponse)other).cart)?false:(!Intrinsics.areEqual(this.intent, ((PaypalPaymentResponse)other).intent)?false:(!Intrinsics.areEqual(this.payer, ((PaypalPaymentResponse)other).payer)?false:(!Intrinsics.areEqual(this.transactions, ((PaypalPaymentResponse)other).transactions)?false:(!Intrinsics.areEqual(this.links, ((PaypalPaymentResponse)other).links)?false:true))))))))));
   }

   /**
    * Applies result*31 + field for each of the nine fields, in the same order that equals checks
    * them, with null counting as 0. Int overflow simply wraps around, which does no harm to a
    * hash.
    */
   public int hashCode() {
      int result = this.id == null ? 0 : this.id.hashCode();
      result = result * 31 + (this.createTime == null ? 0 : this.createTime.hashCode());
      result = result * 31 + (this.updateTime == null ? 0 : this.updateTime.hashCode());
      result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
      result = result * 31 + (this.cart == null ? 0 : this.cart.hashCode());
      result = result * 31 + (this.intent == null ? 0 : this.intent.hashCode());
      result = result * 31 + (this.payer == null ? 0 : this.payer.hashCode());
      result = result * 31 + (this.transactions == null ? 0 : this.transactions.hashCode());
      result = result * 31 + (this.links == null ? 0 : this.links.hashCode());
      return result;
   }

   /**
    * Copies each field into a local before building, so the output lists the fields in constructor
    * order; null fields print as the text null.
    */
   public String toString() {
      String idValue = this.id;
      String createTimeValue = this.createTime;
      String updateTimeValue = this.updateTime;
      String stateValue = this.state;
      String cartValue = this.cart;
      String intentValue = this.intent;
      PaypalPaymentRequestPayer payerValue = this.payer;
      List transactionsValue = this.transactions;
      List linksValue = this.links;
      StringBuilder builder = new StringBuilder();
      builder.append("PaypalPaymentResponse(id=");
      builder.append(idValue);
      builder.append(", createTime=");
      builder.append(createTimeValue);
      builder.append(", updateTime=");
      builder.append(updateTimeValue);
      builder.append(", state=");
      builder.append(stateValue);
      builder.append(", cart=");
      builder.append(cartValue);
      builder.append(", intent=");
      builder.append(intentValue);
      builder.append(", payer=");
      builder.append(payerValue);
      builder.append(", transactions=");
      builder.append(transactionsValue);
      builder.append(", links=");
      builder.append(linksValue);
      builder.append(")");
      return builder.toString();
   }
}
