/*
 * Receives push messages, lets the Haptik SDK take its own, and dispatches the rest by their
 * source field. "Netmeds" messages become a consultation notification plus a history entry, and
 * "webengage" messages go to WebEngage and are also parsed into a history entry; other sources are
 * ignored. Each history entry is a CustomPushNotificationResponse saved on a background thread
 * into the Room database. After each save, the preferences copy of that user's notification dates
 * is rewritten. Tapping a consultation notification opens AppUriSchemeHandler with the
 * consultation JSON in the extra it checks for. New push tokens are passed to WebEngage,
 * preferences and Haptik.
 */
package com.caldebex.netmeds;

import ai.haptik.android.wrapper.sdk.HaptikSDK;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.caldebex.netmeds.db.NetmedsDatabase;
import com.obretia.netmeds.base.model.ConsultationNotification;
import com.obretia.netmeds.base.model.CustomPushNotificationResponse;
import com.obretia.netmeds.base.model.NewConsultationNotification;
import com.webengage.sdk.android.WebEngage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.analytics.DateTimeUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.res.StringIds;
import androidx.room.Room;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.storage.NotificationHistory;
import app.storage.NotificationHistoryDao;

public class NetmedsFirebaseMessagingService extends FirebaseMessagingService {
    private static final String KEY_NOTIFICATION = "notification";
    private static final String SOURCE_WEB_ENGAGE = "webengage";
    private static final String SOURCE_NETMEDS = "Netmeds";
    private static final String SOURCE_CONSULTATION = "CONSULT";

