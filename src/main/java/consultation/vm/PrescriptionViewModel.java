/*
 * Drives a prescription screen. initialize supplies context, binding, listener, patient and doctor
 * details, then bindMedicineInfo stores the prescription and toggles labels and cards, while
 * getters format dates, the patient line and bullet lists. Ordering runs through an options
 * dialog: one choice posts the consultation id to the order-medicine flow (11145), the other
 * ensures a cart exists (50002) and adds the medicines (50049). Replies return to handleResult
 * under the same codes. Failures reported to onEvent record what to retry, and cleanup replays it.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obretia.netmeds.base.model.MStarAddMultipleProductsResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.consult.ConsultationRepository;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;

import app.binding2.AbstractEndChatBinding;
import app.binding2.ToolbarBaseBinding;

import app.consultation.CartMedicineItem;
import app.consultation.ConsultationPatientDetails;
import app.consultation.DoctorDetails;
import app.consultation.MedicineInfoResponse;
import app.consultation.ServiceResponse;
import app.consultation.TestItem;

import app.analytics.NetmedsPreferences;
import app.analytics.DateTimeUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetworkUtils;

import app.config.AppConfig;

import app.mstar.MStarRequests;

import app.dialog.ActionDialog;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

import routing.RouteLauncher;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class PrescriptionViewModel extends CountdownViewModel {
    private NetmedsPreferences basePreference;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private AppConfig configMap;
    /**
     * Only a case-insensitive "FOLLOW_UP" changes behaviour, by adding the follow-up flag to the
     * PDF download URL.
     */
    private String intentFrom = "";
    private PrescriptionViewModel viewModel;
    private ToolbarBaseBinding viewPrescriptionBinding;
    private PrescriptionListener prescriptionListener;
    /**
     * Holds the last event id, or 304 (PDF download) or 324 (options dialog). The default 0
     * matches neither, so cleanup then retries nothing.
     */
    private int failedTransactionId;
    private ConsultationPatientDetails customerResponse;
    /**
     * Last pid given to downloadPrescriptionPdf, kept so a retry under 304 can download the same
     * prescription again.
     */
    private String prescriptionId;
    private MedicineInfoResponse medicineInfoResponse;
    private DoctorDetails doctorInformation;
    private DateTimeUtils dateTimeUtils;

    public PrescriptionViewModel(Application application) {
        super(application);
    }

    /**
     * Reached directly when a cart id is already stored, or after handleCartIdResponse saves a new
     * one; posts the medicine map from buildMedicineCountMap.
     */
    private void addMedicinesToCart() {
        sendRequest(50049);
    }

    /**
     * Only a reply whose status equals "Success" in any case stores the new cart id and chains the
     * add-products request. Any other reply ends here; handleResult has already hidden the
     * progress.
     */
    private void handleCartIdResponse(String result) {
        MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
        if (basicResponseTemplateModel != null && "Success".equalsIgnoreCase(basicResponseTemplateModel.getStatus())) {
            basePreference.setMorningStarCartId(basicResponseTemplateModel.getResult().getCart_id());
            addMedicinesToCart();
        }
    }

    /**
     * The order-medicine label wins whenever the first medicine has an id, whatever the tests.
     * Example: 0 medicines and 2 lab tests gives book_now; 1 medicine with an id and 2 tests gives
     * order-medicine; nothing at all also gives order-medicine. onActionClicked compares against
     * this label.
     */
    private String getOrderButtonText() {
        if (medicineInfoResponse != null && medicineInfoResponse.getMedicines() != null && medicineInfoResponse.getMedicines().size() > 0 && medicineInfoResponse.getMedicines().get(0).getMedicineId() != null && medicineInfoResponse.getLabTests() != null && medicineInfoResponse.getLabTests().size() > 0) {
            return context.getResources().getString(StringIds.text_order_medicine);
        } else if (medicineInfoResponse != null && medicineInfoResponse.getMedicines() != null && medicineInfoResponse.getMedicines().size() > 0 && medicineInfoResponse.getMedicines().get(0).getMedicineId() != null) {
            return context.getResources().getString(StringIds.text_order_medicine);
        } else if (medicineInfoResponse != null && medicineInfoResponse.getLabTests() != null && medicineInfoResponse.getLabTests().size() > 0) {
            return context.getResources().getString(ResourceIds.book_now);
        } else {
            return context.getResources().getString(StringIds.text_order_medicine);
        }
    }

    /**
     * An empty reply only hides progress. Navigation to the cart route needs status "Success" and
     * a non-empty added-products map; anything else shows the order error snackbar.
     */
    private void handleAddToCartResponse(String result) {
        prescriptionListener.hideProgress();
        if (!TextUtils.isEmpty(result)) {
            MStarAddMultipleProductsResponse multipleProductsResponse = new Gson().fromJson(result, MStarAddMultipleProductsResponse.class);
            if (multipleProductsResponse != null && multipleProductsResponse.getStatus().equalsIgnoreCase("Success") && multipleProductsResponse.getAddedProductsResultMap() != null && !multipleProductsResponse.getAddedProductsResultMap().isEmpty()) {
                RouteLauncher.navigate(context.getString(ResourceIds.route_netmeds_mstar_cart), context);
            } else {
                SnackbarHelper.show(viewPrescriptionBinding.bottomContainer, context, context.getResources().getString(StringIds.txt_error_placing_order));
            }
        }
    }

    /**
     * Example: duration 5 gives "5 Days"; 0 or a negative duration gives an empty string.
     */
    public static String formatDuration(CartMedicineItem cartMedicineItem) {
        return cartMedicineItem.getDuration() <= 0 ? "" :
                String.format("%s Days", cartMedicineItem.getDuration());
    }

    /**
     * Example: pid "abc" with intentFrom "follow_up" gives "abc&followUp=isFollowUp"; a null or
     * other intentFrom returns the pid unchanged.
     */
    private String appendFollowUpParam(String pid) {
        return (intentFrom != null && intentFrom.equalsIgnoreCase("FOLLOW_UP")) ? pid + "&followUp=isFollowUp" : pid;
    }

    /**
     * Every medicine gets quantity 1. Duplicate ids collapse into one entry, and a null or empty
     * list gives an empty map, which is still sent.
     */
    private HashMap<String, Integer> buildMedicineCountMap() {
        final HashMap<String, Integer> countMap = new HashMap<>();
        if (medicineInfoResponse != null && medicineInfoResponse.getMedicines() != null && medicineInfoResponse.getMedicines().size() != 0) {
            for (CartMedicineItem cartMedicineItem : medicineInfoResponse.getMedicines()) {
                countMap.put(cartMedicineItem.getMedicineId(), 1);
            }
        }
        return countMap;
    }

    /**
     * The notes label and its title are shown or hidden together, and only for non-empty notes.
     */
    private void updateFooterVisibility() {
        viewPrescriptionBinding.firstLabel.setVisibility(getMedicineInfo() != null && !TextUtils.isEmpty(getMedicineInfo().getNotes()) ? View.VISIBLE : View.GONE);
        viewPrescriptionBinding.titleText.setVisibility(getMedicineInfo() != null && !TextUtils.isEmpty(getMedicineInfo().getNotes()) ? View.VISIBLE : View.GONE);
    }

    /**
     * An age of 0 is treated as unknown and hides the age label.
     */
    private void updateAgeVisibility() {
        if (customerResponse != null && customerResponse.getAge() != 0) {
            viewPrescriptionBinding.secondLabel.setVisibility(View.VISIBLE);
        } else {
            viewPrescriptionBinding.secondLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Without a creation date the footer goes INVISIBLE, keeping its layout space, while the
     * header goes GONE.
     */
    private void updateDateVisibility() {
        viewPrescriptionBinding.footerText.setVisibility(getMedicineInfo() != null && !TextUtils.isEmpty(getMedicineInfo().getCreationDate()) ? View.VISIBLE : View.INVISIBLE);
        viewPrescriptionBinding.headerText.setVisibility(getMedicineInfo() != null && !TextUtils.isEmpty(getMedicineInfo().getCreationDate()) ? View.VISIBLE : View.GONE);
    }


    /**
     * Both views depend on the diagnosis text, not on the notes.
     */
    private void updateNotesVisibility() {
        viewPrescriptionBinding.thirdLabel.setVisibility(medicineInfoResponse != null && !TextUtils.isEmpty(medicineInfoResponse.getDiagnosis()) ? View.VISIBLE : View.GONE);
        viewPrescriptionBinding.topContainer.setVisibility(medicineInfoResponse != null && !TextUtils.isEmpty(medicineInfoResponse.getDiagnosis()) ?
                View.VISIBLE :
                View.GONE);
    }

    /**
     * Only checks for non-null, so an empty follow-up date still counts as present and is passed
     * to the date conversion.
     */
    private boolean hasOrderDate(PrescriptionViewModel prescriptionViewModel) {
        return prescriptionViewModel.getMedicineInfo() != null && prescriptionViewModel.getMedicineInfo().getFollowUpDate() != null ?
                true :
                false;
    }


    private void updateTestsVisibility() {
        viewPrescriptionBinding.firstCard.setVisibility(getMedicineInfo() != null && getMedicineInfo().getLabTests() != null && getMedicineInfo().getLabTests().size() != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs the first medicine's id to be non-empty; the other medicines are not checked.
     */
    private void updateMedicineVisibility() {
        viewPrescriptionBinding.secondCard.setVisibility(getMedicineInfo() != null && getMedicineInfo().getMedicines() != null &&
                        getMedicineInfo().getMedicines().size() != 0 &&
                        !TextUtils.isEmpty(getMedicineInfo().getMedicines().get(0).getMedicineId()) ?
                View.VISIBLE : View.GONE);
    }

    private void updateCustomerNameVisibility() {
        if (customerResponse != null && !TextUtils.isEmpty(customerResponse.getName())) {
            viewPrescriptionBinding.sixthLabel.setVisibility(View.VISIBLE);
        } else {
            viewPrescriptionBinding.sixthLabel.setVisibility(View.GONE);
        }
    }

    private void updateSymptomsVisibility() {
        viewPrescriptionBinding.seventhLabel.setVisibility(medicineInfoResponse != null && !TextUtils.isEmpty(medicineInfoResponse.getSymptoms()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Only dosages that pass ConsultationUtils.isDatePattern and are exactly five characters are
     * split. Example: "1-0-1" splits to ["1","0","1"], so index 1 gives false and index 0 gives
     * true. An index past the split parts throws.
     */
    public static boolean hasNonZeroPart(CartMedicineItem cartMedicineItem, int index) {
        if (ConsultationUtils.isDatePattern(cartMedicineItem)) {
            if (cartMedicineItem.getDosage().length() == 5) {
                String[] dosage = cartMedicineItem.getDosage().split("-");
                return !dosage[index].equals("0");
            }
        }
        return false;
    }

    /**
     * Each item becomes its own bulleted span with gapWidth between bullet and text. A newline is
     * added to every item but the last, so there is no trailing blank line. Example: "A","B" gives
     * "A\n" and "B"; no items give an empty builder.
     */
    private CharSequence buildBulletList(int gapWidth, CharSequence... items) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < items.length; ++i) {
            CharSequence item = items[i] + (i < items.length - 1 ? "\n" : "");
            final SpannableString spannableString = new SpannableString(item);
            spannableString.setSpan(new BulletSpan(gapWidth), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
        }
        return builder;
    }


    /**
     * 324 reopens the order options dialog, and 304 repeats the PDF download with the remembered
     * pid; any other id does nothing.
     */
    private void handleFailedTransaction(int failedTransactionId) {
        if (failedTransactionId == 324) {
            showUploadOptionsDialog();
        }
        if (failedTransactionId == 304) {
            downloadPrescriptionPdf(prescriptionId);
        }
    }

    /**
     * Offline, it shows the retry button and stops. A stored cart id above 0 skips cart creation
     * and goes straight to adding products.
     */
    private void checkCartAndProceed() {
        boolean isConnected = NetworkUtils.isNetworkConnected(context);
        updateConnectivityViews(isConnected);
        if (!isConnected) return;

        if (basePreference.getMorningStarCartId() > 0) {
            addMedicinesToCart();
        } else {
            sendRequest(50002);
        }
    }

    /**
     * 11145 aborts and hides progress when the formatted consultation id is empty; codes outside
     * the three cases are ignored.
     */
    private void sendRequest(int requestCode) {
        switch (requestCode) {
            case 50002:
                MStarRequests.getInstance().createCart(this, basePreference.getMorningStarHeaderMap());
                break;
            case 50049:
                MStarRequests.getInstance().addMultipleProducts(this, basePreference.getMorningStarHeaderMap(), buildMedicineCountMap(), null);
                break;
            case 11145:
                final JsonObject params = new JsonObject();
                if (ConsultationUtils.formatTimeSlot(medicineInfoResponse.getId()).equals("")) {
                    prescriptionListener.hideProgress();
                    return;
                }
                params.addProperty("consultationId", ConsultationUtils.formatTimeSlot(medicineInfoResponse.getId()));
                ConsultationRepository.getInstance().orderMedicineM2Flow(PrescriptionViewModel.this, basePreference, params);
                break;
        }
    }

    /**
     * Needs connectivity and a non-empty prescription id. Progress is shown here and hidden later
     * by sendRequest's early exit or by handleResult.
     */
    private void uploadPrescriptionIfAvailable() {
        boolean isConnected = NetworkUtils.isNetworkConnected(context);
        updateConnectivityViews(isConnected);
        if (!isConnected) return;
        if (medicineInfoResponse == null || TextUtils.isEmpty(medicineInfoResponse.getId()))
            return;
        prescriptionListener.showProgress();
        sendRequest(11145);
    }

    /**
     * The image loads circle-cropped, with the bot logo as placeholder and error image, and only
     * while the context is alive. An empty name leaves the previous text in place, and a null
     * degree hides its label. Any exception, including one from a null doctorDetails, is logged to
     * Crashlytics instead of being thrown.
     */
    private void bindDoctorInfo(DoctorDetails doctorDetails) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .circleCrop().placeholder(DrawableRes.ic_medi_bot_logo)
                    .error(DrawableRes.ic_medi_bot_logo)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH);
            if (CommonUtils.isContextAlive(context)) {
                Glide.with(context).load(CommonUtils.nullToEmpty(doctorDetails.getImage()))
                        .apply(requestOptions).into(viewPrescriptionBinding.logoImage);
            }
            if (!TextUtils.isEmpty(doctorDetails.getName())) {
                viewPrescriptionBinding.fourthLabel.setText(doctorDetails.getName());
            }
            if (doctorDetails.getDegree() != null) {
                viewPrescriptionBinding.fifthLabel.setText(doctorDetails.getDegree());
                viewPrescriptionBinding.fifthLabel.setVisibility(View.VISIBLE);
            } else {
                viewPrescriptionBinding.fifthLabel.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("showDoctorInfo", exception.getMessage(), exception);
        }
    }

    /**
     * true is the error state used by onEvent (bottom container hidden, divider shown); false
     * restores the normal layout in cleanup.
     */
    private void showLoading(boolean isHideHistoryList) {
        prescriptionListener.hideProgress();
        viewPrescriptionBinding.bottomContainer.setVisibility(isHideHistoryList ? View.GONE : View.VISIBLE);
        viewPrescriptionBinding.divider.setVisibility(isHideHistoryList ? View.VISIBLE : View.GONE);
    }

    /**
     * Success needs status "success" in any case, a service status code of 200, and a result
     * status code other than 422 or 204. Both branches hide progress and show a snackbar.
     */
    private void handlePlaceOrderResponse(ServiceResponse serviceResponse) {
        if (serviceResponse != null && serviceResponse.getResult() != null && serviceResponse.getServiceStatus() != null && !TextUtils.isEmpty(serviceResponse.getServiceStatus().getStatus()) && serviceResponse.getServiceStatus().getStatus().equalsIgnoreCase("success") && serviceResponse.getServiceStatus().getStatusCode() == 200 && serviceResponse.getResult().getStatusCode() != 422 && serviceResponse.getResult().getStatusCode() != 204) {
            prescriptionListener.hideProgress();
            SnackbarHelper.show(viewPrescriptionBinding.bottomContainer, context, context.getResources().getString(StringIds.txt_order_medicine_m2flow));
        } else {
            SnackbarHelper.show(viewPrescriptionBinding.bottomContainer, context, context.getResources().getString(StringIds.txt_error_placing_order));
            prescriptionListener.hideProgress();
        }
    }

    /**
     * retryButton is also the order action button whose label getTestNamesText sets, so hiding it
     * offline also hides the order action.
     */
    private void updateConnectivityViews(boolean isConnected) {
        viewPrescriptionBinding.bottomContainer.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        viewPrescriptionBinding.retryButton.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    /**
     * Progress is hidden for every reply before dispatch; an empty 11145 reply is then ignored
     * without a message.
     */
    @Override
    public void handleResult(String result, int requestId) {
        prescriptionListener.hideProgress();
        switch (requestId) {
            case 50002:
                handleCartIdResponse(result);
                break;
            case 50049:
                handleAddToCartResponse(result);
                break;
            case 11145:
                if (!TextUtils.isEmpty(result)) {
                    final ServiceResponse serviceResponse = new Gson().fromJson(result, ServiceResponse.class);
                    handlePlaceOrderResponse(serviceResponse);
                }
                break;
        }
    }

    public void navigateToTests() {
        if (medicineInfoResponse != null && medicineInfoResponse.getLabTests() != null && medicineInfoResponse.getLabTests().size() != 0) {
            prescriptionListener.openMedicineDetails(medicineInfoResponse);
        }
    }

    /**
     * customerResponse must not be null. Example: age 32 and gender "Male" give "32", a space, the
     * years string, a space, then "Male". Age 0 leaves only the gender.
     */
    public String getCustomerDisplayName() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        if (customerResponse.getAge() > 0) {
            stringBuilder.append(customerResponse.getAge().toString());
            stringBuilder.append(" ");
            stringBuilder.append(context.getResources().getString(StringIds.years));
            stringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(customerResponse.getGender())) {
            stringBuilder.append(customerResponse.getGender());
        }
        return stringBuilder.toString();
    }

    /**
     * Reads creation dates that include milliseconds and outputs "dd MMM yyyy". The emptiness
     * check uses this model's data, while the conversion reads the argument's.
     */
    public String getPrescriptionDate(PrescriptionViewModel prescriptionViewModel) {
        dateTimeUtils = DateTimeUtils.getInstance();
        return getMedicineInfo() != null && !TextUtils.isEmpty(getMedicineInfo().getCreationDate()) ? dateTimeUtils.convertUtcDate("yyyy-MM-dd'T'HH:mm:ss.SSS",
                "dd MMM yyyy", prescriptionViewModel.getMedicineInfo().getCreationDate()) : context.getString(StringIds.dashes);

    }

    /**
     * Follow-up dates are parsed without milliseconds, unlike creation dates, and output as "dd
     * MMM yyyy".
     */
    public String getOrderDate(PrescriptionViewModel prescriptionViewModel) {
        dateTimeUtils = DateTimeUtils.getInstance();
        if (!hasOrderDate(prescriptionViewModel)) {
            return context.getString(StringIds.dashes);
        } else {
            return dateTimeUtils.convertUtcDate("yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy", prescriptionViewModel.getMedicineInfo().getFollowUpDate());
        }
    }

    public String getCustomerName() {
        if (customerResponse != null && !TextUtils.isEmpty(customerResponse.getName())) {
            return customerResponse.getName();
        }
        return "";
    }

    public MedicineInfoResponse getMedicineInfo() {
        return medicineInfoResponse;
    }

    /**
     * Example: symptoms "fever" give the chief-symptoms string, a space, then "fever"; no symptoms
     * give an empty string.
     */
    public String getChiefSymptomsText(PrescriptionViewModel prescriptionViewModel) {
        return medicineInfoResponse != null && !TextUtils.isEmpty(medicineInfoResponse.getSymptoms()) ?
                String.format("%s %s", context.getString(StringIds.chief_symptoms), prescriptionViewModel.medicineInfoResponse.getSymptoms()) : "";
    }

    /**
     * Must run before bindMedicineInfo and any click or network callback, since those read the
     * context, binding, listener and preferences set here.
     */
    public void initialize(Context context, String from, ToolbarBaseBinding viewPrescriptionBinding, PrescriptionViewModel.PrescriptionListener prescriptionListener, ConsultationPatientDetails customerResponse, DoctorDetails doctorDetails) {
        this.context = context;
        this.configMap = AppConfig.getInstance();
        this.basePreference = NetmedsPreferences.getInstance(context);
        this.intentFrom = from;
        this.viewPrescriptionBinding = viewPrescriptionBinding;
        this.prescriptionListener = prescriptionListener;
        this.customerResponse = customerResponse;
        this.doctorInformation = doctorDetails;
    }

    /**
     * The button label decides the path: the book_now text opens the tests, and any other label
     * opens the order options dialog.
     */
    public void onActionClicked(PrescriptionViewModel viewModel) {
        if (viewPrescriptionBinding.retryButton.getText().equals(context.getResources().getString(ResourceIds.book_now))) {
            navigateToTests();
        } else {
            this.viewModel = viewModel;
            showUploadOptionsDialog();
        }
    }

    /**
     * The end-chat dialog layout is reused with two visible choices: upload prescription
     * (consultationCompleteRadio) and add to cart (notSatisfiedRadio). The third option, the
     * reason field and the error text are hidden. The second and fourth actions check one radio
     * and uncheck the other, so the choices stay exclusive; the fifth action confirms.
     */
    public void showUploadOptionsDialog() {
        ActionDialog dialog = new ActionDialog(prescriptionListener.getContext());
        AbstractEndChatBinding binding = dialog.inflate(LayoutRes.layout_end_chat_dialog);
        dialog.setDismissible(true);
        dialog.setCheckBoxTextAndVisibility(binding.consultationCompleteRadio, prescriptionListener.getContext().getResources().getString(StringIds.txt_m2_flow_upload_pres), View.VISIBLE);
        dialog.setCheckBoxTextAndVisibility(binding.notSatisfiedRadio, prescriptionListener.getContext().getResources().getString(StringIds.txt_m1_flow_add_cart), View.VISIBLE);
        dialog.setCheckBoxTextAndVisibility(binding.othersRadio, "", View.GONE);
        dialog.setTextAndVisibility(binding.errorReasonText, "", View.GONE);
        dialog.setTextAndVisibility(binding.submitButton, prescriptionListener.getContext().getResources().getString(StringIds.corona_text_confirm), View.VISIBLE);
        binding.reasonEditText.setVisibility(View.GONE);
        dialog.bindActions(new ActionDialog.ActionListener() {
            @Override
            public void onFirstAction() {
                dialog.dismiss();
            }

            @Override
            public void onSecondAction() {
                dialog.setTextAndVisibility(binding.errorReasonText, "", View.GONE);
                binding.notSatisfiedRadio.setChecked(true);
                binding.consultationCompleteRadio.setChecked(false);
            }

            @Override
            public void onThirdAction() {
            }

            @Override
            public void onFourthAction() {
                dialog.setTextAndVisibility(binding.errorReasonText, "", View.GONE);
                binding.notSatisfiedRadio.setChecked(false);
                binding.consultationCompleteRadio.setChecked(true);
            }

            @Override
            public void onFifthAction() {
                // one of the two order options has to be chosen before confirming
                if (!binding.notSatisfiedRadio.isChecked() && !binding.consultationCompleteRadio.isChecked()) {
                    dialog.setTextAndVisibility(binding.errorReasonText, context.getResources().getString(StringIds.error_txt_order_medicine), View.VISIBLE);
                } else {
                    // The upload choice goes to the order-medicine flow, the cart choice to the
                    // cart path, and the dialog closes after either.
                    if (binding.consultationCompleteRadio.isChecked()) {
                        uploadPrescriptionIfAvailable();
                    } else if (binding.notSatisfiedRadio.isChecked()) {
                        checkCartAndProceed();
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The pid is remembered first, so an offline call can mark 304 for cleanup to retry. A
     * prescription URL is preferred and saved under a random UUID name. Otherwise the URL is built
     * from the configured base URL and the pid and saved under the pid. With neither, nothing is
     * downloaded.
     */
    public void downloadPrescriptionPdf(String pid) {
        boolean isConnected = NetworkUtils.isNetworkConnected(context);
        prescriptionId = pid;
        updateConnectivityViews(isConnected);
        if (!isConnected) {
            failedTransactionId = 304;
            return;
        }
        if (medicineInfoResponse != null && !TextUtils.isEmpty(medicineInfoResponse.getPresurl())) {
            CommonUtils.downloadFile(context, medicineInfoResponse.getPresurl(), context.getResources().getString(StringIds.text_download_prescription_description),
                    UUID.randomUUID().toString(),
                    ".pdf");
        } else if (!TextUtils.isEmpty(pid)) {
            final String url = configMap.getProperty("Consultation_base_url") +
                    "v2/prescription/getPdf?pid=" + appendFollowUpParam(pid);
            CommonUtils.downloadFile(context, url, context.getResources().getString(StringIds.text_download_prescription_description),
                    pid,
                    ".pdf");
        }
    }

    /**
     * The response is stored before the doctor info and visibility updates run, because those
     * updates read it; doctorInformation comes from initialize.
     */
    public void bindMedicineInfo(MedicineInfoResponse medicineInfoResponse) {
        this.medicineInfoResponse = medicineInfoResponse;
        bindDoctorInfo(doctorInformation);
        updateCustomerNameVisibility();
        updateAgeVisibility();
        updateSymptomsVisibility();
        updateNotesVisibility();
        updateMedicineVisibility();
        updateTestsVisibility();
        updateFooterVisibility();
        updateDateVisibility();
    }

    public CharSequence getDescriptionText() {
        return medicineInfoResponse != null && medicineInfoResponse.getDiagnosis() != null ?
                medicineInfoResponse.getDiagnosis() : "";
    }

    /**
     * The whole notes text becomes a single bullet with a 16 pixel gap.
     */
    public CharSequence getNotesText() {
        if (medicineInfoResponse != null && medicineInfoResponse.getNotes() != null) {
            return buildBulletList(16, medicineInfoResponse.getNotes());
        }
        return "";
    }

    /**
     * Also sets the action button label as a side effect, so the label stays stale until this
     * getter runs. Tests with empty names are skipped from the list.
     */
    public CharSequence getTestNamesText() {
        viewPrescriptionBinding.retryButton.setText(getOrderButtonText());
        if (medicineInfoResponse != null && medicineInfoResponse.getLabTests() != null && medicineInfoResponse.getLabTests().size() != 0) {
            List<CharSequence> testList = new ArrayList<>();
            for (TestItem test : medicineInfoResponse.getLabTests()) {
                if (!TextUtils.isEmpty(test.getTestName())) {
                    testList.add(test.getTestName());
                }
            }
            return buildBulletList(16, testList.toArray(new CharSequence[testList.size()]));
        }
        return "";
    }

    /**
     * The normal layout is restored before the replay, so a retried action starts from visible
     * views.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        showLoading(false);
        // retry the action that failed before
        handleFailedTransaction(failedTransactionId);
    }

    /**
     * Other ids, such as 11145, are stored but match no branch in handleFailedTransaction, so
     * cleanup retries nothing for them.
     */
    @Override
    public void onEvent(int eventId, String message) {
        prescriptionListener.hideProgress();
        failedTransactionId = eventId;
        // a failed cart request is retried through the order options dialog
        if (eventId == 50002 || eventId == 50049) {
            this.failedTransactionId = 324;
        }
        showLoading(true);
    }

    /**
     * The screen supplies the context for the options dialog, the progress indicator and the tests
     * details navigation.
     */
    public interface PrescriptionListener {
        void openMedicineDetails(MedicineInfoResponse medicineInfoResponse);

        Context getContext();

        void showProgress();

        void hideProgress();
    }
}
