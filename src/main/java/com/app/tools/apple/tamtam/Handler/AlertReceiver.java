/*
 * Posts a fixed notification each time a broadcast reaches this receiver. Its title, text and
 * ticker come from string resources. Tapping it opens SplashActivity and removes the notification.
 */
package com.app.tools.apple.tamtam.Handler;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.app.tools.apple.tamtam.R;
import com.app.tools.apple.tamtam.SplashActivity;

public class AlertReceiver extends BroadcastReceiver {
    private void createNotification(Context context, String title, String content, String ticker) {
        Intent intentCheck = new Intent(context, SplashActivity.class);
        // Request code 0 and no flags mean later calls get back the matching PendingIntent that
        // already exists for this same intent.
        PendingIntent pendingIntentCheck = PendingIntent.getActivity(context, 0, intentCheck, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(context.getString(R.string.notif_title))
                .setContentText(context.getString(R.string.notif_content))
                .setTicker(context.getString(R.string.notif_ticker)).setSmallIcon(R.drawable.logo);

        builder.setContentIntent(pendingIntentCheck);

        // Only the default sound is applied; vibration and lights are left as the builder sets
        // them.
        builder.setDefaults(Notification.DEFAULT_SOUND);

        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is fixed at 1, so each new alert replaces the one already shown instead of adding
        // another.
        notificationManager.notify(1, builder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotification(context, context.getString(R.string.notif_title), context.getString(R.string.notif_content),
                context.getString(R.string.notif_ticker));
    }
}
