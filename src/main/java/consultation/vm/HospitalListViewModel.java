/*
 * Loads premium hospitals page by page through the consultation repository, shows them in a grid
 * and reports the hospital the user taps to a listener. init stores the context, binding and
 * listener, resets the list and page, builds the adapter over the shared list, attaches an
 * endless-scroll listener and requests the first page. The repository replies through
 * handleResult, which parses request code 4585 and appends each successful, non-empty page to the
 * list the adapter reads. A tap and clearSelectedHospital both go through the same listener, and
 * clearing passes null.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import api.model.DoctorSearchRequest;

import app.adapter.HospitalAdapter;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.binding2.OrderTrackingBaseBinding;
import app.consult.ConsultationRepository;
import app.consultation.Hospital;
import app.consultation.HospitalListResponse;
import app.dialog.EndlessScrollListener;
import app.resources2.CountdownViewModel;

import java.util.ArrayList;

/**
 * Shows premium hospitals in a three-column grid and loads further pages of ten as the list
 * scrolls. Results are appended; the list is cleared only when init runs again.
 */
public class HospitalListViewModel extends CountdownViewModel implements HospitalAdapter.HospitalClickListener {

    /**
     * The adapter is built over this same list instance, so appending here and then calling
     * notifyDataSetChanged is what makes new rows appear. Because the field is final, the
     * reference the adapter holds never goes stale.
     */
    private final ArrayList<Hospital> hospitalArrayList = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    private Context mContext;
    private GridLayoutManager gridLayoutManager;
    private OrderTrackingBaseBinding inflatorHospitalViewBinding;
    private HospitalAdapter specializationAdapter;
    private HospitalSelectionListener hospitalViewModelListener;
    /**
     * Page number sent as pageno. init sets it to 0, and after that it is overwritten with
     * whatever page number the scroll listener reports.
     */
    private int currentPage = 0;
    private EndlessScrollListener scrollListener;

    public HospitalListViewModel(Application application) {
        super(application);
    }

    /**
     * Each call builds one request for the page in currentPage, with limit 10 and type all. For
     * example, after onLoadMore(2, ...) the request asks for pageno 2. This view model is passed
     * to the repository as the receiver of the reply, which handleResult picks out by request code
     * 4585.
     */
    private void loadHospitals() {
        DoctorSearchRequest doctorSearchRequest = new DoctorSearchRequest();
        doctorSearchRequest.setPageno(currentPage);
        doctorSearchRequest.setLimit(10);
        doctorSearchRequest.setType("all");
        ConsultationRepository.getInstance().getPremiumHospitals(this, NetmedsPreferences.getInstance(mContext), doctorSearchRequest);
    }

    /**
     * Must run before setupScrollListener, because the scroll listener is built on the
     * gridLayoutManager created here.
     */
    private void setupRecyclerView() {
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        inflatorHospitalViewBinding.trackingList.setLayoutManager(gridLayoutManager);

        inflatorHospitalViewBinding.trackingList.setNestedScrollingEnabled(false);

        specializationAdapter = new HospitalAdapter(mContext, getApplication(), hospitalArrayList, this);
        inflatorHospitalViewBinding.trackingList.setAdapter(specializationAdapter);
    }

    private void setupScrollListener() {
        // The endless listener measures scroll position through the grid layout manager.
        // onLoadMore replaces currentPage with the page it is given rather than adding one, then
        // fetches that page.
        scrollListener = new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                currentPage = page;
                loadHospitals();
            }
        };
        inflatorHospitalViewBinding.trackingList.addOnScrollListener(scrollListener);
    }

    @Override
    public void handleResult(String result, int requestCode) {
        // A null or empty result is ignored, and only request code 4585 is parsed. Malformed JSON
        // or a wrong JSON shape raises JsonSyntaxException or IllegalStateException; these are
        // logged to Crashlytics and leave the list unchanged.
        if (!TextUtils.isEmpty(result)) {
            if (requestCode == 4585) {
                try {
                    HospitalListResponse responseBody = new Gson().fromJson(result, HospitalListResponse.class);
                    handleHospitalResponse(responseBody);
                } catch (JsonSyntaxException | IllegalStateException ex) {
                    ex.printStackTrace();
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(" HospitalBottomSheetDialogViewModel_onSyncData", ex.getMessage(), ex);
                }
            }
        }
    }

    /**
     * Sends null through the same callback a tap uses, so the listener receives no hospital.
     */
    public void clearSelectedHospital(){
        hospitalViewModelListener.onHospitalChosen(null);
    }

    /**
     * The list and page are reset before any views are built, so calling init again starts from
     * page 0 with an empty grid. The order matters: the recycler setup creates the layout manager
     * the scroll listener needs, and only then is the first page requested.
     */
    public void init(Context context, OrderTrackingBaseBinding inflatorHospitalViewBinding, HospitalSelectionListener hospitalSelectionListener) {
        this.mContext = context;
        this.inflatorHospitalViewBinding = inflatorHospitalViewBinding;
        this.hospitalViewModelListener = hospitalSelectionListener;
        hospitalArrayList.clear();
        currentPage = 0;
        setupRecyclerView();
        setupScrollListener();
        loadHospitals();
    }

    /**
     * Appends only when the status equals "success" ignoring case and the page has at least one
     * item. An empty page changes nothing, so earlier pages stay. init must already have created
     * specializationAdapter.
     */
    public void handleHospitalResponse(HospitalListResponse response) {
        if (response != null && response.getServiceStatus() != null && response.getServiceStatus().getStatus().equalsIgnoreCase("success")) {
            if (response.getHospitalList() != null && response.getHospitalList().size() != 0) {
                hospitalArrayList.addAll(response.getHospitalList());
                specializationAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Forwards the tapped hospital to the listener unchanged.
     */
    @Override
    public void onHospitalClick(Hospital hospital) {
        hospitalViewModelListener.onHospitalChosen(hospital);
    }

    public interface HospitalSelectionListener {
        void onHospitalChosen(Hospital hospital);
    }

}
