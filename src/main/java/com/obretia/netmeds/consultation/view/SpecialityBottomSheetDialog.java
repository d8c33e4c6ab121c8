/*
 * Shows a dialog listing every speciality in a response handed in by the caller, and reports the
 * one the user picks. When its view is created it builds a SpecialityViewModel, registers itself
 * as that model's callback and gives it the response. The model reports the list through
 * onSpecialitiesLoaded, which fills the recycler view with an adapter whose clicks come back
 * through onSpecialityChosen. That choice goes to the listener given at construction and is logged
 * as an analytics event.
 */
package com.obretia.netmeds.consultation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AllSpecialityAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.binding2.RecyclerBaseBinding;
import app.consult.LayoutRes;
import app.consultation.ResultListResponse;
import app.consultation.TopSpecialityResult;

import com.obretia.netmeds.base.BaseDialogFragment;

import consultation.vm.SpecialityViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SpecialityBottomSheetDialog extends BaseDialogFragment implements SpecialityViewModel.SpecialityDialogCallback, AllSpecialityAdapter.AllSpecialityListener {

    public static final Companion Companion = new Companion();

    private final ResultListResponse allSpecialityResponse;
    private RecyclerBaseBinding dialogSpecialityBinding;
    private SpecialityViewModel bottomSheetDialogViewModel;
    private static String TAG = SpecialityBottomSheetDialog.class.getSimpleName();

    /**
     * Resolved through Koin on first use and then reused; SYNCHRONIZED makes concurrent first
     * calls share a single lookup.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsProvider(this, null, null));

    public SpecialityBottomSheetDialog(ResultListResponse allSpecialityResponse, SpecialitySelectionListener listener) {
        this.allSpecialityResponse = allSpecialityResponse;
        this.listener = listener;
    }

    public interface SpecialitySelectionListener {
        void onSpecialitySelected(int position, ArrayList<String> specialities);

    }

    private SpecialitySelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        dialogSpecialityBinding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_speciality, container, false);
        bottomSheetDialogViewModel = new SpecialityViewModel(requireActivity().getApplication());
        // The callback is registered before showSpecialities so that the list the model reports
        // back reaches this dialog.
        bottomSheetDialogViewModel.setCallback(this);
        bottomSheetDialogViewModel.showSpecialities(allSpecialityResponse);

        dialogSpecialityBinding.setViewModel(bottomSheetDialogViewModel);


        return dialogSpecialityBinding.getRoot();
    }

    @Override
    public void onViewAllClicked() {

        dismiss();
    }

    @Override
    public void onSpecialitiesLoaded(List<TopSpecialityResult> specialityList) {
        // A new layout manager and adapter are built each time a list arrives, replacing any
        // earlier ones.
        dialogSpecialityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        AllSpecialityAdapter adapter = new AllSpecialityAdapter(requireContext(), specialityList, this);
        dialogSpecialityBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSpecialityChosen(int position, ArrayList<String> specialityList) {
        if (listener != null) {
            listener.onSpecialitySelected(1, specialityList);
        }
        // The selection has already reached the listener by this point, so a logging failure
        // cannot undo it.
        try {
            // The first speciality is the event label; an empty list throws here and is caught
            // below like any other logging failure.
            getAnalyticsHelper().logSpecialityEvent("Consultation Online", "co_topspec_viewall_specselect_clk", specialityList.get(0));
        } catch (Exception e) {
            // The failure is sent to Crashlytics instead of escaping, so a picked speciality never
            // crashes the dialog.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("SpecialityBottomSheetDialog_co_topspec_viewall_specselect_clk", e.getMessage(), e);
        }
    }

    private AnalyticsLogger getAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the simple class name, SpecialityBottomSheetDialog.
         */
        public final String getTag() {
            return SpecialityBottomSheetDialog.TAG;
        }
    }

}
