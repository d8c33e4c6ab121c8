/*
 * Drives a two-list speciality filter screen. initialize stores the context, binding and listener,
 * requests all specialities from the repository, and adds the single "Speciality" header.
 * handleResult parses the JSON reply into options (each speciality name plus an "all doctors"
 * entry), restores checked state from previously selected filters, and only then builds the header
 * and option adapters. The adapter callbacks onHeaderClick and onOptionChanged update the shown
 * options and the selected set, which applySelectedFilters or clearSelectedFilters hand to the
 * listener. failedTransactionId remembers a request that cleanup should retry.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import app.adapter.FilterAdapter;

import app.binding2.ListScreenBindingBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.consultation.ConsultationQuestion;
import app.consultation.SpecialityItem;
import app.consultation.SpecialityListResponse;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;

import app.consult.ConsultationRepository;
import app.consult.StringIds;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

/**
 * ViewModel for handling filter inflator functionality with header and option syncing.
 * Supports managing filters, headers, and applying selected filters.
 */
public class PremiumDoctorFilterViewModel extends CountdownViewModel implements FilterAdapter.FilterAdapterListener {

    private static final String FILTER_CATEGORY = "Speciality";

    private final ArrayList<ConsultationQuestion> headersList = new ArrayList<>();
    private final ArrayList<ConsultationQuestion> optionsArrayList = new ArrayList<>();
    private final ArrayList<ConsultationQuestion> showOptionsList = new ArrayList<>();
    /**
     * setSelectedFilters stores the caller's set itself, so onOptionChanged mutates that same set.
     * It must be set before the speciality reply is handled for checked state to be restored.
     */
    private Set<ConsultationQuestion> selectedFilters = new HashSet<>();
    private ListScreenBindingBase inflatorConsultFilterBinding;
    private FilterAdapter consultFilterHeaderAdapter;
    private FilterAdapter consultFilterOptionsAdapter;
    private PremiumDoctorFilterListener premiumDoctorFilterViewModelListener;
    private Context mContext;
    /**
     * 0 means nothing to retry; 307 marks the speciality request for retry in cleanup.
     */
    private int failedTransactionId;

    /**
     * Constructor
     *
     * @param application Application context
     */
    public PremiumDoctorFilterViewModel(Application application) {
        super(application);
    }

    /**
     * Initializes the filter viewmodel with context and data binding
     *
     * @param context                Context
     * @param filterBinding          Binding object
     * @param filterViewModelListener Listener for events
     */
    public void initialize(Context context, ListScreenBindingBase filterBinding, PremiumDoctorFilterListener filterViewModelListener) {
        this.mContext = context;
        this.inflatorConsultFilterBinding = filterBinding;
        this.premiumDoctorFilterViewModelListener = filterViewModelListener;

        loadApplicableFilters();
        headersList.add(new ConsultationQuestion(FILTER_CATEGORY, false, 5));
    }

    /**
     * Sets selected filters
     *
     * @param existingFilters Set of previously selected filters
     */
    public void setSelectedFilters(Set<ConsultationQuestion> existingFilters) {
        this.selectedFilters = existingFilters;
    }

    /**
     * Records the failing code so cleanup can retry it, and switches the layout to its loading
     * arrangement.
     */
    private void handleTransactionFailure(int transactionCode) {
        this.failedTransactionId = transactionCode;
        setLoadingState(true);
    }

    private void loadApplicableFilters() {
        boolean isConnected = NetworkUtils.isNetworkConnected(mContext);
        // Toggles the empty-state layout and divider on connectivity before any request is made.
        updateConnectionState(isConnected);

        if (isConnected) {
            failedTransactionId = 0;
            try {
                ConsultationRepository.getInstance()
                        .getAllSpecialization(this, NetmedsPreferences.getInstance(mContext));
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance()
                        .logErrorWithException("getApplicableFilters", e.getMessage(), e);
            }
        } else {
            // 307: request for all specialities
            failedTransactionId = 307;
        }
    }

