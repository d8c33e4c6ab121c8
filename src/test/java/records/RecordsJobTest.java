package records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import host.AppRunner;
import host.Host;

/**
 * The health-records, store-locator, help, rating and insurance jobs from the program's start,
 * signed in as the seed user, through the app's links and screens against the stand-in backend.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "h1400dp")
public class RecordsJobTest {

  private static Host signedIn() throws Exception {
    Host host = new Host();
    host.launch(null);
    for (String step : new String[] {"click:Get started", "type:mobile_number_input=9876543210",
        "click:mobile_number_next", "type:edt_password=test1234", "click:Login", "wait"}) {
      host.step(step);
    }
    host.settleUntilOn("NavigationActivity", 20000);
    return host;
  }

  /** A pincode's city's stores are listed; a store opens in the maps app at its place. */
  @Test
  public void storesForAPincodeListedAndOneOpened() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/locate_store");
    host.settleUntilOn("StoreLocatorActivity", 20000);
    host.step("click:Change pin code");
    host.step("type:edt_pincode=400001");
    host.step("click:Apply");
    List<String> list = host.settleUntilShown("Netmeds Store Fort", 20000);
    assertTrue(list.toString(), list.contains("Store near you: 2"));
    assertTrue(list.toString(), list.contains("Netmeds Store Colaba"));
    assertTrue(list.toString(), list.contains("Mumbai"));
    // The Bengaluru store is in another city.
    assertFalse(list.toString(), list.contains("Netmeds Store MG Road"));
    // From the city's position (the device's geocoder): each store's distance, nearest first.
    assertTrue(list.toString(), list.indexOf("16.6 km") >= 0 && list.indexOf("16.6 km") < list.indexOf("20.0 km"));
    host.step("click:Netmeds Store Fort");
    assertEquals(1, host.toOtherApps.size());
    assertEquals("http://maps.google.com/maps?q=loc:18.9322,72.8347", host.toOtherApps.get(0).getDataString());
  }

  /** The help topics, a topic's questions, and a question's answer from the help desk. */
  @Test
  public void helpTopicsAndAnswers() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/need_help_activity");
    List<String> topics = host.settleUntilShown("Orders", 20000);
    assertTrue(topics.toString(), topics.contains("Payments"));
    assertFalse(topics.toString(), topics.contains("Can I cancel my order?"));
    host.step("click:Orders");
    List<String> questions = host.settleUntilShown("Can I cancel my order?", 20000);
    assertTrue(questions.toString(), questions.contains("How do I track my order?"));
    assertFalse(questions.toString(), questions.contains("Which payment methods can I use?"));
    host.step("click:Can I cancel my order?");
    host.settleUntilOn("FAQMessageActivity", 20000);
    host.settle(2000);
    android.webkit.WebView page = (android.webkit.WebView) Host.find(host.current(), "webview");
    assertEquals("<p>An order can be cancelled from My Orders until it is shipped.</p>",
        org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data);
  }

  /**
   * Four stars and a note are sent; the backend's success brings the store-review prompt, whose
   * rate-now opens the store's page and closes the screen. Two stars get the thank-you instead.
   */
  @Test
  public void rateTheApp() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/rate_app");
    host.settleUntilOn("RateAppActivity", 20000);
    android.app.Activity rating = host.current();
    host.step("click:img_rating_4");
    host.step("type:et_feedback=Quick delivery");
    host.step("click:Submit");
    List<String> prompt = host.settleUntilShown("Rate us on play store", 20000);
    assertTrue(prompt.toString(), prompt.contains("Later"));
    host.step("click:Rate us on play store");
    assertTrue(rating.isFinishing());

    host.step("link:netmeds://home/rate_app");
    host.settleUntilOn("RateAppActivity", 20000);
    android.app.Activity low = host.current();
    host.step("click:img_rating_2");
    host.step("click:Submit");
    assertFalse(Host.texts(low).contains("Rate us on play store"));
    assertTrue(low.isFinishing());
  }

  /**
   * The insurance page lists the backend's plans; without consent no call back is asked for; with
   * it, a lead for the linked plan is raised and the backend's thanks name the customer and plan.
   */
  @Test
  public void insurancePlansAndALead() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/insurance/Family Health Plan/FHP5");
    List<String> page = host.settleUntilShown("Senior Care Plan", 20000);
    assertEquals("InsuranceActivity", host.current().getClass().getSimpleName());
    assertTrue(page.toString(), page.contains("Family Health Plan"));
    assertTrue(page.toString(), page.contains("Priya Sharma"));
    host.step("click:Request a call back");
    assertFalse(Host.texts(host.current()).toString(), Host.texts(host.current()).contains("Thank you, Priya Sharma"));
    host.step("click:ck_check_box");
    host.step("click:Request a call back");
    List<String> thanks = host.settleUntilShown("Thank you, Priya Sharma", 20000);
    assertTrue(thanks.toString(), thanks.contains(
        "Our advisor will call you on 9876543210 about the Family Health Plan (request LEAD1001)."));
  }

  /**
   * The health records list the customer's family; a member's page shows the latest of each
   * reading and the BMI the backend works out from the latest weight and height.
   */
  @Test
  public void healthRecordsListAndVitals() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/node_ehr_health_records");
    List<String> family = host.settleUntilShown("Priya Sharma", 20000);
    assertEquals("EHRHealthRecordActivity", host.current().getClass().getSimpleName());
    assertTrue(family.toString(), family.contains("Self"));
    host.step("click:Priya Sharma");
    List<String> vitals = host.settleUntilShown("60.20 kg", 20000);
    assertEquals("EHRUserPageActivity", host.current().getClass().getSimpleName());
    // 60.2 kg at 1.62 m; the older 61.5 kg reading is not the latest.
    assertTrue(vitals.toString(), vitals.contains("22.94"));
    assertFalse(vitals.toString(), vitals.contains("61.50 kg"));
    assertTrue(vitals.toString(), vitals.contains("162.00 cm"));
    assertTrue(vitals.toString(), vitals.contains("72.00 bpm"));
    assertTrue(vitals.toString(), vitals.contains("118.00/76.00  mmHg"));
    // The vitals card, as the chart's label: systolic over diastolic.
    assertTrue(vitals.toString(), vitals.contains("118.00/76.00 mmHg"));
  }

  /**
   * A family member is added from the form: its own check stops a save without a phone number;
   * the member then shows in the list, and their page shows the readings entered with the BMI
   * the backend works out from them.
   */
  @Test
  public void addAFamilyMember() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/node_ehr_health_records");
    host.settleUntilShown("Priya Sharma", 20000);
    host.step("click:ehr_new_user");
    host.settleUntilOn("EHRAddOrUpdateUserActivity", 20000);
    host.step("type:edt_ud_name=Ravi Sharma");
    host.step("click:Save user");
    assertTrue(Host.texts(host.current()).toString(), Host.texts(host.current()).contains("Please enter valid Phone Number"));
    assertEquals("EHRAddOrUpdateUserActivity", host.current().getClass().getSimpleName());
    for (String step : new String[] {"type:edt_ud_contact=9876500011", "type:sp_gender=Male", "type:sp_relation=Son",
        "type:edt_ud_age=8", "type:edt_ud_height=128", "type:edt_ud_weight=26", "type:edt_ud_pulse_rate=88", "click:Save user"}) {
      host.step(step);
    }
    List<String> family = host.settleUntilShown("Ravi Sharma", 20000);
    assertEquals("EHRHealthRecordActivity", host.current().getClass().getSimpleName());
    assertTrue(family.toString(), family.contains("Son"));
    assertTrue(family.toString(), family.contains("Priya Sharma"));
    host.step("click:Ravi Sharma");
    List<String> vitals = host.settleUntilShown("26.00 kg", 20000);
    assertTrue(vitals.toString(), vitals.contains("Age:8 Years"));
    assertTrue(vitals.toString(), vitals.contains("15.87"));
    assertTrue(vitals.toString(), vitals.contains("88.00 bpm"));
  }

  /**
   * An image picked from the gallery is uploaded as a named document of the member whose page it
   * was added on, shows on their timeline, and once moved to another member shows on theirs.
   */
  @Test
  public void uploadADocumentAndAssignIt() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/node_ehr_health_records");
    host.settleUntilShown("Priya Sharma", 20000);
    host.step("click:Priya Sharma");
    host.settleUntilShown("60.20 kg", 20000);
    host.step("click:fab_upload_doc");
    host.step("click:Gallery");
    assertEquals("image/*", host.toOtherApps.get(host.toOtherApps.size() - 1).getType());
    host.step("pick:report.png");
    host.settleUntilOn("EHRUploadDocumentActivity", 20000);
    host.step("type:et_uploaded_doc_name=Blood report");
    host.step("click:No");
    host.step("click:Upload");
    assertEquals("EHRUserPageActivity", host.current().getClass().getSimpleName());
    host.step("back");
    host.step("click:Priya Sharma");
    List<String> timeline = host.settleUntilShown("Blood report", 20000);
    assertTrue(timeline.toString(), timeline.contains("Document"));
    host.step("click:timeLineOption");
    host.step("click:Move");
    host.settleUntilOn("EHRAssignPrescriptionActivity", 20000);
    host.step("type:spinner=Ramesh Sharma");
    host.step("click:Submit");
    host.step("back");
    host.step("click:Ramesh Sharma");
    List<String> theirs = host.settleUntilShown("Blood report", 20000);
    assertTrue(theirs.toString(), theirs.contains("Age:64 Years"));
    host.step("back");
    host.step("click:Priya Sharma");
    host.settleUntilShown("60.20 kg", 20000);
    host.settle(3000);
    assertFalse(Host.texts(host.current()).contains("Blood report"));
  }

  /**
   * The second form page is reached for a member who exists: editing them (the first page, then
   * their readings) saves both, and their page shows the BMI the backend works out; their page's
   * update-vitals opens it again with those readings, and a new weight shows once saved.
   */
  @Test
  public void editAMemberOverBothFormPages() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/node_ehr_health_records");
    host.settleUntilShown("Ramesh Sharma", 20000);
    host.step("click:Ramesh Sharma");
    host.settleUntilShown("Age:64 Years", 20000);
    host.step("click:ehr_user_edit");
    host.settleUntilOn("EHRAddOrUpdateUserActivity", 20000);
    host.step("type:edt_ud_contact=9876500022");
    host.step("click:Save");
    host.settleUntilOn("EHRAddOrUpdateUserPart2Activity", 20000);
    host.step("type:edt_ud_height=170");
    host.step("type:edt_ud_weight=72");
    host.step("click:Save");
    List<String> page = host.settleUntilShown("72.00 kg", 20000);
    assertEquals("EHRUserPageActivity", host.current().getClass().getSimpleName());
    assertTrue(page.toString(), page.contains("24.91")); // 72 kg at 1.70 m
    assertTrue(page.toString(), page.contains("170.00 cm"));

    host.step("click:Update vitals");
    List<String> form = host.settleUntilShown("72.0", 20000);
    assertEquals("EHRAddOrUpdateUserPart2Activity", host.current().getClass().getSimpleName());
    assertTrue(form.toString(), form.contains("170.0"));
    host.step("type:edt_ud_weight=70");
    host.step("click:Save");
    host.step("link:netmeds://home/node_ehr_health_records");
    host.settleUntilShown("Ramesh Sharma", 20000);
    host.step("click:Ramesh Sharma");
    List<String> updated = host.settleUntilShown("70.00 kg", 20000);
    assertTrue(updated.toString(), updated.contains("24.22"));
  }

  /**
   * The e-mail help form and the still-need-help path, reached through the cart's own path: a
   * psychotropic medicine in the cart brings the attach-prescription screen, whose consult choice
   * warns about it; its contact-us link offers help, whose e-mail form needs a description before
   * it sends the request, and the help desk's answer closes it without an error.
   */
  @Test
  public void helpByEmailFromThePrescriptionScreen() throws Exception {
    Host host = signedIn();
    host.step("click:search_container");
    host.step("type:search_bar=clon");
    host.settleUntilShown("Clonazepam 0.5mg Tablet 10's", 20000);
    host.step("click:add_to_cart_btn");
    host.step("link:netmeds://home/netmeds_mstar_cart");
    host.settleUntilShown("Clonazepam 0.5mg Tablet 10's", 20000);
    host.step("click:Proceed");
    host.settleUntilOn("M1AttachPrescriptionActivity", 20000);
    host.settleUntilShown("Consult a doctor", 20000);
    host.step("click:Consult a doctor");
    List<String> warning = host.settleUntilShown("Psychotropic medicines in your cart", 20000);
    assertTrue(warning.toString(), warning.contains("Clonazepam 0.5mg Tablet 10's"));
    host.step("click:contact us");
    host.step("click:Email");
    assertTrue(Host.texts(host.current()).contains("Issue with psychotropic medicine"));
    host.step("click:Submit");
    assertEquals("Description empty", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertTrue(Host.texts(host.current()).contains("Issue with psychotropic medicine"));
    host.step("type:edt_other_reason=I have a prescription from my psychiatrist");
    host.step("click:Submit");
    host.settle(2000);
    List<String> after = Host.texts(host.current());
    assertFalse(after.toString(), after.contains("Issue with psychotropic medicine"));
    assertFalse(after.toString(), after.contains("Sign in to ask for help"));
    assertEquals("M1AttachPrescriptionActivity", host.current().getClass().getSimpleName());
  }
}
