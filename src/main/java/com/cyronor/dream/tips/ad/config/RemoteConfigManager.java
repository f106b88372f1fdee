/*
 * Keeps one FirebaseRemoteConfig for the process, created lazily on first use with defaults from
 * remote_config_defaults. fetchConfig copies every value getAll exposes into the default shared
 * preferences that AppPreferences reads. Exact "true" and "false" are stored as booleans and
 * everything else as strings.
 */
package com.cyronor.dream.tips.ad.config;

import android.content.SharedPreferences;

import com.cyronor.dream.tips.ad.R;
import com.cyronor.dream.tips.ad.Utils.AppPreferences;
import com.cyronor.dream.tips.ad.Utils.Constant;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

/**
 * The app's remote config: defaults from R.xml.remote_config_defaults, fetched values copied into
 * the preferences that AppPreferences reads ("true" and "false" as booleans, the rest as strings).
 */
public class RemoteConfigManager {

    public static class Companion {
        static FirebaseRemoteConfig config;

        /**
         * synchronized so two threads calling at once cannot both see null and set the defaults
         * twice.
         */
        public static synchronized FirebaseRemoteConfig configInstance() {
            if (config == null) {
                config = FirebaseRemoteConfig.getInstance();
                try {
                    config.setDefaultsAsync(R.xml.remote_config_defaults);
                } catch (Exception e) {
                    Constant.logError("Remote config defaults: " + e);
                }
            }
            return config;
        }

        public static void fetchConfig() {
            FirebaseRemoteConfig remoteConfig = configInstance();
            try {
                remoteConfig.fetchAndActivate().b(task -> {
                    SharedPreferences.Editor editor = AppPreferences.getInstance().preferences.edit();
                    for (Map.Entry<String, String> entry : remoteConfig.getAll().entrySet()) {
                        String value = entry.getValue();
                        // Only these exact lowercase words become booleans. "True" or "1" stays a
                        // string, and reading such a key with getBoolean throws
                        // ClassCastException.
                        if (value.equals("true") || value.equals("false")) {
                            editor.putBoolean(entry.getKey(), Boolean.parseBoolean(value));
                        } else {
                            editor.putString(entry.getKey(), value);
                        }
                    }
                    // apply changes the in-memory preferences at once and writes them to disk in
                    // the background, so later reads through AppPreferences see the new values.
                    editor.apply();
                });
            } catch (Exception e) {
                Constant.logError("Remote config fetch: " + e);
            }
        }
    }
}
