/*
 * Loads wallet balances and history and formats them for display. init stores the preferences and
 * listener, shows the loader, prepares the views and requests wallet details under key 50101. The
 * raw response is posted to getWalletLiveData. setWalletResponse then fills walletDetails and
 * walletHistory, which the getters read. Balance getters dereference walletDetails, so they need
 * setWalletResponse to have run first; the message getters fall back to "". Visibility, login and
 * guest decisions are delegated to the listener.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarWalletDetails;
import com.obretia.netmeds.base.model.MstarWalletHistory;

import java.util.ArrayList;
import java.util.List;

import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

public class WalletViewModel extends CountdownViewModel {
    private WalletListener listener;
    private NetmedsPreferences basePreference;

    private MstarWalletDetails walletDetails;
    private List<MstarWalletHistory> walletHistory;
    private final MutableLiveData<MStarBasicResponseTemplateModel> walletMutableLiveData;

    private MStarBasicResponseTemplateModel basicResponse;

    public WalletViewModel(Application application) {
        super(application);
        walletMutableLiveData = new MutableLiveData<>();

    }

    private void loadWallet() {
        requestWallet(50101);
    }

    /**
     * The request is sent only when listener.isLoading() returns true, and the same value sets
     * progress visibility. Request codes other than 50101 are ignored.
     */
    private void requestWallet(int requestCode) {
        boolean isConnected = listener.isLoading();
        listener.setProgressVisible(isConnected);
        if (isConnected) {
            switch (requestCode) {
                // wallet details
                case 50101:
                    MStarRequests.getInstance().getWalletDetails(this, basePreference.getMorningStarHeaderMap());
                    break;
            }
        }
    }

    @Override
    public void handleResult(String response, int requestId) {
        // Only non-empty responses to 50101 are parsed and posted; the observer receives the raw
        // model.
        if (requestId == 50101 && !TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            walletMutableLiveData.setValue(responseTemplateModel);
        }
    }

    public boolean isWalletVisible() {
        return listener.isWalletEnabled();
    }

    /**
     * The number is turned into a string, then passed through formatIndianAmount and
     * formatRupeesFromString. Requires setWalletResponse to have set walletDetails first.
     */
    public String getTotalBalance() {
        return CommonUtils.formatRupeesFromString(CommonUtils.formatIndianAmount(String.valueOf(walletDetails.getTOTALBALANCE())));
    }

    public MStarBasicResponseTemplateModel getBasicResponse() {
        return basicResponse;
    }

    public String getTotalBalanceLabel() {
        return CommonUtils.formatRupeesFromString(CommonUtils.formatIndianAmount(String.valueOf(walletDetails.getTOTALBALANCE())));
    }

    public String getNmsCashMessage() {
        return walletDetails != null && !TextUtils.isEmpty(walletDetails.getNmsCashMsg()) ? walletDetails.getNmsCashMsg() : "";
    }

    public String getNmsCashBalance() {
        return CommonUtils.formatRupeesFromString(CommonUtils.formatIndianAmount(String.valueOf(walletDetails.getNMSCASH())));
    }

    public String getNmsSuperCashBalance() {
        return CommonUtils.formatRupeesFromString(CommonUtils.formatIndianAmount(String.valueOf(walletDetails.getNMSSUPERCASH())));
    }

    public String getNmsSuperCashMessage() {
        return walletDetails != null && !TextUtils.isEmpty(walletDetails.getNmsSuperCashMsg()) ? walletDetails.getNmsSuperCashMsg() : "";
    }

    public MutableLiveData<MStarBasicResponseTemplateModel> getWalletLiveData() {
        return walletMutableLiveData;
    }

    public void onNmsCashClicked() {
        listener.openCashInfo(StringIds.text_nms_cash);
    }

    public void onNmsSuperCashClicked() {
        listener.openCashInfo(StringIds.text_nms_super_cash);
    }

    public void setWalletResponse(MStarBasicResponseTemplateModel response) {
        basicResponse = response;
        // A missing result, details or history is replaced with an empty object or list. After
        // this call, the balance getters no longer find walletDetails null.
        walletDetails = response.getResult() != null && response.getResult().getWalletDetails() != null ? response.getResult().getWalletDetails() : new MstarWalletDetails();
        walletHistory = response.getResult() != null && response.getResult().getWalletHistoryList() != null ? response.getResult().getWalletHistoryList() : new ArrayList<>();

        // The history is always handed to the listener, possibly as an empty list.
        listener.showHistory(walletHistory);
    }

    public void init(NetmedsPreferences basePreference, WalletListener listener) {
        this.listener = listener;
        this.basePreference = basePreference;
        listener.showLoader();
        listener.initViews();
        loadWallet();
    }

    public boolean hasLongHistory() {
        // True only for more than three entries; the size check alone already implies the list is
        // non-empty.
        return walletHistory != null && !walletHistory.isEmpty() && walletHistory.size() > 3;
    }

    public boolean canRefresh() {
        return listener.isUserLoggedIn();
    }

    public boolean canShowHistory() {
        return listener.isGuestUser();
    }

    public void onRefreshClicked() {
        listener.openTransactionHistory();
    }

    public void onWalletInfoClicked() {
        listener.openWalletInfo();
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Runs the base cleanup, then requests the wallet details again.
        loadWallet();
    }

    @Override
    public void onEvent(int requestId, String eventData) {
        // Only an error on the wallet request sets refreshing to true; errors on other ids are
        // ignored.
        if (requestId == 50101) listener.setRefreshing(true);
    }

    /* Callbacks */
    public interface WalletListener {
        void initViews();

        void showHistory(List<MstarWalletHistory> walletHistoryList);

        void setRefreshing(boolean isLoading);

        void showLoader();

        void setProgressVisible(boolean isLoading);

        void openCashInfo(int titleResId);

        void openTransactionHistory();

        void openWalletInfo();

        boolean isGuestUser();

        boolean isUserLoggedIn();

        boolean isWalletEnabled();

        boolean isLoading();
    }
}
