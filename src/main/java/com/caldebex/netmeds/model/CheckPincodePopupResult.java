package com.caldebex.netmeds.model;

import km.c_2;

public class CheckPincodePopupResult {
    /**
     * Boxed Booleans, so null means the value was never set. Unboxing a null here throws
     * NullPointerException, which comparing with Boolean.TRUE avoids.
     */
    @c_2("cod_supported")
    private Boolean codSupported;
    @c_2("cold_storage_delivery_supported")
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
