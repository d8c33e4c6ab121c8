/*
 * Drives assigning orders and document groups to members through a listener that supplies
 * connectivity, preferences and the user's selections, and that receives progress and results.
 * start5 stores the listener and, unless the intent carries the "Assign Prescription" extra,
 * requests the unassigned orders. submitAssignments later sends the order map, or the group map
 * when the order map is empty. invokeAssignApi routes a transaction id to one request, and
 * handleResult routes the reply by the same id to a parser. onEvent remembers the last id in
 * failedAPICallId and cleanup re-runs it, so start5 must set the listener before any of these run.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.obretia.netmeds.base.model.FNFTimeLineOrdersDetails;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.request.EHRAssignToMemberIdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;

public class EhrAssignViewModel extends CountdownViewModel {

    /**
     * Transaction id that cleanup passes back to invokeAssignApi; it stays 0 until onEvent sets
     * it, and 0 matches no case, so cleanup then only refreshes the network state.
     */
    private int failedAPICallId = 0;
    private List<EHRAssignToMemberIdRequest> requests;
    private EhrAssignListener listener;

    public EhrAssignViewModel(Application application) {
        super(application);
    }

    /**
     * A null intent also skips the fetch, so only a non-null intent without the extra triggers it.
     */
    public void start5(EhrAssignListener listener, Intent intent) {
        this.listener = listener;

        if (intent != null && !intent.hasExtra("Assign Prescription")) {
            invokeAssignApi(99998);
        }
    }

    /**
     * Orders take priority: if both maps are non-empty, only the order request is sent; if both
     * are empty, nothing is sent and no progress is shown.
     */
    public void submitAssignments() {
        if (!listener.getOrderAssignments().isEmpty()) {
            invokeAssignApi(99999);
        } else if (!listener.getMemberAssignments().isEmpty()) {
            invokeAssignApi(100002);
        }
    }

    /**
     * Turns the order-id-to-member-id map into one request per entry, each carrying an orderId and
     * a memberId; an empty map yields an empty list.
     */
    private List<EHRAssignToMemberIdRequest> buildMemberRequestsByOrder() {
        List<EHRAssignToMemberIdRequest> assignOrdersRequest = new ArrayList<>();
        Map<String, Integer> selectedOrders = listener.getOrderAssignments();
        List<String> orderList = new ArrayList<>(selectedOrders.keySet());
        for (String selectId : orderList) {
            EHRAssignToMemberIdRequest ehrAssignToMemberIdRequest = new EHRAssignToMemberIdRequest();
            ehrAssignToMemberIdRequest.setMemberId(selectedOrders.get(selectId));
            ehrAssignToMemberIdRequest.setOrderId(selectId);
            assignOrdersRequest.add(ehrAssignToMemberIdRequest);
        }
        return assignOrdersRequest;
    }

    /**
     * Mirrors buildMemberRequestsByOrder, but keys come from the group map and are written with
     * setGroupId instead of setOrderId.
     */
    private List<EHRAssignToMemberIdRequest> buildMemberRequestsByGroup() {
        List<EHRAssignToMemberIdRequest> assignDocsRequest = new ArrayList<>();

        Map<Integer, Integer> selectedDocs = listener.getMemberAssignments();
        List<Integer> groupList = new ArrayList<>(selectedDocs.keySet());

        for (Integer selectId : groupList) {
            EHRAssignToMemberIdRequest ehrAssignToMemberIdRequest = new EHRAssignToMemberIdRequest();
            ehrAssignToMemberIdRequest.setMemberId(selectedDocs.get(selectId));
            ehrAssignToMemberIdRequest.setGroupId(selectId);
            assignDocsRequest.add(ehrAssignToMemberIdRequest);
        }
        return assignDocsRequest;
    }


    /**
     * Reports connectivity to the listener on every call, even when offline or with id 0. Offline,
     * nothing is sent and the id is not stored here, so a later cleanup repeats only what onEvent
     * last recorded. Any non-zero id shows progress, but only the three ids below send a request.
     */
    private void invokeAssignApi(int transactionId) {
        boolean isOnline = listener.isOnline();
        listener.setNetworkState(isOnline);
        if (isOnline && transactionId != 0) {
            listener.showProgress();
        }

        if (isOnline) {
            switch (transactionId) {
                case 99998:
                    MStarRequests.getInstance().fetchUnassignedOrder(this, listener.getBasePreference().getMorningStarEhrHeaderMap());
                    break;
                case 99999:
                    MStarRequests.getInstance().assignOrderToMemberId(this, listener.getBasePreference().getMorningStarEhrHeaderMap(), buildMemberRequestsByOrder());
                    break;
                case 100002:
                    MStarRequests.getInstance().assignDocToMemberId(this, listener.getBasePreference().getMorningStarEhrHeaderMap(), buildMemberRequestsByGroup());
                    break;
            }
        }
    }

    /**
     * Calls onUnassignedOrders only when the status is "Success" ignoring case and the result
     * holds a non-null, non-empty order list; any other reply leaves the empty list that
     * handleResult already delivered.
     */
    private void handleUnassignedOrdersResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = gson.fromJson(response, MStarBasicResponseTemplateModel.class);
            if (mStarBasicResponseTemplateModel != null && "Success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus()) && mStarBasicResponseTemplateModel.getResult() != null && mStarBasicResponseTemplateModel.getResult().getUnassignedOrders() != null && mStarBasicResponseTemplateModel.getResult().getUnassignedOrders().size() > 0) {
                listener.onUnassignedOrders(mStarBasicResponseTemplateModel.getResult().getUnassignedOrders(), "");
            }
        }
    }

    /**
     * A "Success" status, ignoring case, reports success; a "fail" status reports an error only
     * when the reason and its additional info are both present. Other statuses, or "fail" without
     * that info, produce no callback.
     */
    private void handleAssignResponse(String response, int resCode) {
        if (!TextUtils.isEmpty(response)) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = gson.fromJson(response, MStarBasicResponseTemplateModel.class);

            if (mStarBasicResponseTemplateModel != null && "Success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus())) {
                listener.onAssignSuccess();
            } else if (mStarBasicResponseTemplateModel != null && "fail".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus())) {
                if (mStarBasicResponseTemplateModel.getReason() != null && mStarBasicResponseTemplateModel.getReason().getAdditional_info() != null) {
                    // Only the last entry of the additional info is reported
                    String errorMessage = "";
                    // With entries a=x then b=y in iteration order, the message ends as "b: y"; an
                    // empty map leaves it empty, and both branches below then pass an empty
                    // string.
                    for (Map.Entry<String, String> e : mStarBasicResponseTemplateModel.getReason().getAdditional_info().entrySet()) {
                        errorMessage = e.getKey() + ": " + e.getValue();
                    }

                    if (!TextUtils.isEmpty(errorMessage)) {
                        listener.onAssignError(errorMessage);
                    } else {
                        listener.onAssignError("");
                    }
                }
            }
        }
    }

    @Override
    public void onEvent(int transactionId, String response) {
        super.onEvent(transactionId, response);
        listener.hideProgress();
        failedAPICallId = transactionId;
        listener.setLoading(true);
    }

    @Override
    public void handleResult(String response, int transactionId) {
        super.handleResult(response, transactionId);
        // Progress is hidden before any parsing, so every reply ends it, including ids that match
        // no case.
        listener.hideProgress();
        switch (transactionId) {
            case 99998:
                // Clears the listener's list first; if the reply then parses as a non-empty
                // success, a second call delivers the real orders.
                listener.onUnassignedOrders(new ArrayList<>(), "");
                handleUnassignedOrdersResponse(response);
                break;
            case 99999:
            case 100002:
                handleAssignResponse(response, transactionId);
                break;
        }
    }

    @Override
    public void cleanup() {
        // Calls setLoading(false) and re-issues the stored transaction through invokeAssignApi,
        // which checks connectivity again before sending.
        super.cleanup();
        listener.setLoading(false);
        invokeAssignApi(failedAPICallId);
    }

    /**
     * getOrderAssignments maps order id to member id and getMemberAssignments maps group id to
     * member id, as the two request builders read them.
     */
    public interface EhrAssignListener {
        void onUnassignedOrders(List<FNFTimeLineOrdersDetails> list, String messsage);

        void onAssignError(String errorMessage);

        void onAssignSuccess();

        boolean isOnline();

        void hideProgress();

        void setLoading(boolean isVisible);

        void setNetworkState(boolean isOnline);

        void showProgress();

        NetmedsPreferences getBasePreference();

        Map<String, Integer> getOrderAssignments();

        Map<Integer, Integer> getMemberAssignments();
    }
}
