package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldebex.netmeds.pelvoLia.jalreFen.home.HomeFragment;
import com.caldebex.netmeds.pelvoLia.jalreFen.wellness.WellnessPageFragment;
import com.caldebex.netmeds.ui.NavigationActivity;
import com.caldebex.netmeds.ui.OnBoardingActivity;
import com.caldebex.netmeds.ui.SignInActivity;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.analytics.NetmedsPreferences;
import app.res.ViewIds;

/**
 * The program's start and the home screen after the splash, against the
 * stand-in backend and its seed data.
 */
@RunWith(AppRunner.class)
public class StartTest {

  /**
   * Started through its manifest with no session, the program runs NetmedsApp.onCreate, plays the
   * splash, keeps the configuration the stand-in backend serves and opens the onboarding screen.
   */
  @Test
  public void splashKeepsServedConfigurationAndOpensOnBoarding() throws Exception {
    Host host = new Host();
    // Kept from an earlier start: a forced version of three parts, newer than this install's 1.0, asks for the update.
    NetmedsPreferences.getInstance(Host.app()).setConfiguration("{\"result\":{\"configDetails\":{\"androidForceUpdateVersion\":\"1.0.1\"}}}");
    host.launch("");
    assertNotNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
    Activity shown = host.settleUntilOn("OnBoardingActivity", 20000);

    assertEquals(OnBoardingActivity.class, shown.getClass());
    String stored = NetmedsPreferences.getInstance(Host.app()).getConfiguration();
    ConfigurationResponse config = new Gson().fromJson(stored, ConfigurationResponse.class);
    assertNotNull(stored, config.getResult().getConfigDetails());
    // Values of the seed's configuration, and the address the stand-in puts in for its own pincode API.
    assertEquals("1", config.getResult().getConfigDetails().getDynamicApiPageID().getHome());
    assertEquals("3", config.getResult().getConfigDetails().getDynamicApiPageID().getWellness());
    assertEquals("http://127.0.0.1:" + Host.backend().port() + "/api/v1/pincode/",
        config.getResult().getConfigDetails().getTrinityAPIUrl());
  }

  /**
   * The sign-in screen's guest option asks the stand-in backend for a guest session and opens the
   * home screen, which shows the sections of the seed's home page; the bottom bar switches tabs.
   */
  @Test
  public void guestSessionOpensHomeWithServedSectionsAndBottomBarSwitchesTabs() throws Exception {
    Host host = new Host();
    Activity home = homeAsGuest(host);
    assertEquals(NavigationActivity.class, home.getClass());
    NetmedsPreferences preferences = NetmedsPreferences.getInstance(Host.app());
    assertTrue(preferences.isMorningStarSessionActive());
    assertTrue(preferences.isGuestUser());
    assertTrue(currentTab(home) instanceof HomeFragment);
    List<String> texts = Host.texts(home);
    // Page 1 of the seed: a banner section, the category section and two product sections.
    for (String header : new String[] {"Offers for you", "Shop by category", "Pain relief", "Wellness picks"}) {
      assertTrue(header + " in " + texts, texts.contains(header));
    }
    assertTrue(texts.toString(), texts.contains("Medicines"));
    assertFalse(texts.toString(), texts.contains("Personal care products"));

    host.step("click:nav_bar_item_wellness");
    assertTrue(String.valueOf(currentTab(host.current())), currentTab(host.current()) instanceof WellnessPageFragment);
    host.step("click:nav_bar_item_home");
    assertTrue(String.valueOf(currentTab(host.current())), currentTab(host.current()) instanceof HomeFragment);
  }

  /** From the splash to the home screen through the sign-in screen's guest option. */
  private static Activity homeAsGuest(Host host) throws Exception {
    host.launch("");
    host.settleUntilOn("OnBoardingActivity", 20000);
    host.start(new Intent(Host.app(), SignInActivity.class));
    host.settle(1000);
    guestButton(host.current()).performClick();
    return host.settleUntilOn("NavigationActivity", 20000);
  }

  /** The sign-in layout's guest option (the binding's view behind LoginViewModel.checkSessionValidity). */
  private static View guestButton(Activity signIn) {
    ViewGroup content = signIn.findViewById(android.R.id.content);
    Object binding = DataBindingUtil.findBinding(content.getChildAt(0));
    return (View) ReflectionHelpers.getField(binding, "weCheckedSessionButton");
  }

  private static Fragment currentTab(Activity activity) {
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(ViewIds.container);
  }
}
