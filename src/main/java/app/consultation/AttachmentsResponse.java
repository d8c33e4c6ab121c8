/*
 * Serializable Gson model for a response carrying a RiskResult, a status flag, FAQ questions, and
 * two HomeBanner lists read from separate JSON keys, "banners" and "attachments". Each field has a
 * plain getter. Keys missing from the JSON leave their field null, or false for status.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AttachmentsResponse implements Serializable {

    @SerializedName("result")
    private RiskResult result;

    @SerializedName("status")
    private boolean status;

    @SerializedName("faq")
    private List<ConsultationQuestion> faqs;

    @SerializedName("banners")
    private List<HomeBanner> banners;

    @SerializedName("attachments")
    private List<HomeBanner> attachments;

    public RiskResult getResult() {
        return result;
    }

    public boolean getStatus() {
        return status;
    }

    public List<ConsultationQuestion> getFaqs() {
        return faqs;
    }

    public List<HomeBanner> getBanners() {
        return banners;
    }

    public List<HomeBanner> getAttachments() {
        return attachments;
    }

}
