/*
 * Drives a form for adding or editing a family member's health record: name, phone, email, date of
 * birth or age, gender, relation, a profile photo and six vital measures. onCreate builds the
 * layout and watchers, then creates AddEhrUserViewModel, which receives the intent and this
 * activity as its callback. From then on the view model reads the form through the getters here
 * and pushes data, errors and modes back through the callback methods. Saving sends the member and
 * measure details as JSON to EHRAddOrUpdateUserPart2Activity, and a RESULT_OK from it closes this
 * screen. Photos come from the camera or gallery through UploadProfileFragment and EventBus result
 * events, then go to CropActivity. The saved gender and relation preselect the spinners only if
 * showMemberDetails ran before setSpinnerData.
 */
package com.caldebex.netmeds.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.Gson;
import com.netmeds.circular_crop_image.CropActivity;
import com.caldebex.netmeds.fragment.UploadProfileFragment;
import com.obretia.netmeds.base.BaseUploadPrescription;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.model.ActivityResultLauncherEvent;
import com.obretia.netmeds.base.model.CustomSpinnerModel;
import com.obretia.netmeds.base.model.FNFMeasureDetails;
import com.obretia.netmeds.base.model.FNFMemberAndMeasureDetails;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.view.SnackbarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.res.LayoutRes;
import app.res.StringIds;
import app.cart4.CheckoutStateHolder;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.config.AppConfig;
import app.databinding3.CheckoutFormBinding;
import app.analytics.NetmedsPreferences;
import app.analytics.DateTimeUtils;
import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.InputValidators;
import app.analytics.NetworkUtils;
import app.viewmodel.AddEhrUserViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import po.d_2;

public class EHRAddOrUpdateUserActivity extends BaseUploadPrescription<AddEhrUserViewModel> implements AddEhrUserViewModel.AddEhrUserCallback, UploadProfileFragment.UploadProfileListener, SnackbarHelper.SnackbarActionListener, d_2.a_2 {

    /**
     * Binding names don't match their contents. landmarkEdit holds the name, cityEdit the phone,
     * stateEdit the birth date, firstNameEdit the email and lastNameEdit the age. notesEdit,
     * pinCodeEdit, addressEdit, phoneEdit, emailEdit and altPhoneEdit hold weight, height,
     * systolic, diastolic, pulse and temperature. Their errors show on notesLayout,
     * landmarkLayout, extraLayout, pinCodeLayout, altPhoneLayout and emailLayout.
     */
    private CheckoutFormBinding binding;
    /**
     * Assigned in createViewModel during onCreate; any callback or watcher that reads it assumes
     * that has already happened.
     */
    private AddEhrUserViewModel viewModel;
    /**
     * Created at the end of onCreate and used only in onResume and onPause.
     */
    private d_2 renviNorResultReceiver;
    /**
     * Gender spinner index taken from the loaded member in showMemberDetails; 0 means
     * populateGenderSpinner leaves the default selection.
     */
    private int gender;
    /**
     * Relationship name of the loaded member, matched case-insensitively against relation item
     * names when the relation spinner is filled; empty means no preselection.
     */
    private String relative;
    /**
     * True only while the name field has text; applySaveButtonState refuses to enable save without
     * it, so the measure watchers alone can never enable the button.
     */
    private boolean isSaveUpdateUser = false;

