// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the call-to-action link of an ad, compared by value.
package ads.video.selection;

import java.util.Objects;

public final class CtaLink {
    private final String url;

    public CtaLink(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CtaLink)) return false;
        CtaLink that = (CtaLink) o;
        return Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }

    @Override
    public String toString() {
        return "CtaLink(url=" + url + ")";
    }
}
