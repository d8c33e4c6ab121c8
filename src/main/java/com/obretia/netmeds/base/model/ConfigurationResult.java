/*
 * Groups three configuration blocks from one reply, each filled by Gson from its own key; any
 * block the reply omits stays null, so readers should null-check each getter.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ConfigurationResult {

    @SerializedName("configDetails")
    private ConfigDetails configDetails;

    /**
     * The JSON key vitalConfig differs from the field name, so keep the annotation string when
     * renaming the field.
     */
    @SerializedName("vitalConfig")
    private EHRVitalConfigs ehrVitalConfigs;

    @SerializedName("subscriptiondetails")
    private Subscriptiondetails subscriptiondetails;

    public ConfigDetails getConfigDetails() {
        return configDetails;
    }

    public EHRVitalConfigs getEhrVitalConfigs() {
        return ehrVitalConfigs;
    }

    public Subscriptiondetails getSubscriptiondetails() {
        return subscriptiondetails;
    }

    public void setConfigDetails(ConfigDetails configDetails) {
        this.configDetails = configDetails;
    }

    public void setEhrVitalConfigs(EHRVitalConfigs ehrVitalConfigs) {
        this.ehrVitalConfigs = ehrVitalConfigs;
    }

    public void setSubscriptiondetails(Subscriptiondetails subscriptiondetails) {
        this.subscriptiondetails = subscriptiondetails;
    }

}