    //Launcher
    ActivityResultLauncher<Intent> part2Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPart2Result);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and addMeasureWatchers, since both attach
        // listeners to its views.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_ehr_add_or_update_user);
        initViews();
        addMeasureWatchers();
        // createViewModel also assigns the viewModel field, so the setModel call below depends on
        // this line running first.
        binding.setPresenter(createViewModel());
        // The layout declares no listener variable (its clicks go to the presenter), so none is set here.
        binding.setModel(viewModel.getAgeObservable());
        renviNorResultReceiver = new d_2();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled; returning false for anything else leaves other
        // menu items to default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        renviNorResultReceiver.e(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 200 comes from onProfileUploaded when camera permission is missing; 201
        // opens the gallery. Other codes are ignored when granted.
        if (allPermissionsGranted(grantResults)) {
            switch (requestCode) {
                case 200:
                    // A fresh file Uri is kept on the view model so the later 202 event can crop
                    // the exact file the camera wrote to.
                    viewModel.profileImage = createImageUri();
                    launchCameraIntent(viewModel.profileImage);
                    break;
                case 201:
                    openGalleryPicker();
                    break;
            }
        } else {
            // Code 200 gets the camera alert and every other code the gallery alert. The snackbar
            // action calls back onAction, which opens the gallery picker.
            String error = (requestCode == 200) ?
                    getResources().getString(StringIds.text_camera_permission_alert) :
                    getResources().getString(StringIds.text_gallery_permission_alert);
            SnackbarHelper.showCustom(binding.formLayout, this, error, "view", this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        renviNorResultReceiver.d(this);
        renviNorResultReceiver.c(this);
        // onResume can run many times between onStop calls, and EventBus throws if the same
        // subscriber registers twice, so registration is guarded. It is undone in onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Watcher for the name field. Any non-empty text clears the name error, sets isSaveUpdateUser
     * and turns save on with the active background. Clearing the text turns it off with the grey
     * one.
     */
    private TextWatcher createNameTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    binding.landmarkEdit.setError(null);
                    binding.saveText.setEnabled(true);
                    isSaveUpdateUser = true;
                    binding.saveText.setBackground(ContextCompat.getDrawable(getApplication(), DrawableResources.ripple_button));
                } else {
                    isSaveUpdateUser = false;
                    binding.saveText.setEnabled(false);
                    binding.saveText.setBackground(ContextCompat.getDrawable(getApplication(), DrawableResources.ripple_button_vieworder_light_grey));
                }
            }
        };
    }

    /**
     * Attaches the name watcher plus listeners that clear stale errors when the user edits email
     * or picks a gender or relation.
     */
    private void addInputWatchers() {
        binding.landmarkEdit.addTextChangedListener(createNameTextWatcher());
        binding.firstNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Email errors are shown on addressLayout, matching showValidationError's EMAIL
                // case.
                binding.addressLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder entry that the dropdown hides, so picking it
                // leaves the gender error in place.
                if (position != 0) {
                    binding.cityLayout.setError(null);
                } else if (view != null && view.getContext() != null) {
                    try {
                        TextView helperText = new TextView(view.getContext());
                        helperText.setEnabled(false);
                        helperText.setClickable(false);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("addTextWatcheers_EHRAddorUpdateUserActivity", e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with gender, only a real relation (not placeholder 0) clears the relation
                // error on stateLayout.
                if (position != 0) {
                    binding.stateLayout.setError(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * When opened with the consultation extra, or from a diagnostics booking's patient screen
     * (IS_FROM_DIAGNOSTIC), this screen just closes and returns to its caller.
     * Otherwise the health record list is brought forward, unless a checkout or order flow is
     * active. FLAG_ACTIVITY_CLEAR_TOP pops everything above an existing instance of that screen.
     */
    @Override
    public void onSaveComplete() {
        if (hasConsultationExtra() || getIntent().getBooleanExtra("IS_FROM_DIAGNOSTIC", false)) {
            finish();
            return;
        }
        if (!CheckoutStateHolder.isCheckoutFlow() && !CheckoutStateHolder.isOrderFlowActive()) {
            Intent intent = new Intent(this, EHRHealthRecordActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Adds a watcher to each text field that showValidationError maps an error to. Each watcher
     * only clears or sets that field's own error on every keystroke.
     */
    public void addMeasureWatchers() {
        binding.cityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the phone clears the CONTACT error, which showValidationError puts on
                // lastNameLayout.
                binding.lastNameLayout.setError(null);
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.lastNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the age clears the AGE error, which showValidationError puts on
                // firstNameLayout.
                binding.firstNameLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.pinCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // True only when the field holds exactly "." (the length check adds nothing). "."
                // shows the error and disables save, while ".5" or "" clears it and asks
                // applySaveButtonState to enable, which still needs a name.
                if (binding.pinCodeEdit.getText().toString().equals(".") && binding.pinCodeEdit.getText().toString().length() == 1) {
                    binding.landmarkLayout.setError(getString(ResourceIds.text_valid_values));
                    applySaveButtonState(false);
                } else {
                    applySaveButtonState(true);
                    binding.landmarkLayout.setError(null);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.notesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same lone-"." rule for weight, with the error on notesLayout.
                if (binding.notesEdit.getText().toString().equals(".") && binding.notesEdit.getText().toString().length() == 1) {
                    binding.notesLayout.setError(getString(ResourceIds.text_valid_values));
                    applySaveButtonState(false);
                } else {
                    applySaveButtonState(true);
                    binding.notesLayout.setError(null);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same lone-"." rule for systolic pressure, with the error on extraLayout.
                if (binding.addressEdit.getText().toString().equals(".") && binding.addressEdit.getText().toString().length() == 1) {
                    binding.extraLayout.setError(getString(ResourceIds.text_valid_values));
                    applySaveButtonState(false);
                } else {
                    applySaveButtonState(true);
                    binding.extraLayout.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same lone-"." rule for diastolic pressure, with the error on pinCodeLayout.
                if (binding.phoneEdit.getText().toString().equals(".") && binding.phoneEdit.getText().toString().length() == 1) {
                    binding.pinCodeLayout.setError(getString(ResourceIds.text_valid_values));
                    applySaveButtonState(false);
                } else {
                    binding.pinCodeLayout.setError(null);
                    applySaveButtonState(true);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.altPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same lone-"." rule for temperature, with the error on emailLayout.
                if (binding.altPhoneEdit.getText().toString().equals(".") && binding.altPhoneEdit.getText().toString().length() == 1) {
                    binding.emailLayout.setError(getString(ResourceIds.text_valid_values));
                    applySaveButtonState(false);
                } else {
                    binding.emailLayout.setError(null);
                    applySaveButtonState(true);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same lone-"." rule for pulse, with the error on altPhoneLayout.
                if (binding.emailEdit.getText().toString().equals(".") && binding.emailEdit.getText().toString().length() == 1) {
                    binding.altPhoneLayout.setError(getString(ResourceIds.text_valid_values));
                    applySaveButtonState(false);
                } else {
                    binding.altPhoneLayout.setError(null);
                    applySaveButtonState(true);
                }

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public String getMemberName() {
        return binding.landmarkEdit.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        // The phone number is read from cityEdit.
        return binding.cityEdit.getText().toString();
    }

    @Override
    public String getDateOfBirth2() {
        // Returns the birth-date text, which setAgeText and showMemberDetails write into
        // stateEdit.
        return binding.stateEdit.getText().toString();
    }

    @Override
    public String getEmail2() {
        return binding.firstNameEdit.getText().toString();
    }

    @Override
    public void showDatePicker(DatePickerDialog.OnDateSetListener listener, Calendar calendar) {
        // The dialog opens on the view model's calendar date. The max date is set to now, so a
        // future birth date can't be picked.
        DatePickerDialog dialog = new DatePickerDialog(this, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final Calendar cal = Calendar.getInstance();
        dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
        dialog.show();
    }

    @Override
    public void setAgeText(String age) {
        // Clears the birth-date error on phoneLayout before writing; a null or empty age becomes
        // "".
        binding.phoneLayout.setError(null);
        binding.stateEdit.setText(TextUtils.isEmpty(age) ? "" : age);
    }

    @Override
    public int getAge2() {
        // Empty text gives -1. Other text must be a plain integer, since Integer.parseInt throws
        // NumberFormatException for input such as "12.5".
        return TextUtils.isEmpty(binding.lastNameEdit.getText().toString()) ? -1 : Integer.parseInt(binding.lastNameEdit.getText().toString());
    }

    /**
     * Fills the form from a loaded member. Every text falls back to "" when the member or the
     * value is missing.
     */
    @Override
    public void showMemberDetails(FNFMembersDetails details) {
        binding.landmarkEdit.setText(details.getFnfMember()!=null && !TextUtils.isEmpty(details.getFnfMember().getName())? details.getFnfMember().getName() : "");
        binding.cityEdit.setText(details.getFnfMember()!=null && !TextUtils.isEmpty(details.getFnfMember().getMobileNo())? details.getFnfMember().getMobileNo() : "");
        binding.firstNameEdit.setText(details.getFnfMember()!=null && !TextUtils.isEmpty(details.getFnfMember().getEmail())? details.getFnfMember().getEmail() : "");
        // Kept in fields rather than applied now, because the spinners may not have adapters yet;
        // populateGenderSpinner and populateRelativeSpinner read them later.
        gender = viewModel.getGenderIndex(details);
        relative = details.getFnfMember()!=null && !TextUtils.isEmpty(details.getFnfMember().getRelationship())? details.getFnfMember().getRelationship() :"";
        if (details.getFnfMember()!=null &&  !TextUtils.isEmpty(details.getFnfMember().getDateOfBirth())) {
            // The date shown comes from viewModel.dobCalendar, not from the member's date string.
            // The view model must already have set that calendar for this member.
            String age = DateTimeUtils.getInstance().yearsSince(viewModel.dobCalendar.get(Calendar.YEAR),viewModel.dobCalendar.get(Calendar.MONTH),viewModel.dobCalendar.get(Calendar.DAY_OF_MONTH));
            String dob = DateTimeUtils.getInstance().formatDayMonthYear(age,viewModel.dobCalendar.get(Calendar.YEAR),viewModel.dobCalendar.get(Calendar.MONTH),viewModel.dobCalendar.get(Calendar.DAY_OF_MONTH));
            binding.stateEdit.setText(dob);
        }
        FNFMeasureDetails measureDetails = details.getMeasureDetails();
        // Measures that are null, zero or negative show as blank. Positive ones go through
        // doubleValue, so a weight of BigDecimal 70 shows as "70.0".
        binding.notesEdit.setText(measureDetails == null || measureDetails.getWeight() == null || measureDetails.getWeight().compareTo(BigDecimal.ZERO) <= 0 ? "":String.valueOf(measureDetails.getWeight().doubleValue()));
        binding.pinCodeEdit.setText(measureDetails == null || measureDetails.getHeight() == null || measureDetails.getHeight().compareTo(BigDecimal.ZERO) <= 0 ? "":String.valueOf(measureDetails.getHeight().doubleValue()));
        binding.addressEdit.setText(measureDetails == null || measureDetails.getBpSystolic() == null || measureDetails.getBpSystolic().compareTo(BigDecimal.ZERO) <= 0 ? "":String.valueOf(measureDetails.getBpSystolic().doubleValue()));
        binding.phoneEdit.setText(measureDetails == null || measureDetails.getBpDiastolic() == null ||  measureDetails.getBpDiastolic().compareTo(BigDecimal.ZERO) <= 0 ? "" :String.valueOf(measureDetails.getBpDiastolic().doubleValue()));
        binding.emailEdit.setText(measureDetails == null || measureDetails.getPulse() == null || measureDetails.getPulse().compareTo(BigDecimal.ZERO) <= 0 ? "":String.valueOf(measureDetails.getPulse().doubleValue()));
        binding.altPhoneEdit.setText(measureDetails == null || measureDetails.getTemperature() == null || measureDetails.getTemperature().compareTo(BigDecimal.ZERO) <= 0 ? "":String.valueOf(measureDetails.getTemperature().doubleValue()));
        // With no member, age is "". An age of 0 makes it derive years from the date-of-birth
        // string through formatDateOfBirth, and an age of 34 gives "34".
        viewModel.updateAge(details.getFnfMember() == null ? "" : details.getFnfMember().getAge() == 0 ?  formatDateOfBirth(details.getFnfMember().getDateOfBirth() != null ?  details.getFnfMember().getDateOfBirth() : ""): String.valueOf(details.getFnfMember().getAge()));
        // The photo loads only when a file id exists; otherwise the image view keeps whatever it
        // already shows.
        if (details.getFnfMember() != null && !TextUtils.isEmpty(details.getFnfMember().getFilesafeFileId()))
        Glide.with(this).load(createProfileImageSource(details.getFnfMember().getFilesafeFileId())).into(binding.clearIcon);
    }

    /**
     * ViewModelProvider returns the same instance across configuration changes, but init runs
     * again on every onCreate with the current intent and this activity as callback.
     */
    protected AddEhrUserViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(AddEhrUserViewModel.class);
        viewModel.init(getIntent(), this, NetmedsPreferences.getInstance(this));
        setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    public void closeScreen() {
        // Hides the keyboard before the photo chooser appears; a null service is skipped.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(binding.formLayout.getWindowToken(), 0);
        UploadProfileFragment fragment = new UploadProfileFragment();
        // The chooser fragment is added by tag without a container view, and its choices come back
        // through the listener methods below.
        getSupportFragmentManager().beginTransaction().add(fragment, "UploadProfileFragment").commit();
    }

    @Override
    public void onProfileUploaded() {
        // Camera path. With permission, it creates the target file and launches the camera right
        // away. Without it, it requests permission with code 200, and the launch resumes in
        // onRequestPermissionsResult.
        if (hasCameraPermission()) {
            viewModel.profileImage = createImageUri();
            launchCameraIntent(viewModel.profileImage);
        } else {
            openCameraForResult(200);
        }
    }

    /**
     * This chooser callback, like onAction, goes straight to the gallery picker.
     */
    @Override
    public void onProfileUploadFailed() {
        openGalleryPicker();
    }

    @Override
    public void onAction() {
        openGalleryPicker();
    }

    @Override
    public void showError(String error) {
        SnackbarHelper.show(binding.formLayout, this, error);
    }

    /**
     * This Throwable overload shows only the exception's message in the snackbar.
     */
    public void showError(Throwable error) {
        SnackbarHelper.show(binding.formLayout, this, error.getMessage());
    }

    /**
     * Server keys are matched case-insensitively to the measure error layouts; unknown keys are
     * ignored. A blank message uses the generic valid-values text, so {"pulse": ""} puts that text
     * on altPhoneLayout.
     */
    @Override
    public void showServerErrors(Map<String, String> errors) {
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equalsIgnoreCase("height")) {
                binding.landmarkLayout.setError(!TextUtils.isEmpty(entry.getValue())? entry.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equalsIgnoreCase("weight")) {
                binding.notesLayout.setError(!TextUtils.isEmpty(entry.getValue())? entry.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equalsIgnoreCase("bp_systolic")) {
                binding.extraLayout.setError(!TextUtils.isEmpty(entry.getValue())? entry.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equalsIgnoreCase("bp_diastolic")) {
                binding.pinCodeLayout.setError(!TextUtils.isEmpty(entry.getValue())? entry.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equalsIgnoreCase("pulse")) {
                binding.altPhoneLayout.setError(!TextUtils.isEmpty(entry.getValue())? entry.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equalsIgnoreCase("temperature")) {
                binding.emailLayout.setError(!TextUtils.isEmpty(entry.getValue())? entry.getValue() : getString(ResourceIds.text_valid_values));
            }
        }
    }

    @Override
    public void showProgress() {
        // Save is disabled while a request runs. hideProgress does not turn it back on; the next
        // edit to the name or a measure field does.
        applySaveButtonState(false);
        setLoading(false, binding.toolbarView.progressBar);
    }

    @Override
    public void hideProgress() {
        setLoading(true, binding.toolbarView.progressBar);
    }

    @Override
    public void setEditMode(boolean mode) {
        // Edit mode labels the button text_save and hides fieldContainer. Add mode uses
        // text_save_user and shows the container.
        viewModel.isEditMode = mode;
        binding.saveText.setText(getString(mode ? StringIds.text_save : StringIds.text_save_user));
        binding.fieldContainer.setVisibility(mode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSpinnerData(List<String> gender, List<CustomSpinnerModel> relation) {
        // Gender and relation options arrive together; each populate method returns early on a
        // null or empty list.
        populateGenderSpinner(gender, binding.titleSpinner);
        populateRelativeSpinner(relation, binding.countrySpinner);
    }

    @Override
    public int getGenderPosition() {
        return binding.titleSpinner.getSelectedItemPosition();
    }

    @Override
    public int getRelationPosition() {
        return binding.countrySpinner.getSelectedItemPosition();
    }

    @Override
    public void setAgentMode(boolean mode) {
        viewModel.isAgent = mode;
        // In agent mode the email label gets a "*" suffix. isAgent also makes
        // populateRelativeSpinner lock the relation to "others", so this must run before
        // setSpinnerData to take effect there.
        binding.titleText.setText(mode ? getString(ResourceIds.text_email_md) + "*" : getString(ResourceIds.text_email_md));
    }

    @Override
    public boolean isValidEmail() {
        return InputValidators.validateEmail(binding.firstNameEdit, binding.addressLayout, this);
    }

    @Override
    public boolean isBusy() {
        // True when any of the six measure fields holds exactly "." — the same condition the
        // measure watchers flag.
        return binding.pinCodeEdit.getText().toString().equals(".") && binding.pinCodeEdit.getText().toString().length() == 1
                || Objects.equals(binding.notesEdit.getText().toString(), ".") && binding.notesEdit.getText().toString().length() == 1
                || binding.addressEdit.getText().toString().equals(".") && binding.addressEdit.getText().toString().length() == 1
                || binding.phoneEdit.getText().toString().equals(".") && binding.phoneEdit.getText().toString().length() == 1
                || binding.altPhoneEdit.getText().toString().equals(".") && binding.altPhoneEdit.getText().toString().length() == 1
                || binding.emailEdit.getText().toString().equals(".") && binding.emailEdit.getText().toString().length() == 1;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void setLoading(boolean loading) {
        // Swaps the form with the container view; this single-argument version does not touch the
        // toolbar progress bar.
        binding.formLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.container.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNetworkAvailable(boolean available) {
        // Offline replaces the form with the overlay view; going back online restores it.
        binding.formLayout.setVisibility(available ? View.VISIBLE : View.GONE);
        binding.overlay.setVisibility(available ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showValidationError(AddEhrUserViewModel.ValidationField field, String error) {
        // Each field maps to one layout, except NAME, whose error goes on the edit text itself.
        if (field.equals(AddEhrUserViewModel.ValidationField.NAME)) {
            binding.landmarkEdit.setError(error);
        } else if (field.equals(AddEhrUserViewModel.ValidationField.CONTACT)) {
            binding.lastNameLayout.setError(error);
        } else if (field.equals(AddEhrUserViewModel.ValidationField.EMAIL)) {
            binding.addressLayout.setError(error);
        } else if (field.equals(AddEhrUserViewModel.ValidationField.DOB)) {
            binding.phoneLayout.setError(error);
        } else if (field.equals(AddEhrUserViewModel.ValidationField.GENDER)) {
            binding.cityLayout.setError(error);
        } else if (field.equals(AddEhrUserViewModel.ValidationField.RELATION)) {
            binding.stateLayout.setError(error);
        } else if (field.equals(AddEhrUserViewModel.ValidationField.AGE)) {
            binding.firstNameLayout.setError(error);
        } else if (field.equals(AddEhrUserViewModel.ValidationField.HEIGHT)) {
            // For an empty measure field a field-specific prompt such as text_height replaces the
            // view model's message; a filled field shows the message as given.
            if (binding.pinCodeEdit.getText().toString().length() == 0) {
                binding.landmarkLayout.setError(getString(ResourceIds.text_height));
            } else {
                binding.landmarkLayout.setError(error);
            }
        } else if (field.equals(AddEhrUserViewModel.ValidationField.WEIGHT)) {
            if (binding.notesEdit.getText().toString().length() == 0) {
                binding.notesLayout.setError(getString(ResourceIds.text_weight));
            } else {
                binding.notesLayout.setError(error);
            }
        } else if (field.equals(AddEhrUserViewModel.ValidationField.SYSTOLIC)) {
            if (binding.addressEdit.getText().toString().length() == 0) {
                binding.extraLayout.setError(getString(ResourceIds.text_systolic));
            } else {
                binding.extraLayout.setError(error);
            }
        } else if (field.equals(AddEhrUserViewModel.ValidationField.PULSERATE)) {
            if (binding.emailEdit.getText().toString().length() == 0) {
                binding.altPhoneLayout.setError(getString(ResourceIds.text_pulse));
            } else {
                binding.altPhoneLayout.setError(error);
            }
        } else if (field.equals(AddEhrUserViewModel.ValidationField.TEMPERATURE)) {
            if (binding.altPhoneEdit.getText().toString().length() == 0) {
                binding.emailLayout.setError(getString(ResourceIds.text_temperature_temp));
            } else {
                binding.emailLayout.setError(error);
            }
        } else if (field.equals(AddEhrUserViewModel.ValidationField.DIASTOLIC)) {
            if (binding.phoneEdit.getText().toString().length() == 0) {
                binding.pinCodeLayout.setError(getString(ResourceIds.text_diastolic));
            } else {
                binding.pinCodeLayout.setError(error);
            }
        }

    }


    private void startCropActivity(Uri uri) {
        // Started with startActivity, so no activity result from the crop screen is delivered back
        // here.
        Intent startCropIntent = new Intent(this, CropActivity.class);
        startCropIntent.putExtra("uri", uri);
        startActivity(startCropIntent);
    }

    @Subscribe
    public void onActivityResultLauncherEvent(ActivityResultLauncherEvent result) {
        if (result != null) {
            switch (result.getRequestCode()) {
                case 202:
                    startCropActivity(viewModel.profileImage);
                    break;

                case 203:
                    startCropActivity(result.getUri());
                    break;
            }

        }
    }

    private String formatDateOfBirth(String dateOfBirth) {
        // Empty input gives "". Otherwise the date is parsed and the whole years since it are
        // returned as text.
        if(!TextUtils.isEmpty(dateOfBirth)){
            Calendar calendar =DateTimeUtils.getInstance().parseCalendar(dateOfBirth);
            return  DateTimeUtils.getInstance().yearsSince(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        }
        else {
            return  "";
        }
    }

    @Override
    public void setProfileImage(Uri uri) {
        // Shows the image and stores the Uri on the view model, from where saveMember forwards it
        // as EHR_USER_PROFILE.
        binding.clearIcon.setImageURI(uri);
        viewModel.setProfileUri(uri);
    }

    private Uri createImageUri() {
        File image = FileUtils.createImageFile(this);
        // The authority is built by joining two strings. FileProvider throws
        // IllegalArgumentException if it doesn't match a provider declared in the manifest.
        return FileProvider.getUriForFile(this,
                String.format("%s%s", "com.CaldeBex.Netmeds", ".provider"), image);
    }

    private String getUserNameTitle() {

        // With a non-empty EHR_USER_DETAILS JSON extra, the title is the member's name, lowercased
        // first so all-caps input is normalized before title casing. Otherwise it is the
        // add-new-user text.
        if (getIntent() != null
                && getIntent().hasExtra("EHR_USER_DETAILS")
                && !TextUtils.isEmpty(getIntent().getStringExtra("EHR_USER_DETAILS"))) {
            FNFMembersDetails userDetails = new Gson().fromJson(getIntent()
                    .getStringExtra("EHR_USER_DETAILS"),
                    FNFMembersDetails.class);
            return CommonUtils.toTitleCase(userDetails.getFnfMember().getName().toLowerCase());
        } else {
            return getString(StringIds.text_ehr_add_new_user);
        }
    }

    private String getTrimmedText(LatoEditText view) {
        // Throws NullPointerException if the view has no Editable; otherwise returns the text
        // without surrounding whitespace.
        return Objects.requireNonNull(view.getText()).toString().trim();
    }

    /**
     * Copies each non-blank, positive measure into measureDetails; blank or non-positive fields
     * leave the incoming values untouched.
     */
    @Override
    public FNFMemberAndMeasureDetails applyVitals(FNFMemberAndMeasureDetails measureDetails) {
        // One try wraps all six fields. If weight "70" is set and height "abc" fails to parse, the
        // rest are skipped and the partly updated object is still returned after logging.
        try {
            if (getTrimmedText(binding.notesEdit).length() > 0) {
                if (Double.parseDouble(binding.notesEdit.getText().toString()) > 0)
                    measureDetails.setWeight(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.notesEdit))));
            }
            if (getTrimmedText(binding.pinCodeEdit).length() > 0) {
                if (Double.parseDouble(binding.pinCodeEdit.getText().toString()) > 0)
                    measureDetails.setHeight(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.pinCodeEdit))));
            }
            if (getTrimmedText(binding.addressEdit).length() > 0) {
                if (Double.parseDouble(binding.addressEdit.getText().toString()) > 0)
                    measureDetails.setBpSystolic(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.addressEdit))));
            }
            if (getTrimmedText(binding.phoneEdit).length() > 0) {
                if (Double.parseDouble(binding.phoneEdit.getText().toString()) > 0)
                    measureDetails.setBpDiastolic(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.phoneEdit))));
            }
            if (getTrimmedText(binding.emailEdit).length() > 0) {
                if (Double.parseDouble(binding.emailEdit.getText().toString()) > 0)
                    measureDetails.setPulse(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.emailEdit))));
            }
            if (getTrimmedText(binding.altPhoneEdit).length() > 0) {
                if (Double.parseDouble(binding.altPhoneEdit.getText().toString()) > 0)
                    measureDetails.setTemperature(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.altPhoneEdit))));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("EHRAddOrUpdateUserActivity_getMeasureDetails", e.getMessage(), e);
        }
        return measureDetails;
    }

    @Override
    public void saveMember(FNFMemberAndMeasureDetails measureDetails, FNFMembersDetails fnfMembers) {
        // CLEAR_TOP drops any activities above an existing instance of the part 2 screen. The
        // diagnostic flag is passed on so part 2 can route its own completion.
        Intent intent = new Intent(this, EHRAddOrUpdateUserPart2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EHR_IS_ADD_NEW_USER", false);
        intent.putExtra("IS_FROM_DIAGNOSTIC", getIntent().getBooleanExtra("IS_FROM_DIAGNOSTIC", false));
        intent.putExtra("EHR_USER_DETAILS", new Gson().toJson(fnfMembers));
        // Both objects go as JSON strings; the receiver must parse them back with matching model
        // classes.
        intent.putExtra("EHR_USER_AND_MEASURE_DETAILS", new Gson().toJson(measureDetails));
        // The profile extra is added only when a photo was chosen in this session.
        if (viewModel.getProfileUri() != null) {
            intent.putExtra("EHR_USER_PROFILE", viewModel.getProfileUri().toString());
        }
        // Launched through part2Launcher rather than startActivity, so its result reaches
        // onPart2Result.
        part2Launcher.launch(intent);
    }

    private void initViews() {
        // Runs before the view model exists, so nothing here may read viewModel; the title comes
        // straight from the intent.
        setupToolbar(binding.toolbarView.toolbar);
        applyCollapsingToolbarStyle(binding.toolbarView.collapsingToolbar, getUserNameTitle());
        binding.toolbarView.progressBar.setVisibility(View.GONE);
        addInputWatchers();
        // Save starts disabled and grey; only typing a name can turn it on.
        binding.saveText.setEnabled(false);
        binding.saveText.setBackground(ContextCompat.getDrawable(this, DrawableResources.ripple_button_vieworder_light_grey));
        // Touching a spinner hides the keyboard so it doesn't cover the dropdown.
        binding.titleSpinner.setOnTouchListener((hideKeyboardOnSpinner(binding.titleSpinner)));
        binding.countrySpinner.setOnTouchListener((hideKeyboardOnSpinner(binding.countrySpinner)));
    }

    private boolean hasConsultationExtra() {
        return getIntent() != null && getIntent().hasExtra("KEY_INTENT_EHR_CONSULTATION");
    }

    private Map getRequestHeaders() {
        // The raw Map of header values read from preferences is what GlideUrl sends.
        return NetmedsPreferences.getInstance(this).getMorningStarEhrHeaderMap();
    }

    private GlideUrl createProfileImageSource(String fileId) {
        // The URL is the configured base plus the file id. Headers come from a lazy supplier, so
        // they are read from preferences when Glide makes the request.
        return new GlideUrl(
                AppConfig.getInstance().getProperty("EHR_User_image_url") + fileId,
                this::getRequestHeaders
        );
    }


    private void onPart2Result(ActivityResult result) {
        // Only RESULT_OK closes this form; a cancelled or back-pressed part 2 returns here with
        // the entered data intact.
        if (result.getResultCode() == RESULT_OK)
            finish();
    }

    private View.OnTouchListener hideKeyboardOnSpinner(Spinner spinner) {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(spinner.getWindowToken(), 0);
                }
                // Returning false lets the touch continue to the spinner so its dropdown still
                // opens.
                return false;
            }
        };
    }

    private void applySaveButtonState(boolean enable) {
        // Enabling needs both the request and a non-empty name. For example, enable=true with an
        // empty name still leaves the button disabled and grey.
        if (enable && isSaveUpdateUser) {
            binding.saveText.setEnabled(true);
            binding.saveText.setBackground(ContextCompat.getDrawable(getApplication(), DrawableResources.ripple_button));
        } else {
            binding.saveText.setEnabled(false);
            binding.saveText.setBackground(ContextCompat.getDrawable(getApplication(), DrawableResources.ripple_button_vieworder_light_grey));
        }
    }

    private void populateRelativeSpinner(List<CustomSpinnerModel> customSpinnerModel, AppCompatSpinner spinView) {
        if (customSpinnerModel == null || customSpinnerModel.size() == 0)
            return;
        // Inserts the select-relatives placeholder at index 0 of the caller's own list, shifting
        // every real item up by one.
        customSpinnerModel.add(0, new CustomSpinnerModel(getString(ResourceIds.text_select_relatives), getString(ResourceIds.text_select_relatives)));
        ArrayAdapter<CustomSpinnerModel> adapterValue = new ArrayAdapter<CustomSpinnerModel>(this, android.R.layout.simple_spinner_item, customSpinnerModel) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView;
                // Position 0 is drawn as a zero-height, hidden view, so the placeholder shows as
                // the closed spinner's initial text but can't be picked from the dropdown.
                if (position == 0 && getContext() != null) {
                    try {
                        TextView helperText = new TextView(getContext());
                        mView = helperText;
                        helperText.setHeight(0);
                        helperText.setVisibility(View.GONE);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        mView = super.getDropDownView(position, null, parent);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("EHRAddorUpdateUserActivity_getRelativeSpinner", e.getMessage(), e);
                    }
                } else {
                    mView = super.getDropDownView(position, null, parent);
                }

                return mView;
            }
        };
        adapterValue.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinView.setAdapter(adapterValue);

        // For agents, the first "others" item, matched case-insensitively, is selected and the
        // spinner is disabled with its background removed, so the relation can't be changed.
        if (viewModel.isAgent) {
            for (CustomSpinnerModel val : customSpinnerModel) {
                if (val.getItemName().equalsIgnoreCase("others")) {
                    int spinnerPosition = adapterValue.getPosition(val);
                    spinView.setSelection(spinnerPosition);
                    binding.countrySpinner.setEnabled(false);
                    binding.countrySpinner.setBackground(null);
                    break;
                }
            }
        } else {
            // Without a break, the last item whose name matches relative case-insensitively wins;
            // no match keeps the placeholder.
            if (!TextUtils.isEmpty(relative)) {
                for (CustomSpinnerModel val : customSpinnerModel) {
                    if (val.getItemName().equalsIgnoreCase(relative)) {
                        int spinnerPosition = adapterValue.getPosition(val);
                        spinView.setSelection(spinnerPosition);
                    }
                }
            }
        }
    }

    /**
     * No placeholder is inserted here, so the list is expected to carry its own entry at index 0,
     * which the dropdown hides just like the relation one.
     */
    private void populateGenderSpinner(List<String> gender, AppCompatSpinner spinView) {
        if (gender == null || gender.size() == 0)
            return;
        ArrayAdapter<String> adapterValue = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, gender) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView;
                if (position == 0 && getContext() != null) {
                    try {
                        TextView helperText = new TextView(getContext());
                        mView = helperText;
                        helperText.setHeight(0);
                        helperText.setVisibility(View.GONE);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        mView = super.getDropDownView(position, null, parent);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("EHRAddorUpdateUserActivity_getSpinnerView", e.getMessage(), e);
                    }
                } else {
                    mView = super.getDropDownView(position, null, parent);
                }

                return mView;
            }
        };

        adapterValue.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinView.setAdapter(adapterValue);
        // The stored index is applied to titleSpinner directly; a value of 0 means no member
        // gender, so the placeholder stays selected.
        if (this.gender != 0)
            binding.titleSpinner.setSelection(this.gender);
    }

}
