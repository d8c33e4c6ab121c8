package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.analytics.NetmedsPreferences;
import host.AppRunner;
import host.Host;

/**
 * The lab-test list from the program's start: with a Bengaluru pincode chosen, the app's link to
 * the lab-test list opens it, and it lists the tests of the labs serving that pincode, as the
 * search service (stand-in) finds them under the filters the app builds, and not the tests only a
 * lab of another city offers; a test's page lists the labs of that pincode running it. A tall
 * screen, so that each listed test's card is laid out.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "h1400dp")
public class LabTestListJobTest {

  @Test
  public void listShowsTheTestsOfThePincodesLabs() throws Exception {
    NetmedsPreferences.getInstance(Host.app()).setMorningStarPincodePincodeBanner("560001");
    Host host = new Host();
    host.launch("netmeds://home/diagnostic_test_list");
    assertEquals("LabTestListPage", host.settleUntilOn("LabTestListPage", 20000).getClass().getSimpleName());
    List<String> shown = host.settleUntilShown("Lipid Profile", 20000);
    assertTrue(shown.toString(), shown.contains("Lipid Profile"));
    assertTrue(shown.toString(), shown.contains("Thyroid Stimulating Hormone"));
    assertFalse(shown.toString(), shown.contains("Complete Blood Count"));

    // A test's page: the labs of the pincode that run it, at their prices.
    host.step("click:Lipid Profile");
    shown = host.settleUntilShown("Lakeside Pathology", 20000);
    assertEquals("LabTestProductPageActivity", host.current().getClass().getSimpleName());
    assertTrue(shown.toString(), shown.contains("₹600") && shown.contains("Reports in 48 hours"));
    assertFalse(shown.toString(), shown.contains("Harbour Labs"));
  }
}
