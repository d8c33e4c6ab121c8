/*
 * Serializable Gson model for a risk or check outcome: percentage, meter, risk, recommendation,
 * result, status and title text. It also holds image and file URLs, price, discount, a customer
 * block and the check and valid flags. Number-like values such as percentage, price and discount
 * are held as strings, and the booleans read false when missing.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskResult implements Serializable {
    @SerializedName("percentage")
    private String percentage;

    @SerializedName("check")
    private boolean check;

    /**
     * Filled from "status" or "msg"; if both keys appear, the later one in the JSON wins.
     */
    @SerializedName(value = "status", alternate = {"msg"})
    private String status;

    @SerializedName("meter")
    private String meter;

    /**
     * Primitive int, so it reads 0 when the key is missing.
     */
    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("risk")
    private String risk;

    @SerializedName("statusText")
    private String statusText;

    /**
     * Filled from "title" or "message", with the same rule that the last key read wins.
     */
    @SerializedName(value = "title", alternate = {"message"})
    private String title;

    @SerializedName("result")
    private String result;

    @SerializedName("recommendation")
    private String recommendation;

    @SerializedName("logan_session_id")
    private String logan_session_id;

    /**
     * Starts as a new CustomerDetails, so it stays non-null when the reply has no customer_details
     * key.
     */
    @SerializedName("customer_details")
    private CustomerDetails customer_details = new CustomerDetails();

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("fileUrl")
    private String fileUrl;

    @SerializedName("valid")
    private boolean valid;

    @SerializedName("price")
    private String price;

    @SerializedName("discount")
    private String discount;

    public boolean isValid() {
        return valid;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getMeter() {
        return meter;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }
}
