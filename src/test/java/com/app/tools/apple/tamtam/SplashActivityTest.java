/*
 * Robolectric tests that start SplashActivity through its whole lifecycle and check, through
 * shadows, the storage text, the language list, the posted notifications, the language kept across
 * starts and the ad loads. Fixed storage stats are registered before each test so the storage line
 * has known numbers.
 */
package com.app.tools.apple.tamtam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.tools.apple.tamtam.Handler.AlertReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void registerStorage() {
        // 1000 blocks of 4096 bytes, 250 of them available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 300, 250);
    }

    private SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private Notification posted(int id) {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private void assertOpensSplash(Notification notification) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsStorageAndLanguages() throws Exception {
        SplashActivity activity = start();
        // With 4096-byte blocks, total is 1000 × 4096 = 4,096,000 bytes, shown as 3.91 Mb. Free is
        // the 250 available blocks, not the 300 free ones: 1,024,000 bytes, exactly 1000 Kb. Used
        // is the difference, 3,072,000 bytes, shown as 2.93 Mb.
        assertEquals("Free: 1000 Kb\nUsed: 2.93 Mb\nTotal: 3.91 Mb",
                ((TextView) activity.findViewById(R.id.storage)).getText().toString());
        ListView languages = activity.findViewById(R.id.languages);
        // Position 1 is French, the same row the language test clicks.
        assertEquals("Français", languages.getAdapter().getItem(1));

        // Draws the laid-out window into a bitmap and writes it out as a PNG; the native graphics
        // mode set on this test is what makes the drawing produce real pixels.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/splash.png")) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Test
    public void buttonPostsNotification33() {
        start().findViewById(R.id.notify).performClick();
        Notification notification = posted(33);
        assertEquals("Storage check", notification.extras.getString(Notification.EXTRA_TITLE));
        assertOpensSplash(notification);
    }

    @Test
    public void broadcastToAlertReceiverPostsNotification1() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(context, AlertReceiver.class));
        // Runs the queued broadcast on the main looper; without this the receiver has not fired
        // when the notification is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = posted(1);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(Notification.DEFAULT_SOUND, notification.defaults);
        assertOpensSplash(notification);
    }

    @Test
    public void chosenLanguageIsKeptForTheNextStart() {
        ListView languages = start().findViewById(R.id.languages);
        // Clicking row 1 calls setLanguage(1) and recreates the activity through the listener.
        languages.performItemClick(languages.getChildAt(1), 1, 1);
        // A new process comes up in the device's language.
        RuntimeEnvironment.setQualifiers("en");
        SplashActivity next = start();
        // The default locale comes from the stored choice, not from the en qualifiers, which shows
        // that the choice outlived the restart.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("Me notifier", ((TextView) next.findViewById(R.id.notify)).getText().toString());
    }

    @Test
    public void firstStartKeepsDefaultTexts() {
        assertEquals("Notify me", ((TextView) start().findViewById(R.id.notify)).getText().toString());
    }

    @Test
    public void startLoadsBannerAndInterstitial() {
        SplashActivity activity = start();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            log.append(item.msg).append('\n');
        }
        // The order is fixed: the banner is loaded before the interstitial, and the interstitial
        // line carries the unit id read from resources, which the stub logs.
        assertEquals("loadAd banner\nloadAd interstitial " + activity.getString(R.string.admob_pub_id_interstitial) + "\n",
                log.toString());
    }
}
