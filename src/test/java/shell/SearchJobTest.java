package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.caldebex.netmeds.ui.SignInActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import host.AppRunner;
import host.Host;

/**
 * Search from the program's start: a guest (sign-in's guest option) taps the home screen's search
 * bar, types a query, and the search screen lists the products whose names match it, as the search
 * service (stand-in) finds them, and no other.
 */
@RunWith(AppRunner.class)
public class SearchJobTest {

  @Test
  public void typedQueryListsMatchingProducts() throws Exception {
    Host host = new Host();
    host.launch("");
    host.settleUntilOn("OnBoardingActivity", 20000);
    host.start(new Intent(Host.app(), SignInActivity.class));
    host.settle(1000);
    ViewGroup content = host.current().findViewById(android.R.id.content);
    Object binding = DataBindingUtil.findBinding(content.getChildAt(0));
    ((View) ReflectionHelpers.getField(binding, "weCheckedSessionButton")).performClick();
    assertEquals("NavigationActivity", host.settleUntilOn("NavigationActivity", 20000).getClass().getSimpleName());

    host.step("click:search_container");
    assertEquals("SearchActivity", host.current().getClass().getSimpleName());
    host.step("type:search_bar=parac");
    List<String> shown = host.settleUntilShown("Paracetamol 500mg Tablet 15's", 20000);
    assertTrue(shown.toString(), shown.contains("Paracetamol 500mg Tablet 15's"));
    assertFalse(shown.toString(), shown.contains("Ibuprofen 400mg Tablet 10's"));
  }
}
