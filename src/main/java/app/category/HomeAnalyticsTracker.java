/*
 * Turns home-screen interactions into analytics events for two sinks: AnalyticsLogger and
 * WebEngageHelper. Most public methods take a DynamicSection, keep only the gaEvents and
 * webEngageEvents whose type matches the interaction ("button_click", "card_click",
 * "add_to_cart_click" or "viewall_click"), and send each kept list to its sink. The section
 * helpers choose a parameter map, either built per item by buildEventParams or passed in by the
 * caller. They merge each event's configured params into it, log it, and may fire an extra
 * top-services event. pageName is shared state: it is set through setPageName and attached to
 * every page-scoped log made afterwards.
 */
package app.category;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;

import app.cart.MedicineCartHelper;

import kotlin.collections.CollectionsKt;

import com.obretia.netmeds.base.model.MStarCategory;
import com.obretia.netmeds.base.model.MStarProductDetails;

import app.commerce.dto.MedicineCartDetails;
import app.commerce.dto.ProductDetails;

import app.common.CommonUtils;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.coupon.model.DynamicSection;
import app.coupon.model.Event;
import app.coupon.model.EventParams;
import app.coupon.model.SectionDetails;
import app.coupon.model.TemplateDetails;

import app.resources2.ResourceIds;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomeAnalyticsTracker {
    private final MedicineCartHelper cartHelper;
    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;
    /**
     * Starts as the empty string and is sent with every logMapEvent and trackPageEvent call until
     * setPageName replaces it.
     */
    private String pageName;
    private final CommonUtils commonUtils;
    /**
     * Used only as the source of the selected pincode for the lab-tests event.
     */
    private final DiagnosticsHelper diagnosticsCommonUtil;
    
    public HomeAnalyticsTracker(final MedicineCartHelper cartHelper, final AnalyticsLogger fireBaseAnalyticsHelper, final WebEngageHelper webEngageHelper, final CommonUtils commonUtils, final DiagnosticsHelper diagnosticsCommonUtil) {
        Intrinsics.checkNotNullParameter(cartHelper, "cartHelper");
        Intrinsics.checkNotNullParameter(fireBaseAnalyticsHelper, "fireBaseAnalyticsHelper");
        Intrinsics.checkNotNullParameter(webEngageHelper, "webEngageHelper");
        Intrinsics.checkNotNullParameter(commonUtils, "commonUtils");
        Intrinsics.checkNotNullParameter(diagnosticsCommonUtil, "diagnosticsCommonUtil");
        this.cartHelper = cartHelper;
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper;
        this.webEngageHelper = webEngageHelper;
        this.commonUtils = commonUtils;
        this.diagnosticsCommonUtil = diagnosticsCommonUtil;
        this.pageName = "";
    }
    
    /**
     * Acts only for "hp_top_services_clk" events whose item has a non-empty URL. If that URL
     * contains the consultation route string, case-sensitively, it adds the user properties into
     * the event map and logs a second event, "Consult Doctor Clicked on Homescreen". Any other URL
     * logs nothing more.
     */
    private final void trackTopServiceClick(final Event event, final TemplateDetails templateDetails, final HashMap<String, Object> hashMap) {
        if (Intrinsics.areEqual(event.getEventName(), "hp_top_services_clk")) {
            CharSequence url;
            if (templateDetails != null) {
                url = templateDetails.getUrl();
            }
            else {
                url = null;
            }
            if (url != null) {
                if (url.length() != 0) {
                    Intrinsics.checkNotNull(templateDetails);
                    final String redirectUrl = templateDetails.getUrl();
                    Intrinsics.checkNotNull(redirectUrl);
                    if (StringsKt.contains(redirectUrl, this.commonUtils.getStringResource(ResourceIds.route_revamp_consultation_home), false)) {
                        // putAll writes into the map the main event was already logged with, so
                        // the user properties stay in that map afterwards.
                        hashMap.putAll(this.fireBaseAnalyticsHelper.getUserProperties());
                        this.fireBaseAnalyticsHelper.logMapEvent("Consult Doctor Clicked on Homescreen", hashMap, this.pageName);
                    }
                }
            }
        }
    }
    
    /**
     * Works like trackTopServiceClick but sends to WebEngage and adds a second route check. A
     * consultation URL sends the consult event with the user properties taken from the
     * AnalyticsLogger. A URL containing the diagnostics route sends a lab-tests pincode event
     * instead.
     */
    private final void trackTopServiceClickWebEngage(final Event event, final TemplateDetails templateDetails, final HashMap<String, Object> hashMap) {
        if (Intrinsics.areEqual(event.getEventName(), "hp_top_services_clk")) {
            CharSequence url;
            if (templateDetails != null) {
                url = templateDetails.getUrl();
            }
            else {
                url = null;
            }
            if (url != null) {
                if (url.length() != 0) {
                    Intrinsics.checkNotNull(templateDetails);
                    final String redirectUrl = templateDetails.getUrl();
                    Intrinsics.checkNotNull(redirectUrl);
                    if (StringsKt.contains(redirectUrl, this.commonUtils.getStringResource(ResourceIds.route_revamp_consultation_home), false)) {
                        hashMap.putAll(this.fireBaseAnalyticsHelper.getUserProperties());
                        this.webEngageHelper.trackPageEvent("Consult Doctor Clicked on Homescreen", hashMap, this.pageName);
                        // Returning here means a URL containing both route strings sends only the
                        // consult event.
                        return;
                    }
                }
            }
        }
        // Reached when the event is not a top-services click, or its URL is missing or does not
        // contain the consultation route; the first condition is checked again before the
        // diagnostics route.
        if (Intrinsics.areEqual(event.getEventName(), "hp_top_services_clk")) {
            CharSequence url;
            if (templateDetails != null) {
                url = templateDetails.getUrl();
            }
            else {
                url = null;
            }
            if (url != null) {
                if (url.length() != 0) {
                    Intrinsics.checkNotNull(templateDetails);
                    final String redirectUrl = templateDetails.getUrl();
                    Intrinsics.checkNotNull(redirectUrl);
                    if (StringsKt.contains(redirectUrl, this.commonUtils.getStringResource(ResourceIds.route_diagnostic_home), false)) {
                        // Sends the fixed event and page names "hp_LabTests" and "App Home Page"
                        // with the currently selected pincode, ignoring pageName.
                        this.webEngageHelper.trackPincodeEvent("hp_LabTests", "App Home Page", this.diagnosticsCommonUtil.getSelectedPincode());
                    }
                }
            }
        }
    }
    
    // Template-specific params are built when a parse type and template are given; otherwise the shared map is used.
    private final void trackSectionFirebase(final List<Event> events, final HashMap<String, Object> params, final String parseType, final TemplateDetails templateDetails, final int position) {
        for (final Event event : events) {
            HashMap<String, Object> eventParams;
            // On the template path each event gets a fresh map. On the shared path the caller's
            // map object is reused for every event in the loop and changed by the puts below, so
            // params added for one event remain for the events after it.
            if (parseType != null && parseType.length() != 0 && templateDetails != null) {
                eventParams = this.buildEventParams(parseType, templateDetails, position);
            }
            else if (params == null) {
                eventParams = new HashMap<String, Object>();
            }
            else {
                eventParams = params;
            }
            List<EventParams> paramList = event.getParams();
            if (paramList == null) {
                paramList = CollectionsKt.emptyList();
            }
            // Only params with a non-empty name and value are copied, and they overwrite keys
            // already in the map. For example, [{"section","top"}, {"","x"}] adds only
            // section=top, and a configured "title" replaces the section header.
            for (final EventParams param : paramList) {
                final CharSequence paramName = param.getParamName();
                if (paramName != null && paramName.length() != 0) {
                    final CharSequence value = param.getValue();
                    if (value != null && value.length() != 0) {
                        eventParams.put(param.getParamName(), param.getValue());
                    }
                }
            }
            final CharSequence eventName = event.getEventName();
            // An event with no name is not logged, though on the shared path its params have
            // already been merged into the map.
            if (eventName != null && eventName.length() != 0) {
                this.fireBaseAnalyticsHelper.logMapEvent(event.getEventName(), eventParams, this.pageName);
                // Runs after the main log and receives the same map.
                this.trackTopServiceClick(event, templateDetails, eventParams);
            }
        }
    }
    
    /**
     * Mirrors trackSectionFirebase step for step, with the same map selection and param merging,
     * but logs through WebEngageHelper and uses the WebEngage top-service handler.
     */
    private final void trackSectionWebEngage(final List<Event> events, final HashMap<String, Object> params, final String parseType, final TemplateDetails templateDetails, final int position) {
        for (final Event event : events) {
            HashMap<String, Object> eventParams;
            if (parseType != null && parseType.length() != 0 && templateDetails != null) {
                eventParams = this.buildEventParams(parseType, templateDetails, position);
            }
            else if (params == null) {
                eventParams = new HashMap<String, Object>();
            }
            else {
                eventParams = params;
            }
            List<EventParams> paramList = event.getParams();
            if (paramList == null) {
                paramList = CollectionsKt.emptyList();
            }
            for (final EventParams param : paramList) {
                final CharSequence paramName = param.getParamName();
                if (paramName != null && paramName.length() != 0) {
                    final CharSequence value = param.getValue();
                    if (value != null && value.length() != 0) {
                        eventParams.put(param.getParamName(), param.getValue());
                    }
                }
            }
            final CharSequence eventName = event.getEventName();
            if (eventName != null && eventName.length() != 0) {
                this.webEngageHelper.trackPageEvent(event.getEventName(), eventParams, this.pageName);
                this.trackTopServiceClickWebEngage(event, templateDetails, eventParams);
            }
        }
    }
    
    /**
     * parseType is matched case-insensitively against "category", "brand", "product" and "banner",
     * and any other value yields an empty map. Null title or URL fields are left out. For example,
     * "Brand" with title "X", URL "/b" and i = 2 gives {brand=X, redirection_url=/b, brand_num=2}.
     */
    private final HashMap<String, Object> buildEventParams(final String parseType, final TemplateDetails templateDetails, final int i) {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        if (StringsKt.equals("category", parseType, true)) {
            final String title = templateDetails.getTitle();
            if (title != null) {
                hashMap.put("category_name", title);
            }
        }
        else if (StringsKt.equals("brand", parseType, true)) {
            final String title = templateDetails.getTitle();
            if (title != null) {
                hashMap.put("brand", title);
            }
            final String url = templateDetails.getUrl();
            if (url != null) {
                hashMap.put("redirection_url", url);
            }
            // i is the position the card click was reported with.
            hashMap.put("brand_num", i);
        }
        else if (StringsKt.equals("product", parseType, true)) {
            final String displayName = templateDetails.getDisplayName();
            if (displayName != null) {
                hashMap.put("product_name", displayName);
            }
            final String brandName = templateDetails.getBrandName();
            if (brandName != null) {
                hashMap.put("brand", brandName);
            }
            hashMap.put("prod_amount", templateDetails.getSellingPrice().doubleValue());
            final List<MStarCategory> categories = templateDetails.getCategories();
            // A throwaway product carrying only the product type is built so the logger can derive
            // a type code, which then selects the category path level.
            final MStarProductDetails productDetails = new MStarProductDetails();
            productDetails.setProductType(templateDetails.getProductType());
            final Unit unit = Unit.INSTANCE;
            hashMap.put("category", this.fireBaseAnalyticsHelper.categoryPathForLevel(categories, this.fireBaseAnalyticsHelper.productTypeCodeForProduct(productDetails)));
            hashMap.put("product_id", templateDetails.getProductCode());
            // Cart quantity is read at the time of the click, so it reflects the cart before any
            // change the click itself causes.
            hashMap.put("prod_qty", this.cartHelper.getItemQuantity(templateDetails.getProductCode()));
        }
        else if (StringsKt.equals("banner", parseType, true)) {
            final String title = templateDetails.getTitle();
            if (title != null) {
                hashMap.put("brand", title);
            }
            final String url = templateDetails.getUrl();
            if (url != null) {
                hashMap.put("redirection_url", url);
            }
            hashMap.put("banner_num", i);
        }
        return hashMap;
    }
    
    /**
     * The header and section URL go into one map that both sinks receive. Whatever the GA pass
     * merges into that map is therefore still present when the WebEngage pass runs. A null event
     * list counts as empty, and nothing is sent for that sink.
     */
    public final void trackButtonClicks(final DynamicSection sections, final SectionDetails sectionDetails) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(sectionDetails, "sectionDetails");
        final Iterable iterable = sections.getGaEvents();
        List gaEvents;
        if (iterable != null) {
            gaEvents = new ArrayList();
            for (final Object next : iterable) {
                // Types are compared exactly and case-sensitively; an event with a null type never
                // matches.
                if (Intrinsics.areEqual(((Event)next).getType(), "button_click")) {
                    gaEvents.add(next);
                }
            }
        }
        else {
            gaEvents = CollectionsKt.emptyList();
        }
        final Iterable iterable2 = sections.getWebEngageEvents();
        List webEngageEvents;
        if (iterable2 != null) {
            webEngageEvents = new ArrayList();
            for (final Object next : iterable2) {
                if (Intrinsics.areEqual(((Event)next).getType(), "button_click")) {
                    webEngageEvents.add(next);
                }
            }
        }
        else {
            webEngageEvents = CollectionsKt.emptyList();
        }
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        final String header = sectionDetails.getHeader();
        if (header != null) {
            hashMap.put("title", header);
        }
        final String url = sectionDetails.getUrl();
        if (url != null) {
            hashMap.put("redirection_url", url);
        }
        if (!gaEvents.isEmpty()) {
            this.trackSectionFirebase(gaEvents, hashMap, null, null, 0);
        }
        if (!webEngageEvents.isEmpty()) {
            this.trackSectionWebEngage(webEngageEvents, hashMap, null, null, 0);
        }
    }
    
    public final void trackPreviouslyBoughtAddToCart(final ProductDetails templateDetails) {
        Intrinsics.checkNotNullParameter(templateDetails, "templateDetails");
        // Not driven by section config: it always logs with fixed screen, event and list names.
        this.fireBaseAnalyticsHelper.logPreviouslyBoughtAddToCart("Home", "Home", "hp_prev_bought_addtocart", "previous_bought", templateDetails.toProductDetails());
    }
    
    /**
     * Passes no shared map, so params come from buildEventParams using the section's parse type.
     * If the parse type is null or empty, each event starts from its own empty map holding only
     * its configured params.
     */
    public final void trackCardClicks(final DynamicSection sections, final SectionDetails sectionDetails, final TemplateDetails templateDetails, final int position) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(sectionDetails, "sectionDetails");
        Intrinsics.checkNotNullParameter(templateDetails, "templateDetails");
        final Iterable iterable = sections.getGaEvents();
        List gaEvents;
        if (iterable != null) {
            gaEvents = new ArrayList();
            for (final Object next : iterable) {
                if (Intrinsics.areEqual(((Event)next).getType(), "card_click")) {
                    gaEvents.add(next);
                }
            }
        }
        else {
            gaEvents = CollectionsKt.emptyList();
        }
        final Iterable iterable2 = sections.getWebEngageEvents();
        List webEngageEvents;
        if (iterable2 != null) {
            webEngageEvents = new ArrayList();
            for (final Object next : iterable2) {
                if (Intrinsics.areEqual(((Event)next).getType(), "card_click")) {
                    webEngageEvents.add(next);
                }
            }
        }
        else {
            webEngageEvents = CollectionsKt.emptyList();
        }
        if (!gaEvents.isEmpty()) {
            this.trackSectionFirebase(gaEvents, null, sectionDetails.getParseType(), templateDetails, position);
        }
        if (!webEngageEvents.isEmpty()) {
            this.trackSectionWebEngage(webEngageEvents, null, sectionDetails.getParseType(), templateDetails, position);
        }
    }
    
    /**
     * Sends no param map. Each matching event triggers its own add-to-cart log, with the cart
     * quantity queried again every time, so two matching GA events produce two logs.
     */
    public final void trackAddToCartClicks(final DynamicSection sections, final ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        final Iterable iterable = sections.getGaEvents();
        List gaEvents;
        if (iterable != null) {
            gaEvents = new ArrayList();
            for (final Object next : iterable) {
                if (Intrinsics.areEqual(((Event)next).getType(), "add_to_cart_click")) {
                    gaEvents.add(next);
                }
            }
        }
        else {
            gaEvents = CollectionsKt.emptyList();
        }
        final Iterable iterable2 = sections.getWebEngageEvents();
        List webEngageEvents;
        if (iterable2 != null) {
            webEngageEvents = new ArrayList();
            for (final Object next : iterable2) {
                if (Intrinsics.areEqual(((Event)next).getType(), "add_to_cart_click")) {
                    webEngageEvents.add(next);
                }
            }
        }
        else {
            webEngageEvents = CollectionsKt.emptyList();
        }
        if (!gaEvents.isEmpty()) {
            for (final Event event : (List<Event>)gaEvents) {
                this.fireBaseAnalyticsHelper.logAddToCart(productDetails.toProductDetails(), this.cartHelper.getItemQuantity(productDetails.getProductCode()), event.getEventName());
            }
        }
        if (!webEngageEvents.isEmpty()) {
            for (final Event event : (List<Event>)webEngageEvents) {
                // The false flag is passed on to WebEngageHelper unchanged.
                this.webEngageHelper.trackAddToCart(productDetails.toProductDetails(), this.cartHelper.getItemQuantity(productDetails.getProductCode()), false, event.getEventName());
            }
        }
    }
    
    /**
     * Any exception from converting the cart lines or from logging is caught here and recorded
     * through the crash helper under a fixed key, so it does not reach the caller.
     */
    public final void trackContinueShopping(final MedicineCartDetails cartDetails) {
        Intrinsics.checkNotNullParameter(cartDetails, "cartDetails");
        try {
            final AnalyticsLogger fireBaseAnalyticsHelper = this.fireBaseAnalyticsHelper;
            final Iterable iterable = cartDetails.getLines();
            ArrayList list;
            if (iterable != null) {
                // The result list is pre-sized to the line count, or to 10 when the count is not
                // known.
                list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final ProductDetails line : (Iterable<ProductDetails>)iterable) {
                    list.add(line.toProductDetails());
                }
            }
            else {
                // A cart with no line list passes null to the logger rather than an empty list.
                list = null;
            }
            fireBaseAnalyticsHelper.logContinueShopping("Home", "Home", "hp_cont_shopping_clk", "continue_shopping", list);
        }
        catch (final Exception ex) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("HomeFragmentV3_hp_cont_shopping_clk", ex.getMessage(), ex);
        }
    }
    
    /**
     * Like trackButtonClicks, but the shared map holds only the header as "title", with no
     * redirection URL.
     */
    public final void trackViewAllClicks(final DynamicSection sections, final SectionDetails sectionDetails) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(sectionDetails, "sectionDetails");
        final Iterable iterable = sections.getGaEvents();
        List gaEvents;
        if (iterable != null) {
            gaEvents = new ArrayList();
            for (final Object next : iterable) {
                if (Intrinsics.areEqual(((Event)next).getType(), "viewall_click")) {
                    gaEvents.add(next);
                }
            }
        }
        else {
            gaEvents = CollectionsKt.emptyList();
        }
        final Iterable iterable2 = sections.getWebEngageEvents();
        List webEngageEvents;
        if (iterable2 != null) {
            webEngageEvents = new ArrayList();
            for (final Object next : iterable2) {
                if (Intrinsics.areEqual(((Event)next).getType(), "viewall_click")) {
                    webEngageEvents.add(next);
                }
            }
        }
        else {
            webEngageEvents = CollectionsKt.emptyList();
        }
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        final String header = sectionDetails.getHeader();
        if (header != null) {
            hashMap.put("title", header);
        }
        if (!gaEvents.isEmpty()) {
            this.trackSectionFirebase(gaEvents, hashMap, null, null, 0);
        }
        if (!webEngageEvents.isEmpty()) {
            this.trackSectionWebEngage(webEngageEvents, hashMap, null, null, 0);
        }
    }
    
    /**
     * Only events sent after this call carry the new name.
     */
    public final void setPageName(final String pageName) {
        Intrinsics.checkNotNullParameter(pageName, "<set-?>");
        this.pageName = pageName;
    }
}
