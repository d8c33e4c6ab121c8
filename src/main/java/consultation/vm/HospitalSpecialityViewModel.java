/*
 * Fetches the specialities offered by one hospital and shows them as a vertical checklist,
 * pre-checking those that match checked filters supplied by the caller. init stores the context,
 * binding, listener, hospital and filters, then requests data with the hospital id. The reply
 * arrives through handleResult, which parses request code 4586 into a HospitalListResponse whose
 * entries here carry speciality names. handleSpecialityResponse replaces the list, applies the
 * checks and builds the layout manager and adapter, so no adapter exists until a successful,
 * non-empty reply. submitSpecialities and clearSelectedSpecialities report back through the
 * listener, and clearing passes null.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.HospitalSpecialityAdapter;
import app.binding2.OptionListBinding;
import app.consult.ConsultationRepository;
import app.analytics.NetmedsPreferences;
import app.consultation.ConsultationQuestion;
import app.consultation.Hospital;
import app.consultation.HospitalListResponse;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HospitalSpecialityViewModel extends CountdownViewModel {

    /**
     * Each Hospital entry carries a speciality name and a checked flag. The adapter receives this
     * same list instance.
     */
    private final ArrayList<Hospital> specialityArrayList = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    private Context mContext;
    private OptionListBinding inflatorHospitalSpecialityViewBinding;
    private HospitalSpecialityAdapter specializationAdapter;
    private HospitalSpecialityListener hospitalSpecialityViewModelListener;
    private Hospital hospital;
    /**
     * Holds the set from the last init call that passed a non-null one. A null argument leaves any
     * earlier set in place.
     */
    private Set<ConsultationQuestion> selectedFilters;

    public HospitalSpecialityViewModel(Application application) {
        super(application);
    }

    /**
     * Sends only the hospital id as a JSON property. init must have set hospital before this runs.
     */
    private void loadSpecialities() {
        final JsonObject params = new JsonObject();
        params.addProperty("hospitalid", hospital.getHospitalId());
        ConsultationRepository.getInstance().getPremiumSpecialtiesHospitals(this, NetmedsPreferences.getInstance(mContext), params);
    }

    @Override
    public void handleResult(String result, int requestCode) {
        // A null or empty result is ignored, and only request code 4586 is parsed.
        if (TextUtils.isEmpty(result)) {
            return;
        } else if (requestCode == 4586) {
            final Gson gson = new Gson();
            final HospitalListResponse responseBody = gson.fromJson(result, HospitalListResponse.class);
            handleSpecialityResponse(responseBody);
        }
    }

    /**
     * Sends null, the same callback the submit path uses, so the listener receives no list.
     */
    public void clearSelectedSpecialities() {
        hospitalSpecialityViewModelListener.onSpecialitiesChanged(null);
    }

    public void submitSpecialities() {
        // Sends whatever the adapter returns from getHospitals, but only if the adapter exists and
        // that list is non-empty. Before the first successful load nothing is sent.
        if (specializationAdapter != null && specializationAdapter.getHospitals() != null && specializationAdapter.getHospitals().size() != 0) {
            hospitalSpecialityViewModelListener.onSpecialitiesChanged(specializationAdapter.getHospitals());
        }
    }

    public void init(Context context, OptionListBinding inflatorHospitalSpecialityViewBinding, HospitalSpecialityListener hospitalSpecialityViewModelListener,
                     Hospital hospital, Set<ConsultationQuestion> selectedFilters) {
        this.mContext = context;
        this.inflatorHospitalSpecialityViewBinding = inflatorHospitalSpecialityViewBinding;
        this.hospitalSpecialityViewModelListener = hospitalSpecialityViewModelListener;
        this.hospital = hospital;
        // A null filter set keeps the previous field value instead of clearing it.
        if (selectedFilters != null) {
            this.selectedFilters = selectedFilters;
        }
        loadSpecialities();
    }

    public void handleSpecialityResponse(HospitalListResponse response) {
        if (response != null && response.getServiceStatus() != null && response.getServiceStatus().getStatus().equalsIgnoreCase("success")) {
            if (response.getHospitalList() != null && response.getHospitalList().size() != 0) {
                // Items replace those of any earlier load.
                specialityArrayList.clear();
                specialityArrayList.addAll(response.getHospitalList());
                // A speciality is marked checked when any checked filter's question equals its
                // name ignoring case; a null question is compared as "". For example, with filters
                // Cardiology (checked) and Neurology (unchecked) and items Cardiology and
                // Dermatology, only Cardiology is checked. The loop only sets flags and never
                // unchecks.
                if (selectedFilters != null && selectedFilters.size() > 0 && specialityArrayList != null && specialityArrayList.size() > 0) {
                    for (Hospital hospital : specialityArrayList) {
                        for (ConsultationQuestion hFilter : selectedFilters) {
                            if (hFilter.isChecked() && hospital.getSpeciality().equalsIgnoreCase(CommonUtils.nullToEmpty(hFilter.getQuestion()))) {
                                hospital.setChecked(true);
                            }
                        }
                    }
                }
                // The layout manager and adapter are rebuilt on every successful reply. The new
                // adapter replaces the old one, so submitSpecialities reads the newest list.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                inflatorHospitalSpecialityViewBinding.optionList.setLayoutManager(layoutManager);
                inflatorHospitalSpecialityViewBinding.optionList.setNestedScrollingEnabled(false);

                specializationAdapter = new HospitalSpecialityAdapter(mContext, getApplication(), specialityArrayList);
                inflatorHospitalSpecialityViewBinding.optionList.setAdapter(specializationAdapter);

            }
        }
    }

    public interface HospitalSpecialityListener {
        void onSpecialitiesChanged(List<Hospital> hospitals);
    }
}
