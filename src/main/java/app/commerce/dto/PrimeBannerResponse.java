package app.commerce.dto;

import com.obretia.netmeds.base.model.PrimeBanner;

import km.c_2;
import s00.t_2;

import java.util.List;

public final class PrimeBannerResponse {

    @c_2("primeBanners")
    private List<? extends PrimeBanner> primeBanners;


    /**
     * Unchecked cast of the stored list. The same list object is returned, so caller changes show
     * up in this response.
     */
    public final List<PrimeBanner> getPrimeBanners() {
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

        if (!t_2.b(this.primeBanners, primeBannerResponse.primeBanners)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this needs primeBanners to be non-null.
        return this.primeBanners.hashCode();
    }


    @Override
    public String toString() {
        return "PrimeBannerResponse(primeBanners=" + this.primeBanners + ')';
    }
}
