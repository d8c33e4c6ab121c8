package consult;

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
 * The consultation jobs from the program's start, signed in as the seed user, through the app's
 * links and screens against the stand-in backend. A tall screen, so that lists are laid out.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "h1400dp")
// The jobs share one backend and the consultation home lists the three newest consultations: the
// bookings through the bot (which add consultations) run after the jobs that open the seed's ones.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class ConsultJobTest {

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

  /** A speciality's online doctors are the seed's online doctors of it; the profile is the doctor's. */
  @Test
  public void findADoctorOnlineAndOpenTheProfile() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/revamp_consultation_online_home");
    host.settleUntilShown("General Physician", 20000);
    host.step("click:General Physician");
    List<String> list = host.settleUntilShown("Dr. Asha Rao", 20000);
    assertEquals("OnlineChooseYourDoctorActivity", host.current().getClass().getSimpleName());
    assertTrue(list.toString(), list.contains("MBBS, MD (General Medicine)"));
    // Dr. Meera Iyer is a general physician too, but sees patients only in her clinic.
    assertFalse(list.toString(), list.contains("Dr. Meera Iyer"));
    assertFalse(list.toString(), list.contains("Dr. Vikram Shah"));
    host.step("click:View profile");
    List<String> profile = host.settleUntilShown("Grant Medical College, Mumbai", 20000);
    assertEquals("OnlineDoctorProfileActivity", host.current().getClass().getSimpleName());
    assertTrue(profile.toString(), profile.contains("Treats fever, infections and everyday illness in adults."));
    assertTrue(profile.toString(), profile.contains("2002 - 2007"));

    host.step("link:netmeds://home/revamp_consultation_inclinic_home");
    host.settleUntilShown("General Physician", 20000);
    host.step("click:General Physician");
    host.settleUntilShown("Dr. Meera Iyer", 20000);
    host.step("click:Dr. Meera Iyer");
    List<String> clinicProfile = host.settleUntilShown("Madras Medical College, Chennai", 20000);
    assertEquals("InClinicDoctorProfileActivity", host.current().getClass().getSimpleName());
    assertTrue(clinicProfile.toString(), clinicProfile.contains("Iyer Health Centre"));

    // The search runs on the keyboard's search action, which no step gives: the test sends it.
    host.step("link:netmeds://home/consultation_search");
    host.settleUntilOn("ConsultationSearchActivity", 20000);
    host.step("type:edit_search=rash");
    ((android.widget.TextView) Host.find(host.current(), "edit_search"))
        .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    List<String> found = host.settleUntilShown("Skin rash", 20000);
    assertTrue(found.toString(), found.contains("Dermatologist"));
    assertFalse(found.toString(), found.contains("General Physician"));
  }

  /** An in-clinic slot is booked for the signed-in user and confirmed with the doctor's clinic and fee. */
  @Test
  public void bookAnInClinicSlot() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/revamp_consultation_inclinic_home");
    host.settleUntilShown("General Physician", 20000);
    host.step("click:General Physician");
    List<String> list = host.settleUntilShown("Dr. Meera Iyer", 20000);
    assertTrue(list.toString(), list.contains("Dr. Asha Rao"));
    assertTrue(list.toString(), list.contains("₹ 299 /-"));
    host.step("click:Book appointment");
    host.settleUntilShown("5:30 PM", 20000);
    assertEquals("InClinicSlotBookingActivity", host.current().getClass().getSimpleName());
    host.step("click:5:30 PM");
    host.settleUntilShown("Priya Sharma", 20000);
    host.step("click:Priya Sharma");
    host.step("click:Confirm booking");
    List<String> done = host.settleUntilShown("Confirmed", 20000);
    assertEquals("InClinicBookingConfirmationPageActivity", host.current().getClass().getSimpleName());
    assertTrue(done.toString(), done.stream().anyMatch(t -> t.startsWith(
        "Your appointment with Dr. Asha Rao at Rao Family Clinic is confirmed for") && t.endsWith(", 5:30 PM")));
    assertTrue(done.toString(), done.contains("₹ 399.00"));
    assertTrue(done.toString(), done.contains("Priya Sharma"));

    // The same slot again: the backend refuses it and the booking screen says so in its dialog.
    host.step("link:netmeds://home/revamp_consultation_inclinic_home");
    host.settleUntilShown("General Physician", 20000);
    host.step("click:General Physician");
    host.settleUntilShown("Dr. Asha Rao", 20000);
    host.step("click:Book appointment");
    host.settleUntilShown("5:30 PM", 20000);
    host.step("click:5:30 PM");
    host.settleUntilShown("Priya Sharma", 20000);
    host.step("click:Priya Sharma");
    host.step("click:Confirm booking");
    host.settle(2000);
    androidx.fragment.app.DialogFragment refused = (androidx.fragment.app.DialogFragment)
        ((androidx.fragment.app.FragmentActivity) host.current()).getSupportFragmentManager()
            .getFragments().stream().filter(f -> f instanceof androidx.fragment.app.DialogFragment)
            .findFirst().orElseThrow(AssertionError::new);
    assertEquals("InClinicBookAppointmentActivity", host.current().getClass().getSimpleName());
    assertTrue(shown(refused.getDialog().getWindow().getDecorView()).contains("This slot is no longer available"));
    // Recreated over the dialog (as on a rotation), the screen is created whole (a dialog it can't
    // instantiate fails its creation: never resumed here, a crash on a device); the restored dialog,
    // without its listener, closes and the screen shows the refusal again in its own.
    android.app.Activity page = host.current();
    page.recreate();
    host.settle(1000);
    assertTrue(host.current() != page);
    assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED,
        ((androidx.lifecycle.LifecycleOwner) host.current()).getLifecycle().getCurrentState());
    List<androidx.fragment.app.Fragment> dialogs = ((androidx.fragment.app.FragmentActivity) host.current())
        .getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof com.obretia.netmeds.consultation.view.BookAppointmentDialog).collect(java.util.stream.Collectors.toList());
    assertEquals(1, dialogs.size());
    assertTrue(shown(((androidx.fragment.app.DialogFragment) dialogs.get(0)).getDialog().getWindow().getDecorView())
        .contains("This slot is no longer available"));
  }

  /** The id of the consultation the chat says is booked with Dr. Asha Rao (it waits up to 20 s for that line). */
  private static String bookedConsultationId(Host host) throws Exception {
    String done = "";
    for (int i = 0; i < 40 && done.isEmpty(); i++) {
      done = Host.texts(host.current()).stream().filter(s -> s.endsWith(" with Dr. Asha Rao is booked: the doctor will join this chat shortly."))
          .findFirst().orElse("");
      if (done.isEmpty()) host.settle(500);
    }
    return done.substring("Consultation ".length(), done.indexOf(' ', "Consultation ".length()));
  }

  /** The chat's texts with its thread scrolled back to the first message. */
  private static List<String> scrolledToTop(Host host) throws Exception {
    ((androidx.recyclerview.widget.RecyclerView) Host.find(host.current(), "message_list")).scrollToPosition(0);
    host.settle(500);
    return Host.texts(host.current());
  }

  private static List<String> shown(android.view.View v) {
    List<String> out = new java.util.ArrayList<>();
    if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(shown(((android.view.ViewGroup) v).getChildAt(i)));
    }
    return out;
  }

  /** The symptom check's answers go to the backend, and the result screen shows its score and level. */
  @Test
  public void symptomCheckShowsTheScoredResult() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/covid_scanner_activity");
    host.settleUntilShown("How old are you?", 20000);
    host.step("type:edit_age=64");
    host.step("click:text_done");
    host.settleUntilShown("Female", 20000);
    host.step("click:Female");
    host.settleUntilShown("Fever (99 to 102 F)", 20000);
    host.step("click:Fever (99 to 102 F)");
    host.settleUntilShown("Dry cough", 20000);
    host.step("click:Dry cough");
    host.step("click:Loss of smell or taste");
    host.step("click:Confirm");
    host.settleUntilShown("No", 20000);
    host.step("click:No");
    List<String> result = host.settleUntilShown("High risk: score 9 of 19", 20000);
    assertEquals("SymptomResultActivity", host.current().getClass().getSimpleName());
    assertTrue(result.toString(), result.contains("Age 64, Fever (99 to 102 F), Dry cough, Loss of smell or taste"));
  }

  /** The seed user's consultations are listed; one opens with its prescription; a booked one is cancelled. */
  @Test
  public void historyPrescriptionAndCancel() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/consultation_home_page_activity");
    List<String> home = host.settleUntilShown("Dr. Vikram Shah", 20000);
    assertTrue(home.toString(), home.contains("Dr. Asha Rao"));
    // The seed's past consultation with her (4001), by its date: the in-clinic booking job books her too.
    host.step("click:" + java.time.LocalDate.now().minusDays(13)
        .format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.US)));
    List<String> detail = host.settleUntilShown("Completed", 20000);
    assertEquals("HistoryDetailRevampActivity", host.current().getClass().getSimpleName());
    assertTrue(detail.toString(), detail.contains("4001"));
    host.step("click:View prescription");
    List<String> prescription = host.settleUntilShown("Viral fever", 20000);
    assertEquals("PrescriptionActivityV2", host.current().getClass().getSimpleName());
    assertTrue(prescription.toString(), prescription.contains("Paracetamol 500mg Tablet 15's"));
    assertTrue(prescription.toString(), prescription.contains("Note: 1 tablet, three times a day after food for 3 days"));

    host.step("link:netmeds://home/consultation_home_page_activity");
    host.settleUntilShown("Dr. Vikram Shah", 20000);
    host.step("click:Dr. Vikram Shah");
    List<String> booked = host.settleUntilShown("Booked", 20000);
    // The clinic's two numbers (the seed's) show apart; the first is dialled.
    assertTrue(booked.toString(), booked.contains("02226701234, 02226705678"));
    // Its row, the view before the number's text, dials.
    android.view.View number = Host.find(host.current(), "02226701234, 02226705678");
    android.view.ViewGroup parent = (android.view.ViewGroup) number.getParent();
    parent.getChildAt(parent.indexOfChild(number) - 1).performClick();
    host.settle(1000);
    assertEquals("tel:02226701234", host.toOtherApps.get(host.toOtherApps.size() - 1).getDataString());
    host.step("click:Cancel appointment");
    host.step("click:Yes");
    host.settleUntilOn("ConsultationHomePageActivity", 20000);
    host.settleUntilShown("Dr. Vikram Shah", 20000);
    host.step("click:Dr. Vikram Shah");
    List<String> cancelled = host.settleUntilShown("Cancelled", 20000);
    assertTrue(cancelled.toString(), cancelled.contains("Cancelled"));
  }

  /**
   * A consultation's chat shows its stored thread; a sent message and an attachment are stored and
   * the doctor's side answers each; the chat is ended with a reason.
   */
  @Test
  public void chatWithTheDoctor() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/consultation_home_page_activity");
    host.settleUntilShown("Dr. Asha Rao", 20000);
    // The seed's past consultation with her (4001), by its date: the in-clinic booking job may have
    // booked her again in this run.
    host.step("click:" + java.time.LocalDate.now().minusDays(13)
        .format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.US)));
    host.settleUntilShown("Chat", 20000);
    host.step("click:Chat");
    List<String> thread = host.settleUntilShown("I have had fever and body ache since Sunday.", 20000);
    assertEquals("ChatActivityV2", host.current().getClass().getSimpleName());
    assertTrue(thread.toString(), thread.contains("Take the prescribed medicine and rest; write back if the fever stays above 101 F."));
    for (int i = 0; i < 40 && !app.consult2.ConsultationStore.INSTANCE.isChatInitialized(); i++) host.settle(500);
    host.step("type:edit_text_message=Is the fever normal after 3 days");
    host.step("click:btn_send_message");
    // The doctor types first: the typing row (type 6) until the answer comes (the count below).
    androidx.recyclerview.widget.RecyclerView.Adapter<?> rows = ((androidx.recyclerview.widget.RecyclerView) Host.find(host.current(), "message_list")).getAdapter();
    assertEquals(6, rows.getItemViewType(rows.getItemCount() - 1));
    List<String> answered = host.settleUntilShown(
        "Dr. Asha Rao read: \u201cIs the fever normal after 3 days\u201d (about: fever and body ache for two days).", 20000);
    assertTrue(answered.toString(), answered.contains("Is the fever normal after 3 days"));
    assertTrue("the composer is emptied: " + answered, answered.contains("Type message here"));
    // An attachment: the chooser's gallery; the picked file is uploaded and goes out in the chat as an image row.
    host.step("click:lyt_attachment");
    host.step("click:img_gallery");
    host.step("pick:photo.png");
    host.settleUntilShown("Dr. Asha Rao has received photo.png.", 20000);
    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) Host.find(host.current(), "message_list");
    assertEquals(6, list.getAdapter().getItemCount());

    // The chat ends with a reason written in (none chosen: the dialog asks for one); the screen closes.
    host.step("click:end_chat");
    host.step("click:btnSubmit");
    assertTrue(Host.texts(host.current()).contains("Select the reason"));
    host.step("click:radioOthers");
    host.step("type:editEndChatReason=Feeling better now");
    host.step("click:btnSubmit");
    host.settleUntilOn("HistoryDetailRevampActivity", 20000);

    // Opened again, the thread comes from the backend: the message, the attachment and the end stored.
    host.step("click:Chat");
    List<String> again = host.settleUntilShown("Chat ended: Feeling better now", 20000);
    assertEquals("ChatActivityV2", host.current().getClass().getSimpleName());
    List<String> earlier = scrolledToTop(host);
    assertTrue(earlier.toString(), earlier.contains("Is the fever normal after 3 days"));
    assertTrue(earlier.toString(), earlier.contains("Dr. Asha Rao has received photo.png."));
    // Last, the follow-up row: the doctor (DoctorInfoViewModel), and Book follow up.
    assertTrue(again.toString(), again.contains("MBBS, MD (General Medicine)") && again.contains("Book follow up"));
    ((androidx.recyclerview.widget.RecyclerView) Host.find(host.current(), "message_list")).scrollToPosition(10);
    host.settle(500);
    // The doctor's prescription came with the end: its medicine and test rows, and the document,
    // which is downloaded into the cache as its row is shown and opens from there.
    assertTrue(again.toString(), again.contains("Paracetamol 500mg Tablet 15's"));
    assertTrue(again.toString(), again.contains("Complete Blood Count"));
    java.io.File saved = new java.io.File(host.current().getCacheDir(), "Consultation/prescription-7001.pdf");
    for (int i = 0; i < 40 && !saved.exists(); i++) host.settle(500);
    assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath()), "ISO-8859-1").contains("(Test: Complete Blood Count)"));
    host.step("click:" + again.stream().filter(t -> t.endsWith("/consultation/files/rx/prescription-7001.pdf")).findFirst().orElseThrow(AssertionError::new));
    assertEquals(android.net.Uri.fromFile(saved), host.toOtherApps.get(host.toOtherApps.size() - 1).getData());
    // The rating row sends the consultation's rating.
    host.step("type:ratingBar=4");
    host.step("click:submit");
    assertTrue(Host.texts(host.current()).contains("Thanks for feedback"));
    assertEquals(4f, app.consult2.ConsultationStore.INSTANCE.getUserRating().getRating(), 0f);
    // The prescription row's download, then its order: the medicine goes to the cart.
    host.step("click:img_download");
    org.robolectric.shadows.ShadowDownloadManager downloads = org.robolectric.Shadows.shadowOf(
        (android.app.DownloadManager) host.current().getSystemService(android.content.Context.DOWNLOAD_SERVICE));
    boolean asked = false;
    for (long i = 0; i < 20; i++) {
      asked |= downloads.getRequest(i) != null && org.robolectric.Shadows.shadowOf(downloads.getRequest(i)).getUri().toString()
          .endsWith("v2/prescription/getPdf?pid=7001");
    }
    assertTrue(asked);
    host.step("click:Order medicine");
    List<String> cart = host.settleUntilShown("Paracetamol 500mg Tablet 15's", 20000);
    assertFalse(cart.toString(), host.current() instanceof com.obretia.netmeds.consultation.view.ChatActivityV2);
  }

  /**
   * Online booking: a speciality's doctor's Consult now opens the chat, which creates the
   * consultation and answers the booking bot (a problem, a package, a coupon); the first online
   * consultation's coupon leaves nothing to pay, so the doctor is asked for at once and the
   * consultation is in the history. The coupon is refused the second time, and the amount is paid
   * on the payment screen through the gateway (unpaid, then paid).
   */
  @Test
  public void withTheBotAnOnlineConsultation() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/consultation_home_page_activity");
    host.settleUntilShown("Consult online", 20000);
    host.step("link:netmeds://home/revamp_consultation_online_home");
    host.settleUntilShown("General Physician", 20000);
    host.step("click:General Physician");
    host.settleUntilShown("Consult now", 20000);
    host.step("click:Consult now");
    List<String> problems = host.settleUntilShown("Stomach upset", 20000);
    assertEquals("ChatActivityV2", host.current().getClass().getSimpleName());
    assertTrue(problems.toString(), problems.contains("What would you like to consult the doctor about?"));
    host.step("click:Fever");
    // The mode (lyt_consultation_mode) and a question with options (lyt_multi_choice), answered in the chat.
    host.settleUntilShown("Would you like to consult by chat or by video?", 20000);
    host.step("click:Video");
    host.settleUntilShown("2 to 3 days", 20000);
    host.step("click:2 to 3 days");
    List<String> packages = host.settleUntilShown("Unlimited Consultation", 20000);
    assertTrue(packages.toString(), packages.contains("Since when have you had it?"));
    assertTrue(packages.toString(), packages.contains("\u20b91197.00"));
    // The patient's details for the booking (payment_plan), before the package.
    assertTrue(packages.toString(), packages.contains("Fever, 2 to 3 days"));
    host.step("click: Pay \u20b9 399.00");
    host.settleUntilShown("FIRSTFREE", 20000);
    host.step("click:FIRSTFREE");
    List<String> booked = host.settleUntilShown("No payment needed", 20000);
    assertTrue(booked.toString(), booked.contains("Nothing to pay: One time Consultation, FIRSTFREE 100% off."));
    // The chosen package with its coupon (payment_package), then once booked its validity (premium notification).
    List<String> valid = host.settleUntilShown("One time Consultation for General Physician: valid till "
        + java.time.LocalDate.now().plusDays(7).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.US)) + ".", 20000);
    assertTrue(valid.toString(), valid.contains("FIRSTFREE Applied!"));
    // Booked by video: the call's row, its join title hidden until the doctor starts the call.
    assertFalse(host.settleUntilShown("Dress as for a clinic visit", 20000).contains("Join video call"));
    String id = bookedConsultationId(host);

    host.step("link:netmeds://home/consultation_home_page_activity");
    host.settleUntilShown("Dr. Vikram Shah", 20000);
    host.step("click:\u20b9 0.00");
    List<String> detail = host.settleUntilShown(id, 20000);
    assertEquals("HistoryDetailRevampActivity", host.current().getClass().getSimpleName());
    assertTrue(detail.toString(), detail.contains("Booked"));

    // Once more: the coupon is for a first consultation only, so the bot asks again; with the
    // other coupon the rest is paid on the payment screen.
    host.step("link:netmeds://home/revamp_consultation_online_home");
    host.settleUntilShown("General Physician", 20000);
    host.step("click:General Physician");
    host.settleUntilShown("Consult now", 20000);
    host.step("click:Consult now");
    host.settleUntilShown("Headache", 20000);
    host.step("click:Headache");
    host.settleUntilShown("Video", 20000);
    host.step("click:Chat");
    host.settleUntilShown("Since today", 20000);
    host.step("click:Since today");
    host.settleUntilShown("Unlimited Consultation", 20000);
    host.step("click: Pay \u20b9 399.00");
    host.settleUntilShown("FIRSTFREE", 20000);
    host.step("click:FIRSTFREE");
    host.settleUntilShown("FIRSTFREE is for a first online consultation only", 20000);
    host.settleUntilShown("HEALTH20", 20000);
    host.step("click:HEALTH20");
    host.settleUntilOn("PaymentActivity", 20000);
    String upi = "Pay \u20b9 319.20 for consultation " + (Integer.parseInt(id) + 1);
    List<String> payment = host.settleUntilShown(upi, 20000);
    assertTrue(payment.toString(), payment.contains("Total \u20b9 319.20"));
    // Back in the chat, the package row's applied coupon asks the package again, then the coupon.
    host.step("back");
    List<String> chosen = host.settleUntilShown("HEALTH20 Applied!", 20000);
    assertTrue(chosen.toString(), chosen.contains("\u20b9319.20"));
    host.step("click:HEALTH20 Applied!");
    host.settleUntilShown(" Pay \u20b9 399.00", 20000);
    host.step("click: Pay \u20b9 399.00");
    host.settleUntilShown("HEALTH20", 20000);
    host.step("click:HEALTH20");
    host.settleUntilShown(upi, 20000);
    // The gateway stand-in answers unpaid: the payment screen stays; set paid by this test, the
    // chat hears of the payment and the doctor is asked for.
    host.step("click:" + upi);
    host.step("click:1 item");
    host.settle(2000);
    assertEquals("PaymentActivity", host.current().getClass().getSimpleName());
    in.juspay.services.HyperServices.setPaidForTesting(true);
    try {
      host.step("click:" + upi);
      host.step("click:1 item");
      host.settleUntilOn("ChatActivityV2", 20000);
      List<String> paid = host.settleUntilShown("Payment of \u20b9 319.20 received", 20000);
      assertTrue(paid.toString(), paid.contains("Amount to pay: \u20b9 319.20 (One time Consultation, HEALTH20 20% off)."));
      host.settleUntilShown("Consultation " + (Integer.parseInt(id) + 1) + " with Dr. Asha Rao is booked: the doctor will join this chat shortly.", 20000);
    } finally {
      in.juspay.services.HyperServices.setPaidForTesting(false);
    }
  }

  /**
   * A follow-up from the history: the completed consultation (4001, twelve days ago) offers one,
   * free within the seed's fourteen days; it opens the chat in follow-up mode, the bot asks only
   * for the problem and the doctor (from the list of the speciality's), nothing is due, and the
   * follow-up is booked and in the history.
   */
  @Test
  public void withTheBotAFollowUpFromTheHistory() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/consultation_home_page_activity");
    host.settleUntilShown("Dr. Asha Rao", 20000);
    host.step("click:" + java.time.LocalDate.now().minusDays(13)
        .format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.US)));
    List<String> detail = host.settleUntilShown("Book follow up", 20000);
    assertTrue(detail.toString(), detail.contains("\u20b9 0.00"));
    host.step("click:Book follow up");
    host.settleUntilShown("Cold and cough", 20000);
    assertEquals("ChatActivityV2", host.current().getClass().getSimpleName());
    host.step("click:Cold and cough");
    // The doctor: the speciality's online doctors, counted, then listed; one is chosen.
    List<String> doctors = host.settleUntilShown("1 General Physician is available online", 20000);
    assertTrue(doctors.toString(), doctors.contains("Follow up with your doctor, or choose another doctor of the speciality."));
    host.step("click:Select");
    host.settleUntilShown("Nothing to pay: follow-up of consultation 4001, 12 days after it, free within 14 days.", 20000);
    String id = bookedConsultationId(host);
    List<String> earlier = scrolledToTop(host);
    assertTrue(earlier.toString(), earlier.contains("I have had fever and body ache since Sunday."));

    host.step("link:netmeds://home/consultation_home_page_activity");
    host.settleUntilShown("Dr. Vikram Shah", 20000);
    host.step("click:Dr. Asha Rao");
    List<String> followUp = host.settleUntilShown(id, 20000);
    assertEquals("HistoryDetailRevampActivity", host.current().getClass().getSimpleName());
    assertTrue(followUp.toString(), followUp.contains("Booked"));
    assertTrue(followUp.toString(), followUp.contains("Free"));
  }

  /**
   * Consult now from the online doctors' link alone (the consultation home never opened): the chat
   * logs in to the consultation server for the signed-in user, creates the consultation and the
   * bot asks its first question with the speciality's problems. Runs last: it adds a consultation.
   */
  @Test
  public void withTheBotStraightFromTheOnlineDoctorsLink() throws Exception {
    Host host = signedIn();
    host.step("link:netmeds://home/revamp_consultation_online_home");
    host.settleUntilShown("Dermatologist", 20000);
    host.step("click:Dermatologist");
    host.settleUntilShown("Consult now", 20000);
    host.step("click:Consult now");
    List<String> asked = host.settleUntilShown("Skin rash", 20000);
    assertEquals("ChatActivityV2", host.current().getClass().getSimpleName());
    assertTrue(asked.toString(), asked.contains("What would you like to consult the doctor about?"));
    assertTrue(asked.toString(), asked.contains("Hair fall"));
    // An answer is edited: the bot asks that question again.
    host.step("click:Skin rash");
    host.settleUntilShown("Would you like to consult by chat or by video?", 20000);
    host.step("click:Skin rash");
    List<String> again = host.settleUntilShown("Acne", 20000);
    assertTrue(again.toString(), again.contains("Hair fall"));
    // The patient's details row is edited too: the problem is asked again.
    host.step("click:Acne");
    host.settleUntilShown("Video", 20000);
    host.step("click:Chat");
    host.settleUntilShown("Since today", 20000);
    host.step("click:Since today");
    host.settleUntilShown("Acne, since today", 20000);
    host.step("click:Acne, since today");
    assertTrue(host.settleUntilShown("Hair fall", 20000).contains("Skin rash"));
  }

  /** The doctor starts a video call from the chat: the video screen joins its session, and hanging up ends it. */
  @Test
  public void videoCallFromTheChat() throws Exception {
    // The patient allows the camera and microphone, as the permission dialog would ask.
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.INTERNET, android.Manifest.permission.WAKE_LOCK, android.Manifest.permission.BLUETOOTH_CONNECT);
    Host host = signedIn();
    host.step("link:netmeds://home/consultation_home_page_activity");
    host.settleUntilShown("Dr. Vikram Shah", 20000);
    host.step("click:Dr. Vikram Shah");
    host.settleUntilShown("Chat", 20000);
    host.step("click:Chat");
    host.settleUntilOn("ChatActivityV2", 20000);
    for (int i = 0; i < 40 && !app.consult2.ConsultationStore.INSTANCE.isChatInitialized(); i++) host.settle(500);
    host.step("type:edit_text_message=Can we talk on video?");
    host.step("click:btn_send_message");
    host.settleUntilOn("VideoConsultationActivity", 20000);
    host.settle(1000);
    android.view.ViewGroup doctor = (android.view.ViewGroup) Host.find(host.current(), "subscriber_container");
    android.view.ViewGroup patient = (android.view.ViewGroup) Host.find(host.current(), "publisher_container");
    assertEquals(1, doctor.getChildCount());
    assertEquals(1, patient.getChildCount());
    host.step("click:img_disconnect_call");
    host.settleUntilOn("ChatActivityV2", 20000);
    assertEquals(0, doctor.getChildCount());
    assertTrue(Host.texts(host.current()).contains("Dr. Vikram Shah is starting a video call."));
    // The call's row: its headings, and its join title joins the call again.
    assertTrue(Host.texts(host.current()).contains("Sit in a well-lit place"));
    host.step("click:Join video call");
    host.settleUntilOn("VideoConsultationActivity", 20000);
  }
}