    private ArrayList<ConsultationQuestion> getOptionsForHeader(int headerId) {
        ArrayList<ConsultationQuestion> options = new ArrayList<>();
        // A negative header id returns an empty list without scanning.
        if (headerId < 0) return options;

        for (ConsultationQuestion heading : optionsArrayList) {
            if (heading.getId() == headerId) {
                options.add(heading);
            }
        }
        return options;
    }

    private void setupFilterAdapters() {
        // The header adapter gets the full options list. The options adapter gets showOptionsList,
        // which onHeaderClick refills in place, so notifyDataSetChanged is enough to refresh it.
        consultFilterHeaderAdapter = new FilterAdapter(headersList, optionsArrayList, mContext, true, this);
        inflatorConsultFilterBinding.chatList.setLayoutManager(new LinearLayoutManager(mContext));
        inflatorConsultFilterBinding.chatList.setAdapter(consultFilterHeaderAdapter);

        // setupFilterAdapters reads headersList.get(0), so the header added in initialize must be
        // present when a reply is handled. The options list first shows the first header's
        // options.
        showOptionsList.addAll(getOptionsForHeader(headersList.get(0).getId()));

        consultFilterOptionsAdapter = new FilterAdapter(headersList, showOptionsList, mContext, false, this);
        inflatorConsultFilterBinding.historyList.setLayoutManager(new LinearLayoutManager(mContext));
        inflatorConsultFilterBinding.historyList.setAdapter(consultFilterOptionsAdapter);
    }

    private void retryOnTransactionStatus(int transactionId) {
        // Only the speciality request 307 is retried; 0 and any other code do nothing.
        if (transactionId == 307) {
            loadApplicableFilters();
        }
    }

