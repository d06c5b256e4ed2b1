/*
 * Posts a notification built from the notif_* string resources. Tapping it opens SplashActivity on
 * top of a back stack built from that activity's declared parents. The NotificationManager is
 * fetched on each call and kept in a field.
 */
package com.app.tools.apple.tamtam.Handler;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.view.View;

import com.app.tools.apple.tamtam.R;
import com.app.tools.apple.tamtam.SplashActivity;

public class NotificationHandler {
    Context context;
    NotificationManager notificationManager;

    /**
     * Static, so every instance posts under this same id and each call replaces the notification
     * already shown.
     */
    private static int notifID = 33;

    public NotificationHandler(Context context) {
        this.context = context;
    }

    public void showNotification(View view) {
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(context.getString(R.string.notif_title))
                .setContentText(context.getString(R.string.notif_content))
                .setTicker(context.getString(R.string.notif_ticker))
                .setSmallIcon(R.drawable.logo);

        Intent notifIntent = new Intent(context, SplashActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for SplashActivity in the manifest, so Back from the
        // opened screen moves through them.
        stackBuilder.addParentStack(SplashActivity.class);

        stackBuilder.addNextIntent(notifIntent);
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its extras
        // with those of this intent.
        PendingIntent notifPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        notifBuilder.setContentIntent(notifPendingIntent);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Reposting with the same id updates the visible notification in place.
        notificationManager.notify(notifID, notifBuilder.build());
    }
}
