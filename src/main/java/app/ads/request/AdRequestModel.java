/*
 * Carries the inputs of one ad request, fixed at construction, plus a start time, response code
 * and four URLs filled in later through setters. Equality and hashing cover exactly the 21
 * constructor inputs, so calling any setter other than setAdFetchLimit never changes whether one
 * model equals another or where it hashes. Every reference is stored as passed, so maps, lists and
 * arrays stay shared with whoever built the model, and edits made through them show up in equals,
 * hashCode and toString.
 */
package app.ads.request;

import android.content.Context;

import com.galsavik.jioads.adinterfaces.JioAdView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lorveno.DynamicAdSize;

public final class AdRequestModel {

    private Context context;

    private String adspotId;

    /**
     * Only the reference is final: the map passed in is kept, not copied, so later edits by the
     * caller show up here and change equals and hashCode results.
     */
    private final HashMap<String, String> predefinedMetadata;

    /**
     * Holds the caller's own array; equals compares it by identity, so two models with separate
     * arrays holding the same keys are unequal.
     */
    private String[] removeMetaKeys;

    private JioAdView.e_2 prevOrientation;

    private Boolean isRefreshRequest;

    private String packageName;

    private Map<String, String> metaData;

    private String advId;

    private String subscriberId;

    private Integer requestTimeOut;

    private String localStore;

    private Boolean shouldUseVolley;

    private JioAdView.a_2 adType;

    /**
     * Final reference to the caller's list, reached through an unchecked cast in the constructor.
     */
    private final List<DynamicAdSize> dynamicSizes;

    private final Integer adCount;

    private final Integer adMaxDuration;

    private final Integer adMinDuration;

    private final Boolean isSetAsSystemApp;

    private final String customAdSize;

    /**
     * The one equality input with a setter in this class; changing it after the model is used as a
     * hash key alters its hashCode, so hashed collections will no longer find it.
     */
    private Integer adFetchLimit;

    private Long timestamp;

    /**
     * Primitive, so it reads 0 until setStartTime is called; it is left out of equals, hashCode
     * and toString.
     */
    private long startTime;

    /**
     * Null until setResponseCode is called, and excluded from equality.
     */
    private Integer responseCode;

    /**
     * This and the three URL fields below start null, are filled only through their setters and
     * take no part in equals, hashCode or toString.
     */
    private String mediaUrl;

    private String clickUrl;

    private String impressionUrl;

    private String renderUrl;

