/*
 * Receives push data messages and turns them into the app's call and message alerts.
 * onMessageReceived wraps the data map in a JSONObject and branches on its key. A new call opens
 * MainActivity at once when the app is in front or on Android below 8; otherwise it rings through
 * ringNotification, whose answer and reject buttons go to CallNotificationActionReceiver. A missed
 * call and any other key each post an ordinary notification. The ring player is kept in the static
 * ringPlayer so the receiver can release it, and each new push token is saved to the app's
 * preferences.
 */
package com.braderix.fcm;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.braderix.R;
import com.braderix.frameworks.presentation.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Kept across messages for as long as this service instance lives; sendNotification replaces
     * it only when no video chat is open.
     */
    private PendingIntent pendingIntent;
    /** The ring of the last call notification; answering or rejecting it releases the player. */
    static volatile MediaPlayer ringPlayer;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A missing field makes getString throw, and the catch below absorbs it. A payload without
        // key is therefore dropped, and so is a new call lacking any field this path reads.
        JSONObject object = new JSONObject(remoteMessage.getData());
        try {
            if (object.getString("key").equals("newCall")) {
                if (isForeground(getPackageName())) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("apiKey", object.getString("apiKey"));
                    intent.putExtra("sessionId", object.getString("sessionId"));
                    intent.putExtra("token", object.getString("token"));
                    intent.putExtra("secondId", object.getString("secondId"));
                    // The caller's name and photo go under userName and image, as on the
                    // notification path, which MainActivity reads.
                    intent.putExtra("userName", object.getString("userName"));
                    intent.putExtra("image", object.getString("image"));
                    // open is false here, while ringNotification's buttons send true, and on this
                    // path MainActivity receives no Call extra.
                    intent.putExtra("open", "false");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    // Below Android 8 the call screen opens directly even from the background; on
                    // 8 and later the call rings as a notification instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ringNotification(object);
                    } else {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("apiKey", object.getString("apiKey"));
                        intent.putExtra("sessionId", object.getString("sessionId"));
                        intent.putExtra("token", object.getString("token"));
                        intent.putExtra("secondId", object.getString("secondId"));
                        intent.putExtra("userName", object.getString("userName"));
                        intent.putExtra("image", object.getString("image"));
                        intent.putExtra("open", "false");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            } else if (object.getString("key").equals("missedCall")){
                missedCallNotification(object);
            } else {
                sendNotification(object);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Compares the package of the most recent task's top activity with the given name, so true
     * means one of this app's activities is on top. On newer Android versions getRunningTasks
     * returns only the caller's own tasks, which is enough for this check.
     */
    public boolean isForeground(String PackageName) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // A process started by the push has no task yet: no task, or no top activity, is background.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        return !tasks.isEmpty() && tasks.get(0).topActivity != null
                && tasks.get(0).topActivity.getPackageName().equals(PackageName);
    }

    /**
     * Firebase calls this when it issues a new registration token, including after a refresh.
     */
    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
    }

    private void scheduleJob() {

    }

    private void handleNow() {

    }

    private void sendRegistrationToServer(String token) {
        // Kept with the app's preferences; log in, register and verify send it as the device id.
        new com.telsadex.util.SharedPrefManager(this).saveDeviceToken(token);
    }

    /**
     * Posts an ordinary notification from title and body. For key message, a tap opens
     * MainActivity with key and with receiverId taken from user_id; for any other key, a tap opens
     * MainActivity with no extras. If title is read but body is missing, the notification still
     * posts with that title and empty text.
     */
    private void sendNotification(JSONObject object) {
        String title = "";
        String body = "";
        String channelId = "";
        Uri defaultSoundUri;

        try {
            title = object.getString("title");
            body = object.getString("body");


            String key = object.getString("key");
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            switch (key) {
                case "message":
                    intent.putExtra("key", "message");
                    intent.putExtra("receiverId", object.getString("user_id"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
            }

            // While a video chat is open the field keeps its earlier value, which is null if no
            // message has set it yet. The tap target then belongs to an earlier message, or there
            // is none.
            boolean isVideoChatOpen = MainActivity.Companion.isVideoChatOpen();

            // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
            if (!isVideoChatOpen)
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        RemoteViews collapsedView = new RemoteViews(getPackageName(),
                R.layout.item_receive_call);
        // The channel id comes from a string resource. On Android 8 and later the channel is
        // created below with default importance before notify, and creating it again does nothing
        // once it exists.
        channelId = getString(R.string.default_notification_channel_id);
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_ic_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // missedCallNotification also uses id 0, so a message notification and a missed-call
        // notification replace each other rather than stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

    }

    /**
     * Its tap opens MainActivity with no extras, through a tap target of its own (request code 1),
     * not the one a message's notification left.
     */
    private void missedCallNotification(JSONObject object) {
        String title = "";
        String body = "";
        String channelId = "";
        Uri defaultSoundUri;
        PendingIntent missedCallIntent = null;

        // If title or body is missing, the catch leaves missedCallIntent null, and the
        // notification posts with empty text and no tap target.
        try {
            title = object.getString("title");
            body = object.getString("body");


            String key = object.getString("key");
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            missedCallIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_ONE_SHOT);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        channelId = getString(R.string.default_notification_channel_id);
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_baseline_phone_callback)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setSound(defaultSoundUri)
                        .setContentIntent(missedCallIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

    }

    /**
     * Runs only on Android 8 and later, for a call that arrives while the app is in the
     * background. It plays the raw hang sound and posts notification 120 on the CHANNEL_ID
     * channel. The reject and answer buttons broadcast to CallNotificationActionReceiver, both
     * carrying the call's fields and open set to true. setTimeoutAfter(30 * 1000) removes the
     * notification after 30 seconds.
     */
    @SuppressLint({"UnspecifiedImmutableFlag", "RemoteViewLayout"})
    private void ringNotification(JSONObject object) {
        String title = "";
        String body = "";
        String ACTION1 = "RECEIVE_CALL";
        String ACTION2 = "CANCEL_CALL";
        try {

            title = object.getString("title");
            body = object.getString("body");

            Intent action1Intent = new Intent(this, CallNotificationActionReceiver.class);
            action1Intent.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_RECEIVE_ACTION");
            action1Intent.putExtra("ACTION_TYPE", ACTION1);
            action1Intent.putExtra("NOTIFICATION_ID", 120);
            action1Intent.putExtra("apiKey", object.getString("apiKey"));
            action1Intent.putExtra("sessionId", object.getString("sessionId"));
            action1Intent.putExtra("token", object.getString("token"));
            action1Intent.putExtra("secondId", object.getString("secondId"));
            action1Intent.putExtra("userName", object.getString("userName"));
            action1Intent.putExtra("image", object.getString("image"));
            action1Intent.putExtra("open", "true");
            action1Intent.setAction(ACTION1);

            Intent action2Intent = new Intent(this, CallNotificationActionReceiver.class);
            action2Intent.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_CANCEL_ACTION");
            action2Intent.putExtra("ACTION_TYPE", ACTION2);
            action2Intent.putExtra("NOTIFICATION_ID", 120);
            action2Intent.putExtra("apiKey", object.getString("apiKey"));
            action2Intent.putExtra("sessionId", object.getString("sessionId"));
            action2Intent.putExtra("token", object.getString("token"));
            action2Intent.putExtra("secondId", object.getString("secondId"));
            action2Intent.putExtra("userName", object.getString("userName"));
            action2Intent.putExtra("image", object.getString("image"));
            action2Intent.putExtra("open", "true");
            action2Intent.setAction(ACTION2);

            // This intent has no action and no extras. When the full-screen target fires, the
            // receiver collapses the shade and stops HeadsUpNotificationService but runs no
            // action, so the ring and notification 120 stay in place.
            Intent calling_screen_intent = new Intent(this, CallNotificationActionReceiver.class);
            // Request codes 1200 and 1201 match HeadsUpNotificationService's answer and reject
            // PendingIntents with the same actions. FLAG_UPDATE_CURRENT therefore makes each share
            // the extras of whichever call was posted last.
            PendingIntent intent_calling = PendingIntent.getBroadcast(this, 1200, action1Intent, PendingIntent.FLAG_UPDATE_CURRENT);

            PendingIntent intent_reject = PendingIntent.getBroadcast(this, 1201, action2Intent, PendingIntent.FLAG_UPDATE_CURRENT);

            PendingIntent open_activity = PendingIntent.getBroadcast(this, 1202, calling_screen_intent, PendingIntent.FLAG_UPDATE_CURRENT);

            createChannel();
            // This channel id literal must equal the one createChannel creates, or the
            // notification is not shown on Android 8 and later.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.ic_stat_ic_notification)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .addAction(R.drawable.ic_stat_ic_notification, getString(R.string.reject_call),
                            intent_reject)
                    .addAction(R.drawable.ic_stat_ic_notification, getString(R.string.answer_call),
                            intent_calling)
                    .setAutoCancel(true)

                    .setTimeoutAfter(30 * 1000)
                    .setFullScreenIntent(open_activity, true);

            // Get an instance of the Notification manager
            NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // If create returns null, start throws, the catch absorbs it, and no notification is
            // posted. The player is released when it ends, or by CallNotificationActionReceiver
            // when the call is answered or rejected.
            MediaPlayer mp = MediaPlayer.create(this, R.raw.hang);
            mp.setOnCompletionListener(MediaPlayer::release);
            // Stored before start so CallNotificationActionReceiver can release it; a later call
            // replaces the reference.
            ringPlayer = mp;
            mp.start();
            // Cancelling first removes any call notification still showing, so this call's
            // notification is posted as new rather than as an update of the old one.
            mNotifyMgr.cancel(120);
            mNotifyMgr.notify(120, mBuilder.build());

        } catch (Exception e) {
            // A missing field fails before the ring starts; a failure after mp.start leaves the
            // sound playing with no notification posted.
            e.printStackTrace();
        }

    }

    /**
     * Creates the high-importance CHANNEL_ID channel that ringNotification posts on, with its
     * content public on the lock screen. Unlike HeadsUpNotificationService's CallChannel, it sets
     * no sound of its own; ringNotification plays its ring through a separate MediaPlayer.
     */
    public void createChannel() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            try
            {
                Uri ringtoneUri = Settings.System.DEFAULT_RINGTONE_URI;

                String CHANNEL_ID = "CHANNEL_ID";
                String CHANNEL_NAME = "CHANNEL_NAME";
                int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                notificationChannel.setDescription("Call Notifications");
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Objects.requireNonNull(mNotifyMgr).createNotificationChannel(notificationChannel);

            }

            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }
}
