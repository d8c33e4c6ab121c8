package stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import host.AppRunner;
import host.Host;

/**
 * The home screen's brand stories (seed "stories", served as a Template_18 section), a
 * brand's tile opening its slides in the stories dialog: the progress bar advancing, a tap and the
 * slide's time moving on, an image or video slide loaded from the stand-in backend, a withdrawn
 * slide's media taking the error path, and the close control back to home.
 */
// Native graphics, as the start command runs: the slides' images are decoded for real.
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoriesJobTest {

  private static final String SIGN_IN =
      "click:Get started;type:mobile_number_input=9876543210;click:mobile_number_next;"
          + "type:edt_password=test1234;click:Login;wait";

  /**
   * The jobs in a user's order: a brand's tile opens its slides; the bar advances, a tap and the
   * slide's time move on, a video slide plays the backend's file, close ends it; the home row then
   * leads with the brand not yet seen, whose withdrawn slide shows the error page, whose button goes
   * back home.
   */
  @Test
  public void storiesPlayMoveOnCloseAndShowTheErrorPage() throws Exception {
    Host host = signedIn();
    host.settleUntilShown("Brand stories", 20000);
    host.step("click:image_view");
    // The first brand by its sequence, the slide's words and the product's price from the seed.
    assertShows(host, "Vitamin C 500mg Chewable 60's · Rs 280.00");
    assertTrue(Host.texts(host.current()).contains("A chewable a day for immunity"));
    float first = progress().get(0);
    host.settle(1500);
    assertTrue(progress().toString(), progress().get(0) > first);

    tap(host, 0.9f);
    List<String> second = assertShows(host, "Sixty tablets, two months");
    assertFalse(second.toString(), second.contains("A chewable a day for immunity"));
    assertEquals(1f, progress().get(0), 0f);

    // The last slide's 30 seconds run out: the next brand's video slide, played from the backend's file.
    assertShows(host, "Cetirizine 10mg Tablet 10's · Rs 21.25", 90000);
    assertTrue(Host.texts(host.current()).contains("ClearAir"));
    host.settle(1000);
    assertTrue(progress().toString(), progress().get(0) > 0f);

    host.step("click:Close");
    List<String> home = Host.texts(host.current());
    assertFalse(home.toString(), home.contains("ClearAir"));
    assertTrue(home.toString(), home.contains("Brand stories"));

    // Both brands seen now, so the home row leads with the one not yet seen: its media is withdrawn.
    host.step("click:image_view");
    List<String> error = assertShows(host, "Oops something went wrong");
    assertTrue(error.toString(), error.contains("GlowSkin"));
    assertFalse(error.toString(), error.contains("Shop now"));
    host.step("click:GO BACK TO HOME");
    assertFalse(Host.texts(host.current()).contains("GlowSkin"));
  }

  private static Host signedIn() throws Exception {
    Host host = new Host();
    host.launch("");
    for (String step : SIGN_IN.split(";")) host.step(step);
    assertEquals("NavigationActivity", host.settleUntilOn("NavigationActivity", 20000).getClass().getSimpleName());
    return host;
  }

  private static List<String> assertShows(Host host, String text) throws Exception {
    return assertShows(host, text, 20000);
  }

  private static List<String> assertShows(Host host, String text, long millis) throws Exception {
    List<String> shown = host.settleUntilShown(text, millis);
    assertTrue(shown.toString(), shown.contains(text));
    return shown;
  }

  /** The stories dialog's Compose view. */
  private static View storiesView() {
    List<View> all = new ArrayList<>();
    collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), all);
    for (View v : all) if (v instanceof RootForTest) return v;
    throw new AssertionError("no stories shown");
  }

  private static void collect(View v, List<View> out) {
    out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
  }

  /** The progress bars' values, left to right. */
  private static List<Float> progress() {
    List<Float> out = new ArrayList<>();
    ((RootForTest) storiesView()).measureAndLayoutForTest();
    bars(((RootForTest) storiesView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    return out;
  }

  private static void bars(SemanticsNode n, List<Float> out) {
    ProgressBarRangeInfo info = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null);
    if (info != null) out.add(info.getCurrent());
    for (SemanticsNode c : n.getChildren()) bars(c, out);
  }

  /** A finger's tap across the story, at {@code x} of its width, half-way down. */
  private static void tap(Host host, float x) throws Exception {
    View v = storiesView();
    long t = SystemClock.uptimeMillis();
    float px = v.getWidth() * x, py = v.getHeight() / 2f;
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, px, py, 0));
    host.settle(1500);
  }
}
