/*
 * Carries search settings read from JSON by Gson: an app id, API keys, a hits value and several
 * index names. Every field is a String. Most JSON keys differ from the Java field names, so the
 * @SerializedName value, not the field name, must match the server payload. Renaming a field is
 * harmless, but editing an annotation breaks the mapping.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class AlgoliaCredentialDetail {

    @SerializedName("algoliaAppId")
    private String algoliaAppId;

    @SerializedName("algMedIndex")
    private String algoliaIndex;

    @SerializedName("regionalInventoryFCsIndex")
    private String devMedsInventory;

    @SerializedName("regionalServiceableFCsIndex")
    private String devMedsPinCode;

    @SerializedName("algMedDetail1")
    private String algoliaApiKey;

    @SerializedName("algoliaHits")
    private String algoliaHits;

    @SerializedName("algDiagIndex")
    private String algoliaDiagnosticIndex;

    @SerializedName("algDiagdetail1")
    private String algoliaDiagnosticApiKey;

    @SerializedName("hyperLocalIndex")
    private String hyperLocalIndex;

    @SerializedName("pdpAlternateIndex")
    private String pdpAlternateAlgoliaIndex;

    @SerializedName("hyperLocalAPIKey")
    private String hyperLocalAPIKey;

    public String getAlgoliaApiKey() {
        return algoliaApiKey;
    }

    public String getAlgoliaAppId() {
        return algoliaAppId;
    }

    public String getAlgoliaDiagnosticIndex() {
        return algoliaDiagnosticIndex;
    }

    public String getAlgoliaHits() {
        return algoliaHits;
    }

    public String getAlgoliaIndex() {
        return algoliaIndex;
    }

    public String getDevMedsInventory() {
        return devMedsInventory;
    }

    public String getDevMedsPinCode() {
        return devMedsPinCode;
    }

    public String getHyperLocalAPIKey() {
        return hyperLocalAPIKey;
    }

    public String getAlgoliaDiagnosticApiKey() {
        return algoliaDiagnosticApiKey;
    }

    public String getHyperLocalIndex() {
        return hyperLocalIndex;
    }

    public String getPdpAlternateAlgoliaIndex() {
        return pdpAlternateAlgoliaIndex;
    }

    public void setAlgoliaApiKey(String algoliaApiKey) {
        this.algoliaApiKey = algoliaApiKey;
    }

    public void setAlgoliaAppId(String algoliaAppId) {
        this.algoliaAppId = algoliaAppId;
    }

    public void setAlgoliaDiagnosticApiKey(String algoliaDiagnosticApiKey) {
        this.algoliaDiagnosticApiKey = algoliaDiagnosticApiKey;
    }

    public void setAlgoliaDiagnosticIndex(String algoliaDiagnosticIndex) {
        this.algoliaDiagnosticIndex = algoliaDiagnosticIndex;
    }

    public void setAlgoliaHits(String algoliaHits) {
        this.algoliaHits = algoliaHits;
    }

    public void setAlgoliaIndex(String algoliaIndex) {
        this.algoliaIndex = algoliaIndex;
    }

    public void setHyperLocalAPIKey(String hyperLocalAPIKey) {
        this.hyperLocalAPIKey = hyperLocalAPIKey;
    }

    public void setHyperLocalIndex(String hyperLocalIndex) {
        this.hyperLocalIndex = hyperLocalIndex;
    }
}
