/*
 * Wraps a list of Products that Gson reads from the JSON key products, so equality, hashing and
 * printing all reduce to that one list.
 */
package app.booking.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the detailed response with list of products.
 *
 * @property products The list of related products.
 */
public final class ZenriVioDetailsResponse {

    @SerializedName("products")
    private List<Products> products;

    public final List<Products> getProducts() {
        return products;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        ZenriVioDetailsResponse that = other instanceof ZenriVioDetailsResponse ? (ZenriVioDetailsResponse) other : null;
        if (that == null) return false;

        return Intrinsics.areEqual(products, that.products);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0. Otherwise List.hashCode folds the element hashes in order, so
        // lists that equals accepts through Intrinsics.areEqual give equal hashes.
        return products != null ? products.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ZenriVioDetailsResponse(products=" + products + ")";
    }
}
