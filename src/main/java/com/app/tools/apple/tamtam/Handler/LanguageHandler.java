/*
 * Saves a chosen language index in the PREFS shared preferences and applies the matching locale to
 * the context's resources. The index selects from both the language and language_code string
 * arrays, so the two arrays must stay in the same order. getLanguages supplies display names,
 * setLanguage saves and applies a choice, and loadLanguage reapplies the saved index. Each of
 * these needs the Context constructor.
 */
package com.app.tools.apple.tamtam.Handler;

import android.content.Context;
import android.content.res.Configuration;

import com.app.tools.apple.tamtam.R;

import java.util.Locale;

public class LanguageHandler {
    private Context context;
    private Locale locale;
    private Configuration configuration;

    private static final String PREFS = "PREFS";
    private static final String LANG = "LANG";

    public LanguageHandler() {

    }

    public LanguageHandler(Context context) {
        this.context = context;
    }

    public String getLanguageCode(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.language_code)[index];
    }

    public String[] getLanguages() {
        return context.getResources().getStringArray(R.array.language);
    }

    public void loadLanguage() {
        // -1 means no index has been saved yet, so the current locale is left unchanged.
        int index = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(LANG, -1);
        if (index >= 0) {
            setLanguage(index);
        }
    }

    /**
     * Changes the process default locale and this context's resources; views already shown keep
     * their old text until they are recreated. The index is kept for loadLanguage.
     */
    public void setLanguage(int index) {
        // apply() writes to disk in the background, but it updates the in-memory value at once, so
        // a later loadLanguage sees it.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(LANG, index).apply();
        locale = new Locale(getLanguageCode(index));
        Locale.setDefault(locale);
        configuration = new Configuration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
