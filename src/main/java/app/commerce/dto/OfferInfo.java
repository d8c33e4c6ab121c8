/*
 * Carries an offer's iconUrl, title, description, ctaText and an untyped rules object; getters
 * expose every field except iconUrl.
 */
package app.commerce.dto;

public final class OfferInfo {

    private String iconUrl;

    private String title;

    private String description;

    private String ctaText;

    private Object rules;


    public final String getCtaText() {
        return ctaText;
    }

    public final String getDescription() {
        return description;
    }

    public final Object getRules() {
        return rules;
    }

    public final String getTitle() {
        return title;
    }
}
