/*
 * Holds referral data read from JSON: a count, a code, a status, a link and several blocks of text
 * for titles, messages, mail and failures.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarReferAndEarn {

    /**
     * Keys here mix cases ("ReferCount", "Referral_code", "Referral_Status") and Gson matches them
     * exactly, so each annotation must keep the JSON's spelling or its field stays unset. This
     * count is an int, so a missing key gives 0.
     */
    @SerializedName("ReferCount")
    private int referCount;

    /**
     * Note the lower-case c in "Referral_code", unlike the capitalised words in the other keys.
     */
    @SerializedName("Referral_code")
    private String referralCode;

    /**
     * This and the other content strings are stored exactly as sent, with no trimming or checks
     * here.
     */
    @SerializedName("Referral_Failure_Content")
    private String referralFailureContent;

    @SerializedName("Referral_Mail_Content")
    private String referralMailContent;

    @SerializedName("Referral_Message_Content")
    private String referralMessageContent;

    /**
     * Status arrives as free text; nothing here limits it to a fixed set of values.
     */
    @SerializedName("Referral_Status")
    private String referralStatus;

    @SerializedName("Referral_Text")
    private String referralText;

    @SerializedName("Referral_Title_Content")
    private String referralTitleContent;

    @SerializedName("Referral_Url")
    private String referralUrl;

    public int getReferCount() {
        return referCount;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferralFailureContent() {
        return referralFailureContent;
    }

    public String getReferralMailContent() {
        return referralMailContent;
    }

    public String getReferralMessageContent() {
        return referralMessageContent;
    }

    public String getReferralStatus() {
        return referralStatus;
    }

    public String getReferralText() {
        return referralText;
    }

    public String getReferralTitleContent() {
        return referralTitleContent;
    }

    public String getReferralUrl() {
        return referralUrl;
    }

    public void setReferCount(int referCount) {
        this.referCount = referCount;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferralFailureContent(String referralFailureContent) {
        this.referralFailureContent = referralFailureContent;
    }

    public void setReferralMailContent(String referralMailContent) {
        this.referralMailContent = referralMailContent;
    }

    public void setReferralMessageContent(String referralMessageContent) {
        this.referralMessageContent = referralMessageContent;
    }

    public void setReferralStatus(String referralStatus) {
        this.referralStatus = referralStatus;
    }

    public void setReferralText(String referralText) {
        this.referralText = referralText;
    }

    public void setReferralTitleContent(String referralTitleContent) {
        this.referralTitleContent = referralTitleContent;
    }

    public void setReferralUrl(String referralUrl) {
        this.referralUrl = referralUrl;
    }
}