    /**
     * Each save runs on its own new thread, so database work stays off the caller's thread;
     * saves run one at a time, so each rewrite of the count sees every row inserted before it.
     */
    private void saveInBackground(final CustomPushNotificationResponse response) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (NetmedsFirebaseMessagingService.class) {
                    insertData(response);
                }
            }
        }).start();
    }

    /**
     * Builds the consultation payload from the message keys and records a history entry. It then
     * posts a notification whose tap target carries that payload.
     */
    private void showConsultationNotification(Map<String, String> data) {
        try {
            NewConsultationNotification consultationNotification = new NewConsultationNotification();
            consultationNotification.setConsultationId(data.get("consultationId"));
            consultationNotification.setTitle(data.get("title"));
            consultationNotification.setSource(data.get("source"));
            // The consultation object's body is left empty. The message body goes only into the
            // history entry and the notification text.
            consultationNotification.setBody("");
            consultationNotification.setUserId(data.get("userId"));
            consultationNotification.setConsultationtype(data.get("consultationtype"));
            consultationNotification.setNotificationType(data.get("notificationType"));

            CustomPushNotificationResponse mstarData = new CustomPushNotificationResponse();

            mstarData.setNotificationTitle(data.get("title") != null ? data.get("title") : "");
            mstarData.setNotificationMessage(data.get("body") != null ? data.get("body") : "");
            // Uses the timestamp pattern yyyy-MM-dd'T'HH:mm:ss with no zone, the same pattern used
            // for every history entry.
            mstarData.setDate(DateTimeUtils.getInstance().formatNow("yyyy-MM-dd'T'HH:mm:ss"));
            mstarData.setImgUrl("");
            mstarData.setIdentifier("");
            mstarData.setActionLink("");
            // History entries from this path carry the consultation JSON, while webengage entries
            // store an empty string here.
            mstarData.setConsultationData(new Gson().toJson(consultationNotification));
            mstarData.setUserID(NetmedsPreferences.getInstance(getApplicationContext()).getMorningStarCustomerId());

            // The save thread starts before the notification is built, so a later failure while
            // building or posting still leaves the history entry.
            saveInBackground(mstarData);



            String channelId = getString(StringIds.consultation_notification_channel_id);
            String channelName = getString(StringIds.consultation_notification_channel_name);
            Intent intent = new Intent(this, AppUriSchemeHandler.class);
            // With CLEAR_TOP and SINGLE_TOP, an AppUriSchemeHandler already on top of its task
            // receives the intent through onNewIntent instead of a new instance being created.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            // The key must match the CONSULTATION_NOTIFICATION_DATA extra that AppUriSchemeHandler
            // checks for.
            bundle.putString("CONSULTATION_NOTIFICATION_DATA", new Gson().toJson(consultationNotification));
            intent.putExtras(bundle);

            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must state its mutability, so the mutable flag is given
            // there and older versions get the immutable flag. A PendingIntent with the same
            // intent and request code would be matched and reused with its old extras. For this
            // reason the request code is taken from CommonUtils.randomId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this,
                        CommonUtils.randomId(),
                        intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this,
                        CommonUtils.randomId(),
                        intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Priority 0 is the default priority. Auto-cancel removes the notification once it is
            // tapped.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId).setSmallIcon(DrawableResources.ic_launcher)
                            .setContentTitle(consultationNotification.getTitle())
                            .setContentText(data.get("body") != null ? data.get("body") : "")
                            .setPriority(0)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true);
            // Channels exist only from API 26. Creating a channel again with an existing id does
            // not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }

            // The notification id also comes from randomId, so the post sits alongside earlier
            // ones instead of replacing one that shares its id.
            NotificationManagerCompat.from(this).notify(CommonUtils.randomId(),
                    notificationBuilder.build());
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NetmedsFirebaseMessagingService_showConsultationNotification", e.getMessage(), e);
        }
    }

    /**
     * Handles two payload shapes: a "notification" JSON field in the ConsultationNotification
     * shape, or a "message_data" JSON object. Each produces one history entry, with any missing
     * field stored as an empty string. If both keys are present, only "notification" is used.
     */
    private void handleCustomNotification(Map<String, String> data) {
        if (data.size() > 0 && data.containsKey(KEY_NOTIFICATION) && !TextUtils.isEmpty(data.get(KEY_NOTIFICATION))) {
            String notificationJson = data.get(KEY_NOTIFICATION);

            // Text that isNotJson rejects is replaced by an empty string, for which Gson returns
            // null. The entry is then still saved, with an empty title, message and identifier.
            ConsultationNotification notification = new Gson().
                    fromJson(isNotJson(notificationJson) ? "" : notificationJson, ConsultationNotification.class);

            String title = "";
            if (notification != null && !TextUtils.isEmpty(notification.getTitle()))
                title = notification.getTitle();

            String message = "";
            if (notification != null && notification.getBody() != null && !TextUtils.isEmpty(notification.getBody().getMessage()))
                message = notification.getBody().getMessage();

            // The chat id becomes the entry's identifier. The image and action link are always
            // empty for this shape.
            String identifier = "";
            if (notification != null && notification.getBody() != null && !TextUtils.isEmpty(notification.getBody().getChatId()))
                identifier = notification.getBody().getChatId();

            final CustomPushNotificationResponse response = new CustomPushNotificationResponse();
            response.setNotificationTitle(title);
            response.setNotificationMessage(message);
            response.setDate(DateTimeUtils.getInstance().formatNow("yyyy-MM-dd'T'HH:mm:ss"));
            response.setImgUrl("");
            response.setIdentifier(identifier);
            response.setActionLink("");
            response.setUserID(NetmedsPreferences.getInstance(getApplicationContext()).getMorningStarCustomerId());
            response.setConsultationData("");

            saveInBackground(response);
        } else if (data.size() > 0 && data.containsKey("message_data") && !TextUtils.isEmpty(data.get("message_data"))) {
            String notificationJson = data.get("message_data");

            // There is no parse guard here. Malformed JSON, or a field of the wrong JSON type,
            // throws a RuntimeException that the webengage case in dispatchBySource catches and
            // logs, so no entry is saved.
            JsonObject notification =
                    new Gson().fromJson(notificationJson, JsonObject.class);
            String title = "";
            // Each field needs its key present, non-null and a non-empty string; otherwise it
            // stays empty. Example: {"title":"Sale","cta":{"actionLink":"x"}} gives title "Sale",
            // action link "x", and an empty message, image and identifier.
            if (notification.has("title") && notification.get("title") != null
                    && !notification.get("title").isJsonNull() && notification.get("title").getAsString() != null && !TextUtils.isEmpty(notification.get("title").getAsString()))
                title = notification.get("title").getAsString();

            String message = "";
            if (notification.has("message") && notification.get("message") != null
                    && !notification.get("message").isJsonNull() && notification.get("message").getAsString() != null && !TextUtils.isEmpty(notification.get("message").getAsString()))
                message = notification.get("message").getAsString();

            String image = "";
            // The image is read from the nested expandableDetails object. A non-object value there
            // makes getAsJsonObject throw.
            if (notification.has("expandableDetails") && notification.get("expandableDetails") != null
                    && !notification.get("expandableDetails").isJsonNull() && notification.get("expandableDetails").getAsJsonObject() != null
                    && notification.get("expandableDetails").getAsJsonObject().has("image") && notification.get("expandableDetails").getAsJsonObject().get("image") != null
                    && !notification.get("expandableDetails").getAsJsonObject().get("image").isJsonNull() && notification.get("expandableDetails").getAsJsonObject().get("image").getAsString() != null && !TextUtils.isEmpty(notification.get("expandableDetails").getAsJsonObject().get("image").getAsString()))
                image = notification.get("expandableDetails").getAsJsonObject().get("image").getAsString();

            String identifier = "";
            if (notification.has("identifier") && notification.get("identifier") != null
                    && !notification.get("identifier").isJsonNull() && notification.get("identifier").getAsString() != null && !TextUtils.isEmpty(notification.get("identifier").getAsString()))
                identifier = notification.get("identifier").getAsString();

            String actionLink = "";
            if (notification.has("cta") && notification.get("cta") != null
                    && !notification.get("cta").isJsonNull() && notification.get("cta").getAsJsonObject() != null && notification.get("cta").getAsJsonObject().has("actionLink")
                    && notification.get("cta").getAsJsonObject().get("actionLink") != null && !notification.get("cta").getAsJsonObject().get("actionLink").isJsonNull() && notification.get("cta").getAsJsonObject().get("actionLink").getAsString() != null && !TextUtils.isEmpty(notification.get("cta").getAsJsonObject().get("actionLink").getAsString()))
                actionLink = notification.get("cta").getAsJsonObject().get("actionLink").getAsString();

            final CustomPushNotificationResponse response = new CustomPushNotificationResponse();
            response.setNotificationTitle(title);
            response.setNotificationMessage(message);
            response.setDate(DateTimeUtils.getInstance().formatNow("yyyy-MM-dd'T'HH:mm:ss"));
            response.setImgUrl(image);
            response.setIdentifier(identifier);
            response.setActionLink(actionLink);
            response.setUserID(NetmedsPreferences.getInstance(getApplicationContext()).getMorningStarCustomerId());
            response.setConsultationData("");
            saveInBackground(response);
        }
    }

    /**
     * Only the two known sources are acted on. Any other value, including the empty string, does
     * nothing.
     */
    private void dispatchBySource(String source, Map<String, String> data) {
        if (!TextUtils.isEmpty(source)) {
            switch (source) {
                case SOURCE_NETMEDS:
                    showConsultationNotification(data);
                    break;
                case SOURCE_WEB_ENGAGE:
                    // WebEngage receives the raw data first, so a parse failure in
                    // handleCustomNotification does not stop WebEngage's own handling.
                    WebEngage.get().receive(data);
                    try {
                        handleCustomNotification(data);
                    } catch (RuntimeException e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NetmedsFirebaseMessagingService_handleCustomNotification", e.getMessage(), e);
                    }
                    break;
            }
        }
    }

    private void handleDataMessage(Map<String, String> data) {
        // Messages without a source key are dropped. A source that is present but empty becomes ""
        // and is then ignored.
        if (data.containsKey("source"))
            dispatchBySource(!TextUtils.isEmpty(data.get("source")) ? data.get("source") : "", data);
    }

    /**
     * Runs on the worker thread, under the class lock taken in saveInBackground. It inserts the
     * entry, reloads every row for the same user id, and replaces the stored notification-count
     * JSON with one item per row holding only its date. Example: after the third saved entry for a
     * user, the preference holds a three-item array.
     */
    private void insertData(CustomPushNotificationResponse appConfig) {
        NetmedsDatabase db = null;
        try {
            NotificationHistory history = new NotificationHistory();
            history.setIdentifier(appConfig.getIdentifier());
            history.setTitle(appConfig.getNotificationTitle());
            history.setMessage(appConfig.getNotificationMessage());
            // The date string is stored in the totalDays column and read back from it below.
            history.setTotalDays(appConfig.getDate());
            history.setImgUrl(appConfig.getImgUrl());
            history.setActionLink(appConfig.getActionLink());
            history.setUserID(appConfig.getUserID());
            history.setConsultationData(appConfig.getConsultationData());
            // A new database instance is built for each save and closed in finally. With
            // fallbackToDestructiveMigration, Room drops and recreates the tables when the schema
            // version changes without a migration.
            db = Room.databaseBuilder(this,
                    NetmedsDatabase.class, "app.db").fallbackToDestructiveMigration().build();
            NotificationHistoryDao historyDao = db.notificationHistoryDao();

            historyDao.insert(history);
            List<NotificationHistory> allConfiguration = historyDao.getByUserId(appConfig.getUserID());

            // When no rows come back, the stored count is left as it was.
            if (allConfiguration != null && allConfiguration.size() > 0) {
                List<CustomPushNotificationResponse> responseList = new ArrayList<>();
                for (NotificationHistory configuration : allConfiguration) {
                    CustomPushNotificationResponse countList = new CustomPushNotificationResponse();
                    // A missing date becomes an empty string rather than null.
                    countList.setDate(!TextUtils.isEmpty(configuration.getTotalDays()) ? configuration.getTotalDays() : "");
                    responseList.add(countList);
                }
                NetmedsPreferences.getInstance(this).setNotificationCount(new Gson().toJson(responseList));
            }
        } catch (SQLiteException | IllegalStateException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("insertData:${" + e + "}", e.toString(), e);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Returns true only when Gson throws one of these two exceptions while reading the text as a
     * ConsultationNotification, for example a JSON array where an object is expected. The parsed
     * value is discarded, and the caller parses the text again.
     */
    private boolean isNotJson(String data) {
        boolean isError = false;
        try {
            new Gson().fromJson(data, ConsultationNotification.class);
        } catch (IllegalStateException | JsonSyntaxException e) {
            isError = true;
        }
        return isError;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Haptik messages are handed to its SDK and go no further; all others go through source
        // dispatch.
        if (remoteMessage != null && remoteMessage.getData() != null) {
            Map<String, String> data = remoteMessage.getData();
            if (data != null) {
                if (HaptikSDK.INSTANCE.isHaptikNotification(data)) {
                    HaptikSDK.INSTANCE.handleNotification(getApplicationContext(), data, DrawableResources.ic_launcher);
                } else {
                    handleDataMessage(data);
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // WebEngage and Haptik receive the token even when it is empty. Preferences store it, and
        // set the refresh flag, only for a non-empty token.
        com.webengage.sdk.android.WebEngage.get().setRegistrationID(token);
        if(!TextUtils.isEmpty(token)){
            NetmedsPreferences.getInstance(getApplicationContext()).setFcmToken(token);
            NetmedsPreferences.getInstance(getApplicationContext()).setFcmTokenRefresh(true);
        }
        HaptikSDK.INSTANCE.setNotificationToken(getApplicationContext(), token);
    }
}
