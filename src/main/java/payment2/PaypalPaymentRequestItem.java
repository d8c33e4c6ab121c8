/*
 * Holds seven string fields for one item of a PayPal payment request, each tied to a JSON key by
 * Gson's SerializedName. Setters exist for name, description, quantity, price, sku and currency,
 * while tax can only be set through a constructor. The no-argument constructor routes through the
 * mask constructor with all seven bits set, so an item starts with every field null and is filled
 * by setter calls. equals, hashCode and toString all read every field, so each reflects the latest
 * setter values.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalPaymentRequestItem {

    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("price")
    private String price;
    @SerializedName("tax")
    private String tax;
    @SerializedName("sku")
    private String sku;
    @SerializedName("currency")
    private String currency;

    public PaypalPaymentRequestItem() {
        // 127 is binary 1111111, one bit for each of the seven fields, so every argument becomes
        // null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 127, (DefaultConstructorMarker) null);
    }

    /**
     * Stores the value as given, null included; like price and quantity, it stays a plain string
     * with no format check.
     */
    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaypalPaymentRequestItem)) {
            return false;
        }
        PaypalPaymentRequestItem paypalPaymentRequestItem = (PaypalPaymentRequestItem) other;
        // Fields are compared in declaration order and the first mismatch returns false; a null
        // field matches only another null.
        if (!Intrinsics.areEqual(this.name, paypalPaymentRequestItem.name) || !Intrinsics.areEqual(this.description, paypalPaymentRequestItem.description) || !Intrinsics.areEqual(this.quantity, paypalPaymentRequestItem.quantity) || !Intrinsics.areEqual(this.price, paypalPaymentRequestItem.price) || !Intrinsics.areEqual(this.tax, paypalPaymentRequestItem.tax) || !Intrinsics.areEqual(this.sku, paypalPaymentRequestItem.sku) || !Intrinsics.areEqual(this.currency, paypalPaymentRequestItem.currency)) {
            return false;
        }
        return true;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Same fold as the details class, with currency added last without the multiply. With only
     * currency = "a" the result is 97, with only sku = "a" it is 97 * 31 = 3007, and with only tax
     * = "a" it is 3007 * 31 = 93217. Setters change this value, so don't mutate an item while it
     * sits in a hash-based set or map.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String name = this.name;
        int lastHash = 0;
        int afterName = (name == null ? 0 : name.hashCode()) * 31;
        String description = this.description;
        int afterDescription = (afterName + (description == null ? 0 : description.hashCode())) * 31;
        String quantity = this.quantity;
        int afterQuantity = (afterDescription + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String price = this.price;
        int afterPrice = (afterQuantity + (price == null ? 0 : price.hashCode())) * 31;
        String tax = this.tax;
        int afterTax = (afterPrice + (tax == null ? 0 : tax.hashCode())) * 31;
        String sku = this.sku;
        int afterSku = (afterTax + (sku == null ? 0 : sku.hashCode())) * 31;
        String currency = this.currency;
        if (currency != null) {
            lastHash = currency.hashCode();
        }
        return afterSku + lastHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // String concatenation writes an unset field as the text null.
        return "PaypalPaymentRequestItem(name=" + this.name + ", description=" + this.description + ", quantity=" + this.quantity + ", price=" + this.price + ", tax=" + this.tax + ", sku=" + this.sku + ", currency=" + this.currency + ')';
    }

    /**
     * Assigns all seven arguments unchanged; this is the only way to give tax a value.
     */
    public PaypalPaymentRequestItem(String name, String description, String quantity, String price, String tax, String sku, String currency) {
        this.name = name;
        this.description = description;
        this.quantity = quantity;
        this.price = price;
        this.tax = tax;
        this.sku = sku;
        this.currency = currency;
    }

    // Each set bit in mask replaces the matching argument with null.
    public PaypalPaymentRequestItem(String name, String description, String quantity, String price, String tax, String sku, String currency, int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order, 1 for name up to 64 for currency; mask 72 (8 + 64), for
        // example, nulls price and currency and keeps the rest.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? null : quantity, (mask & 8) != 0 ? null : price, (mask & 16) != 0 ? null : tax, (mask & 32) != 0 ? null : sku, (mask & 64) != 0 ? null : currency);
    }
}
