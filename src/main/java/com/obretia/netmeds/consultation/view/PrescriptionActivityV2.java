/*
 * Shows a single consultation prescription: it reads the prescription id and source from the
 * launching intent, hands them with the binding to ViewPrescriptionViewModel, and fills the
 * patient, doctor, diagnosis, medicine, test, complaint, advice and next-visit cards whenever the
 * view model's medicine LiveData emits. The latest non-null response is kept in a field that the
 * click handlers and the medicine adapter factory read later. The order button downloads the
 * prescription file through CommonUtils, then checkTheFlow either lets the view model order
 * medicines for the M1 flow or opens the attach-prescription route with the local path. Cart
 * updates are forwarded to the view model, re-registered on each resume.
 */
package com.obretia.netmeds.consultation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.text.StringsKt;

import com.obretia.netmeds.base.BaseUploadPrescription;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.adapter.MedicineListAdapter;

import app.binding2.PrescriptionBindingBase;

import app.cart.MedicineCartHelper;

import app.commerce.dto.MedicineCartDetails;

import app.common.CommonUtils;
import app.common.ExpandTextKt;
import app.common.UiExtensionsKt;

import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.MenuRes;
import app.consult.StringIds;
import app.consult.ViewIds;

import app.consultation.CartMedicineItem;
import app.consultation.MedicineInfoResponse;

import app.model2.CustomerData;
import app.model2.DoctorData;
import app.model2.PresData;
import app.model2.User;

import app.resources2.ColorResources;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.resources2.StyleIds;

import consultation.vm.ViewPrescriptionViewModel;

