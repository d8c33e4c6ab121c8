/*
 * Carries the reward cards and their header inside a scratch-card reply.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ScratchCardResult implements Serializable {

    /**
     * Gson fills this list from either "userrewards" or "allrewards"; if a payload holds both, the
     * one read last wins, and Gson writes it back under "userrewards".
     */
    @SerializedName(value = "userrewards", alternate = "allrewards")
    private List<ScratchCard> scratchList;

    @SerializedName("rewards_header")
    private ScratchCardHeader scratchCardHeader;

    public ScratchCardResult() {
    }

    public ScratchCardHeader getScratchCardHeader() {
        return scratchCardHeader;
    }

    public List<ScratchCard> getScratchList() {
        return scratchList;
    }

    public void setScratchCardHeader(ScratchCardHeader scratchCardHeader) {
        this.scratchCardHeader = scratchCardHeader;
    }

    public void setScratchList(List<ScratchCard> scratchList) {
        this.scratchList = scratchList;
    }
}
