/*
 * Holds the location and service flags returned for one pin code: a district, three state strings
 * and three booleans. Field names keep the JSON's snake_case, so getters like isCod_supported and
 * getState_code follow that spelling.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class GetCityStateFromPinCodeResult {

    /**
     * Each boolean here is false when its key is absent, so a missing cod_supported reads the same
     * as an explicit false.
     */
    @SerializedName("cod_supported")
    private boolean cod_supported;
    /**
     * state, state_code and state_name are separate keys filled independently; nothing here
     * derives one from another.
     */
    @SerializedName("state")
    private String state;
    @SerializedName("cold_storage_supported")
    private boolean cold_storage_supported;
    @SerializedName("state_code")
    private String state_code;
    /**
     * Like the other flags, pin_blocked defaults to false, so an incomplete reply reads as not
     * blocked.
     */
    @SerializedName("pin_blocked")
    private boolean pin_blocked;
    @SerializedName("state_name")
    private String state_name;
    @SerializedName("district")
    private String district;

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }

    public String getState_code() {
        return state_code;
    }

    public String getState_name() {
        return state_name;
    }

    public boolean isCod_supported() {
        return cod_supported;
    }

    public boolean isCold_storage_supported() {
        return cold_storage_supported;
    }

    public boolean isPin_blocked() {
        return pin_blocked;
    }

    public void setCod_supported(boolean cod_supported) {
        this.cod_supported = cod_supported;
    }

    public void setCold_storage_supported(boolean cold_storage_supported) {
        this.cold_storage_supported = cold_storage_supported;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPin_blocked(boolean pin_blocked) {
        this.pin_blocked = pin_blocked;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }
}
