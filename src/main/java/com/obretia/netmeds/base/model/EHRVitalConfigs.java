/*
 * Holds minimum and maximum bounds for six vitals, read from JSON by Gson: diastolic and systolic
 * blood pressure, height, pulse, temperature and weight. Each bound has its own JSON key,
 * annotated field, getter and setter. The class does no checking of its own. Nothing here requires
 * a min to be below its max, and nothing here compares a reading against these bounds.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class EHRVitalConfigs {

    /**
     * Every bound is a BigDecimal, so a JSON number such as 36.5 is held exactly, without the
     * rounding a double could add. No constructor or initializer sets a default, so a key missing
     * from the JSON leaves its field null.
     */
    @SerializedName("bp_dias_max")
    private BigDecimal bpDiasMax;
    @SerializedName("bp_dias_min")
    private BigDecimal bpDiasMin;
    @SerializedName("bp_sys_max")
    private BigDecimal bpSysMax;
    @SerializedName("bp_sys_min")
    private BigDecimal bpSysMin;
    @SerializedName("height_max")
    private BigDecimal heightMax;
    @SerializedName("height_min")
    private BigDecimal heightMin;
    /**
     * The pulse_max key lands in the field pulseMaz, whose accessors are getPulseMaz and
     * setPulseMaz. Gson matches on the annotation, so renaming the field or its accessors does not
     * change the JSON key.
     */
    @SerializedName("pulse_max")
    private BigDecimal pulseMaz;
    @SerializedName("pulse_min")
    private BigDecimal pulseMin;
    @SerializedName("temp_max")
    private BigDecimal tempMax;
    @SerializedName("temp_min")
    private BigDecimal tempMin;
    @SerializedName("weight_max")
    private BigDecimal weightMax;
    @SerializedName("weight_min")
    private BigDecimal weightMin;

    /**
     * Getters return the stored BigDecimal itself. That value is immutable, so a caller cannot
     * change a bound through it.
     */
    public BigDecimal getBpDiasMax() {
        return bpDiasMax;
    }

    public BigDecimal getBpDiasMin() {
        return bpDiasMin;
    }

    public BigDecimal getBpSysMax() {
        return bpSysMax;
    }

    public BigDecimal getBpSysMin() {
        return bpSysMin;
    }

    public BigDecimal getHeightMax() {
        return heightMax;
    }

    public BigDecimal getHeightMin() {
        return heightMin;
    }

    public BigDecimal getPulseMaz() {
        return pulseMaz;
    }

    public BigDecimal getPulseMin() {
        return pulseMin;
    }

    public BigDecimal getTempMax() {
        return tempMax;
    }

    public BigDecimal getTempMin() {
        return tempMin;
    }

    public BigDecimal getWeightMax() {
        return weightMax;
    }

    public BigDecimal getWeightMin() {
        return weightMin;
    }

    public void setBpDiasMax(BigDecimal bpDiasMax) {
        this.bpDiasMax = bpDiasMax;
    }

    public void setBpDiasMin(BigDecimal bpDiasMin) {
        this.bpDiasMin = bpDiasMin;
    }

    public void setBpSysMax(BigDecimal bpSysMax) {
        this.bpSysMax = bpSysMax;
    }

    public void setBpSysMin(BigDecimal bpSysMin) {
        this.bpSysMin = bpSysMin;
    }

    public void setHeightMax(BigDecimal heightMax) {
        this.heightMax = heightMax;
    }

    public void setHeightMin(BigDecimal heightMin) {
        this.heightMin = heightMin;
    }

    public void setPulseMaz(BigDecimal pulseMaz) {
        this.pulseMaz = pulseMaz;
    }

    public void setPulseMin(BigDecimal pulseMin) {
        this.pulseMin = pulseMin;
    }

    public void setTempMax(BigDecimal tempMax) {
        this.tempMax = tempMax;
    }

    public void setTempMin(BigDecimal tempMin) {
        this.tempMin = tempMin;
    }

    public void setWeightMax(BigDecimal weightMax) {
        this.weightMax = weightMax;
    }

    public void setWeightMin(BigDecimal weightMin) {
        this.weightMin = weightMin;
    }
}
