/*
 * Holds seven optional strings read from JSON, among them an image URL, a header and several cart
 * texts, all final and nullable. The no-argument constructor sets all seven to null through the
 * mask constructor, and the seven-argument constructor stores what it is given without checks.
 * equals, hashCode and toString walk the fields in constructor parameter order, not declaration
 * order, so a new field has to be added at the same position in all three to keep them aligned.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntryPoint {
    @SerializedName("currentCart")
    private final String currentCart;
    @SerializedName("header")
    private final String header;
    @SerializedName("imageUrl")
    private final String imageUrl;
    @SerializedName("previousCart")
    private final String previousCart;
    @SerializedName("saveText")
    private final String saveText;
    @SerializedName("suggestedCart")
    private final String suggestedCart;
    @SerializedName("updatedCart")
    private final String updatedCart;

    public EntryPoint() {
        // Mask 127 has bits 1 through 64 all set, one per parameter, so all seven fields become
        // null whatever the arguments say.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 127, (DefaultConstructorMarker) null);
    }

    public final String getCurrentCart() {
        return this.currentCart;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getPreviousCart() {
        return this.previousCart;
    }

    public final String getSuggestedCart() {
        return this.suggestedCart;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryPoint)) {
            return false;
        }
        EntryPoint entryPoint = (EntryPoint) obj;
        // Each pair is compared with null-safe Intrinsics.areEqual, so two fields that are both
        // null count as equal; saveText takes part here although no getter exposes it.
        return Intrinsics.areEqual(this.imageUrl, entryPoint.imageUrl) && Intrinsics.areEqual(this.header, entryPoint.header) && Intrinsics.areEqual(this.currentCart, entryPoint.currentCart) && Intrinsics.areEqual(this.suggestedCart, entryPoint.suggestedCart) && Intrinsics.areEqual(this.saveText, entryPoint.saveText) && Intrinsics.areEqual(this.updatedCart, entryPoint.updatedCart) && Intrinsics.areEqual(this.previousCart, entryPoint.previousCart);
    }

    public final String getUpdatedCart() {
        return this.updatedCart;
    }

    @Override
    public int hashCode() {
        String imageUrl = this.imageUrl;
        int tailHash = 0;
        // Each step adds the next field's hash, with null as 0, to the running total and
        // multiplies by 31; previousCart is added last without the multiply. An object with every
        // field null hashes to 0.
        int imageUrlHash = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String header = this.header;
        int headerHash = (imageUrlHash + (header == null ? 0 : header.hashCode())) * 31;
        String currentCart = this.currentCart;
        int currentCartHash = (headerHash + (currentCart == null ? 0 : currentCart.hashCode())) * 31;
        String suggestedCart = this.suggestedCart;
        int suggestedCartHash = (currentCartHash + (suggestedCart == null ? 0 : suggestedCart.hashCode())) * 31;
        String saveText = this.saveText;
        int saveTextHash = (suggestedCartHash + (saveText == null ? 0 : saveText.hashCode())) * 31;
        String updatedCart = this.updatedCart;
        int updatedCartHash = (saveTextHash + (updatedCart == null ? 0 : updatedCart.hashCode())) * 31;
        String previousCart = this.previousCart;
        if (previousCart != null) {
            tailHash = previousCart.hashCode();
        }
        return updatedCartHash + tailHash;
    }

    @Override
    public String toString() {
        return "EntryPoint(imageUrl=" + this.imageUrl + ", header=" + this.header + ", currentCart=" + this.currentCart + ", suggestedCart=" + this.suggestedCart + ", saveText=" + this.saveText + ", updatedCart=" + this.updatedCart + ", previousCart=" + this.previousCart + ')';
    }

    /**
     * Stores each argument as it is; null is accepted for every one.
     */
    public EntryPoint(String imageUrl, String header, String currentCart, String suggestedCart, String saveText, String updatedCart, String previousCart) {
        this.imageUrl = imageUrl;
        this.header = header;
        this.currentCart = currentCart;
        this.suggestedCart = suggestedCart;
        this.saveText = saveText;
        this.updatedCart = updatedCart;
        this.previousCart = previousCart;
    }

    // Each bit of mask selects the default value for the matching parameter
    public EntryPoint(String imageUrl, String header, String currentCart, String suggestedCart, String saveText, String updatedCart, String previousCart, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : imageUrl, (mask & 2) != 0 ? null : header, (mask & 4) != 0 ? null : currentCart, (mask & 8) != 0 ? null : suggestedCart, (mask & 16) != 0 ? null : saveText, (mask & 32) != 0 ? null : updatedCart, (mask & 64) != 0 ? null : previousCart);
    }
}