    /**
     * Takes the 21 inputs in the same order they are compared in equals and hashed in hashCode;
     * none is validated or copied, so nulls are accepted and become 0 terms in the hash.
     */
    public AdRequestModel(Context context,
                          String adspotId,
                          HashMap<String, String> predefinedMetadata,
                          String[] removeMetaKeys,
                          JioAdView.e_2 prevOrientation,
                          Boolean isRefreshRequest,
                          String packageName,
                          Map<String, String> metaData,
                          String advId,
                          String subscriberId,
                          Integer requestTimeOut,
                          String localStore,
                          Boolean shouldUseVolley,
                          JioAdView.a_2 adType,
                          List<? extends DynamicAdSize> dynamicSizes,
                          Integer adCount,
                          Integer adMaxDuration,
                          Integer adMinDuration,
                          Boolean isSetAsSystemApp,
                          String customAdSize,
                          Integer adFetchLimit) {

        this.context = context;
        this.adspotId = adspotId;
        this.predefinedMetadata = predefinedMetadata;
        this.removeMetaKeys = removeMetaKeys;
        this.prevOrientation = prevOrientation;
        this.isRefreshRequest = isRefreshRequest;
        this.packageName = packageName;
        this.metaData = metaData;
        this.advId = advId;
        this.subscriberId = subscriberId;
        this.requestTimeOut = requestTimeOut;
        this.localStore = localStore;
        this.shouldUseVolley = shouldUseVolley;
        this.adType = adType;
        // Unchecked cast from the wildcard type; no copy is made, so getDynamicSizes returns the
        // very list object passed in.
        this.dynamicSizes = (List<DynamicAdSize>) dynamicSizes;
        this.adCount = adCount;
        this.adMaxDuration = adMaxDuration;
        this.adMinDuration = adMinDuration;
        this.isSetAsSystemApp = isSetAsSystemApp;
        this.customAdSize = customAdSize;
        this.adFetchLimit = adFetchLimit;
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final Integer getResponseCode() {
        return responseCode;
    }

    public final Boolean getIsSetAsSystemApp() {
        return isSetAsSystemApp;
    }

    public final Integer getAdCount() {
        return adCount;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setAdFetchLimit(Integer adFetchLimit) {
        this.adFetchLimit = adFetchLimit;
    }


    public final void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public final Integer getAdFetchLimit() {
        return adFetchLimit;
    }

    public final void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public final void setImpressionUrl(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    public final Integer getAdMaxDuration() {
        return adMaxDuration;
    }

    public final void setRenderUrl(String renderUrl) {
        this.renderUrl = renderUrl;
    }

    public final Integer getAdMinDuration() {
        return adMinDuration;
    }

    public final void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public final JioAdView.a_2 getAdType() {
        return adType;
    }

    public final String getAdspotId() {
        return adspotId;
    }

    public final String getAdvId() {
        return advId;
    }

    public final String getClickUrl() {
        return clickUrl;
    }

    public final Context getContext() {
        return context;
    }

    public final String getCustomAdSize() {
        return customAdSize;
    }

    public final List<DynamicAdSize> getDynamicSizes() {
        return dynamicSizes;
    }

    public final String getLocalStore() {
        return localStore;
    }

    public final Map<String, String> getMetaData() {
        return metaData;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final HashMap<String, String> getPredefinedMetadata() {
        return predefinedMetadata;
    }

    public final JioAdView.e_2 getPrevOrientation() {
        return prevOrientation;
    }

    public final String getImpressionUrl() {
        return impressionUrl;
    }

    public final String getRenderUrl() {
        return renderUrl;
    }

    /**
     * Returns the stored array itself, so writing into it changes this model's hash and printed
     * form.
     */
    public final String[] getRemoveMetaKeys() {
        return removeMetaKeys;
    }

    /**
     * Checks the 21 constructor inputs one by one in field declaration order and returns false at
     * the first mismatch; timestamp, start time, response code and the four URLs are ignored.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdRequestModel)) {
            return false;
        }
        AdRequestModel adRequestModel = (AdRequestModel) other;
        if (!Objects.equals(context, adRequestModel.context)) {
            return false;
        }
        if (!Objects.equals(adspotId, adRequestModel.adspotId)) {
            return false;
        }
        if (!Objects.equals(predefinedMetadata, adRequestModel.predefinedMetadata)) {
            return false;
        }
        // Objects.equals on arrays falls back to array identity, not element-by-element
        // comparison.
        if (!Objects.equals(removeMetaKeys, adRequestModel.removeMetaKeys)) {
            return false;
        }
        // Compared with != rather than equals, so only the very same instance matches.
        if (prevOrientation != adRequestModel.prevOrientation) {
            return false;
        }
        if (!Objects.equals(isRefreshRequest, adRequestModel.isRefreshRequest)) {
            return false;
        }
        if (!Objects.equals(packageName, adRequestModel.packageName)) {
            return false;
        }
        if (!Objects.equals(metaData, adRequestModel.metaData)) {
            return false;
        }
        if (!Objects.equals(advId, adRequestModel.advId)) {
            return false;
        }
        if (!Objects.equals(subscriberId, adRequestModel.subscriberId)) {
            return false;
        }
        if (!Objects.equals(requestTimeOut, adRequestModel.requestTimeOut)) {
            return false;
        }
        if (!Objects.equals(localStore, adRequestModel.localStore)) {
            return false;
        }
        if (!Objects.equals(shouldUseVolley, adRequestModel.shouldUseVolley)) {
            return false;
        }
        // Identity comparison, as for prevOrientation.
        if (adType != adRequestModel.adType) {
            return false;
        }
        if (!Objects.equals(dynamicSizes, adRequestModel.dynamicSizes)) {
            return false;
        }
        if (!Objects.equals(adCount, adRequestModel.adCount)) {
            return false;
        }
        if (!Objects.equals(adMaxDuration, adRequestModel.adMaxDuration)) {
            return false;
        }
        if (!Objects.equals(adMinDuration, adRequestModel.adMinDuration)) {
            return false;
        }
        if (!Objects.equals(isSetAsSystemApp, adRequestModel.isSetAsSystemApp)) {
            return false;
        }
        if (!Objects.equals(customAdSize, adRequestModel.customAdSize)) {
            return false;
        }
        return Objects.equals(adFetchLimit, adRequestModel.adFetchLimit);
    }

    /**
     * Folds the same 21 fields with the multiply-by-31 scheme, counting null as 0; a model whose
     * only non-null field is adFetchLimit 3 hashes to 3, since every earlier term is 0 and the
     * last term is added without a multiply.
     */
    @Override
    public int hashCode() {
        Context context = this.context;
        int hashCode = (context == null ? 0 : context.hashCode()) * 31;
        String adspotId = this.adspotId;
        int hashCode2 = (hashCode + (adspotId == null ? 0 : adspotId.hashCode())) * 31;
        HashMap<String, String> predefinedMetadata = this.predefinedMetadata;
        int hashCode3 = (hashCode2 + (predefinedMetadata == null ? 0 : predefinedMetadata.hashCode())) * 31;
        String[] removeMetaKeys = this.removeMetaKeys;
        // Arrays.hashCode hashes contents while equals uses identity; this stays consistent
        // because the same array always gives the same content hash.
        int hashCode4 = (hashCode3 + (removeMetaKeys == null ? 0 : Arrays.hashCode(removeMetaKeys))) * 31;
        JioAdView.e_2 orientation = this.prevOrientation;
        int hashCode5 = (hashCode4 + (orientation == null ? 0 : orientation.hashCode())) * 31;
        Boolean isRefreshRequest = this.isRefreshRequest;
        int hashCode6 = (hashCode5 + (isRefreshRequest == null ? 0 : isRefreshRequest.hashCode())) * 31;
        String packageName = this.packageName;
        int hashCode7 = (hashCode6 + (packageName == null ? 0 : packageName.hashCode())) * 31;
        Map<String, String> metaData = this.metaData;
        int hashCode8 = (hashCode7 + (metaData == null ? 0 : metaData.hashCode())) * 31;
        String advId = this.advId;
        int hashCode9 = (hashCode8 + (advId == null ? 0 : advId.hashCode())) * 31;
        String subscriberId = this.subscriberId;
        int hashCode10 = (hashCode9 + (subscriberId == null ? 0 : subscriberId.hashCode())) * 31;
        Integer requestTimeOut = this.requestTimeOut;
        int hashCode11 = (hashCode10 + (requestTimeOut == null ? 0 : requestTimeOut.hashCode())) * 31;
        String localStore = this.localStore;
        int hashCode12 = (hashCode11 + (localStore == null ? 0 : localStore.hashCode())) * 31;
        Boolean shouldUseVolley = this.shouldUseVolley;
        int hashCode13 = (hashCode12 + (shouldUseVolley == null ? 0 : shouldUseVolley.hashCode())) * 31;
        JioAdView.a_2 adType = this.adType;
        int hashCode14 = (hashCode13 + (adType == null ? 0 : adType.hashCode())) * 31;
        List<DynamicAdSize> dynamicSizes = this.dynamicSizes;
        int hashCode15 = (hashCode14 + (dynamicSizes == null ? 0 : dynamicSizes.hashCode())) * 31;
        Integer adCount = this.adCount;
        int hashCode16 = (hashCode15 + (adCount == null ? 0 : adCount.hashCode())) * 31;
        Integer adMaxDuration = this.adMaxDuration;
        int hashCode17 = (hashCode16 + (adMaxDuration == null ? 0 : adMaxDuration.hashCode())) * 31;
        Integer adMinDuration = this.adMinDuration;
        int hashCode18 = (hashCode17 + (adMinDuration == null ? 0 : adMinDuration.hashCode())) * 31;
        Boolean isSetAsSystemApp = this.isSetAsSystemApp;
        int hashCode19 = (hashCode18 + (isSetAsSystemApp == null ? 0 : isSetAsSystemApp.hashCode())) * 31;
        String customAdSize = this.customAdSize;
        int hashCode20 = (hashCode19 + (customAdSize == null ? 0 : customAdSize.hashCode())) * 31;
        Integer adFetchLimit = this.adFetchLimit;
        return hashCode20 + (adFetchLimit != null ? adFetchLimit.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints removeMetaKeys through Arrays.toString so the keys appear instead of an array
        // reference; metaData is printed under the label mMetaData, and the setter-filled fields
        // other than adFetchLimit are not printed.
        return "AdRequestModel(context=" + this.context + ", adspotId=" + this.adspotId + ", predefinedMetadata=" + this.predefinedMetadata + ", removeMetaKeys=" + Arrays.toString(this.removeMetaKeys) + ", prevOrientation=" + this.prevOrientation + ", isRefreshRequest=" + this.isRefreshRequest + ", packageName=" + this.packageName + ", mMetaData=" + this.metaData + ", advId=" + this.advId + ", subscriberId=" + this.subscriberId + ", requestTimeOut=" + this.requestTimeOut + ", localStore=" + this.localStore + ", shouldUseVolley=" + this.shouldUseVolley + ", adType=" + this.adType + ", dynamicSizes=" + this.dynamicSizes + ", adCount=" + this.adCount + ", adMaxDuration=" + this.adMaxDuration + ", adMinDuration=" + this.adMinDuration + ", isSetAsSystemApp=" + this.isSetAsSystemApp + ", customAdSize=" + this.customAdSize + ", adFetchLimit=" + this.adFetchLimit + ')';
    }
}
