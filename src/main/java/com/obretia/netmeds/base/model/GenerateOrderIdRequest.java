package com.obretia.netmeds.base.model;

import com.google.gson.n_2;

import km.JsonKey;

public class GenerateOrderIdRequest {

    /**
     * Maps to the key "split_info", and is null until setSplitInfo is called.
     */
    @JsonKey("split_info")
    private n_2 splitInfo;

    public n_2 getSplitInfo() {
        return splitInfo;
    }

    public void setSplitInfo(n_2 splitInfo) {
        this.splitInfo = splitInfo;
    }
}
