// Stand-in for HaptikSDK (not served by any registry here): the user a conversation is opened
// for; it holds what the app sets.
package ai.haptik.android.wrapper.sdk.model;

public class SignupData {

    private String authCode;
    private String authId;
    private String signupType;
    private String email;
    private String mobileNo;
    private String userName;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setSignupType(String signupType) {
        this.signupType = signupType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
