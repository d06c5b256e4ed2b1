/*
 * Builds the one start screen: the kept language is applied before the layout is inflated, then
 * the storage line, the language list, the notify button and the ad slots are filled in. Picking a
 * language stores the choice and recreates the activity, so onCreate runs again and inflates its
 * views in the new language.
 */
package com.app.tools.apple.tamtam;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.tools.apple.tamtam.Handler.AdsHandler;
import com.app.tools.apple.tamtam.Handler.LanguageHandler;
import com.app.tools.apple.tamtam.Handler.NotificationHandler;
import com.app.tools.apple.tamtam.Handler.StorageHandler;

/**
 * The app's start: re-applies the kept language, then joins the handlers on one screen.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LanguageHandler languageHandler = new LanguageHandler(this);
        // Runs before setContentView so the inflated views already take their strings from the
        // applied language.
        languageHandler.loadLanguage();
        setContentView(R.layout.activity_splash);

        ((TextView) findViewById(R.id.storage)).setText(getString(R.string.storage,
                StorageHandler.bytesToHuman(StorageHandler.freeMemory()),
                StorageHandler.bytesToHuman(StorageHandler.busyMemory()),
                StorageHandler.bytesToHuman(StorageHandler.totalMemory())));

        ListView languages = findViewById(R.id.languages);
        languages.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, languageHandler.getLanguages()));
        languages.setOnItemClickListener((parent, view, position, id) -> {
            languageHandler.setLanguage(position);
            // Rebuilds the activity so onCreate reapplies the choice just set.
            recreate();
        });

        findViewById(R.id.notify).setOnClickListener(new NotificationHandler(this)::showNotification);

        AdsHandler adsHandler = new AdsHandler(this, findViewById(R.id.adView));
        adsHandler.createBanner();
        adsHandler.createInterstitial();
    }
}