import routing.RouteLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PrescriptionActivityV2
        extends BaseUploadPrescription<ViewPrescriptionViewModel>
        implements ViewPrescriptionViewModel.PrescriptionListener {
    /**
     * Empty unless both the PRESCRIPTION_ID and INTENT_FROM extras are present; passed to the view
     * model in initViewModel.
     */
    private String intentFrom = "";
    /**
     * Stays null when the intent lacks PRESCRIPTION_ID; an extra that is present but null becomes
     * an empty string.
     */
    private String prescriptionId;
    private PrescriptionBindingBase binding;
    private ViewPrescriptionViewModel viewPrescriptionViewModel;
    /**
     * Last non-null response from the medicine LiveData; null until the first emission, which the
     * click handlers and checkTheFlow tolerate.
     */
    private MedicineInfoResponse medicineInfoResponse;
    /**
     * The Koin lookup happens on the first getter call rather than at construction; SYNCHRONIZED
     * makes concurrent first calls share one instance.
     */
    private final Lazy kCommonUtilsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new CommonUtilsProvider(this, null, null));
    private final Lazy medicineCartHelperLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new MedicineCartHelperProvider(this, null, null));
    /**
     * Created on first use from whatever medicineInfoResponse holds at that moment, so the
     * adapter's format flag is fixed from then on for this activity.
     */
    private final Lazy medicineAdapterLazy = LazyKt.lazy(new MedicineAdapterFactory());

    // Lets the function reference reach the private checkTheFlow.
    public static final void checkTheFlowAccess(PrescriptionActivityV2 activity, String path) {
        activity.checkTheFlow(path);
    }

    /**
     * Download callback: ends the progress shown by onDownloadClick, records the local path in the
     * view model, then branches on the order flow.
     */
    private void checkTheFlow(String path) {
        dismissProgress();
        viewPrescriptionViewModel.setPrescriptionLocalPath(path);

        // The "M1" order flow is handled by the view model, any other flow opens the attach screen.
        if (StringsKt.equals(
                medicineInfoResponse != null
                        ? medicineInfoResponse.getOrderFlow()
                        : null,
                "M1", false)) {
            viewPrescriptionViewModel.onOrderMedicineClicked();
        } else {
            onPrescriptionReady(path);
        }
    }

    /**
     * Must run before initViewModel, which reads both fields. INTENT_FROM is only looked at when
     * PRESCRIPTION_ID is present.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().hasExtra("PRESCRIPTION_ID")) {
            String id = getIntent().getStringExtra("PRESCRIPTION_ID");
            prescriptionId = id != null ? id : "";
            if (getIntent().hasExtra("INTENT_FROM")) {
                String from = getIntent().getStringExtra("INTENT_FROM");
                intentFrom = from != null ? from : "";
            }
        }
    }

    private CommonUtils getKCommonUtils() {
        return (CommonUtils) kCommonUtilsLazy.getValue();
    }

    private MedicineListAdapter getMedicineAdapter() {
        return (MedicineListAdapter) medicineAdapterLazy.getValue();
    }

    private MedicineCartHelper getMedicineCartHelper() {
        return (MedicineCartHelper) medicineCartHelperLazy.getValue();
    }

    private void setupToolbar() {
        binding.collapsingToolbar.setTitle(getString(StringIds.text_prescription));
        binding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        // Both the expanded and the collapsed title use the same bold font file, loaded once for
        // each.
        binding.collapsingToolbar.setExpandedTitleTypeface(
                app.resources2.CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        binding.collapsingToolbar.setCollapsedTitleTypeface(
                app.resources2.CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        binding.toolbar.setOverflowIcon(ContextCompat.getDrawable(this, DrawableRes.ic_more_horizontal));
    }

    /**
     * Online doctors get the id as a Long extra parsed from the string, so a non-numeric id throws
     * NumberFormatException; InClinic gets the raw string. A null id becomes an empty string in
     * both branches, and any other consultation type does nothing.
     */
    private void openDoctorProfile(String consultationType, String doctorId) {
        Intent intent = new Intent();
        if ("Online".equals(consultationType)) {
            Serializable id = doctorId != null ? Long.valueOf(Long.parseLong(doctorId)) : "";
            intent.putExtra("INTENT_KEY_FROM_DOCTOR_ID", id);
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_online_doctor_profile_activity), intent, this);
        } else if ("InClinic".equals(consultationType)) {
            intent.putExtra("INTENT_KEY_FROM_DOCTOR_ID", doctorId != null ? doctorId : "");
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_inClinic_doctor_profile_activity), intent, this);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindPrescriptionViews(MedicineInfoResponse infoResponse) {
        // Cards are only switched on here, each when its data is present; the API error view is
        // hidden first because MedicineInfoObserver shows it on a null emission.
        PrescriptionBindingBase b = binding;
        b.prescriptionApiErrorView.setVisibility(View.GONE);

        // Customer
        CustomerData customer = infoResponse.getCustomerData();
        if (customer != null) {
            UiExtensionsKt.setVisibleOrGone(b.cvHeader, true);
            // Gender picks the placeholder: exactly "Male" or "Female" selects its icon, and
            // anything else, null included, selects the unspecified one.
            ExpandTextKt.loadImage(b.ivPatient, customer.getImageUrl(),
                    "Male".equals(customer.getGender())
                            ? DrawableResources.ic_man_icon
                            : "Female".equals(customer.getGender())
                            ? DrawableResources.ic_woman_icon
                            : DrawableResources.ic_unspec_nodata_icon);
            b.ltvPatientName.setText(customer.getName());
            // Example: gender "Female" with no user mobile gives "Female | "; a null gender drops
            // the separator, leaving just the phone.
            String genderText = customer.getGender() != null ? String.valueOf(customer.getGender()) : "";
            String separator = customer.getGender() != null ? " | " : "";
            User patient = infoResponse.getUser();
            String patientPhone = patient != null && patient.getMobile() != null ? patient.getMobile() : "";
            b.ltvPatientGenderPhone.setText(genderText + separator + patientPhone);
        }

        // Doctor
        DoctorData doctor = infoResponse.getDocData();
        if (doctor != null) {
            UiExtensionsKt.setVisibleOrGone(b.cvDoctor, true);
            ExpandTextKt.loadImage(b.ivDoctor, doctor.getProfilePicUrl(), DrawableRes.ic_medi_bot_logo);
            b.ltvDoctorName.setText(doctor.getName());
            b.ltvDoctorSpeciality.setText(doctor.getSpeciality());
            b.ltvCreationDateTime.setText(infoResponse.getCreationDate());
        }

        PrescriptionActivityV2 activityRef = this;
        // Attached whether or not doctor data exists, and uses the consultation type and doctor id
        // from this response.
        b.cvDoctor.setOnClickListener(view -> onDoctorCardClick(activityRef, infoResponse, view));

        // Diagnosis
        CharSequence dx = infoResponse.getDiagnosis();
        // Diagnosis is comma-separated: "Fever,Cough" becomes a two-item bullet list, and the
        // outer whitespace of the built text is trimmed.
        if (dx != null && dx.length() > 0) {
            UiExtensionsKt.setVisibleOrGone(b.cvDiagnosis, true);
            b.ltvDiagnosisContent.setText(StringsKt.trim(
                    UiExtensionsKt.buildSimpleBulletList(StringsKt.split(dx, new String[]{","}, false, 0), 8)));
        }

        // Medicines
        ArrayList<CartMedicineItem> meds = infoResponse.getMedicines();
        if (meds != null && !meds.isEmpty()) {
            UiExtensionsKt.setVisibleOrGone(b.cvMedicine, true);
            // The adapter is created here on its first call, after the observer has stored the
            // response, so it sees this response's format flag.
            b.rvMedicines.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            b.rvMedicines.setAdapter(getMedicineAdapter());
            getMedicineAdapter().submitList(meds);
        }

        // Presdata
        PresData pd = infoResponse.getNewPresData();
        // Tests, next visit, complaints and advices all depend on PresData; without it those cards
        // are left as they were.
        if (pd != null) {
            List<String> tests = pd.getTests();
            if (tests != null && !tests.isEmpty()) {
                UiExtensionsKt.setVisibleOrGone(b.cvTests, true);
                b.ltvTestsContent.setText(StringsKt.trim(UiExtensionsKt.buildSimpleBulletList(tests, 8)));
            }

            CharSequence nextVisit = pd.getNextVisit();
            if (nextVisit != null && nextVisit.length() > 0) {
                UiExtensionsKt.setVisibleOrGone(b.cvNextVisit, true);
                b.ltvNextVisitContent.setText(nextVisit);
            }

            Integer isNew = pd.isNewFormat();
            // A null or non-1 format flag means the older layout: complaints come from the
            // response's symptoms, one bullet per newline. Flag 1 reads them from PresData
            // instead, with highlighted dash bullets in the sub-text colour.
            if (isNew == null || isNew != 1) {
                CharSequence comp = infoResponse.getSymptoms();
                if (comp != null && comp.length() > 0) {
                    UiExtensionsKt.setVisibleOrGone(b.cvComplaints, true);
                    b.ltvComplaintsContent.setText(StringsKt.trim(
                            UiExtensionsKt.buildSimpleBulletList$default(StringsKt.split(comp, new String[]{"\n"}, false, 0), 0, 1, null)));
                }
            } else {
                CharSequence comp = pd.getComplaints();
                if (comp != null && comp.length() > 0) {
                    UiExtensionsKt.setVisibleOrGone(b.cvComplaints, true);
                    b.ltvComplaintsContent.setText(StringsKt.trim(
                            UiExtensionsKt.buildHighlightedBulletList(StringsKt.split(comp, new String[]{"\n"}, false, 0), "-", ContextCompat.getColor(this, ColorResources.colour_sub_text_black))));
                }
            }

            isNew = pd.isNewFormat();
            // Same flag choice for advices: the older format splits the response notes on
            // newlines, and flag 1 uses PresData's advice list.
            if (isNew == null || isNew != 1) {
                CharSequence notes = infoResponse.getNotes();
                if (notes != null && notes.length() > 0) {
                    UiExtensionsKt.setVisibleOrGone(b.cvAdvices, true);
                    b.ltvAdvicesContent.setText(StringsKt.trim(UiExtensionsKt.buildSimpleBulletList(StringsKt.split(notes, new String[]{"\n"}, false, 0), 8)));
                }
            } else {
                List<String> advices = pd.getAdvices();
                if (advices != null && !advices.isEmpty()) {
                    UiExtensionsKt.setVisibleOrGone(b.cvAdvices, true);
                    b.ltvAdvicesContent.setText(StringsKt.trim(UiExtensionsKt.buildSimpleBulletList(advices, 8)));
                }
            }
        }

        // Order button
        b.orderMedicineButton.setText(viewPrescriptionViewModel.getOrderButtonText());

        // The order button first downloads the prescription file so checkTheFlow can choose
        // between ordering and attaching; the download button asks the view model to download by
        // id.
        b.orderMedicineButton.setOnClickListener(view -> onDownloadClick(activityRef, view));

        b.downloadRxButton.setOnClickListener(view -> onOrderClick(activityRef, view));
    }

    /**
     * With a stored response, the prescription URL (empty if missing) is downloaded and the
     * resulting path is routed to checkTheFlow through a bound function reference.
     */
    private static void onDownloadClick(PrescriptionActivityV2 activity, View it) {
        activity.showProgress(activity.getContext());
        if (activity.medicineInfoResponse != null) {
            CommonUtils commonUtils = activity.getKCommonUtils();
            String url = activity.medicineInfoResponse != null && activity.medicineInfoResponse.getPresurl() != null
                    ? activity.medicineInfoResponse.getPresurl() : "";
            commonUtils.downloadAttachment(url, new PrescriptionCheckTheFlowRef(activity));
        }
    }

    /**
     * Passes a null id when no response has arrived yet.
     */
    private static void onOrderClick(PrescriptionActivityV2 activity, View it) {
        String id = null;
        if (activity.medicineInfoResponse != null) id = activity.medicineInfoResponse.getId();
        activity.viewPrescriptionViewModel.downloadPrescription(id);
    }

    private static void onDoctorCardClick(PrescriptionActivityV2 activity, MedicineInfoResponse infoResponse, View view) {
        activity.openDoctorProfile(infoResponse.getConsultationtype(), infoResponse.getDoctorId());
    }

    /**
     * Called from every onResume. Removing this owner's observers first keeps a single cart
     * observer, since each call wraps a fresh callback that never equals an earlier one.
     */
    public void observeCartState() {
        getMedicineCartHelper().getCartLiveData().removeObservers(this);
        getMedicineCartHelper().getCartLiveData().observe(this,
                new CallbackWrapper(new CartStateCallback()));
    }

    /**
     * Depends on binding and the intent fields already being set, so onCreate calls it after
     * setContentView and readIntentExtras.
     */
    protected ViewPrescriptionViewModel initViewModel() {
        viewPrescriptionViewModel = new ViewModelProvider(this).get(ViewPrescriptionViewModel.class);
        viewPrescriptionViewModel.init(this, intentFrom, binding, this, prescriptionId);
        viewPrescriptionViewModel.getMedicineLiveData().observe(this, new MedicineInfoObserver());
        return viewPrescriptionViewModel;
    }

    /**
     * Reached from checkTheFlow for every non-M1 flow, and part of the listener interface this
     * activity hands to the view model in init.
     */
    @Override
    public void onPrescriptionReady(String path) {
        Intent intent = new Intent();
        intent.putExtra("PRESCRIPTION_URI", path);
        RouteLauncher.navigateWithIntent(getContext().getResources().getString(ResourceIds.route_m2_attach_prescription), intent, getContext());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showProgress() {
        showProgress(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_view_prescription_v2);

        readIntentExtras();
        setupToolbar(binding.toolbar);
        setupToolbar();
        // initViewModel both creates the view model and registers the medicine observer; its
        // result is bound to the layout before the retry buttons are wired to the same instance.
        binding.setPrescription(initViewModel());
        setupRetryButtons(viewPrescriptionViewModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuRes.menu_consultation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == ViewIds.help) {
            RouteLauncher.navigate(getResources().getString(ResourceIds.route_need_help_activity), this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        observeCartState();
    }

    private final class MedicineInfoObserver implements Observer<MedicineInfoResponse> {
        @Override
        public void onChanged(MedicineInfoResponse medicineInfoResponse) {
            // Storing the response before binding matters: bindPrescriptionViews may create the
            // medicine adapter, and its factory reads this field.
            if (medicineInfoResponse != null) {
                PrescriptionActivityV2.this.medicineInfoResponse = medicineInfoResponse;
                bindPrescriptionViews(medicineInfoResponse);
            } else {
                // A null emission only reveals the error view; previously bound cards and the
                // stored response are kept.
                PrescriptionActivityV2.this.binding.prescriptionApiErrorView.setVisibility(View.VISIBLE);
            }
        }
    }

    final class CartStateCallback extends Lambda<Unit> implements Function1<MedicineCartDetails, Unit> {
        CartStateCallback() { super(1); }
        @Override public Unit invoke(MedicineCartDetails cart) {
            // Null cart updates are ignored.
            if (cart != null) {
                viewPrescriptionViewModel.setCartDetails(cart);
            }
            return Unit.INSTANCE;
        }
    }

    final class MedicineAdapterFactory extends Lambda<MedicineListAdapter> implements Function0<MedicineListAdapter> {
        MedicineAdapterFactory() { super(0); }
        @Override public MedicineListAdapter invoke() {
            MedicineInfoResponse meds = medicineInfoResponse;
            // Defaults to 0 when the response, its PresData or the flag is missing.
            int isNew = 0;
            if (meds != null) {
                PresData pd = meds.getNewPresData();
                Integer nf = pd != null ? pd.isNewFormat() : null;
                isNew = nf != null ? nf : 0;
            }
            return new MedicineListAdapter(isNew);
        }
    }
}
