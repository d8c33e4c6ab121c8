/*
 * Gson model for one payment option under a PaymentGatewayList entry, holding card fields, balance
 * and amount-limit fields, and cod fields. The annotated fields carry the server's JSON keys,
 * while the block from isGatewayChecked on has no annotations, starts at defaults and is changed
 * through setters. Accessors do no checking or conversion, so every rule about amounts lies with
 * the callers. Implementing Serializable lets an instance pass through Java serialization, and
 * every field is a String or a primitive.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PaymentGatewaySubCategory implements Serializable {

    /**
     * displayName, label and title are three separate strings from three keys; none falls back to
     * another when null.
     */
    @SerializedName("displayName")
    private String displayName;
    /**
     * This id is a String, while parentId, subId and PaymentGatewayList.getId are ints, so
     * comparing them needs a conversion by the caller.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("label")
    private String label;
    @SerializedName("message")
    private String message;
    @SerializedName("offer")
    private String offer;
    /**
     * Primitive ints default to 0 when "parentId", "sequence" or "subid" is missing, so an absent
     * key cannot be told apart from a real 0.
     */
    @SerializedName("parentId")
    private int parentId;
    @SerializedName("sequence")
    private int sequence;
    @SerializedName("showOffer")
    private boolean showOffer;
    /**
     * The key is "subid" in lower case, bound to the camel-case subId by this annotation.
     */
    @SerializedName("subid")
    private int subId;
    @SerializedName("title")
    private String title;
    @SerializedName("cardBrand")
    private String cardBrand;
    @SerializedName("nameOnCard")
    private String nameOnCard;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("display")
    private boolean display;
    @SerializedName("key")
    private String key;
    @SerializedName("enabled")
    private boolean enabled;
    /**
     * Parsed as a number, unlike the minimum and maximum amounts below, which stay strings.
     */
    @SerializedName("currentBalance")
    private double currentBalance;
    /**
     * The limits stay text, so comparing them with currentBalance or any double needs parsing, and
     * the caller must handle a null or non-numeric string.
     */
    @SerializedName("minimumAmount")
    private String minimumAmount;
    @SerializedName("maximumAmount")
    private String maximumAmount;
    @SerializedName("linked")
    private boolean linked;
    @SerializedName("linkToken")
    private String linkToken;
    @SerializedName("codNote")
    private String codNote;
    /**
     * Unlike codNote, it has no annotation; under Gson's default naming it still binds to a key
     * named "codMessage".
     */
    private String codMessage;
    /**
     * The expiry year is bound by annotation, while cardExpMonth and cardCvv further down are not
     * and rely on matching by field name.
     */
    @SerializedName("cardExpYear")
    private String cardExpYear;
    @SerializedName("token")
    private String token;
    /**
     * No field from here on is annotated. Each starts at its Java default (false, 0.0 or null)
     * unless it has an initializer, and under default settings Gson still reads and writes them
     * under their field names.
     */
    private boolean isGatewayChecked = false;
    private double usableAmount;
    private boolean isChecked;
    private double availableBalance;
    private boolean showChangeButton;
    private double superCashUsableAmount;
    private boolean isShowMessage;
    private double toRedeemAmount;
    /**
     * The explicit 0.0 equals the default for double, so getRedeemedAmount returns 0.0 until
     * setRedeemedAmount is called.
     */
    private double redeemedAmount = 0.0;
    private boolean isServerError;
    private String serverErrorText;
    private String walletErrorMsg;
    private boolean childView;
    private String cardExpMonth;
    private String cardCvv;
    private boolean codEnable;

    public double getAvailableBalance() {
        return availableBalance;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardCvv() {
        return cardCvv;
    }

    public String getCardExpMonth() {
        return cardExpMonth;
    }

    public String getCardExpYear() {
        return cardExpYear;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCodMessage() {
        return codMessage;
    }

    public String getCodNote() {
        return codNote;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getLinkToken() {
        return linkToken;
    }

    /**
     * Returns the primitive, so an absent "linked" key reads as false.
     */
    public boolean getLinked() {
        return linked;
    }

    public String getMaximumAmount() {
        return maximumAmount;
    }

    public String getMessage() {
        return message;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public String getOffer() {
        return offer;
    }

    public int getParentId() {
        return parentId;
    }

    public double getRedeemedAmount() {
        return redeemedAmount;
    }

    public int getSequence() {
        return sequence;
    }

    public String getServerErrorText() {
        return serverErrorText;
    }

    public int getSubId() {
        return subId;
    }

    public double getSuperCashUsableAmount() {
        return superCashUsableAmount;
    }

    public String getTitle() {
        return title;
    }

    public double getToRedeemAmount() {
        return toRedeemAmount;
    }

    public String getToken() {
        return token;
    }

    public double getUsableAmount() {
        return usableAmount;
    }

    public String getWalletErrorMsg() {
        return walletErrorMsg;
    }

    /**
     * The field isChecked is read by isChecked and written by setChecked; isGatewayChecked,
     * isServerError and isShowMessage follow the same pattern, with setters that drop the is
     * prefix.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public boolean isChildView() {
        return childView;
    }

    public boolean isCodEnable() {
        return codEnable;
    }

    public boolean isDisplay() {
        return display;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * isGatewayChecked and isChecked are two independent flags, and setting one never changes the
     * other.
     */
    public boolean isGatewayChecked() {
        return isGatewayChecked;
    }

    public boolean isServerError() {
        return isServerError;
    }

    public boolean isShowChangeButton() {
        return showChangeButton;
    }

    public boolean isShowMessage() {
        return isShowMessage;
    }

    public boolean isShowOffer() {
        return showOffer;
    }

    /**
     * The amount setters accept any double, including negative values or NaN; nothing here
     * enforces a range.
     */
    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardCvv(String cardCvv) {
        this.cardCvv = cardCvv;
    }

    public void setCardExpMonth(String cardExpMonth) {
        this.cardExpMonth = cardExpMonth;
    }

    public void setCardExpYear(String cardExpYear) {
        this.cardExpYear = cardExpYear;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setChildView(boolean childView) {
        this.childView = childView;
    }

    public void setCodEnable(boolean codEnable) {
        this.codEnable = codEnable;
    }

    public void setCodMessage(String codMessage) {
        this.codMessage = codMessage;
    }

    public void setCodNote(String codNote) {
        this.codNote = codNote;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Changes the parsed enabled flag only, not display; the two are stored separately and read by
     * isEnabled and isDisplay.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGatewayChecked(boolean gatewayChecked) {
        isGatewayChecked = gatewayChecked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLinkToken(String linkToken) {
        this.linkToken = linkToken;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public void setMaximumAmount(String maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setRedeemedAmount(double redeemedAmount) {
        this.redeemedAmount = redeemedAmount;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setServerError(boolean serverError) {
        isServerError = serverError;
    }

    public void setServerErrorText(String serverErrorText) {
        this.serverErrorText = serverErrorText;
    }

    public void setShowChangeButton(boolean showChangeButton) {
        this.showChangeButton = showChangeButton;
    }

    public void setShowMessage(boolean showMessage) {
        isShowMessage = showMessage;
    }

    public void setShowOffer(boolean showOffer) {
        this.showOffer = showOffer;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public void setSuperCashUsableAmount(double superCashUsableAmount) {
        this.superCashUsableAmount = superCashUsableAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToRedeemAmount(double toRedeemAmount) {
        this.toRedeemAmount = toRedeemAmount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsableAmount(double usableAmount) {
        this.usableAmount = usableAmount;
    }

    public void setWalletErrorMsg(String walletErrorMsg) {
        this.walletErrorMsg = walletErrorMsg;
    }
}
