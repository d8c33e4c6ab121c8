package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import app.commerce.dto.ProductDetails;
import app.config.AppConfig;
import app.resources2.CommonUtils;
import b10.m_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obretia.netmeds.base.model.CartAlternateAndOrignalProductWebEngageModel;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.JustDocUserResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarCategory;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarAlgoliaResponse;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.MstarItems;
import com.obretia.netmeds.base.model.ReviewedProductResult;
import com.obretia.netmeds.base.model.WebEngageModel;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.UserProfile;
import com.webengage.sdk.android.WebEngage;
import e00.s_2;
import s00.t_2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WebEngageHelper {
    private final Context context;

    private final BasePreference basePreference;
    private final DecimalFormat df;

    /**
     * addParam writes into whatever map this field holds at the time, so each tracking method
     * assigns a fresh map before adding keys. Skipping that step would send the previous event's
     * keys along with the next event.
     */
    private HashMap<String, Object> postParam;

    private JustDocUserResponse diagnosticUserDetail;

    public static final Companion Companion = new Companion(null);

    private final void updateUserProfile(String firstName, String lastName, String email, String phoneNumber) {
        User user = getUser();
        t_2.d(user);
        // Birth date and gender are always sent from empty input here, whatever the profile held
        // before.
        user.setUserProfile(new UserProfile.Builder()
                .setFirstName(firstName).setLastName(lastName).setEmail(email).setPhoneNumber(phoneNumber)
                .setBirthDate("").setGender(toGender("")).build());
    }

    private final String getDiagnosticUserName() {
        // Returns "" both when no diagnostic user is set and when its name is empty.
        if (this.diagnosticUserDetail == null) {
            return "";
        }
        JustDocUserResponse justDocUserResponse = this.diagnosticUserDetail;
        t_2.d(justDocUserResponse);
        if (TextUtils.isEmpty(justDocUserResponse.getName())) {
            return "";
        }
        JustDocUserResponse justDocUserResponse2 = this.diagnosticUserDetail;
        t_2.d(justDocUserResponse2);
        String name = justDocUserResponse2.getName();
        t_2.f(name, "getName(...)");
        return name;
    }

    private final String getProductImageUrl(MStarProductDetails item) {
        Gson gson;
        gson = new Gson();
        // An empty preference is passed to Gson as "", which yields null. That null sends the
        // lookup to the configured base URL.
        MStarBasicResponseTemplateModel model = gson.fromJson(!TextUtils.isEmpty(this.basePreference.getBasicResponseTemplate()) ? this.basePreference.getBasicResponseTemplate() : "", MStarBasicResponseTemplateModel.class);
        String productImageUrlBasePath = "";
        if (model == null || model.getResult() == null || TextUtils.isEmpty(model.getResult().getProductImageUrlBasePath())) {
            productImageUrlBasePath = AppConfig.getInstance().getProperty("Mstar_product_image_base_url");
        } else {
            productImageUrlBasePath = model.getResult().getProductImageUrlBasePath();
        }
        String imageURL = "";
        // An explicit product_image_path is used as it is. Otherwise only the first entry of
        // getImagePaths is used, placed after the base path and a fixed "600x600/" segment, e.g.
        // base + "600x600/" + path.
        if (item != null) {
            if (!TextUtils.isEmpty(item.getProduct_image_path())) {
                imageURL = item.getProduct_image_path();
            } else if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                Object objImagePath = item.getImagePaths().get(0);
                t_2.f(objImagePath, "get(...)");
                if (!m_2.O((CharSequence) objImagePath, "no_image", false, 2, (Object) null)) {
                    imageURL = productImageUrlBasePath + "600x600/" + item.getImagePaths().get(0);
                }
            }
            t_2.d(imageURL);
        }
        // Returns "" when item is null or no usable image path is found.
        return imageURL;
    }

    private final String getDiagnosticUserMobile() {
        if (this.diagnosticUserDetail == null) {
            return "";
        }
        JustDocUserResponse justDocUserResponse = this.diagnosticUserDetail;
        t_2.d(justDocUserResponse);
        if (TextUtils.isEmpty(justDocUserResponse.getMobile())) {
            return "";
        }
        JustDocUserResponse justDocUserResponse2 = this.diagnosticUserDetail;
        t_2.d(justDocUserResponse2);
        String mobile = justDocUserResponse2.getMobile();
        t_2.f(mobile, "getMobile(...)");
        return mobile;
    }

    private final Object buildCartProductList(MStarCartDetails cartModel, boolean isAlternate) {
        // One map is produced per cart line, in line order.
        List productList = new ArrayList();
        for (MStarProductDetails item : cartModel.getLines()) {
            CartAlternateAndOrignalProductWebEngageModel cartProductWebEngageModel = new CartAlternateAndOrignalProductWebEngageModel();
            // Code and quantity are set only when isAlternate is true. Name and price switch
            // between the line's own fields and the alternate fields.
            if (isAlternate) {
                cartProductWebEngageModel.setProductCode(isAlternate ? String.valueOf(item.getProductCode()) : "0");
                cartProductWebEngageModel.setProductQuantity(isAlternate ? item.getCartQuantity() : 0);
            }
            cartProductWebEngageModel.setProductName(isAlternate ? item.getDisplayName() : item.getAlternateProductName());
            cartProductWebEngageModel.setProductPrice((isAlternate ? item.getLineMrp() : item.getAlternateProductMrp()).doubleValue());
            String json = new Gson().toJson(cartProductWebEngageModel);
            Type type2 = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            // This round trip through Gson turns the model into a plain String-to-Object map for
            // the analytics call. Gson reads untyped JSON numbers as Double, so a quantity of 2
            // arrives as 2.0.
            HashMap<String, Object> cartMap = new Gson().fromJson(json, type2);
            productList.add(cartMap);
        }
        return productList;
    }

    private final String mapProductType(String productType) {
        if (m_2.w(productType, "P", true)) {
            return "Prescription";
        }
        // Gives "" rather than null when neither check matches, so the event value is never null.
        return m_2.w(productType, "O", true) ? "OTC" : "";
    }

    /**
     * Returns null when the list is null or empty, when no product matches, or when the match has
     * null categories. The search stops at the first product with the code.
     */
    private final List<MStarCategory> findCategoriesByProductCode(int productCode, List<? extends MStarProductDetails> prodcutList) {
        List<MStarCategory> categories = null;
        if (prodcutList != null && !prodcutList.isEmpty()) {
            Iterator<? extends MStarProductDetails> it2 = prodcutList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                MStarProductDetails item = it2.next();
                if (productCode == item.getProductCode()) {
                    if (item.getCategories() != null) {
                        categories = item.getCategories();
                    }
                    break;
                }
            }
            return categories;
        }
        return null;
    }

    /**
     * The parsed map is wrapped in a list of exactly one element.
     */
    private final ArrayList<HashMap<String, Object>> parseHashMapList(String json) {
        ArrayList dataList = new ArrayList();
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        dataList.add(new Gson().fromJson(json, type));
        return dataList;
    }

    /**
     * A null value is stored as "", so no key added through here ever carries null. Callers that
     * put directly into their own map do not get this substitution.
     */
    private final void addParam(String key, Object value) {
        HashMap<String, Object> hashMap = this.postParam;
        if (value == null) {
            value = "";
        }
        hashMap.put(key, value);
    }

    private final int getProductTypeCode(String productType) {
        // The codes follow the same checks as mapProductType: 1 for the "P" check, 2 for the "O"
        // check, and -1 when neither matches.
        return !m_2.w(productType, "P", true) ? m_2.w(productType, "O", true) ? 2 : -1 : 1;
    }

    // Passes null as the last argument when bit 8 of the mask marks it as left out.
    public static void trackProductEventWithDefaults(WebEngageHelper helper, MStarProductDetails product, int quantity, boolean flag, String source, int mask, Object unused) {
        helper.trackProductEvent(product, quantity, flag, (mask & 8) != 0 ? null : source);
    }

    private final void trackPatientAvailableNotification() {
        WebEngage.get().analytics().track("Patient available notification");
    }

    public final void trackManufacturerViewed(MstarAlgoliaResponse algoliaResponse) {
        if (algoliaResponse != null) {
            MstarAlgoliaResult result = null;
            boolean hasResult = false;
            this.postParam = new HashMap<>();
            if (algoliaResponse.getAlgoliaResultList() != null) {
                Collection algoliaResultList = algoliaResponse.getAlgoliaResultList();
                t_2.d(algoliaResultList);
                if (!algoliaResultList.isEmpty()) {
                    List<MstarAlgoliaResult> algoliaResultList2 = algoliaResponse.getAlgoliaResultList();
                    t_2.d(algoliaResultList2);
                    result = algoliaResultList2.get(0);
                    hasResult = true;
                }
            }
            if (!hasResult) {
                // This placeholder stands in when the response has no hits, so the reads below
                // still have an object. The manufacturer name then falls back to "".
                result = new MstarAlgoliaResult(0, null, 0, null, null, null, 0, 0, null, null, null, 0, null, null, null, 0L, null, 0L, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, -1, 127, null);
            }
            String mfgName = !TextUtils.isEmpty(result.getManufacturerName()) ? result.getManufacturerName() : "";
            String mfgId = String.valueOf(result.getManufacturerId());
            addParam("Manufacturer Name", mfgName);
            addParam("Manufacturer Id", mfgId);
            // The hit count is taken from the response itself and is sent even when the result
            // list was empty.
            addParam("Item Count", Integer.valueOf(algoliaResponse.getNbHits()));
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            trackEvent("Manufacturer Viewed");
        }
    }

    private final void trackEvent(String eventName) {
        // Only events sent through here carry high reporting priority. The direct track calls
        // further down send without options.
        WebEngage.get().analytics().track(eventName, this.postParam, new Analytics.Options().setHighReportingPriority(true));
    }


    /**
     * The formatted text is parsed back to a double, so the result keeps only the precision that
     * df's pattern writes out.
     */
    private final double formatPrice2(double price) {
        String newPrice = this.df.format(price);
        t_2.f(newPrice, "format(...)");
        return Double.parseDouble(m_2.F(newPrice, ",", ".", false, 4, (Object) null));
    }

    private final String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Counts only the lines flagged as switched to an alternate. An empty cart gives 0.
     */
    private final int countSwitchedAlternates(MStarCartDetails cart) {
        int count = 0;
        for (MStarProductDetails item : cart.getLines()) {
            if (item.isAlternateSwitched()) {
                count++;
            }
        }
        return count;
    }

    private final void trackUserLoggedIn(String mode, boolean isRegistration) {
        this.postParam = new HashMap<>();
        // Attribution params go in first, so Mode and session_id added afterwards replace any keys
        // with the same names.
        this.postParam.putAll(buildAttributionParams());
        addParam("Mode", mode);
        addParam("session_id", !TextUtils.isEmpty(this.basePreference.getSessionId()) ? this.basePreference.getSessionId() : "");
        trackEvent(isRegistration ? "Registration Done" : "User Logged In");
    }

    public final void trackProductRemovedFromCart(int quantity, MStarProductDetails product) {
        if (product == null) {
            return;
        }
        this.postParam = new HashMap<>();
        // Level 0 fills Category and level 1 fills Sub-category, from the same category list.
        addParam("Category", getCategoryNameAtLevel(product.getCategories(), 0));
        addParam("Category Id", getCategoryIdAtLevel(product.getCategories(), 0));
        addParam("Currency", "INR");
        addParam("Formulations", emptyIfNull(product.getFormulationType()));
        addParam("Generic Name", product.getGeneric() != null ? emptyIfNull(product.getGeneric().getName()) : "");
        addParam("No Of Products", 1);
        // getSellingPrice is dereferenced with no null check, unlike the string fields around it.
        addParam("Price", Double.valueOf(product.getSellingPrice().doubleValue()));
        addParam("Product Id", String.valueOf(product.getProductCode()));
        addParam("Product Name", emptyIfNull(product.getDisplayName()));
        addParam("Product Sku", String.valueOf(product.getProductCode()));
        addParam("Quantity", Integer.valueOf(quantity));
        addParam("Strength", emptyIfNull(product.getDosage()));
        addParam("Sub-category", getCategoryNameAtLevel(product.getCategories(), 1));
        addParam("Sub-category Id", getCategoryIdAtLevel(product.getCategories(), 1));
        addParam("Type of Product", mapProductType(emptyIfNull(product.getProductType())));
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        trackEvent("Removed from Cart");
    }

    public final void trackConsultationApiFailure(String endpoint, String message) {
        // No event is sent unless both endpoint and message are non-empty.
        if (TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(message)) {
            return;
        }
        this.postParam = new HashMap<>();
        addParam("Endpoint", endpoint);
        addParam("Failure Reason", message);
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        addParam("Platform", "Android");
        trackEvent("Consultation Api Failure");
    }

    public final void trackConsultDoctorChange(String doctorName, String symptom, String newDoctorName, String response) {
        // Failures are logged to Crashlytics and not rethrown. A key whose argument is null is
        // left out of the map, while an empty argument is sent as "".
        try {
            this.postParam = new HashMap<>();
            if (doctorName != null) {
                addParam("Previous Doctor Name", TextUtils.isEmpty(doctorName) ? "" : doctorName);
            }
            if (newDoctorName != null) {
                addParam("New Doctor Name", TextUtils.isEmpty(newDoctorName) ? "" : newDoctorName);
            }
            if (symptom != null) {
                addParam("Speciality", TextUtils.isEmpty(symptom) ? "" : symptom);
            }
            if (symptom != null) {
                addParam("Response", TextUtils.isEmpty(response) ? "" : response);
            }
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            // An empty FNF preference parses to null, and both patient keys are then omitted.
            FNFMember fnfMemberModel = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMember()) ? this.basePreference.getFnfMember() : "", FNFMember.class);
            if (fnfMemberModel != null && fnfMemberModel.getName() != null) {
                addParam("Patient Name", fnfMemberModel.getName());
            }
            if (fnfMemberModel != null && fnfMemberModel.getMobileNo() != null) {
                addParam("Patient Mobile Number", fnfMemberModel.getMobileNo());
            }
            addParam("Platform", "Android");
            // Sent without options, so this event does not get the high reporting priority that
            // trackEvent sets.
            WebEngage.get().analytics().track("Consult User Response to doctor change", this.postParam);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultUserResponseToDoctorChangeEvent", e.getMessage(), e);
        }
    }

    public final void trackConsultPaymentFailed(WebEngageModel model) {
        if (model != null) {
            try {
                // This method builds its own map from the customer params and leaves postParam
                // untouched. Its values are put directly, so nulls from the model go through as
                // null.
                Map eventData = new HashMap(buildCustomerParams(model));
                eventData.put("Patient", model.getPatientIdentified());
                eventData.put("Specialty", model.getSpeciality());
                eventData.put("Symptom", model.getSymptoms());
                eventData.put("Mode", model.getMode());
                eventData.put("Type", model.getType());
                eventData.put("Payment mode", model.getPaymentMode());
                eventData.put("New consultation", model.getNewConsultation());
                eventData.put("Doctor Id", model.getDoctorId());
                eventData.put("Doctor name", model.getDoctorName());
                eventData.put("Platform", "Android");
                FNFMember fnfMemberModel = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMember()) ? this.basePreference.getFnfMember() : "", FNFMember.class);
                if (fnfMemberModel != null && fnfMemberModel.getName() != null) {
                    eventData.put("Patient Name", fnfMemberModel.getName());
                }
                if (fnfMemberModel != null && fnfMemberModel.getMobileNo() != null) {
                    eventData.put("Patient Mobile Number", fnfMemberModel.getMobileNo());
                }
                WebEngage.get().analytics().track("Consult Payment Failed", eventData);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultPaymentFailedEvent", e.getMessage(), e);
            }
        }
    }

    public final void trackReviewCompleted(ReviewedProductResult reviewedProductItem, String orderId, String screenName) {
        // These checks run before the try block, so a failure here is not caught by the handler
        // below.
        t_2.g(orderId, "orderId");
        t_2.g(screenName, "screenName");
        if (reviewedProductItem != null) {
            try {
                // If the stored customer details are absent or parse to null, phone_number becomes
                // "" and user_id becomes 0.
                MStarCustomerDetails customerDetails = new Gson().fromJson(this.basePreference.getCustomerDetails(), MStarCustomerDetails.class);
                this.postParam = new HashMap<>();
                addParam("order_id", orderId);
                String str = null;
                String mobileNo = customerDetails != null ? customerDetails.getMobileNo() : null;
                if (mobileNo == null) {
                    mobileNo = "";
                } else {
                    t_2.d(mobileNo);
                }
                addParam("phone_number", mobileNo);
                Integer productCode = reviewedProductItem.getProductCode();
                if (productCode == null) {
                    productCode = 0;
                } else {
                    t_2.d(productCode);
                }
                addParam("product_id", productCode);
                String displayName = reviewedProductItem.getDisplayName();
                if (displayName == null) {
                    displayName = "";
                } else {
                    t_2.d(displayName);
                }
                addParam("product_name", displayName);
                addParam("user_id", customerDetails != null ? customerDetails.getId() : 0);
                addParam("screen", screenName);
                String ratingValue = reviewedProductItem.getRatingValue();
                if (ratingValue == null) {
                    ratingValue = "";
                } else {
                    t_2.d(ratingValue);
                }
                addParam("rating", ratingValue);
                String detail = reviewedProductItem.getDetail();
                if (detail != null) {
                    t_2.d(detail);
                    str = detail;
                } else {
                    str = "";
                }
                addParam("review", str);
                addParam("image", (reviewedProductItem.getImageList() == null || reviewedProductItem.getImageList().isEmpty()) ? "N" : "Y");
                addParam("no_products", 1);
                addParam("App Version", CommonUtils.getAppVersionName(this.context));
                trackEvent("review_completed");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper logger = FirebaseCrashlyticsHelper.getInstance();
                // The anonymous class's name is the enclosing class name plus a generated suffix.
                // It is used as the prefix of the log tag.
                String simpleName = new Object() {
                }.getClass().getName();
                logger.logErrorWithException(simpleName + "review_completed", e.getMessage(), e);
            }
        }
    }

    public final <T> void trackReviewStarted(String orderId, String screenName, List<T> listItems) {
        t_2.g(orderId, "orderId");
        t_2.g(screenName, "screenName");
        try {
            MStarCustomerDetails customerDetails = new Gson().fromJson(this.basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            List list = new ArrayList();
            List productIdList = new ArrayList();
            List brandList = new ArrayList();
            List prodAmountList = new ArrayList();
            List categories = new ArrayList();
            List<T> list2 = listItems;
            if (list2 != null && !list2.isEmpty()) {
                for (T item : list2) {
                    if (item instanceof ProductDetails) {
                        if (!TextUtils.isEmpty(((ProductDetails) item).getBrandName())) {
                            brandList.add(((ProductDetails) item).getBrandName());
                        }
                        // A product code of 0 is treated as absent and left out of product_id.
                        if (((ProductDetails) item).getProductCode() != 0) {
                            productIdList.add(((ProductDetails) item).getProductCode());
                        }
                        if (!TextUtils.isEmpty(((ProductDetails) item).getDisplayName())) {
                            list.add(((ProductDetails) item).getDisplayName());
                        }
                        BigDecimal amount = ((ProductDetails) item).getPrice();
                        if (amount != null) {
                            prodAmountList.add(amount);
                        }
                        if (((ProductDetails) item).getCategories() != null && !((ProductDetails) item).getCategories().isEmpty() && ((ProductDetails) item).getCategories() != null && s_2.X(((ProductDetails) item).getCategories()) != null) {
                            CharSequence name = s_2.X(((ProductDetails) item).getCategories()) != null ? s_2.X(((ProductDetails) item).getCategories()).getName() : null;
                            if (!TextUtils.isEmpty(name) && ((ProductDetails) item).getCategories() != null && s_2.X(((ProductDetails) item).getCategories()).getName() != null) {
                                categories.add(s_2.X(((ProductDetails) item).getCategories()).getName());
                            }
                        }
                    } else if (item instanceof MstarItems) {
                        if (!TextUtils.isEmpty(((MstarItems) item).getSku())) {
                            // parseInt throws on a SKU that is not numeric. The catch below then
                            // drops the whole review_started event, not just this item.
                            productIdList.add(Integer.valueOf(Integer.parseInt(((MstarItems) item).getSku())));
                        }
                        if (!TextUtils.isEmpty(((MstarItems) item).getBrandName())) {
                            String brandName = ((MstarItems) item).getBrandName();
                            if (brandName == null) {
                                brandName = "";
                            } else {
                                t_2.d(brandName);
                            }
                            list.add(brandName);
                        }
                    }
                }
            }
            this.postParam = new HashMap<>();
            addParam("brand", brandList);
            addParam("category", categories);
            addParam("order_id", orderId);
            String mobileNo = customerDetails != null ? customerDetails.getMobileNo() : null;
            if (mobileNo == null) {
                mobileNo = "";
            }
            addParam("phone_number", mobileNo);
            addParam("prod_amount", prodAmountList);
            addParam("product_id", productIdList);
            addParam("product_name", list);
            addParam("user_id", customerDetails != null ? customerDetails.getId() : 0);
            addParam("screen", screenName);
            // This counts every entry in listItems, including ones of neither handled type and
            // ones whose fields were all skipped. It can therefore exceed the sizes of the lists
            // above.
            addParam("no_products", Integer.valueOf(listItems != null ? listItems.size() : 0));
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            trackEvent("review_started");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper logger = FirebaseCrashlyticsHelper.getInstance();
            String simpleName = new Object() {
            }.getClass().getName();
            logger.logErrorWithException(simpleName + "review_started", e.getMessage(), e);
        }
    }

}
