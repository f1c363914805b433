/*
 * Handles the taps on an incoming-call notification's buttons and full-screen target. onReceive
 * copies the call's extras into fields, collapses the notification shade and stops
 * HeadsUpNotificationService. It then passes a non-empty ACTION_TYPE to performClickAction, which
 * reads those fields: RECEIVE_CALL opens MainActivity with them, and any other type only
 * dismisses. Both branches then release the ring player that MyFirebaseMessagingService stored and
 * cancel notification 120. The permission checks read mContext, so they work only after onReceive
 * has set it.
 */
package com.braderix.fcm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;

import androidx.core.content.ContextCompat;

import com.braderix.frameworks.presentation.activity.MainActivity;

public class CallNotificationActionReceiver extends BroadcastReceiver {
    /**
     * Set at the start of every onReceive; performClickAction and the permission checks read it.
     */
    Context mContext;

    /**
     * Copied from each broadcast so performClickAction can forward them unchanged. An extra the
     * sender left out stays null, as open does for broadcasts built by HeadsUpNotificationService.
     */
    private String apiKey;
    private String sessionId;
    private String token;
    private String secondId;
    private String userName;
    private String image;
    private String open;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;

        apiKey = intent.getStringExtra("apiKey");
        sessionId = intent.getStringExtra("sessionId");
        token = intent.getStringExtra("token");
        secondId = intent.getStringExtra("secondId");
        userName = intent.getStringExtra("userName");
        image = intent.getStringExtra("image");
        open = intent.getStringExtra("open");

        mContext.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        mContext.stopService(new Intent(context, HeadsUpNotificationService.class));


        // A broadcast with no extras, such as ringNotification's full-screen target, stops here
        // after the dismissal above, so this receiver neither releases the ring nor cancels
        // notification 120.
        if (intent != null && intent.getExtras() != null) {
            String actionType = intent.getStringExtra("ACTION_TYPE");
            if (actionType != null && !actionType.equalsIgnoreCase("")) {
                performClickAction(context, actionType);
            }
        }
    }

    @SuppressLint("ServiceCast")
    private void performClickAction(Context context, String actionType) {
        // Matches regardless of case; CANCEL_CALL, DIALOG_CALL and any other non-empty type fall
        // to the else branch.
        if (actionType.equalsIgnoreCase("RECEIVE_CALL")) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("Call", "incoming");

            intent.putExtra("apiKey", apiKey);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("token", token);
            intent.putExtra("secondId", secondId);
            intent.putExtra("userName", userName);
            intent.putExtra("image", image);
            intent.putExtra("open", open);

            // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP
            // finishes any activities above an existing MainActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);

            context.stopService(new Intent(context, HeadsUpNotificationService.class));
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        } else {

            context.stopService(new Intent(context, HeadsUpNotificationService.class));
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        }

        // The ring of the call notification stops with it.
        MediaPlayer ring = MyFirebaseMessagingService.ringPlayer;
        if (ring != null) ring.release();
        NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // 120 is the id ringNotification posts under and the id HeadsUpNotificationService starts
        // its foreground notification with.
        int notificationId = 120;
        notificationManager.cancel(notificationId);
    }


    /**
     * Short-circuits in this order, so the first denied permission ends the check; all four must
     * be granted for true.
     */
    private Boolean checkAppPermissions() {
        return hasReadPermissions() &&
                hasWritePermissions() &&
                hasCameraPermissions() &&
                hasAudioPermissions();
    }

    private boolean hasAudioPermissions() {
        return (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.RECORD_AUDIO)) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasCameraPermissions() {
        return (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED;
    }


}
