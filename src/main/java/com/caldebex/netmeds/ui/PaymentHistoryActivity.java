/*
 * Shows the user's linked payment methods and runs delinking through the Juspay HyperServices SDK.
 * onCreate inflates the binding before anything else, because initViewModel hands that binding to
 * the presenter and initHyperServices uses its rightLayout as the SDK container. The presenter
 * drives the screen through the View callbacks (visibility toggles, progress, snackbar messages,
 * the delete confirmation) and sends SDK payloads back through processJusPayRequest. SDK events
 * come back through hyperSdkCallBack, which stops the progress indicator and passes process
 * results to the presenter as a JSON string.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.LinkedWallet;
import com.obretia.netmeds.base.model.MStarLinkedPaymentResponse;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.databinding3.HistoryScreenBinding;
import org.koin.java.KoinJavaComponent;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;
import in.juspay.services.HyperServices;

import org.json.JSONObject;

import app.viewmodel.LinkedPaymentPresenter;
import app.res.LayoutRes;
import app.res.StringIds;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseCrashlyticsHelper;

public class PaymentHistoryActivity extends BaseViewModelActivity<LinkedPaymentPresenter> implements LinkedPaymentPresenter.View, DeleteCardConfirmDialog.DeleteCardConfirmListener{
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

    private LinkedPaymentPresenter viewModel;
    private HistoryScreenBinding binding;
    private HyperServices mHyperServices;

    /**
     * Only the "hide_loader" and "process_result" events are acted on, and any other event name
     * falls through the switch untouched. Both close the progress indicator first, and a result
     * then hands the whole event object, serialized, to handleDelinkResult.
     */
    private final HyperPaymentsCallbackAdapter hyperSdkCallBack = new HyperPaymentsCallbackAdapter() {

        @Override
        public void onEvent(JSONObject data, JuspayResponseHandler handler) {
            try {
                // getString throws JSONException when the "event" key is absent, so such events
                // land in the catch, which still dismisses progress and logs to Crashlytics.
                String event = !TextUtils.isEmpty(data.getString("event")) ? data.getString("event") : "";
                switch (event) {
                    case "hide_loader":
                        dismissProgress();
                        break;
                    case "process_result":
                        dismissProgress();
                        viewModel.handleDelinkResult(data.toString());
                        break;
                }

            } catch (Exception e) {
                dismissProgress();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("JusPayHyperSdkCallBack", e.getMessage(), e);
            }
        }
    };

    /**
     * Needs binding to be set already, since start4 receives it along with this activity as the
     * presenter's view. The LiveData observer is bound to this activity's lifecycle.
     */
    protected LinkedPaymentPresenter initViewModel() {
        viewModel = new ViewModelProvider(this).get(LinkedPaymentPresenter.class);
        viewModel.start4(binding, this);
        viewModel.getLinkedPaymentLiveData().observe(this, new LinkedPaymentObserver());
        setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_payment_history);

        initViewModel();
        setupToolbar(binding.toolbar);
        setupToolbar();
        initHyperServices();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleAnalyticsHelper.sendScreen("Payment Methods", getClass().getSimpleName());
    }

    /**
     * The order is create, prefetch, then initiate. Both payloads are built by the presenter, and
     * hyperSdkCallBack receives every SDK event after initiate.
     */
    private void initHyperServices() {
        mHyperServices = new HyperServices(this, binding.rightLayout);
        HyperServices.preFetch(this, viewModel.buildPreFetchPayload());
        mHyperServices.initiate(viewModel.buildInitiatePayload(), hyperSdkCallBack);
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(StringIds.text_payments_history_title));
        }
    }

    /**
     * The list and the backdrop are exclusive: true hides scrollView and shows backdrop, and false
     * does the reverse.
     */
    @Override
    public void setErrorViewVisible(boolean visible) {
        binding.scrollView.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.backdrop.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showDelinkConfirmation(String title, String hint, Object data) {
        DeleteCardConfirmDialog dlg = new DeleteCardConfirmDialog(title, hint, data);
        getSupportFragmentManager().beginTransaction().add(dlg, "DELETE_CARD_CONFIRM_DILAOG").commit();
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
    public void setLinkedPaymentsVisible(boolean visible) {
        binding.scrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyViewVisible(boolean visible) {
        binding.leftLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String error) {
        SnackbarHelper.show(binding.scrollView, this, error);
    }

    @Override
    public void setNetworkConnected(boolean connected) {
        // scrollView is also toggled by setErrorViewVisible and setLinkedPaymentsVisible, so
        // whichever of these runs last decides its visibility.
        binding.scrollView.setVisibility(connected ? View.VISIBLE : View.GONE);
        binding.separator.setVisibility(!connected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void processJusPayRequest(JSONObject payload) {
        // When the SDK is not yet initialised, this call only re-runs initiate and the given
        // payload is not processed.
        if (mHyperServices.isInitialised())
            mHyperServices.process(payload);
        else
            mHyperServices.initiate(viewModel.buildInitiatePayload(), hyperSdkCallBack);
    }

    @Override
    public void onCardDeleteConfirmed(String title, Object payload) {
        viewModel.onDeleteRequested(payload, title);
    }

    @Override
    public void delinkPaytmWallet(LinkedWallet wallet) {
        viewModel.linkWallet(wallet);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Each new response goes to the presenter first. The view model is then re-set on the binding
     * so bound views pick up the presenter's updated state.
     */
    class LinkedPaymentObserver implements Observer<MStarLinkedPaymentResponse> {
        @Override
        public void onChanged(MStarLinkedPaymentResponse response) {

            viewModel.showLinkedPaymentResult(response);
            binding.setViewModel(viewModel);
        }
    }
}
