/*
 * Immutable set of popup values: iconUrl, title, description, doctorCallTime, ctaText and an
 * OfferInfo body. All of them come through the constructor, and the no-argument form leaves every
 * one null. There is no equals or hashCode, so instances compare by identity, and there are no
 * serialized-name annotations.
 */
package app.commerce.dto;

public final class PopupConfig {

    private final String iconUrl;

    private final String title;

    private final String description;

    private final String doctorCallTime;

    private final String ctaText;

    private final OfferInfo popupContent;

    public PopupConfig(
            String iconUrl,
            String title,
            String description,
            String doctorCallTime,
            String ctaText,
            OfferInfo popupContent) {
        super();

        this.iconUrl = iconUrl;
        this.title = title;
        this.description = description;
        this.doctorCallTime = doctorCallTime;
        this.ctaText = ctaText;
        this.popupContent = popupContent;
    }

    public PopupConfig() {
        this(null, null, null, null, null, null);
    }

    public final String getCtaText() {
        return ctaText;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDoctorCallTime() {
        return doctorCallTime;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final OfferInfo getPopupContent() {
        return popupContent;
    }

    public final String getTitle() {
        return title;
    }
}
