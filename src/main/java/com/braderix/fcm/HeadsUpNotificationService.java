/*
 * Posts an incoming-call notification built from a work intent's call extras. onHandleWork builds
 * three broadcasts to CallNotificationActionReceiver, for answer, reject and the full-screen
 * target, each carrying the same extras plus its own ACTION_TYPE and action. It wraps them as
 * PendingIntents, makes sure the ringing channel exists through createChannel, and makes the
 * service foreground under id 120. The receiver stops this service and cancels id 120 when any of
 * the three fires. Binding, starting and destroying just defer to JobIntentService.
 */
package com.braderix.fcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.braderix.R;

import java.util.Objects;

public class HeadsUpNotificationService extends JobIntentService {
    /**
     * createChannel and the notification builder both use this id, and the two must stay equal or
     * the notification goes to a channel that does not exist on Android 8 and later.
     */
    private String CHANNEL_ID = "CallChannel";
    private String CHANNEL_NAME = "Call Channel";

    @Override
    public IBinder onBind(@NonNull Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint({"UnspecifiedImmutableFlag", "ServiceCast"})
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(@NonNull Intent incomingNotif) {
        String apiKey = incomingNotif.getStringExtra("apiKey");
        String sessionId = incomingNotif.getStringExtra("sessionId");
        String token = incomingNotif.getStringExtra("token");
        String secondId = incomingNotif.getStringExtra("secondId");
        String userName = incomingNotif.getStringExtra("userName");
        String image = incomingNotif.getStringExtra("image");

        incomingNotif.putExtra("apiKey", apiKey);
        incomingNotif.putExtra("sessionId", sessionId);
        incomingNotif.putExtra("token", token);
        incomingNotif.putExtra("secondId", secondId);
        incomingNotif.putExtra("userName", userName);
        incomingNotif.putExtra("image", image);


        // These strings must equal the ACTION_TYPE values CallNotificationActionReceiver compares.
        // Only RECEIVE_CALL opens the call screen; CANCEL_CALL and DIALOG_CALL both just dismiss
        // it.
        String RECEIVE_ACTION = "RECEIVE_CALL";
        String CANCEL_ACTION = "CANCEL_CALL";
        String DIALOG_ACTION = "DIALOG_CALL";


        try {

            Intent answerAction = new Intent(this, CallNotificationActionReceiver.class);
            answerAction.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_RECEIVE_ACTION");
            answerAction.putExtra("ACTION_TYPE", RECEIVE_ACTION);
            answerAction.putExtra("NOTIFICATION_ID", 120);
            answerAction.putExtra("apiKey", incomingNotif.getStringExtra("apiKey"));
            answerAction.putExtra("sessionId", incomingNotif.getStringExtra("sessionId"));
            answerAction.putExtra("token", incomingNotif.getStringExtra("token"));
            answerAction.putExtra("secondId", incomingNotif.getStringExtra("secondId"));
            answerAction.putExtra("userName", incomingNotif.getStringExtra("userName"));
            answerAction.putExtra("image", incomingNotif.getStringExtra("image"));
            // The action, together with the request code below, identifies the PendingIntent;
            // extras do not take part in that match.
            answerAction.setAction(RECEIVE_ACTION);

            Intent cancelAction = new Intent(this, CallNotificationActionReceiver.class);
            cancelAction.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_CANCEL_ACTION");
            cancelAction.putExtra("ACTION_TYPE", CANCEL_ACTION);
            cancelAction.putExtra("NOTIFICATION_ID", 120);
            cancelAction.putExtra("apiKey", incomingNotif.getStringExtra("apiKey"));
            cancelAction.putExtra("sessionId", incomingNotif.getStringExtra("sessionId"));
            cancelAction.putExtra("token", incomingNotif.getStringExtra("token"));
            cancelAction.putExtra("secondId", incomingNotif.getStringExtra("secondId"));
            cancelAction.putExtra("userName", incomingNotif.getStringExtra("userName"));
            cancelAction.putExtra("image", incomingNotif.getStringExtra("image"));
            cancelAction.setAction(CANCEL_ACTION);


            // Unlike the other two, this intent carries no CALL_RESPONSE_ACTION_KEY extra; the
            // receiver does not read that key.
            Intent dialogAction = new Intent(this, CallNotificationActionReceiver.class);
            dialogAction.putExtra("ACTION_TYPE", DIALOG_ACTION);
            dialogAction.putExtra("NOTIFICATION_ID", 120);
            dialogAction.putExtra("apiKey", incomingNotif.getStringExtra("apiKey"));
            dialogAction.putExtra("sessionId", incomingNotif.getStringExtra("sessionId"));
            dialogAction.putExtra("token", incomingNotif.getStringExtra("token"));
            dialogAction.putExtra("secondId", incomingNotif.getStringExtra("secondId"));
            dialogAction.putExtra("userName", incomingNotif.getStringExtra("userName"));
            dialogAction.putExtra("image", incomingNotif.getStringExtra("image"));
            dialogAction.setAction(DIALOG_ACTION);

            // ringNotification in MyFirebaseMessagingService uses the same request codes 1200 and
            // 1201 with the same receiver and actions, so these resolve to the same PendingIntents
            // as there. FLAG_UPDATE_CURRENT then makes the call posted last set the extras that
            // each of them delivers.
            PendingIntent answer = PendingIntent.getBroadcast(this, 1200, answerAction, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent cancel = PendingIntent.getBroadcast(this, 1201, cancelAction, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent dialog = PendingIntent.getBroadcast(this, 1202, dialogAction, PendingIntent.FLAG_UPDATE_CURRENT);

            // On Android 8 and later the channel must exist before the notification is posted;
            // createChannel runs on every call and does nothing below that version.
            createChannel();
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("Incoming " + "" + " Call")
                    .setSmallIcon(R.drawable.ic_play_icon)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)

                    .addAction(R.drawable.ic_play_icon, getString(R.string.reject_call), cancel)
                    .addAction(R.drawable.ic_play_icon, getString(R.string.answer_call), answer)
                    .setAutoCancel(true)

                    .setFullScreenIntent(dialog, true);

            // Id 120 lets the receiver remove this notification with cancel(120), and it is the
            // same id ringNotification's notification uses.
            startForeground(120, notification != null ? notification.build() : null);

        } catch (Exception e) {
            // Any failure while building or posting ends the work without a notification; the
            // error is only printed and logged.
            e.printStackTrace();
            Log.i("sdmsldmsl", "onStartCommand: " + e.toString());
        }
    }



    /**
     * Creates the high-importance call channel, whose sound is the default ringtone played with
     * voice-communication usage on the ring stream, and whose content is shown in full on the lock
     * screen. Once a channel with this id exists, calling this again does not change its sound or
     * importance, so edits here reach only devices that do not have the channel yet.
     */
    public void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the ringtone uri, and an audio attribute for the notification channel's sound
            try {
                Uri ringtoneUri = Settings.System.DEFAULT_RINGTONE_URI;
                int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                notificationChannel.setDescription("Call Notifications");
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.setSound(ringtoneUri, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setLegacyStreamType(AudioManager.STREAM_RING)
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .build());
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Objects.requireNonNull(mNotificationManager).createNotificationChannel(notificationChannel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
