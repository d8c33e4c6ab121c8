package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run, as Android and a user would do it: starts the stand-in backend, starts
 * the launcher activity (or the activity that answers a deep link), follows each activity the app
 * starts, performs steps and reads the screen. It holds no logic of the app's own.
 */
public final class Host {
  public static final int BACKEND_PORT = 8089;

  private static server.StandInBackend backend;
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  /** Finished activities whose result went back to the activity below them. */
  private final List<Activity> answered = new ArrayList<>();
  /** Intents the app sent to other apps' activities (a maps app, a store): this host runs none of them. */
  public final List<Intent> toOtherApps = new ArrayList<>();
  /** Set by the start command: prints each activity's texts as soon as it has started. */
  public boolean printEachStart;

  /** Starts the stand-in backend on 127.0.0.1 once per JVM. */
  public static synchronized server.StandInBackend backend() {
    if (backend == null) {
      try {
        backend = server.StandInBackend.start(BACKEND_PORT);
        // The Algolia clients' requests go to the stand-in backend (stubs/algoliahosts).
        System.setProperty("algolia.hosts", "http://127.0.0.1:" + backend.port());
        algoliahosts.AlgoliaHostsUrlHandler.install();
      } catch (java.io.IOException e) {
        throw new IllegalStateException("stand-in backend did not start", e);
      }
    }
    return backend;
  }

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Starts the launcher activity, or the one that answers {@code link} when it is given. */
  public Activity launch(String link) throws Exception {
    backend();
    if (link == null || link.isEmpty()) {
      start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    } else {
      open(link);
    }
    settle(3000);
    return current();
  }

