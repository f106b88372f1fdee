package com.cyronor.dream.tips.ad.Utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings in its default preferences: the remote config values (AdsOnOff, the ad unit
 * ids, the links) and the Qureka counter.
 */
public class AppPreferences {
    public final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static AppPreferences getInstance() {
        return new AppPreferences(PreferenceManager.getDefaultSharedPreferences(MyApplication.instance));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** The value, or "" when there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
