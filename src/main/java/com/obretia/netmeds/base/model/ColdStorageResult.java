/*
 * Holds two delivery flags that Gson reads from snake_case keys; both are boxed Boolean, so each
 * can be true, false or null.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ColdStorageResult {

    /**
     * Null here means the reply had no cod_supported key, so callers must check for null before
     * unboxing to boolean.
     */
    @SerializedName("cod_supported")
    private Boolean codSupported;

    @SerializedName("cold_storage_delivery_supported")
    private Boolean coldStorageDeliverySupported;

    public Boolean getCodSupported() {
        return codSupported;
    }

    public Boolean getColdStorageDeliverySupported() {
        return coldStorageDeliverySupported;
    }

    public void setCodSupported(Boolean codSupported) {
        this.codSupported = codSupported;
    }

    public void setColdStorageDeliverySupported(Boolean coldStorageDeliverySupported) {
        this.coldStorageDeliverySupported = coldStorageDeliverySupported;
    }
}