  /** Opens {@code link} as another app would: the activity that answers it is started. */
  public void open(String link) throws Exception {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app().getPackageName());
    ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
    if (info == null) throw new IllegalStateException("no activity answers " + link);
    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    start(intent);
  }

  @SuppressWarnings("unchecked")
  public void start(Intent intent) throws Exception {
    Class<? extends Activity> cls =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
    stack.add(c);
    c.setup();
    if (printEachStart) print("started");
    // The window manager's word that the app's window is shown: Robolectric adds the window but
    // leaves it hidden (getWindowVisibility() GONE), so views that run only while shown (the
    // splash animation) would never run.
    android.view.ViewRootImpl root = c.get().getWindow().getDecorView().getViewRootImpl();
    if (root != null) root.dispatchAppVisibility(true);
  }

  public Activity current() {
    for (int i = stack.size() - 1; i >= 0; i--) {
      Activity a = stack.get(i).get();
      if (!a.isFinishing() && !a.isDestroyed()) return a;
    }
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /**
   * Runs the main looper and the app's background work for {@code millis}, starting each
   * activity the app asks for, as Android would.
   */
  public void settle(long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      returnResults();
      boolean started = false;
      // Robolectric hands started intents back newest first; startActivities (a task stack) starts
      // several at once, so they are taken all and started oldest first, the last one on top.
      List<Intent> pending = new ArrayList<>();
      for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) pending.add(0, next);
      for (Intent next : pending) {
        if (next.getComponent() != null && !next.getComponent().getPackageName().equals(app().getPackageName())) {
          toOtherApps.add(next);
          System.out.println("== opens another app: " + next.getComponent().getPackageName() + " " + next.getDataString());
        } else if (next.getComponent() != null) {
          start(next);
          started = true;
        } else {
          toOtherApps.add(next);
          System.out.println("== asks another app: " + next.getAction() + " " + next.getType());
        }
      }
      if (!started) {
        // Real time for the app's background threads (network), and the same time on the main
        // looper's clock, so that delayed messages, animations and timers run as on a device.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      }
    } while (System.currentTimeMillis() < end);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** As Android does, a finished activity that was started for a result hands it to the open one below it. */
  private void returnResults() {
    for (int i = stack.size() - 1; i > 0; i--) {
      Activity done = stack.get(i).get();
      if (!done.isFinishing() || answered.contains(done)) continue;
      answered.add(done);
      Activity caller = null;
      int below = i - 1;
      for (; below >= 0 && caller == null; below--) if (!stack.get(below).get().isFinishing()) caller = stack.get(below).get();
      if (caller == null) continue;
      try {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
      } catch (RuntimeException notStartedForResult) {
        // started with startActivity: no result goes back
      }
      // The screen the finished one covered is on top again: Android resumes it (having paused it when covered).
      if (caller == current()) stack.get(below + 1).pause().resume();
    }
  }

  /** Settles until the current screen is {@code screen} (a simple class name), at most {@code millis}. */
  public Activity settleUntilOn(String screen, long millis) throws Exception {
    for (long end = System.currentTimeMillis() + millis;
        (current() == null || !current().getClass().getSimpleName().equals(screen))
            && System.currentTimeMillis() < end; ) {
      settle(250);
    }
    return current();
  }

  /** Settles until the current screen shows {@code text} (a loaded machine answers later), at most {@code millis}. */
  public List<String> settleUntilShown(String text, long millis) throws Exception {
    for (long end = System.currentTimeMillis() + millis;
        !texts(current()).contains(text) && System.currentTimeMillis() < end; ) {
      settle(250);
    }
    return texts(current());
  }

  /**
   * One step: {@code type:ID=TEXT} (a rating bar: its stars; a picker: the item TEXT), {@code click:ID},
   * {@code click:TEXT}, {@code longclick:ID|TEXT}, {@code link:URI}, {@code pick:NAME}, {@code back}, {@code wait}.
   */
  public void step(String step) throws Exception {
    Activity a = current();
    if (step.equals("back")) {
      a.onBackPressed();
    } else if (step.startsWith("link:")) {
      open(step.substring(5));
    } else if (step.startsWith("pick:")) {
      pick(a, step.substring(5));
    } else if (step.equals("wait")) {
      // nothing: settle below
    } else if (step.startsWith("type:")) {
      String[] kv = step.substring(5).split("=", 2);
      View v = find(a, kv[0]);
      if (v instanceof android.widget.AdapterView) { // a picker (spinner): the item shown as TEXT is chosen
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v;
        for (int i = 0; i < list.getCount(); i++) {
          if (String.valueOf(list.getItemAtPosition(i)).equals(kv.length > 1 ? kv[1] : "")) list.setSelection(i);
        }
      } else if (v instanceof android.widget.RatingBar) {
        // A rating bar takes its stars as the typed number, as a user's touch sets them.
        ((android.widget.RatingBar) v).setRating(Float.parseFloat(kv[1]));
      } else {
        if (!(v instanceof TextView)) throw new IllegalArgumentException("no text field " + kv[0]);
        ((TextView) v).setText(kv.length > 1 ? kv[1] : "");
      }
    } else if (step.startsWith("longclick:")) {
      View v = find(a, step.substring(10));
      if (v == null) throw new IllegalArgumentException("nothing to press: " + step.substring(10));
      while (v != null && !v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
      v.performLongClick();
    } else if (step.startsWith("click:")) {
      View v = find(a, step.substring(6));
      if (v != null) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
      } else if (!clickCompose(a, step.substring(6)) && !clickPopupItem(step.substring(6)) && !clickLink(a, step.substring(6))
          && !clickWebPage(a, step.substring(6))) {
        throw new IllegalArgumentException("nothing to click: " + step.substring(6));
      }
    } else {
      throw new IllegalArgumentException("unknown step " + step);
    }
    settle(2000);
  }

  /**
   * Another app (a gallery, the camera, a file picker) answers the app's last request to it with a
   * small image NAME that the run makes: as a picked item's address, and written where a camera is told.
   */
  private void pick(Activity a, String name) throws Exception {
    Intent asked = toOtherApps.get(toOtherApps.size() - 1);
    Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    image.eraseColor(0xFF2E7D32);
    File file = new File(app().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      image.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Intent result = new Intent().setData(Uri.fromFile(file)).putExtra("data", image);
    Uri output = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
    if (output != null) {
      try (java.io.OutputStream out = app().getContentResolver().openOutputStream(output)) {
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }
    shadowOf(a).receiveResult(asked, Activity.RESULT_OK, result);
  }

  /** A view by id name, else the first shown view whose text is {@code key} (one the user can touch first): first on a dialog on top, then on the screen. */
  public static View find(Activity a, String key) {
    View dialog = dialog();
    View v = dialog == null ? null : find(a, dialog, key);
    return v != null ? v : find(a, a.getWindow().getDecorView(), key);
  }

  private static View find(Activity a, View root, String key) {
    int id = a.getResources().getIdentifier(key, "id", a.getPackageName());
    if (id != 0) {
      View v = root.findViewById(id);
      if (v != null) return v;
    }
    List<View> all = new ArrayList<>();
    walk(root, all);
    // First one the user can touch (a pager keeps its neighbouring pages beside the current one, not touchable).
    List<View> touchable = root.getTouchables();
    View first = null;
    for (View v : all) {
      if (v instanceof TextView && v.isShown() && key.contentEquals(((TextView) v).getText())) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (touchable.contains(target)) return v;
        if (first == null) first = v;
      }
    }
    return first;
  }

  /** The texts shown, in tree order: the screen's, then those of a dialog shown over it. */
  public static List<String> texts(Activity a) {
    List<View> all = new ArrayList<>();
    walk(a.getWindow().getDecorView(), all);
    if (dialog() != null) walk(dialog(), all);
    List<String> out = new ArrayList<>();
    for (View v : all) {
      if (v instanceof TextView && v.isShown()) {
        CharSequence t = v instanceof EditText && ((EditText) v).getText().length() == 0
            ? ((EditText) v).getHint() : ((TextView) v).getText();
        if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
      }
      if (v instanceof RootForTest && v.isShown()) composeTexts(laidOut(v), out, null, v);
      // A web view's page: the texts between its tags, its scripts and styles left out.
      String[] page = v instanceof android.webkit.WebView && v.isShown() ? webPage((android.webkit.WebView) v) : null;
      if (page != null) out.addAll(pageTexts(page[0]));
    }
    return out;
  }

  /** A web page's texts between its tags, its scripts and styles left out. */
  private static List<String> pageTexts(String html) {
    List<String> out = new ArrayList<>();
    for (String t : html.replaceAll("(?is)<(script|style)\\b.*?</\\1>", "").split("<[^>]*>")) {
      if (!unescape(t).trim().isEmpty()) out.add(unescape(t).replaceAll("\\s+", " ").trim());
    }
    return out;
  }

  /** Compose content lays itself out when it is drawn: as a frame shown would, before it is read. */
  private static SemanticsNode laidOut(View v) {
    ((RootForTest) v).measureAndLayoutForTest();
    return ((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode();
  }

  /** Compose content's shown texts and descriptions in tree order; with {@code key}, the first node so labelled. */
  private static SemanticsNode composeTexts(SemanticsNode n, List<String> out, String key, View root) {
    // Off the view, as a pager's neighbouring pages: not shown.
    androidx.compose.ui.geometry.Rect b = n.getBoundsInRoot();
    if (!n.getLayoutInfo().isPlaced() || b.getLeft() >= root.getWidth() || (b.getRight() <= 0 && b.getWidth() > 0)) return null;
    List<String> labels = new ArrayList<>();
    List<AnnotatedString> text = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (text != null) for (AnnotatedString t : text) labels.add(t.getText().trim());
    List<String> description = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
    if (description != null) labels.addAll(description);
    if (key != null && labels.contains(key)) return n;
    for (String t : labels) if (out != null && !t.isEmpty()) out.add(t);
    for (SemanticsNode c : n.getChildren()) {
      SemanticsNode found = composeTexts(c, out, key, root);
      if (found != null) return found;
    }
    return null;
  }

  /** Clicks the Compose node shown with text or description {@code key} (or its clickable parent), as a tap would. */
  private static boolean clickCompose(Activity a, String key) {
    List<View> all = new ArrayList<>();
    if (dialog() != null) walk(dialog(), all);
    walk(a.getWindow().getDecorView(), all);
    for (View v : all) {
      if (!(v instanceof RootForTest) || !v.isShown()) continue;
      SemanticsNode n = composeTexts(laidOut(v), null, key, v);
      while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
      if (n == null) continue;
      AccessibilityAction<Function0<Boolean>> click = n.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
      click.getAction().invoke();
      return true;
    }
    return false;
  }

  /** Taps the link {@code key} inside a shown text (a clickable span), as a user's tap on those words would. */
  private static boolean clickLink(Activity a, String key) {
    List<View> all = new ArrayList<>();
    if (dialog() != null) walk(dialog(), all);
    walk(a.getWindow().getDecorView(), all);
    for (View v : all) {
      if (!(v instanceof TextView) || !v.isShown() || !(((TextView) v).getText() instanceof android.text.Spanned)) continue;
      android.text.Spanned text = (android.text.Spanned) ((TextView) v).getText();
      for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
        if (key.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
          span.onClick(v);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Taps the button or link {@code key} on the page a shown web view has loaded, as a user's tap would.
   * The page is what its last address serves (the stand-in backend), else the data the view was given.
   * A link's address goes to the view's client, and is loaded unless the client takes it; a script
   * (onclick, a javascript: link) runs in a JavaScript engine (Rhino) after the page's own scripts, with
   * the objects the app added to the view under their names (a page's {@code PayU.onSuccess(...)}).
   */
  private static boolean clickWebPage(Activity a, String key) throws Exception {
    List<View> all = new ArrayList<>();
    walk(a.getWindow().getDecorView(), all);
    for (View v : all) {
      if (!(v instanceof android.webkit.WebView) || !v.isShown()) continue;
      android.webkit.WebView web = (android.webkit.WebView) v;
      org.robolectric.shadows.ShadowWebView shadow = shadowOf(web);
      String[] loaded = webPage(web);
      if (loaded == null) continue;
      String page = loaded[0], url = loaded[1];
      Matcher m = Pattern.compile("<(a|button)\\b([^>]*)>(.*?)</\\1>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(page);
      while (m.find()) {
        if (!key.equals(unescape(m.group(3).replaceAll("<[^>]*>", "")).replaceAll("\\s+", " ").trim())) continue;
        String href = attribute(m.group(2), "href"), onclick = attribute(m.group(2), "onclick");
        if (href != null && href.startsWith("javascript:")) {
          onclick = href.substring(11);
          href = null;
        }
        if (onclick != null && Boolean.FALSE.equals(runScript(shadow, page, onclick))) href = null;
        if (href != null) {
          String to = url == null ? href : java.net.URI.create(url).resolve(href).toString();
          android.webkit.WebViewClient client = shadow.getWebViewClient();
          if (client == null || !client.shouldOverrideUrlLoading(web, to)) web.loadUrl(to);
        }
        return true;
      }
    }
    return false;
  }

  /** The page a web view has loaded and its address: what its last address serves, else the data it was given; null if none. */
  private static String[] webPage(android.webkit.WebView web) {
    org.robolectric.shadows.ShadowWebView shadow = shadowOf(web);
    org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL given = shadow.getLastLoadDataWithBaseURL();
    org.robolectric.shadows.ShadowWebView.LoadData data = shadow.getLastLoadData();
    String url = shadow.getLastLoadedUrl();
    if (url != null && url.startsWith("http")) {
      try {
        java.net.URLConnection c = new java.net.URL(url).openConnection();
        c.setConnectTimeout(2000);
        c.setReadTimeout(5000);
        try (java.io.InputStream in = c.getInputStream()) {
          return new String[] {new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), url};
        }
      } catch (java.io.IOException e) {
        return null;
      }
    } else if (given != null) {
      return new String[] {given.data, given.baseUrl};
    } else if (data != null) {
      return new String[] {"base64".equals(data.encoding) ? new String(java.util.Base64.getDecoder().decode(data.data)) : data.data, null};
    }
    return null;
  }

  private static String attribute(String attributes, String name) {
    Matcher m = Pattern.compile("(?:^|\\s)" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE).matcher(attributes);
    return m.find() ? unescape(m.group(2) != null ? m.group(2) : m.group(3)) : null;
  }

  private static String unescape(String html) {
    return html.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
  }

  /** Runs the page's scripts, then {@code script}, with the web view's JavaScript interfaces bound under their names. */
  private static Object runScript(org.robolectric.shadows.ShadowWebView shadow, String page, String script) {
    try (org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter()) {
      cx.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
      org.mozilla.javascript.ScriptableObject scope = cx.initStandardObjects();
      scope.put("window", scope, scope);
      // The browser's btoa, which a page's scripts may call: text of one-byte characters to base64.
      scope.put("btoa", scope, new org.mozilla.javascript.BaseFunction() {
        @Override
        public Object call(org.mozilla.javascript.Context c, org.mozilla.javascript.Scriptable s, org.mozilla.javascript.Scriptable self, Object[] args) {
          return java.util.Base64.getEncoder().encodeToString(
              org.mozilla.javascript.Context.toString(args[0]).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        }
      });
      java.util.Map<String, Object> added = org.robolectric.util.ReflectionHelpers.getField(shadow, "javascriptInterfaces");
      for (java.util.Map.Entry<String, Object> e : added.entrySet()) {
        scope.put(e.getKey(), scope, org.mozilla.javascript.Context.javaToJS(e.getValue(), scope));
      }
      Matcher s = Pattern.compile("<script\\b[^>]*>(.*?)</script>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(page);
      while (s.find()) cx.evaluateString(scope, s.group(1), "page", 1, null);
      // An onclick attribute is a function's body: its return value false keeps a link from being followed.
      Object result = cx.evaluateString(scope, "(function() {" + script + "\n})()", "click", 1, null);
      return result instanceof Boolean ? result : null;
    }
  }

  /** Picks the item titled {@code key} of the pop-up menu the app showed last, as a tap on it would. */
  private static boolean clickPopupItem(String key) {
    android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
    if (popup == null) return false;
    for (int i = 0; i < popup.getMenu().size(); i++) {
      android.view.MenuItem item = popup.getMenu().getItem(i);
      if (item.isVisible() && key.contentEquals(item.getTitle())) return popup.getMenu().performIdentifierAction(item.getItemId(), 0);
    }
    return false;
  }

  /** The window of a dialog the app shows over the screen (a sheet, a picker), or null. */
  private static View dialog() {
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView() : null;
  }

  private static void walk(View v, List<View> out) {
    out.add(v);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), out);
    }
  }

  public void print(String label) {
    Activity a = current();
    System.out.println("== " + label + ": " + a.getClass().getName());
    for (String t : texts(a)) System.out.println("   " + t);
  }

  /** Saves a PNG of the current screen. */
  public void screenshot(File file) throws Exception {
    // What the user sees on top: a dialog shown over the screen, else the screen.
    View root = dialog() != null ? dialog() : current().getWindow().getDecorView();
    int w = root.getWidth() > 0 ? root.getWidth() : 1080;
    int h = root.getHeight() > 0 ? root.getHeight() : 1920;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    // A device draws a frame after frame: what starts fading in at a first frame (a loaded image) shows by a later one.
    root.draw(new Canvas(bitmap));
    settle(500);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    // A web view draws nothing here (no browser engine): its page's texts are drawn in its place, a line each.
    List<View> all = new ArrayList<>();
    walk(root, all);
    for (View v : all) {
      String[] page = v instanceof android.webkit.WebView && v.isShown() ? webPage((android.webkit.WebView) v) : null;
      if (page == null) continue;
      android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
      paint.setTextSize(16 * v.getResources().getDisplayMetrics().scaledDensity);
      int[] at = new int[2];
      v.getLocationInWindow(at);
      // Below the views before it in its parent (a page-less web view may not have been laid out).
      if (v.getParent() instanceof android.view.ViewGroup) {
        android.view.ViewGroup parent = (android.view.ViewGroup) v.getParent();
        int[] from = new int[2];
        parent.getLocationInWindow(from);
        for (int i = 0; i < parent.indexOfChild(v); i++) at[1] = Math.max(at[1], from[1] + parent.getChildAt(i).getBottom());
      }
      float y = at[1] + 2 * paint.getTextSize();
      for (String line : pageTexts(page[0])) {
        canvas.drawText(line, at[0] + paint.getTextSize(), y, paint);
        y += 1.6f * paint.getTextSize();
      }
    }
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== screenshot: " + file.getAbsolutePath());
  }
}
