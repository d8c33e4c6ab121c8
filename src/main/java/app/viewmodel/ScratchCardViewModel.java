/*
 * Loads the list of reward cards and saves whether a chosen card was revealed, sending requests
 * through the shared MStarRequests instance. callScratchApi sends transaction 50136 to fetch all
 * rewards or 50137 to save the selected card. handleResult publishes 50136 replies to the LiveData
 * and passes 50137 replies to handleVerifyResponse. handleScratchList takes a fetched response,
 * sorts its cards and fills the adapter, or creates one through the listener. onEvent and an
 * offline callScratchApi store the transaction id, and cleanup retries it; init must run first
 * because the request and callback paths read both the preferences and the listener.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.obretia.netmeds.base.model.ScratchCard;
import com.obretia.netmeds.base.model.ScratchCardHeader;
import com.obretia.netmeds.base.model.ScratchCardResponse;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.adapter3.ScratchCardAdapter;
import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;

public class ScratchCardViewModel extends CountdownViewModel {
    private final androidx.lifecycle.MutableLiveData<ScratchCardResponse> scratchCardMutableLiveData = new androidx.lifecycle.MutableLiveData<>();
    private ScratchCardListener mMyRewardViewModelListener;
    private NetmedsPreferences mBasePreference;
    private ScratchCard saveScratchCard;
    /**
     * Sent as 1 or 0 with the save request; selectScratchCard sets it together with the card.
     */
    private boolean mIsScratchcardRevealed = false;
    private ScratchCardAdapter mRewardAdapter;
    /**
     * Transaction id that cleanup hands to retryAction; it starts at 0, which matches no case, so
     * a retry then only shows the loader.
     */
    private int mFailedTransactionId;
    private ScratchCardHeader scratchCardHeader;

    public ScratchCardViewModel(Application application) {
        super(application);
    }

    private String getSelectedOrderId() {
        if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getOrderId()))
            return getScratchCard().getOrderId();
        else
            return "";
    }

    private String getSelectedCode() {
        if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getCode()))
            return getScratchCard().getCode();
        else
            return "";
    }

    /**
     * Shows the loader, then re-sends 50136 or 50137; any other id only shows the loader.
     */
    private void retryAction(int transactionId) {
        mMyRewardViewModelListener.showLoader();
        switch (transactionId) {
            case 50136:
                callScratchApi(50136);
                break;
            case 50137:
                callScratchApi(50137);
            default:
                break;
        }
    }

    /**
     * An empty reply or a status other than "Success" only hides the loader. On success, a
     * selected card whose code is "BLNT" triggers a reload of all rewards without hiding the
     * loader here; any other card hides the loader and opens the redeem screen for that card.
     */
    private void handleVerifyResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            mMyRewardViewModelListener.hideLoader();
            return;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        ScratchCardResponse scratchResponse = gson.fromJson(response, ScratchCardResponse.class);
        if (scratchResponse != null && scratchResponse.getStatus() != null && scratchResponse.getStatus().equalsIgnoreCase("Success")) {
            if (getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getCode()) && getScratchCard().getCode().equals("BLNT")) {
                callScratchApi(50136);
            } else {
                mMyRewardViewModelListener.hideLoader();
                mMyRewardViewModelListener.showRedeemScreen(getScratchCard());
            }
        } else {
            mMyRewardViewModelListener.hideLoader();
        }
    }

    private void updateScratchList(List<ScratchCard> rewardsData) {
        // Cards without a cover image come first
        Collections.sort(rewardsData, new Comparator<ScratchCard>() {
            @Override
            public int compare(ScratchCard s1, ScratchCard s2) {
                return Boolean.compare(s1.isShowCoverImage(), s2.isShowCoverImage());
            }
        });
        // The adapter is created once through the listener and then reused, so later lists replace
        // its contents.
        if (mRewardAdapter == null) {
            mRewardAdapter = mMyRewardViewModelListener.createRewardAdapter(rewardsData);
        } else {
            mRewardAdapter.setRewardList(rewardsData);
        }
    }

    @Override
    public void handleResult(String response, int transactionId) {
        // For 50136, nothing here checks the reply or hides the loader; an empty reply publishes
        // null, and the loader is hidden once handleScratchList receives the value.
        switch (transactionId) {
            case 50136:
                com.google.gson.Gson gson = new com.google.gson.Gson();
                ScratchCardResponse scratchCardResponse = gson.fromJson(response, ScratchCardResponse.class);
                scratchCardMutableLiveData.setValue(scratchCardResponse);
                break;
            case 50137:
                handleVerifyResponse(response);
                break;
        }
    }

    public ScratchCard getScratchCard() {
        return saveScratchCard;
    }

    public ScratchCardHeader getScratchCardHeader2() {
        return scratchCardHeader;
    }

    public androidx.lifecycle.MutableLiveData<ScratchCardResponse> getScratchCardLiveData() {
        return scratchCardMutableLiveData;
    }

    public void callScratchApi(int transactionId) {
        boolean isOnline = mMyRewardViewModelListener.isOnline();
        // setLoading receives the online flag itself, so it is cleared when offline. Offline, the
        // id is kept for cleanup and the loader hidden; online, the id is not stored here.
        mMyRewardViewModelListener.setLoading(isOnline);
        if (isOnline) {
            switch (transactionId) {
                case 50136:
                    MStarRequests.getInstance().getAllRewards(this, mBasePreference.getMorningStarHeaderMap());
                    break;
                case 50137:
                    // Sends the selected card's code and order id, each empty when missing, plus
                    // the reveal flag as 1 or 0.
                    MStarRequests.getInstance().saveReward(this, mBasePreference.getMorningStarHeaderMap(), getSelectedCode(), getSelectedOrderId(), mIsScratchcardRevealed ? 1 : 0);
                    break;
                default:
                    break;
            }
        } else {
            mFailedTransactionId = transactionId;
            mMyRewardViewModelListener.hideLoader();
        }
    }

    public void init(NetmedsPreferences netmedsPreferences, ScratchCardListener callback) {
        mBasePreference = netmedsPreferences;
        mMyRewardViewModelListener = callback;
    }

    public void navigateBackToRewards() {
        mMyRewardViewModelListener.onReturnToRewards();
    }

    public void handleScratchList(ScratchCardResponse scratchCardResponse) {
        // Only a "Success" status, ignoring case, with a non-empty card list shows the list;
        // anything else, including a null response, shows the empty view instead. The loader is
        // hidden in both cases.
        if (scratchCardResponse != null && scratchCardResponse.getStatus() != null && scratchCardResponse.getStatus().equalsIgnoreCase("Success") && scratchCardResponse.getScratchCardResult() != null && scratchCardResponse.getScratchCardResult().getScratchList() != null && scratchCardResponse.getScratchCardResult().getScratchList().size() > 0) {
            // A missing header is replaced with a new ScratchCardHeader, so getScratchCardHeader2
            // is non-null after a successful load.
            setScratchCardHeader(scratchCardResponse.getScratchCardResult().getScratchCardHeader() != null ? scratchCardResponse.getScratchCardResult().getScratchCardHeader() : new ScratchCardHeader());
            updateScratchList(scratchCardResponse.getScratchCardResult().getScratchList());
            mMyRewardViewModelListener.setListVisibility(View.VISIBLE);
            mMyRewardViewModelListener.setEmptyVisibility(View.GONE);
        } else {
            mMyRewardViewModelListener.setListVisibility(View.GONE);
            mMyRewardViewModelListener.setEmptyVisibility(View.VISIBLE);
        }
        mMyRewardViewModelListener.hideLoader();
    }

    public void selectScratchCard(ScratchCard scratchCard, boolean isScratchRevealed) {
        // The card and flag are stored before the request because callScratchApi reads them
        // through getSelectedCode, getSelectedOrderId and mIsScratchcardRevealed.
        setSaveScratchCard(scratchCard);
        mIsScratchcardRevealed = isScratchRevealed;
        mMyRewardViewModelListener.showLoader();
        callScratchApi(50137);
    }

    public void setSaveScratchCard(ScratchCard saveScratchCard) {
        this.saveScratchCard = saveScratchCard;
    }

    public void setScratchCardHeader(ScratchCardHeader scratchCardHeader) {
        this.scratchCardHeader = scratchCardHeader;
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Disables back, then retries the last recorded transaction, which shows the loader again.
        mMyRewardViewModelListener.setBackEnabled(false);
        retryAction(mFailedTransactionId);
    }

    @Override
    public void onEvent(int transactionId, String response) {
        // Hides the loader and records the id for cleanup; only 50136 re-enables back, and a later
        // cleanup disables it again.
        mMyRewardViewModelListener.hideLoader();
        mFailedTransactionId = transactionId;
        switch (transactionId) {
            case 50136:
                mMyRewardViewModelListener.setBackEnabled(true);
                break;
        }
    }

    public interface ScratchCardListener {

        void setListVisibility(int listVisibility);

        void setEmptyVisibility(int visibility);

        void showLoader();

        void setLoading(boolean loading);

        boolean isOnline();

        void hideLoader();

        ScratchCardAdapter createRewardAdapter(List<ScratchCard> rewardsData);

        void setBackEnabled(boolean enabled);

        void showRedeemScreen(ScratchCard scratchCard);

        void onReturnToRewards();
    }
}
