package app.stories2;

import static org.junit.Assert.assertEquals;

import app.analytics.NetmedsPreferences;
import app.coupon.model.TemplateDetails;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home row's order of brand stories: those not yet seen first, each group by brand sequence. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoriesRulesTest {

  private static TemplateDetails brand(String id, int sequence) {
    return new Gson().fromJson("{\"brand_story_identifier\":\"" + id + "\",\"brand_sequence\":" + sequence + "}", TemplateDetails.class);
  }

  private static List<String> order(List<TemplateDetails> templates) {
    List<String> out = new ArrayList<>();
    for (TemplateDetails t : templates) out.add(t.getBrandStoryIdentifier() + ":" + t.getSeen());
    return out;
  }

  @Test
  public void seenBrandsGoLastAndEachGroupKeepsItsSequence() {
    NetmedsPreferences prefs = NetmedsPreferences.getInstance(RuntimeEnvironment.getApplication());
    // Seen in an earlier run: the saved list is read once, on the first sort.
    prefs.setStoriesList("b,old");
    StoriesHelper helper = new StoriesHelper(prefs);
    List<TemplateDetails> brands = List.of(brand("c", 3), brand("b", 1), brand("a", 2), brand("d", 0));
    assertEquals(List.of("d:0", "a:0", "c:0", "b:1"), order(helper.markAndSortTemplates(brands)));

    // Seen in this run: it joins the seen ones, and the next sort places it with them.
    helper.markStoryVisited("d");
    assertEquals(List.of("a:0", "c:0", "d:1", "b:1"), order(helper.markAndSortTemplates(brands)));
  }
}
