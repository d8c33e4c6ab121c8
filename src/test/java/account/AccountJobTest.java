package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import host.AppRunner;
import host.Host;

/**
 * The account jobs from the start, through the host's steps, against the stand-in
 * backend. An OTP is read where the stand-in's SMS gateway delivers it: the backend's log.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded and drawn as on a device
public class AccountJobTest {

  private final ByteArrayOutputStream log = new ByteArrayOutputStream();
  private PrintStream stdout;
  private final Host host = new Host();

  @Before
  public void readBackendLog() {
    stdout = System.out;
    OutputStream both = new OutputStream() {
      @Override public void write(int b) {
        stdout.write(b);
        synchronized (log) { log.write(b); }
      }
    };
    System.setOut(new PrintStream(both, true));
  }

  @After
  public void restoreLog() {
    System.setOut(stdout);
  }

  @Test
  public void signInWithOtp() throws Exception {
    // A short number: the form's own message, and nothing is sent.
    toNumber("98765");
    assertShown(Host.texts(host.current()), "Minimum 10 chars required");
    assertEquals("MobileNumberActivity", host.current().getClass().getSimpleName());
    host.step("type:mobile_number_input=9876543210");
    host.step("click:mobile_number_next");
    host.step("click:btn_use_otp");
    Activity otp = host.settleUntilOn("SignInWithOtpActivity", 20000);
    assertEquals("SignInWithOtpActivity", otp.getClass().getSimpleName());
    typeOtp(wrong(otpFor("9876543210")));
    host.step("click:Verify");
    assertShown(host.settleUntilShown("The OTP you entered is incorrect", 10000), "The OTP you entered is incorrect");
    typeOtp(otpFor("9876543210"));
    host.step("click:Verify");
    Activity home = host.settleUntilOn("NavigationActivity", 20000);
    assertEquals("NavigationActivity", home.getClass().getSimpleName());
    assertShown(host.settleUntilShown("Shop by category", 20000), "Shop by category");
  }

  @Test
  public void signUpANewNumber() throws Exception {
    toNumber("9123456780");
    assertEquals("SignUpActivity", host.settleUntilOn("SignUpActivity", 20000).getClass().getSimpleName());
    // An empty first name: the form's own message, and nothing is sent.
    host.step("type:edt_email=ravi@example.com");
    host.step("click:Submit");
    assertShown(Host.texts(host.current()), "Enter your first name");
    host.step("type:edt_first_name=Ravi");
    host.step("type:edt_last_name=Kumar");
    typeOtp(otpFor("9123456780"));
    host.step("click:Submit");
    assertEquals("NavigationActivity", host.settleUntilOn("NavigationActivity", 20000).getClass().getSimpleName());
    // The new customer is signed in: the account tab shows them as the backend registered them.
    host.step("click:nav_bar_item_account");
    assertShown(host.settleUntilShown("Ravi Kumar", 10000), "Ravi Kumar");
    assertShown(Host.texts(host.current()), "ravi@example.com");
    assertShown(Host.texts(host.current()), "+91 9123456780");
  }

  @Test
  public void changeTheNumberFromSignUp() throws Exception {
    toNumber("9123456781");
    Activity signUp = host.settleUntilOn("SignUpActivity", 20000);
    java.lang.reflect.Field binding = signUp.getClass().getDeclaredField("activitySignupBinding");
    binding.setAccessible(true);
    // The change-number view beside the number: the sign-up screen is left for the number's start.
    ((app.databinding3.AddressFormBinding) binding.get(signUp)).titleText.performClick();
    assertEquals("OnBoardingActivity", host.settleUntilOn("OnBoardingActivity", 10000).getClass().getSimpleName());
  }

  @Test
  public void resetAForgottenPasswordThenChangeIt() throws Exception {
    toNumber("9876500042");
    host.step("click:Forgot password");
    assertEquals("SocialLoginOtpActivity", host.settleUntilOn("SocialLoginOtpActivity", 20000).getClass().getSimpleName());
    typeOtp(otpFor("9876500042"));
    // Passwords that differ: the form's own message, and nothing is sent.
    host.step("type:new_password=reset555");
    host.step("type:confirm_password=reset556");
    host.step("click:Submit");
    assertShown(Host.texts(host.current()), "The passwords do not match");
    host.step("type:confirm_password=reset555");
    host.step("click:Submit");
    assertEquals("SignInWithPasswordActivity", host.settleUntilOn("SignInWithPasswordActivity", 20000).getClass().getSimpleName());
    signIn("reset555");

    // Signed in: change it; a wrong current password is refused by the backend.
    host.step("link:netmeds://home/change_password");
    host.step("type:current_password=arjun123");
    host.step("type:new_password=change66");
    host.step("type:confirm_password=change66");
    host.step("click:Change password");
    assertShown(host.settleUntilShown("The current password you entered is incorrect", 10000), "The current password you entered is incorrect");
    host.step("type:current_password=reset555");
    host.step("click:Change password");
    assertShown(host.settleUntilShown("Your password has been changed", 10000), "Your password has been changed");

    // The old one is then refused, the new one signs in.
    signOut();
    toNumber("9876500042");
    host.step("type:edt_password=reset555");
    host.step("click:Login");
    assertShown(host.settleUntilShown("The password you entered is incorrect", 10000), "The password you entered is incorrect");
    signIn("change66");
  }

  @Test
  public void signOutFromTheAccountTab() throws Exception {
    toNumber("9876543210");
    signIn("test1234");
    host.step("click:nav_bar_item_account");
    List<String> account = host.settleUntilShown("priya@example.com", 10000);
    assertShown(account, "+91 9876543210");
    signOut();
    assertTrue(android.text.TextUtils.isEmpty(app.analytics.NetmedsPreferences.getInstance(Host.app()).getMorningStarSessionId()));
    host.step("click:Get started");
    assertEquals("MobileNumberActivity", host.settleUntilOn("MobileNumberActivity", 10000).getClass().getSimpleName());
  }

  @Test
  public void editTheProfileFromTheAccountTab() throws Exception {
    toNumber("9876543210");
    signIn("test1234");
    host.step("click:nav_bar_item_account");
    assertShown(host.settleUntilShown("Priya Sharma, 32", 10000), "Priya Sharma, 32");
    host.step("click:ib_edit_profile");
    assertEquals("EditProfileActivity", host.settleUntilOn("EditProfileActivity", 10000).getClass().getSimpleName());
    // A first name under three letters: the form's own message, and nothing is sent.
    host.step("type:et_first_name=Pr");
    host.step("click:Save changes");
    assertShown(Host.texts(host.current()), "Enter at least 3 characters");
    host.step("type:et_first_name=Priya");
    host.step("type:et_last_name=Verma");
    host.step("click:Save changes");
    assertShown(host.settleUntilShown("Profile updated", 10000), "Profile updated");
    host.step("click:ib_close");
    assertEquals("NavigationActivity", host.settleUntilOn("NavigationActivity", 10000).getClass().getSimpleName());
    // The account tab, shown again, reads the saved profile back from the backend.
    host.step("click:nav_bar_item_home");
    host.step("click:nav_bar_item_account");
    assertShown(host.settleUntilShown("Priya Verma, 32", 10000), "Priya Verma, 32");
  }

  @Test
  public void deleteAFamilyMembersProfile() throws Exception {
    toNumber("9876543210");
    signIn("test1234");
    host.step("link:netmeds://home/node_ehr_health_records");
    assertShown(host.settleUntilShown("Ramesh Sharma", 10000), "Ramesh Sharma");
    host.step("longclick:Ramesh Sharma");
    host.step("click:Delete");
    List<String> left = host.settleUntilShown("Self", 10000);
    assertShown(left, "Priya Sharma");
    assertTrue(left.toString(), !left.contains("Ramesh Sharma"));
    // The backend no longer has the member: the list, opened again, is without it.
    host.step("link:netmeds://home/node_ehr_health_records");
    assertTrue(!host.settleUntilShown("Self", 10000).contains("Ramesh Sharma"));
  }

  @Test
  public void aFamilyMembersProfilePicture() throws Exception {
    toNumber("9876543210");
    signIn("test1234");
    host.step("link:netmeds://home/node_ehr_health_records");
    host.settleUntilShown("Self", 10000);
    host.step("click:ehr_new_user");
    host.settleUntilOn("EHRAddOrUpdateUserActivity", 20000);
    // The photo: the form's upload sheet, the gallery, and the small image the run picks there.
    host.step("click:img_profile_image");
    host.step("click:Gallery");
    assertEquals(android.content.Intent.ACTION_GET_CONTENT, host.toOtherApps.get(host.toOtherApps.size() - 1).getAction());
    host.step("pick:photo.png");
    assertEquals(PICKED, centre(Host.find(host.current(), "img_profile_image")));
    for (String step : new String[] {"type:edt_ud_name=Anita Sharma", "type:edt_ud_contact=9876500012",
        "type:sp_gender=Female", "type:sp_relation=Daughter", "type:edt_ud_age=6", "click:Save user"}) {
      host.step(step);
    }
    // Saved with the member, the photo comes back from the backend on the family list.
    assertShown(host.settleUntilShown("Anita Sharma", 20000), "Anita Sharma");
    host.settle(2000);
    View row = (View) Host.find(host.current(), "Anita Sharma").getParent();
    assertEquals(PICKED, centre(row.findViewById(Host.app().getResources().getIdentifier("img_hr_patient", "id", Host.app().getPackageName()))));
  }

  @Test
  public void accountTabRowsOpenWhatTheySay() throws Exception {
    toNumber("9876543210");
    signIn("test1234");
    host.step("click:nav_bar_item_account");
    assertShown(host.settleUntilShown("Legal info", 10000), "Legal info");
    String[][] rows = {
        {"Payments history", "PaymentHistoryActivity"}, {"My orders", "OrdersActivity"},
        {"Wallet", "WalletActivity"}, {"Delivery addresses", "AddressActivity"},
        {"My prescription", "MyPrescriptionView"}, {"Need help", "NeedHelpActivity"},
        {"Change password", "ChangePasswordActivity"}, {"Legal info", "LegalInfoWithHelpActivity"}};
    for (String[] row : rows) {
      host.step("click:" + row[0]);
      assertEquals(row[0], row[1], host.settleUntilOn(row[1], 10000).getClass().getSimpleName());
      host.step("back");
      assertEquals("NavigationActivity", host.settleUntilOn("NavigationActivity", 10000).getClass().getSimpleName());
    }
  }

  @Test
  public void legalPagesLoadTheConfiguredAddresses() throws Exception {
    String backend = "http://127.0.0.1:" + Host.BACKEND_PORT + "/static/";
    // The sign-in screen's terms link, tapped as its span is.
    host.launch("");
    host.step("click:Get started");
    host.step("click:Conditions of Use");
    assertEquals(backend + "terms-and-conditions", loadedPage("Conditions of Use", "Terms and conditions"));
    host.step("back");
    host.step("type:mobile_number_input=9876543210");
    host.step("click:mobile_number_next");
    signIn("test1234");
    // The account tab's legal row: the pages of the app's configuration and of the backend's.
    host.step("click:nav_bar_item_account");
    host.settleUntilShown("Legal info", 10000);
    host.step("click:Legal info");
    host.step("click:Privacy policy");
    assertEquals(backend + "privacy-policy", loadedPage("Privacy policy", "The shop's privacy policy."));
    host.step("back");
    host.step("click:Subscription Programme");
    assertEquals(backend + "subscription-terms", loadedPage("Subscription Programme", "Subscription terms"));
  }

  // ---------------------------------------------------------------- steps

  /** From the start to the mobile number's next screen. */
  private void toNumber(String mobile) throws Exception {
    host.launch("");
    host.step("click:Get started");
    host.step("type:mobile_number_input=" + mobile);
    host.step("click:mobile_number_next");
  }

  /** On the password screen: signs in with {@code password}, and home opens. */
  private void signIn(String password) throws Exception {
    host.step("type:edt_password=" + password);
    host.step("click:Login");
    assertEquals("NavigationActivity", host.settleUntilOn("NavigationActivity", 20000).getClass().getSimpleName());
  }

  /** The account tab's log-out row: the app opens onboarding. */
  private void signOut() throws Exception {
    host.step("link:netmeds://home/home");
    host.step("click:nav_bar_item_account");
    host.step("click:Log out");
    assertEquals("OnBoardingActivity", host.settleUntilOn("OnBoardingActivity", 10000).getClass().getSimpleName());
  }

  /** Types the six digits into the screen's OTP boxes (txt_otp1..6), one step each. */
  private void typeOtp(String code) throws Exception {
    for (int i = 0; i < 6; i++) {
      ((TextView) Host.find(host.current(), "txt_otp" + (i + 1))).setText(code.substring(i, i + 1));
    }
    host.step("wait");
  }

  /** The last OTP the backend's SMS log holds for this number. */
  private String otpFor(String mobile) {
    String text;
    synchronized (log) { text = log.toString(); }
    Matcher m = Pattern.compile("otp for " + mobile + ": (\\d{6})").matcher(text);
    String code = null;
    while (m.find()) code = m.group(1);
    assertTrue("no OTP sent to " + mobile, code != null);
    return code;
  }

  /** The web page screen under {@code title}, its page showing {@code text}: the address its web view was told to load. */
  private String loadedPage(String title, String text) throws Exception {
    Activity page = host.settleUntilOn("NetmedsWebViewActivity", 10000);
    assertEquals("NetmedsWebViewActivity", page.getClass().getSimpleName());
    assertShown(Host.texts(page), title);
    assertShown(Host.texts(page), text);
    android.webkit.WebView web = (android.webkit.WebView) Host.find(page, "webview");
    return org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
  }

  /** The colour of the image the host's pick step makes. */
  private static final int PICKED = 0xFF2E7D32;

  /** The colour shown at the middle of {@code v}. */
  private static int centre(View v) {
    android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
    v.draw(new android.graphics.Canvas(b));
    return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
  }

  private static String wrong(String code) {
    return code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
  }

  private static void assertShown(List<String> texts, String text) {
    assertTrue(texts.toString(), texts.contains(text));
  }
}
