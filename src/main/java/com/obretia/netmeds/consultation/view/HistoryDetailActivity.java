/*
 * Shows one past consultation passed in as JSON in the intent, loads its doctor's details, and
 * connects socket events and prescription downloads to a view model. onCreate parses the
 * consultation and may send a WebEngage "consultation completed" event before the view model is
 * built, because the view model's init and the doctor lookup both use that parsed result. A static
 * SocketListener, set from outside, is started in onResume and stopped in onPause. Socket
 * callbacks and doctor-info updates are all forwarded to the view model, with each socket callback
 * posted to the UI thread.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.HistoryDetailBinding;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseUploadPrescription;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.WebEngageModel;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.consult.ConsultationUtils;
import app.consult.LayoutRes;
import app.consult.StringIds;
import org.koin.java.KoinJavaComponent;
import app.consultation.ConsultationDetails;
import app.consultation.DoctorListResponse;
import app.consultation.TestItem;
import com.google.gson.reflect.TypeToken;
import app.resources2.ResourceIds;
import routing.RouteLauncher;
import consultation.vm.HistoryDetailViewModel2;

import java.lang.reflect.Type;
import java.util.List;

public class HistoryDetailActivity extends BaseUploadPrescription<HistoryDetailViewModel2> implements
        HistoryDetailViewModel2.HistoryDetailListener {
    /**
     * Assigned only in initViewModel; methods that dereference it without a null check assume
     * onCreate has finished.
     */
    private HistoryDetailViewModel2 historyDetailViewModel;
    private HistoryDetailBinding activityHistoryDetailBinding;
    /**
     * Static, so every instance of this activity shares one listener; it must be set through
     * setSocketListener before the first onResume or onPause, since both call it with no null
     * check.
     */
    private static SocketListener socketListener;
    /**
     * Null unless the intent carried a non-empty "CONSULTATION_HISTORY" JSON string; filled by
     * sendConsultationWebEngageEvent.
     */
    private ConsultationDetails historyResult;
    private NetmedsPreferences basePreference;
    private final WebEngageHelper webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);

    public static void setSocketListener(SocketListener socketListener) {
        HistoryDetailActivity.socketListener = socketListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        basePreference = NetmedsPreferences.getInstance(this);
        activityHistoryDetailBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_history_detail);
        setupToolbar(activityHistoryDetailBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Must come before initViewModel: it is what fills historyResult, which init and the
        // doctor lookup below read.
        sendConsultationWebEngageEvent();
        activityHistoryDetailBinding.setViewModel(initViewModel());
        // The doctor id must be a decimal integer string, such as "42", for Integer.parseInt to
        // produce the id passed to the lookup.
        if (historyResult != null && !TextUtils.isEmpty(historyResult.getDoctorId())) {
            historyDetailViewModel.loadDoctorInformation(Integer.parseInt(historyResult.getDoctorId()));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the rebind when no view model was ever created.
        if (historyDetailViewModel == null) return;
        historyDetailViewModel.rebindSocketListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the toolbar home button is handled here and
        // closes the screen.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        socketListener.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 206 is the request code that onTimeout passes to openCameraForResult, so the download
        // resumes here once every requested permission is granted.
        if (allPermissionsGranted(grantResults) && requestCode == 206) {
            historyDetailViewModel.downloadPrescription();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before finish so it closes this one screen only; otherwise the
        // socket listener is started again on every resume.
        if (basePreference != null && basePreference.isConsultCleanCurrentActivity()) {
            basePreference.setConsultCleanCurrentActivity(false);
            finish();
        } else {
            socketListener.start();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgress() {
        showProgress(this);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void openNextScreen(Intent chatIntent) {
        RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_chat_activity), chatIntent, this);
    }

    @Override
    public void onRatingRequested() {
        RouteLauncher.navigate(getResources().getString(ResourceIds.route_need_help_activity), this);
    }

    /**
     * Registers the doctor-info observer, hands the view model this activity as listener and
     * context together with the parsed consultation and binding, then wires the retry buttons; it
     * returns the same instance for the binding.
     */
    protected HistoryDetailViewModel2 initViewModel() {
        historyDetailViewModel = new ViewModelProvider(this).get(HistoryDetailViewModel2.class);
        historyDetailViewModel.getDoctorInfoLiveData().observe(this, new HistoryResultObserver());
        historyDetailViewModel.init(this, historyDetailViewModel, historyResult, activityHistoryDetailBinding, this);
        setupRetryButtons(historyDetailViewModel);
        return historyDetailViewModel;
    }

    @Override
    public void onDoctorJoinedChat(final Object... args) {
        // Only this callback checks for a missing view model before posting to the UI thread.
        if (historyDetailViewModel == null) return;
        // The arguments are captured as final so the Runnable can forward them unchanged to
        // onDoctorJoined.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                historyDetailViewModel.onDoctorJoined(args);
            }
        });
    }

    @Override
    public void onSocketConnected() {
        // Each socket callback is posted with runOnUiThread so the view model call runs on the
        // main thread whatever thread raised it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                historyDetailViewModel.joinSocketRoom();
            }
        });
    }

    @Override
    public void onSocketDisconnected() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                historyDetailViewModel.onPreStart();
            }
        });
    }

    @Override
    public void onSocketConnectError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                historyDetailViewModel.onViewStopped();
            }
        });
    }

    @Override
    public void onSocketError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                historyDetailViewModel.onViewDestroyed();
            }
        });
    }

    @Override
    public void onTimeout() {
        // From Android Q on, the download starts with no permission check; below Q it needs
        // storage permission, and otherwise asks for it with request code 206 and continues in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            historyDetailViewModel.downloadPrescription();
        } else if (hasStoragePermissions()) {
            historyDetailViewModel.downloadPrescription();
        } else {
            openCameraForResult(206);
        }
    }

    /**
     * Observed with the activity as lifecycle owner, so updates arrive only while the activity is
     * active and stop when it is destroyed.
     */
    private class HistoryResultObserver implements androidx.lifecycle.Observer<DoctorListResponse> {
        @Override
        public void onChanged(DoctorListResponse doctorInfo) {
            historyDetailViewModel.onDoctorInfoResponse(doctorInfo);
        }
    }

    /**
     * Implemented outside this class; start and stop are tied to onResume and onPause.
     */
    public interface SocketListener {
        void start();

        void stop();
    }

    /*
     * Reads the consultation passed in the intent and, for an expired one, tracks it in WebEngage.
     * */
    private void sendConsultationWebEngageEvent() {
        // Returns early for a missing intent, a missing extra or an empty string, leaving
        // historyResult null.
        if (getIntent() == null || !getIntent().hasExtra("CONSULTATION_HISTORY") || TextUtils.isEmpty(getIntent().getStringExtra("CONSULTATION_HISTORY"))) {
            return;
        }
        historyResult = new Gson().fromJson(getIntent().getStringExtra("CONSULTATION_HISTORY"),
                ConsultationDetails.class);
        // Only expired consultations are tracked; active ones get no event.
        if (historyResult != null && historyResult.isConsultationExpiry()) {
            WebEngageModel webEngageModel = new WebEngageModel();
            // Customer details are stored as a JSON string in preferences and parsed into the
            // model's user details.
            webEngageModel.setMStarUserDetails(new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class));
            webEngageModel.setCommonProperties();
            webEngageModel.setPatientIdentified(TextUtils.isEmpty("") ? "" : "");
            if (historyResult.getSpeciality() != null && !TextUtils.isEmpty(historyResult.getSpeciality().getName())) {
                webEngageModel.setSpeciality(historyResult.getSpeciality().getName());
            }
            if (!TextUtils.isEmpty(historyResult.getSymptoms())) {
                webEngageModel.setSymptoms(historyResult.getSymptoms());
            }
            webEngageModel.setType(TextUtils.isEmpty("") ? "" : "");
            if (!TextUtils.isEmpty(historyResult.getMode())) {
                webEngageModel.setMode(historyResult.getMode());
            }
            if (!TextUtils.isEmpty(historyResult.getPrescriptionStatus())) {
                webEngageModel.setPrescriptionStatus(historyResult.getPrescriptionStatus());
            }
            // A failure while reading the lab tests is caught and printed, so the event is still
            // sent, only without lab-test fields when the failure comes before they are set.
            try {
                if (historyResult.getTestJson() != null && !historyResult.getTestJson().isJsonNull()) {
                    Type listType = new TypeToken<List<TestItem>>() {
                    }.getType();
                    // The lab tests are read as a JSON array under a key taken from a string
                    // resource inside the test JSON object, for example {key: [item, item]}, and
                    // parsed into TestItem objects.
                    List<TestItem> testItems = new Gson().fromJson(historyResult.getTestJson().getAsJsonObject().get(getString(StringIds.lab_tests)).toString(), listType);
                    webEngageModel.setLabTestPrescribed(getResources().getString(StringIds.txt_web_engage_consultation_yes));
                    webEngageModel.setLabTestName(ConsultationUtils.joinTestNames(testItems));
                } else {
                    webEngageModel.setLabTestPrescribed(getResources().getString(StringIds.txt_web_engage_consultation_No));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            webEngageModel.setFollowUpStatus(getResources().getString(StringIds.txt_web_engage_consultation_No));
            // With doctor information present, empty names and ids are sent as "" and the medicine
            // flag is worked out; without it, every one of these fields is sent as "" or false.
            if (historyResult.getDoctorInformation() != null) {
                webEngageModel.setDoctorName(TextUtils.isEmpty(historyResult.getDoctorInformation().getName()) ? "" : historyResult.getDoctorInformation().getName());
                webEngageModel.setDoctorId(TextUtils.isEmpty(historyResult.getDoctorInformation().getId()) ? "" : historyResult.getDoctorInformation().getId());
                webEngageModel.setPremium(false);
                webEngageModel.setMedicinePrescribed(hasMedicinePrescribed());
                webEngageModel.setConsultationId(TextUtils.isEmpty(historyResult.getId()) ? "" : historyResult.getId());
                webEngageModel.setPrescriptionId(TextUtils.isEmpty(historyResult.getPid()) ? "" : historyResult.getPid());
            } else {
                webEngageModel.setDoctorName("");
                webEngageModel.setDoctorId("");
                webEngageModel.setPremium(false);
                webEngageModel.setMedicinePrescribed(false);
                webEngageModel.setConsultationId("");
                webEngageModel.setPrescriptionId("");
            }
            webEngageHelper.trackConsultationCompleted(webEngageModel);
        }
    }

    // True when the consultation's JSON lists at least one medicine.
    private boolean hasMedicinePrescribed() {
        if (historyResult != null && historyResult.getTestJson() != null && !historyResult.getTestJson().isJsonNull()
                && historyResult.getTestJson().getAsJsonObject().has(getString(StringIds.medicines))) {
            Type listType = new TypeToken<List<TestItem>>() {
            }.getType();
            List<TestItem> testItems = new Gson().fromJson(historyResult.getTestJson().getAsJsonObject().get(getString(StringIds.medicines)).toString(), listType);
            // Gson can return null here, so null is checked before size and counts as no medicine.
            return testItems != null && testItems.size() > 0;
        } else {
            return false;
        }
    }
}
