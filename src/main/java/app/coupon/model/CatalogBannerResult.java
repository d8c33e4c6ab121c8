/*
 * Wraps a banner list that Gson reads from categoryBanner, manufactureBanner or brandBanner, so
 * one type serves all three payloads. equals and hashCode follow the list.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.MstarBanner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CatalogBannerResult {
    @SerializedName(alternate = {"manufactureBanner","brandBanner"}, value = "categoryBanner")
    private List<MstarBanner> banners;

    public final List<MstarBanner> getBanners() {
        return this.banners;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CatalogBannerResult)) {
            return false;
        } else {
            CatalogBannerResult that = (CatalogBannerResult)other;
            return Intrinsics.areEqual(this.banners, that.banners);
        }
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0 while an empty list hashes to 1, and equals also tells the two
        // apart.
        return this.banners == null ? 0 : this.banners.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogBannerResult(banners=" + this.banners + ")";
    }
}
