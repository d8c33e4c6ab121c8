/*
 * Singleton helpers for customer support. They format a customer's name, read the enquiry phone
 * number from stored configuration JSON, start a chat SDK conversation and show the
 * still-need-help dialog. The preferences object supplies both the auth header map and the JSON
 * strings that Gson parses into customer and configuration models. startHaptikConversation uses
 * buildFullName for the user name in the signup data.
 */
package app.support;

import ai.haptik.android.wrapper.sdk.HaptikSDK;
import ai.haptik.android.wrapper.sdk.model.SignupData;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.analytics.NetmedsPreferences;

import com.google.gson.Gson;
import com.caldebex.netmeds.ui.StillNeedHelpDialog;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarCustomerDetails;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SupportChatHelper {

    /**
     * Only instance. The private constructor blocks any other.
     */
    public static final SupportChatHelper INSTANCE = new SupportChatHelper();

    private SupportChatHelper() {
    }

    /**
     * Joins first and last name with one space. Empty parts become "", so first "A" with no last
     * name gives "A ", and a null customer gives "".
     */
    public final String buildFullName(MStarCustomerDetails customerDetails) {
        String fullName = "";
        if (customerDetails != null) {
            String firstName = !TextUtils.isEmpty(customerDetails.getFirstName())
                    ? customerDetails.getFirstName()
                    : "";
            String lastName = !TextUtils.isEmpty(customerDetails.getLastName())
                    ? customerDetails.getLastName()
                    : "";
            StringCompanionObject defaultValueHolder = StringCompanionObject.INSTANCE;
            // The array copy just passes both names as the format arguments.
            fullName = String.format("%s %s", Arrays.copyOf(new Object[]{firstName, lastName}, 2));
            Intrinsics.checkNotNullExpressionValue(fullName, "format(...)");
        }
        return fullName;
    }

    /**
     * Parses the stored configuration JSON on each call. A null parse result, a missing result or
     * config details, or an empty number gives "".
     */
    public final String readEnquiryMobileNo(NetmedsPreferences basePreference) {
        Intrinsics.checkNotNullParameter(basePreference, "basePreference");
        String enquiryMobileNo = "";
        ConfigurationResponse configurationResponse = new Gson()
                .fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        if (configurationResponse != null
                && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getEnquiryMobileNo())) {
            enquiryMobileNo = configurationResponse.getResult().getConfigDetails().getEnquiryMobileNo();
            Intrinsics.checkNotNullExpressionValue(enquiryMobileNo, "getEnquiryMobileNo(...)");
        }
        return enquiryMobileNo;
    }

    /**
     * Fills signup data from the stored auth headers and customer JSON, then asks the chat SDK to
     * open a conversation.
     */
    public final void startHaptikConversation(NetmedsPreferences basePreference) {
        Intrinsics.checkNotNullParameter(basePreference, "basePreference");
        try {
            Map<String, String> headers = basePreference.getMorningStarHeaderMap();
            MStarCustomerDetails customerDetails =
                    new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            SignupData signupData = new SignupData();
            // String.valueOf turns a missing header value into the text "null", not an empty
            // string.
            signupData.setAuthCode(String.valueOf(headers.get("authtoken")));
            signupData.setAuthId(String.valueOf(headers.get("userid")));
            signupData.setSignupType("third_party");
            // With no parsed customer, email and mobile become the text "null" as well.
            signupData.setEmail(String.valueOf(customerDetails != null ? customerDetails.getEmail() : null));
            signupData.setMobileNo(String.valueOf(customerDetails != null ? customerDetails.getMobileNo() : null));
            signupData.setUserName(INSTANCE.buildFullName(customerDetails));
            HaptikSDK.INSTANCE.loadConversation(signupData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the dialog through a fragment transaction with a fixed tag. commit() schedules the add
     * instead of running it at once.
     */
    public final void showNeedHelpDialog(FragmentActivity activity, boolean isFromOrderDetails, StillNeedHelpDialog.StillNeedHelpListener stillNeedHelpListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(stillNeedHelpListener, "listener");
        StillNeedHelpDialog stillNeedHelpDialog = new StillNeedHelpDialog(stillNeedHelpListener);
        Bundle bundle = new Bundle();
        // The dialog reads this flag from its arguments under this key.
        bundle.putBoolean("isFromOrderDetailIssues", isFromOrderDetails);
        stillNeedHelpDialog.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(stillNeedHelpDialog, "NeedHelpDialog").commit();
    }
}
