package app.booking.model;

public final class HomeBanner {

    @km.c_2("imageUrl")
    private String imageUrl;
    @km.c_2("linkpage")
    private String linkPage;
    @km.c_2("url")
    private String url;
    @km.c_2("type")
    private String type;
    @km.c_2("inAppURL")
    private String inAppUrl;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getInAppUrl() {
        return this.inAppUrl;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeBanner)) return false;
        HomeBanner that = (HomeBanner) other;
        return s00.t_2.b(this.imageUrl, that.imageUrl) && s00.t_2.b(this.linkPage, that.linkPage) && s00.t_2.b(this.url, that.url) && s00.t_2.b(this.type, that.type) && s00.t_2.b(this.inAppUrl, that.inAppUrl);
    }

    public int hashCode() {
        // imageUrl, linkPage, url and type must be non-null or this throws NullPointerException.
        // Only inAppUrl may be null.
        int typeHash = ((((((this.imageUrl.hashCode() * 31) + this.linkPage.hashCode()) * 31) + this.url.hashCode()) * 31) + this.type.hashCode()) * 31;
        String inAppUrl = this.inAppUrl;
        return typeHash + (inAppUrl == null ? 0 : inAppUrl.hashCode());
    }

    public String toString() {
        String imageUrl = this.imageUrl;
        String linkPage = this.linkPage;
        String url = this.url;
        String type = this.type;
        String inAppUrl = this.inAppUrl;
        return "HomeBanner(imageUrl=" + imageUrl + ", linkPage=" + linkPage + ", url=" + url + ", type=" + type + ", inAppUrl=" + inAppUrl + ')';
    }
}
