/*
 * Fills a symptom-result screen from an AttachmentsResponse: an FAQ list, a prescription image, up
 * to two banner images, and the title and file URL of a prescription to download.
 * setCovidFormPostResponse must run before init, because init reads the response once to build the
 * views. The getters and notify methods read the response again on every call. Images, the list
 * layout and downloads use the Context supplied by the listener, and attachment taps are reported
 * back with the attachment's link.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FaqAdapter;
import app.binding2.CollapsingToolbarBinding;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.StringIds;
import app.consultation.AttachmentsResponse;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

import java.util.UUID;

public class SymptomResultViewModel extends CountdownViewModel {

    private CollapsingToolbarBinding activitySymptomResultBinding;
    private SymptomResultListener symptomListener;
    /**
     * When this is null or its status is false, every view step is skipped and the prescription
     * getters return "".
     */
    private AttachmentsResponse covidFormPostResponse;

    public SymptomResultViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the result's image URL into backImage, with ic_prescription_illustration passed as the
     * drawable. Skipped when the URL is empty.
     */
    private void loadPrescriptionImage() {
        if (covidFormPostResponse != null && covidFormPostResponse.getStatus()) {
            if (covidFormPostResponse.getResult() != null && !TextUtils.isEmpty(covidFormPostResponse.getResult().getImageUrl())) {
                ConsultationUtils.loadCircularImage(symptomListener.getContext(), covidFormPostResponse.getResult().getImageUrl(), activitySymptomResultBinding.backImage, DrawableRes.ic_prescription_illustration, false);
            }
        }
    }

    /**
     * The FAQ list gets its layout manager and adapter only when there is at least one FAQ.
     */
    private void setupSymptomsList() {
        if (covidFormPostResponse != null && covidFormPostResponse.getStatus()) {
            if (covidFormPostResponse.getFaqs() != null && covidFormPostResponse.getFaqs().size() != 0) {
                FaqAdapter faqAdapter = new FaqAdapter(covidFormPostResponse.getFaqs(), symptomListener.getContext());
                activitySymptomResultBinding.itemList.setLayoutManager(new LinearLayoutManager(symptomListener.getContext()));
                activitySymptomResultBinding.itemList.setAdapter(faqAdapter);
            }
        }
    }

    /**
     * The first banner goes to bannerImage, which is made visible only here, so without banners it
     * keeps its layout visibility. This step also requires a non-null result.
     */
    private void loadFirstImage() {
        if (covidFormPostResponse != null && covidFormPostResponse.getStatus()) {
            if (covidFormPostResponse.getResult() != null && covidFormPostResponse.getBanners() != null && covidFormPostResponse.getBanners().size() != 0) {
                activitySymptomResultBinding.bannerImage.setVisibility(View.VISIBLE);
                ConsultationUtils.loadCircularImage(symptomListener.getContext(), (covidFormPostResponse.getBanners().get(0).getBnLink()), activitySymptomResultBinding.bannerImage, DrawableRes.ic_prescription_illustration, false);
            }
        }
    }

    /**
     * Needs at least two banners; the banner at index 1 goes to logoImage.
     */
    private void loadSecondImage() {
        if (covidFormPostResponse != null && covidFormPostResponse.getStatus()) {
            if (covidFormPostResponse.getResult() != null && covidFormPostResponse.getBanners() != null && covidFormPostResponse.getBanners().size() > 1) {
                activitySymptomResultBinding.logoImage.setVisibility(View.VISIBLE);
                ConsultationUtils.loadCircularImage(symptomListener.getContext(), (covidFormPostResponse.getBanners().get(1).getBnLink()), activitySymptomResultBinding.logoImage, DrawableRes.ic_prescription_illustration, false);

            }
        }
    }

    /**
     * Each call saves under a new random UUID name with a .pdf extension, so repeated downloads
     * get different names. The description comes from a string resource.
     */
    public void downloadPrescription(String fileUrl) {
        CommonUtils.downloadFile(symptomListener.getContext(), fileUrl,
                symptomListener.getContext().getResources().getString(StringIds.text_download_prescription_description),
                UUID.randomUUID().toString(), ".pdf");
    }

    /**
     * Returns "" when there is no result or its file URL is empty.
     */
    public String getPrescriptionFileUrl() {
        if (covidFormPostResponse != null && covidFormPostResponse.getStatus()) {
            if (covidFormPostResponse.getResult() != null && !TextUtils.isEmpty(covidFormPostResponse.getResult().getFileUrl())) {
                return covidFormPostResponse.getResult().getFileUrl();
            }
        }
        return "";
    }

    public String getPrescriptionTitle() {
        if (covidFormPostResponse != null && covidFormPostResponse.getStatus()) {
            if (covidFormPostResponse.getResult() != null && !TextUtils.isEmpty(covidFormPostResponse.getResult().getTitle())) {
                return covidFormPostResponse.getResult().getTitle();
            }
        }
        return "";
    }

    /**
     * Only stores references and builds views from the response already set; nothing here fetches
     * data.
     */
    public void init(CollapsingToolbarBinding activitySymptomResultBinding, Application application, SymptomResultListener symptomListener) {
        this.activitySymptomResultBinding = activitySymptomResultBinding;
        this.symptomListener = symptomListener;
        setupSymptomsList();
        loadPrescriptionImage();
        loadFirstImage();
        loadSecondImage();
    }

    public void notifyFirstSymptom() {
        // Unlike the view steps, this does not require status to be true. It needs at least one
        // attachment with a non-empty link.
        if (covidFormPostResponse != null && covidFormPostResponse.getAttachments() != null && covidFormPostResponse.getAttachments().size() > 0) {
            if (!TextUtils.isEmpty(covidFormPostResponse.getAttachments().get(0).getLink())) {
                symptomListener.onSymptomSelected(CommonUtils.nullToEmpty(covidFormPostResponse.getAttachments().get(0).getLink()));
            }
        }
    }

    public void notifySecondSymptom() {
        // Uses the attachment at index 1, so it needs at least two attachments.
        if (covidFormPostResponse != null && covidFormPostResponse.getAttachments() != null && covidFormPostResponse.getAttachments().size() > 1) {
            if (!TextUtils.isEmpty(covidFormPostResponse.getAttachments().get(1).getLink())) {
                symptomListener.onSymptomSelected(CommonUtils.nullToEmpty(covidFormPostResponse.getAttachments().get(1).getLink()));
            }
        }
    }

    public void setCovidFormPostResponse(AttachmentsResponse covidFormPostResponse) {
        this.covidFormPostResponse = covidFormPostResponse;
    }

    /**
     * getContext supplies the Context for images, the FAQ layout manager, resources and downloads.
     */
    public interface SymptomResultListener {
        Context getContext();

        void onSymptomSelected(String symptomType);
    }
}
