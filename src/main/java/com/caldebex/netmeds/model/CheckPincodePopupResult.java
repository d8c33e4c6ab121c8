/*
 * Gson-mapped pair of pincode flags read from the cod_supported and
 * cold_storage_delivery_supported keys. Both are boxed Boolean, so each can be true, false or null
 * when its key is missing, and unboxing a null into a boolean throws NullPointerException.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class CheckPincodePopupResult {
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
