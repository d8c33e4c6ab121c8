/*
 * Loads a health questionnaire and posts a form through CovidScannerViewModel, which comes from a
 * ViewModelProvider scoped to this activity. Two LiveData observers hand each emitted
 * questionnaire and each post response back to that view model. The view model drives the screen
 * through the listener methods: progress on, progress off and close. The binding must exist before
 * createViewModel runs, because initialize and the progress calls use it.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;

import app.consult.LayoutRes;
import app.consult.StringIds;

import app.binding2.ListBaseBinding;

import app.consultation.AttachmentsResponse;
import app.consultation.HealthQuestionnaire;

import consultation.vm.CovidScannerViewModel;

public class CovidScannerActivity extends BaseViewModelActivity<CovidScannerViewModel> implements CovidScannerViewModel.CovidScannerListener {

    /**
     * Set in onCreate before createViewModel; the progress methods read its footer.
     */
    private ListBaseBinding activityCovidScannerBinding;
    private CovidScannerViewModel covidScannerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCovidScannerBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_covid_scanner);
        setupToolbar(activityCovidScannerBinding.footer.toolbar);
        applyCollapsingToolbarStyle(activityCovidScannerBinding.footer.collapsingToolbar, getResources().getString(StringIds.title_corona_scanner));
        // The progress bar is shown from the start and stays until the view model calls
        // hideProgress.
        setLoading(true, activityCovidScannerBinding.footer.progressBar);
        activityCovidScannerBinding.setViewModel(createViewModel());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button finishes the activity; the super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getContext() {
        return this;
    }

    protected CovidScannerViewModel createViewModel() {
        // Observers registered with this activity as lifecycle owner get values only while it is
        // started and are removed when it is destroyed.
        covidScannerViewModel = new ViewModelProvider(this).get(CovidScannerViewModel.class);
        covidScannerViewModel.getQuestionCovidLiveData().observe(this, new CovidScannerActivity.ScanResultObserver());
        covidScannerViewModel.getCovidFormPostLiveData().observe(this, new CovidScannerActivity.ScanStateObserver());
        // initialize receives the binding, this activity as listener, and the application.
        covidScannerViewModel.initialize(activityCovidScannerBinding, this, getApplication());
        setupRetryButtons(covidScannerViewModel);
        return covidScannerViewModel;
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showProgress() {
        setLoading(true, activityCovidScannerBinding.footer.progressBar);
    }

    @Override
    public void hideProgress() {
        setLoading(false, activityCovidScannerBinding.footer.progressBar);
    }

    /**
     * Forwards each post result to onCovidFormResponse on the activity's view-model field.
     */
    private class ScanStateObserver implements Observer<AttachmentsResponse> {

        @Override
        public void onChanged(AttachmentsResponse covidScannerViewModel) {
            CovidScannerActivity.this.covidScannerViewModel.onCovidFormResponse(covidScannerViewModel);
        }
    }

    /**
     * Forwards each loaded questionnaire to onQuestionsLoaded on the same view model.
     */
    private class ScanResultObserver implements Observer<HealthQuestionnaire> {

        @Override
        public void onChanged(HealthQuestionnaire scanResult) {
            CovidScannerActivity.this.covidScannerViewModel.onQuestionsLoaded(scanResult);
        }
    }
}
