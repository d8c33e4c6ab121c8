package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caldebex.netmeds.AppUriSchemeHandler;
import com.caldebex.netmeds.NetmedsFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.analytics.NetmedsPreferences;
import host.AppRunner;
import host.Host;

/**
 * A data message delivered to the app's messaging service shows a notification
 * with its title and text; tapping it opens the app's URI handler with the message, which opens its
 * screen. A message that names no source is dropped by the service; a campaign message without a
 * link goes to WebEngage and into the notification history.
 */
@RunWith(AppRunner.class)
public class PushJobTest {

  @Test
  public void pushShowsNotificationAndItsTapOpensItsScreen() throws Exception {
    Host.backend();
    Context app = Host.app();
    shadowOf(Host.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    NetmedsPreferences.getInstance(app).setGuestUser(true);
    NetmedsFirebaseMessagingService service = Robolectric.setupService(NetmedsFirebaseMessagingService.class);

    service.onMessageReceived(dataMessage("source", "Netmeds", "title", "Your doctor replied",
        "body", "Tap to read the prescription", "consultationId", "77"));
    service.onMessageReceived(dataMessage("title", "No source"));
    // Each message handled is kept in the notification history (saved off the main thread); the
    // sourceless one is dropped.
    NetmedsPreferences preferences = NetmedsPreferences.getInstance(app);
    awaitHistorySize(preferences, "1");
    // A campaign message without a link (no cta.actionLink) goes to WebEngage (its stand-in shows
    // nothing) and into the history with an empty link.
    service.onMessageReceived(dataMessage("source", "webengage",
        "message_data", "{\"title\":\"Weekend sale\",\"message\":\"20% off\",\"identifier\":\"c1\"}"));
    awaitHistorySize(preferences, "2");

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> shown = shadowOf(manager).getAllNotifications();
    assertEquals(1, shown.size());
    Notification n = shown.get(0);
    assertEquals("Your doctor replied", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
    assertEquals("Tap to read the prescription", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));

    Intent tap = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(AppUriSchemeHandler.class.getName(), tap.getComponent().getClassName());
    assertTrue(tap.getStringExtra("CONSULTATION_NOTIFICATION_DATA"),
        tap.getStringExtra("CONSULTATION_NOTIFICATION_DATA").contains("\"77\""));

    // The tap: the handler opens the consultation screen (no consultation session: its home).
    n.contentIntent.send();
    Host host = new Host();
    // Without a stored configuration the handler first fetches it from the backend.
    Activity opened = host.settleUntilOn("ConsultationHomePageActivity", 20000);
    assertEquals("ConsultationHomePageActivity", opened.getClass().getSimpleName());
  }

  /** Waits up to 5 s for the stored notification count (one entry per history row) to be {@code size}. */
  private static void awaitHistorySize(NetmedsPreferences preferences, String size) throws Exception {
    String found = null;
    for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
      String count = preferences.getNotificationCount();
      found = count == null ? null : String.valueOf(JsonParser.parseString(count).getAsJsonArray().size());
      if (size.equals(found)) break;
    }
    assertEquals(size, found);
  }

  /** A data message as FCM hands it over: the intent's extras, data keys beside FCM's own. */
  private static RemoteMessage dataMessage(String... keyValues) {
    Bundle extras = new Bundle();
    extras.putString("from", "1000000000");
    extras.putString("google.message_id", "0:" + System.nanoTime());
    extras.putLong("google.sent_time", System.currentTimeMillis());
    for (int i = 0; i < keyValues.length; i += 2) extras.putString(keyValues[i], keyValues[i + 1]);
    return new RemoteMessage(extras);
  }
}