    private void setLoadingState(boolean isLoading) {
        // Loading hides the empty-state layout and shows the header; not loading does the reverse.
        inflatorConsultFilterBinding.emptyStateLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        inflatorConsultFilterBinding.header.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void updateConnectionState(boolean isConnected) {
        inflatorConsultFilterBinding.emptyStateLayout.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        inflatorConsultFilterBinding.divider.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void handleResult(String response, int transactionId) {
        // An empty or null reply is dropped without touching any state.
        if (TextUtils.isEmpty(response)) return;

        if (transactionId == 307) {
            try {
                SpecialityListResponse specialityListResponse = new Gson().fromJson(response, SpecialityListResponse.class);
                // A reply whose status is not "success" (compared case-insensitively) is ignored.
                // A null status string throws here, and the catch below logs it.
                if (specialityListResponse == null || specialityListResponse.getServiceStatus() == null || !specialityListResponse.getServiceStatus().getStatus().equalsIgnoreCase("success"))
                    return;
                if (specialityListResponse.getSpecialityList() == null || specialityListResponse.getSpecialityList().size() == 0)
                    return;
                for (SpecialityItem item : specialityListResponse.getSpecialityList()) {
                    optionsArrayList.add(new ConsultationQuestion(CommonUtils.nullToEmpty(item.getName()), false, 5));
                }
                if (optionsArrayList != null && optionsArrayList.size() > 0) {
                    // The "all doctors" entry is appended after the speciality names, so it
                    // appears last in the options.
                    optionsArrayList.add(new ConsultationQuestion(CommonUtils.nullToEmpty(mContext.getResources().getString(StringIds.txt_filter_all_doctors)), false, 5));
                }

                // Restores earlier picks: an option is checked when its id and its text (compared
                // case-insensitively) match a checked entry in selectedFilters. For example, a
                // checked "Cardiology" entry checks the option "cardiology".
                if(selectedFilters != null && selectedFilters.size() > 0 && optionsArrayList != null && optionsArrayList.size() > 0) {

                    for(ConsultationQuestion heading: optionsArrayList) {

                        for(ConsultationQuestion reference: selectedFilters) {
                            if((heading.getId() == reference.getId())
                                    && (heading.getQuestion().equalsIgnoreCase(reference.getQuestion()))) {

                                if(reference.isChecked()) {
                                    heading.setChecked(true);
                                }
                            }
                        }
                    }
                }
                setupFilterAdapters();

            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_GET_ALL_SPECIALITY", e.getMessage(), e);
            }
        }
    }

    @Override
    public void onHeaderClick(ConsultationQuestion header) {
        if (headersList == null || headersList.size() == 0) return;
        if (optionsArrayList == null || optionsArrayList.size() == 0) return;

        // Only the clicked header ends up checked, and showOptionsList is refilled with that
        // header's options.
        for (ConsultationQuestion item : headersList) {
            if (item.getId() == header.getId()) {
                showOptionsList.clear();
                showOptionsList.addAll(getOptionsForHeader(item.getId()));
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }

        consultFilterHeaderAdapter.notifyDataSetChanged();
        consultFilterOptionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOptionChanged(ConsultationQuestion option) {
        if (selectedFilters == null) selectedFilters = new HashSet<>();

        // Handle selection of "All Options"
        String allOptionRes = mContext.getResources().getString(StringIds.txt_filter_all_doctors);
        // Checking "all doctors" drops every earlier pick, so only that entry remains after the
        // add below.
        if (option.getQuestion().equalsIgnoreCase(allOptionRes) && option.isChecked()) {
            selectedFilters.clear();
        }

        // Uncheck the "All Options" entry among the selected filters
        for (ConsultationQuestion h : selectedFilters) {
            if (h.getQuestion().equalsIgnoreCase(allOptionRes)) {
                h.setChecked(false);
            }
        }

        // Iterating over a copy lets entries be removed from selectedFilters without a
        // ConcurrentModificationException.
        Set<ConsultationQuestion> temp = new HashSet<>(selectedFilters);
        for (ConsultationQuestion h : temp) {
            if (!TextUtils.isEmpty(h.getQuestion()) &&
                    h.getQuestion().equalsIgnoreCase(option.getQuestion())) {
                selectedFilters.remove(h);
            }
        }

        // The option is added whether it is checked or unchecked, so an unchecked speciality stays
        // in the set with isChecked false.
        selectedFilters.add(option);
    }

    /**
     * Applies the currently selected filters
     */
    public void applySelectedFilters() {
        // With no selections nothing happens and the panel stays open.
        if (selectedFilters == null || selectedFilters.size() == 0) return;
        premiumDoctorFilterViewModelListener.onCloseFilters();
        premiumDoctorFilterViewModelListener.onFiltersApplied(selectedFilters);
    }

    /**
     * Clears the selected filters
     */
    public void clearSelectedFilters() {
        premiumDoctorFilterViewModelListener.onCloseFilters();
        // Passing null tells the listener that the filters were cleared.
        premiumDoctorFilterViewModelListener.onFiltersApplied(null);
    }

    /**
     * Closes the filter panel
     */
    public void dismissFilters() {
        premiumDoctorFilterViewModelListener.onCloseFilters();
    }

    /**
     * Listener for filter actions
     */
    public interface PremiumDoctorFilterListener {
        /**
         * Called when filters are applied
         *
         * @param selectedFilters The selected filter headers
         */
        void onFiltersApplied(Set<ConsultationQuestion> selectedFilters);

        /**
         * Called when filter panel is closed
         */
        void onCloseFilters();
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Hides the loading state, then retries the speciality request if a failure or offline
        // start left 307 pending.
        setLoadingState(false);
        retryOnTransactionStatus(failedTransactionId);
    }

    @Override
    public void onEvent(int transactionCode, String transactionId) {
        // Only the numeric code is kept; the transactionId string is not used.
        handleTransactionFailure(transactionCode);
    }
}
