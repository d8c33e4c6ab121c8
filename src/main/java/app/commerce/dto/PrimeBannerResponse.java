/*
 * Holds the list of PrimeBanner objects that Gson reads from the primeBanners key. equals,
 * hashCode and toString all work on that one list, and each of them accepts null.
 */
package app.commerce.dto;

import com.obretia.netmeds.base.model.PrimeBanner;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PrimeBannerResponse {

    @SerializedName("primeBanners")
    private List<? extends PrimeBanner> primeBanners;


    public final List<PrimeBanner> getPrimeBanners() {
        // The cast only removes the wildcard. It is unchecked and returns the same list object,
        // not a copy.
        return (List<PrimeBanner>) this.primeBanners;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimeBannerResponse)) {
            return false;
        }
        PrimeBannerResponse primeBannerResponse = (PrimeBannerResponse) obj;

        if (!Intrinsics.areEqual(this.primeBanners, primeBannerResponse.primeBanners)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Like equals, this accepts a null primeBanners.
        return this.primeBanners == null ? 0 : this.primeBanners.hashCode();
    }


    @Override
    public String toString() {
        return "PrimeBannerResponse(primeBanners=" + this.primeBanners + ')';
    }
}
