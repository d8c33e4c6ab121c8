package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to submitting a product review.
 */
public class SubmitProductReviewResult {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
