/*
 * Loads FAQ content for one category into a WebView and sends "still need help" enquiries. init
 * stores the context, binding, listener and category id, then fetches content right away under key
 * 158. A response with status Success is published through the LiveData from getFaqContent, and
 * renderFaq writes a response into the WebView. Enquiries, under key 50124, send the saved
 * customer's name, phone and email with the given subject, reason and title. Both requests pass
 * through performRequest, which first sets visibility for the network state. handleResult and
 * onEvent then react to the responses and errors.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caldebex.netmeds.model.FAQCategoryCondentResponseModel;
import com.caldebex.netmeds.model.request.FAQCatgoryContentRequest;
import com.obretia.netmeds.base.model.MStarBase2Response;
import com.obretia.netmeds.base.model.MStarCustomerDetails;

import java.util.ArrayList;
import java.util.List;

import app.analytics.NetworkUtils;
import app.analytics.NetmedsPreferences;
import app.databinding3.WebPageBinding;
import app.mstar.MStarRequests;
import app.res.AppServiceManager;
import app.resources2.CountdownViewModel;
import kotlin.Unit;

/**
 * The lint suppression covers the Context and binding kept in fields.
 */
@SuppressLint("StaticFieldLeak")
public final class FaqMessageViewModel extends CountdownViewModel {
    /* Members */
    private Context context;
    private WebPageBinding binding;
    private FaqListener listener;

    private String categoryId;
    private String fullname, email, phone;
    private String enquirySubject;
    private String enquiryReason;
    private String titleTxt;

    /**
     * Holds the last FAQ response whose status was Success.
     */
    private final MutableLiveData<FAQCategoryCondentResponseModel> fAQContentMutableData = new MutableLiveData<>();

    public FaqMessageViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<FAQCategoryCondentResponseModel> getFaqContent() {
        return fAQContentMutableData;
    }

    /**
     * Must be called before any other method, since the binding, listener and context are used
     * throughout.
     */
    public final void init(Context context, WebPageBinding binding, FaqListener listener, String id) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        this.categoryId = id;

        requestFaqContent();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void renderFaq(FAQCategoryCondentResponseModel response) {
        String content;
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // When a non-empty contents list is present, only the detail of its first entry is shown.
        if (response.getMessage().getContents() != null && !response.getMessage().getContents().isEmpty()) {
            content = response.getMessage().getContents().get(0).getDetail();
        } else {
            content = response.getMessage().getData();
        }
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        binding.webView.setVisibility(View.VISIBLE);
        // Consume all touch events on the page
        binding.webView.setOnTouchListener((v, event) -> true);
    }

    public final void onBackClicked() {
        // Handle back navigation event
        listener.navigateBack();
    }

    /**
     * Stores the enquiry text in fields, because performRequest reads them from there when it
     * builds the request.
     */
    public final void submitEnquiry(String subject, String reason, String titleTxt) {
        this.enquirySubject = subject;
        this.enquiryReason = reason;
        this.titleTxt = titleTxt;
        performRequest(50124);
    }

    private void requestFaqContent() {
        performRequest(158);
    }

    /**
     * Offline, nothing is sent and no loader is shown; updateConnectivity has already hidden the
     * content and shown the separator. The FAQ fetch hides the content while it loads. The enquiry
     * refreshes the customer fields just before sending.
     */
    private void performRequest(int key) {
        boolean isConnected = NetworkUtils.isNetworkConnected(context);
        updateConnectivity(isConnected);
        if (isConnected) {
            listener.showLoader();
            switch (key) {
                // FAQ category content
                case 158: {
                    setContentVisible(false);
                    AppServiceManager.getInstance().fetchFaqCategoryContent(this, buildFaqRequest());
                    break;
                }
                // enquiry submission
                case 50124: {
                    loadCustomerDetails();
                    MStarRequests.getInstance().stillNeedHelp(this,
                            NetmedsPreferences.getInstance(context).getMorningStarHeaderMap(),
                            titleTxt, enquirySubject, fullname, enquiryReason, phone, email);
                    break;
                }
            }
        }
    }

    /**
     * When no details are saved, the name, phone and email fields keep whatever values they held
     * before. Returns Unit.INSTANCE.
     */
    private Unit loadCustomerDetails() {
        if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(context).getCustomerDetails())) {
            MStarCustomerDetails customer = new Gson().fromJson(NetmedsPreferences.getInstance(context).getCustomerDetails(), MStarCustomerDetails.class);
            if (customer != null) {
                fullname = customer.getFirstName() + " " + customer.getLastName();
                phone = customer.getMobileNo();
                email = customer.getEmail();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a one-element list holding the category id, with the start index "0" and end index
     * "20" passed as strings.
     */
    private List<FAQCatgoryContentRequest> buildFaqRequest() {
        List<FAQCatgoryContentRequest> requestList = new ArrayList<>();

        FAQCatgoryContentRequest request = new FAQCatgoryContentRequest();
        request.setCategoryId(categoryId);
        request.setStartIndex("0");
        request.setEndIndex("20");
        requestList.add(request);

        return requestList;
    }

    /**
     * The content is shown again before parsing, even for an empty or failed response. LiveData is
     * updated only when the status equals "Success", ignoring case.
     */
    private void handleFaqResponse(String response) {
        listener.hideLoader();
        setContentVisible(true);
        if (!TextUtils.isEmpty(response)) {
            FAQCategoryCondentResponseModel responseModel = new Gson().fromJson(response, FAQCategoryCondentResponseModel.class);
            if (kotlin.text.StringsKt.equals("Success", responseModel.getStatus(), true)) {
                fAQContentMutableData.setValue(responseModel);
            }
        }
    }

    /**
     * Shows the result text on success, otherwise the server's English reason. Nothing is shown
     * when neither is present.
     */
    private void handleSubmitResponse(String respose) {
        listener.hideLoader();
        MStarBase2Response response = new Gson().fromJson(respose, MStarBase2Response.class);
        if (response != null && kotlin.text.StringsKt.equals("success", response.getStatus(), true) && !TextUtils.isEmpty(response.getResult())) {
            listener.showMessage(response.getResult());
        } else if (response != null && response.getReason() != null && !TextUtils.isEmpty(response.getReason().getReason_eng())) {
            listener.showMessage(response.getReason().getReason_eng());
        }
    }

    /**
     * The separator is visible only while offline.
     */
    private void updateConnectivity(boolean isConnected) {
        setContentVisible(isConnected);
        binding.separatorView.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    private void setContentVisible(boolean visibile) {
        binding.cardContainer.setVisibility(visibile ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(visibile ? View.VISIBLE : View.GONE);
    }

    private void showEmptyState() {
        setContentVisible(false);
        binding.dividerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleResult(String response, int key) {
        switch (key) {
            case 158:
                handleFaqResponse(response);
                break;
            case 50124:
                handleSubmitResponse(response);
                break;
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
        requestFaqContent();
    }

    @Override
    public void onEvent(int requestId, String eventData) {
        listener.hideLoader();
        showEmptyState();
    }

    /* Callbacks */
    public interface FaqListener {
        void showLoader();

        void hideLoader();

        void showMessage(String message);

        void navigateBack();
    }
}
