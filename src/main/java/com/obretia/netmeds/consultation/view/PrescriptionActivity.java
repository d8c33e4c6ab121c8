/*
 * An activity that shows one prescription. It reads a serialized medicine response, patient
 * details and doctor details from the intent, then builds PrescriptionViewModel over the layout
 * binding. It fills three text views and a medicine list from that data. The menu offers help and
 * a PDF download, which needs storage permission below Android 10. As the view model's listener it
 * supplies progress display, its own context and navigation to lab tests.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseUploadPrescription;

import app.adapter.MedicineArrayAdapter;
import app.binding2.ToolbarBaseBinding;
import app.consult.LayoutRes;
import app.consult.MenuRes;
import app.consult.StringIds;
import app.consult.ViewIds;
import app.consultation.ConsultationPatientDetails;
import app.consultation.DoctorDetails;
import app.consultation.MedicineInfoResponse;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.resources2.StyleIds;

import consultation.vm.PrescriptionViewModel;

import routing.RouteLauncher;

@Deprecated
public class PrescriptionActivity extends BaseUploadPrescription<PrescriptionViewModel> implements PrescriptionViewModel.PrescriptionListener {
  private ToolbarBaseBinding viewPrescriptionBinding;
  private PrescriptionViewModel viewPrescriptionViewModel;
  /**
   * Comes from the VIEW_PRESCRIPTION extra; its id is used for every PDF download, and its
   * medicines fill the list.
   */
  private MedicineInfoResponse medicineInfoResponse;
  private ConsultationPatientDetails customerResponse;
  private DoctorDetails doctorInformation;
  /**
   * Stays empty when the INTENT_FROM extra is absent, and is handed to the view model's
   * initialize.
   */
  private String intentFrom = "";


  private void showMedicineList() {
    try {

      // No adapter is set when the list is null or empty, or when the first medicine has a null
      // id; for example, a single medicine without an id shows no list at all.
      if (medicineInfoResponse == null || medicineInfoResponse.getMedicines() == null
          || medicineInfoResponse.getMedicines().size() == 0
          || medicineInfoResponse.getMedicines().get(0).getMedicineId() == null) {
        return;
      }

      if (medicineInfoResponse != null && medicineInfoResponse.getMedicines() != null) {
        MedicineArrayAdapter viewPrescriptionAdapter = new MedicineArrayAdapter(this, medicineInfoResponse.getMedicines());
        viewPrescriptionBinding.listUtils.setAdapter(viewPrescriptionAdapter);
      }

    } catch (IndexOutOfBoundsException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * All extras are read only when VIEW_PRESCRIPTION is present; otherwise the response, patient
   * and doctor fields stay null and intentFrom stays empty.
   */
  private void readIntentExtras() {
    if (getIntent() != null && getIntent().hasExtra("VIEW_PRESCRIPTION")) {
      medicineInfoResponse = (MedicineInfoResponse) getIntent().getSerializableExtra("VIEW_PRESCRIPTION");

      if (getIntent().hasExtra("INTENT_FROM")) {
        intentFrom = getIntent().getStringExtra("INTENT_FROM");
      }
      if (getIntent() != null || getIntent().hasExtra("CUSTOMER_DETAIL")) {
        customerResponse = (ConsultationPatientDetails) getIntent().getSerializableExtra("CUSTOMER_DETAIL");
      }
      if (getIntent() != null || getIntent().hasExtra("INTENT_KEY_ONLINE_DOCTOR_INFO")) {
        doctorInformation = (DoctorDetails) getIntent().getSerializableExtra("INTENT_KEY_ONLINE_DOCTOR_INFO");
      }
    }
  }

  /**
   * From Android 10 (Q) on, the download starts without a storage check. On older versions it
   * starts only when storage permission is held; otherwise request code 206 is passed to
   * openCameraForResult, and onRequestPermissionsResult continues the download.
   */
  private void downloadPrescription() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      viewPrescriptionViewModel.downloadPrescriptionPdf(medicineInfoResponse.getId());
    } else {
      if (hasStoragePermissions()) {
        viewPrescriptionViewModel.downloadPrescriptionPdf(medicineInfoResponse.getId());
      } else {
        openCameraForResult(206);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 206 is the storage request of downloadPrescription: once granted, the download goes on.
    if (allPermissionsGranted(grantResults) && requestCode == 206) {
      viewPrescriptionViewModel.downloadPrescriptionPdf(medicineInfoResponse.getId());
    }
  }

  private void setupCollapsingToolbar() {
    viewPrescriptionBinding.collapsingToolbar.setTitle(getString(StringIds.text_prescription));
    viewPrescriptionBinding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
    viewPrescriptionBinding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
    viewPrescriptionBinding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
    viewPrescriptionBinding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
  }

  /**
   * Needs readIntentExtras and the binding to have run first, since initialize takes intentFrom,
   * the patient and doctor details and the binding. ViewModelProvider keeps one instance for this
   * activity across configuration changes, but initialize runs again on each call.
   */
  protected PrescriptionViewModel createViewModel() {
    viewPrescriptionViewModel = new ViewModelProvider(this).get(PrescriptionViewModel.class);
    viewPrescriptionViewModel.initialize(this, intentFrom, viewPrescriptionBinding, this, customerResponse, doctorInformation);
    return viewPrescriptionViewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Extras are read before the view model exists, and the layout is set before createViewModel,
    // which needs the binding.
    readIntentExtras();
    viewPrescriptionBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_view_prescription);
    setupToolbar(viewPrescriptionBinding.toolbar);
    setupCollapsingToolbar();
    viewPrescriptionBinding.setViewModel(createViewModel());
    // Uses the field assigned inside createViewModel, so it must follow the call above.
    setupRetryButtons(viewPrescriptionViewModel);
    viewPrescriptionViewModel.bindMedicineInfo(medicineInfoResponse);
    // Each text comes from the view model after bindMedicineInfo; an empty string leaves the
    // layout's own text in place.
    CharSequence textCounter = viewPrescriptionViewModel.getDescriptionText();
    if (!textCounter.equals("")) {
      viewPrescriptionBinding.counterText.setText(textCounter);
    }
    CharSequence actionStr = viewPrescriptionViewModel.getTestNamesText();
    if (!actionStr.equals("")) {
      viewPrescriptionBinding.actionText.setText(actionStr);
    }

    CharSequence txtStatus = viewPrescriptionViewModel.getNotesText();
    if (!txtStatus.equals("")) {
      viewPrescriptionBinding.titleText.setText(txtStatus);
    }

    showMedicineList();
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(MenuRes.menu_consultation, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every branch falls through to the superclass call, whose result is returned.
    if (item.getItemId() == android.R.id.home) {
      PrescriptionActivity.this.finish();
    } else if (item.getItemId() == ViewIds.help) {
      RouteLauncher.navigate(getResources().getString(ResourceIds.route_need_help_activity), this);
    } else if (item.getItemId() == ViewIds.download_prescription) {
      downloadPrescription();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void openMedicineDetails(MedicineInfoResponse medicineInfo) {
    // Sends the lab tests to the home route with FROM set to "diagnostic_home".
    Intent intent = new Intent();
    intent.putExtra("LAB_TEST_FROM_CONSULTATION", medicineInfo.getLabTests());
    intent.putExtra("FROM", "diagnostic_home");
    RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_home_activity), intent, this);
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
  public Context getContext() {
    // The activity itself serves as the context the listener asks for.
    return this;
  }
}
