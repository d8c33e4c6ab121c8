/*
 * Carries the application-context options of a payment request: shipping preference, user action,
 * locale and landing page. All four are strings that Gson maps to snake_case keys. The no-argument
 * constructor leaves them null for callers to set one by one. equals, hashCode and toString cover
 * all four.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalPaymentRequestContext {

    /**
     * None of the four setters checks its input; any string, including null, is stored as given.
     */
    @SerializedName("shipping_preference")
    private String shippingPreference;
    @SerializedName("user_action")
    private String userAction;
    @SerializedName("locale")
    private String locale;
    @SerializedName("landing_page")
    private String landingPage;

    public PaypalPaymentRequestContext() {
        // Mask 15 (binary 1111) covers all four arguments, so each field starts null.
        this(null, null, null, null, 15, null);
    }

    public final void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    public final void setShippingPreference(String shippingPreference) {
        this.shippingPreference = shippingPreference;
    }

    public final void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalPaymentRequestContext)) {
            return false;
        }
        PaypalPaymentRequestContext paypalPaymentRequestContext = (PaypalPaymentRequestContext) obj;
        if (!Intrinsics.areEqual(this.shippingPreference, paypalPaymentRequestContext.shippingPreference) || !Intrinsics.areEqual(this.userAction, paypalPaymentRequestContext.userAction) || !Intrinsics.areEqual(this.locale, paypalPaymentRequestContext.locale) || !Intrinsics.areEqual(this.landingPage, paypalPaymentRequestContext.landingPage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String shippingPreference = this.shippingPreference;
        // Folds the four fields in declaration order, multiplying by 31 between them, with null as
        // 0. An all-null context hashes to 0, and one with only landingPage set hashes to that
        // string's own hash.
        int shippingPreferenceHash = (shippingPreference == null ? 0 : shippingPreference.hashCode()) * 31;
        String userAction = this.userAction;
        int userActionHash = (shippingPreferenceHash + (userAction == null ? 0 : userAction.hashCode())) * 31;
        String locale = this.locale;
        int localeHash = (userActionHash + (locale == null ? 0 : locale.hashCode())) * 31;
        String landingPage = this.landingPage;
        return localeHash + (landingPage != null ? landingPage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaypalPaymentRequestContext(shippingPreference=" + this.shippingPreference + ", userAction=" + this.userAction + ", locale=" + this.locale + ", landingPage=" + this.landingPage + ")";
    }

    public PaypalPaymentRequestContext(String shippingPreference, String userAction, String locale, String landingPage) {
        this.shippingPreference = shippingPreference;
        this.userAction = userAction;
        this.locale = locale;
        this.landingPage = landingPage;
    }

    public PaypalPaymentRequestContext(String shippingPreference, String userAction, String locale, String landingPage, int i, DefaultConstructorMarker marker) {
        // A set bit among 1, 2, 4 and 8 replaces shippingPreference, userAction, locale or
        // landingPage, respectively, with null.
        this((i & 1) != 0 ? null : shippingPreference, (i & 2) != 0 ? null : userAction, (i & 4) != 0 ? null : locale, (i & 8) != 0 ? null : landingPage);
    }
}
