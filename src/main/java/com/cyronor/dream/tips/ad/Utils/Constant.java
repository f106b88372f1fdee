/*
 * Shared values and static helpers for the ad and Qureka screens: log tags, preference keys, image
 * tables, native string getters, and small utilities for preferences, views, time, network and
 * links. The class initializer runs on first use of the class and resolves "imgUrl" from the
 * remote config sets. It calls the native getImageUrl when the resolved value is empty.
 * showQurekaBanner steps through roundImages using a counter stored in AppPreferences and makes
 * the banner open the Qureka link on tap.
 */
package com.cyronor.dream.tips.ad.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyronor.dream.tips.ad.R;
import com.cyronor.dream.tips.ad.config.RemoteConfigManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import e.d.d.b0.p.k_2;
import e.d.d.b0.p.m;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class Constant {
    public static String appContentName = "AppContent";

    static {
        // Reads "imgUrl" from remote config: activated values first, then defaults
        m handler = RemoteConfigManager.Companion.configInstance().g;
        k_2 activatedConfigs = m.a(handler.c);
        String imageUrl;
        if (activatedConfigs != null) {
            try {
                imageUrl = activatedConfigs.b.getString("imgUrl");
            } catch (JSONException exception) {
                imageUrl = null;
            }
        } else {
            imageUrl = null;
        }
        // When the activated set holds a value, m.b is queued through handler.b once for each
        // entry of handler.a, with the key and the configs; imageUrl keeps the found value.
        if (imageUrl != null) {
            k_2 latestConfigs = m.a(handler.c);
            if (latestConfigs != null) {
                synchronized (handler.a) {
                    for (e.d.b.a.e.r.b_2 listener : handler.a) {
                        handler.b.execute(() -> m.b(listener, "imgUrl", latestConfigs));
                    }
                }
            }
        } else {
            String defaultValue = null;
            k_2 defaultConfigs = m.a(handler.d);
            if (defaultConfigs != null) {
                try {
                    defaultValue = defaultConfigs.b.getString("imgUrl");
                } catch (JSONException exception) {
                    // no default value for this key
                }
            }
            // If neither set has the key, a warning is logged and imageUrl becomes an empty
            // string, which sends it to the getImageUrl call below.
            if (defaultValue != null) {
                imageUrl = defaultValue;
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "String", "imgUrl"));
                imageUrl = "";
            }
        }
        // Only an empty result reaches the native getImageUrl.
        if (imageUrl.equalsIgnoreCase("")) {
            getImageUrl();
        }
    }

    //Qureka
    public static String tinyAdType = "ADS_TINY", normalAdType = "ADS_NORMAL", iplAdType = "ADS_IPL";
    /**
     * Both arrays hold five drawable ids. showQurekaBanner indexes roundImages with a counter that
     * it keeps in the range 0 to 4.
     */
    public static Integer[] interstitialImages = new Integer[]{R.drawable.qureka_inter1, R.drawable.qureka_inter2, R.drawable.qureka_inter3, R.drawable.qureka_inter4, R.drawable.qureka_inter5};
    public static Integer[] roundImages = new Integer[]{R.drawable.qureka_round1, R.drawable.qureka_round2, R.drawable.qureka_round3, R.drawable.qureka_round4, R.drawable.qureka_round5};
    public static String adsLogTag = "adsLog";
    public static String errorLogTag = "errorLog";
    /**
     * These are keys looked up in AppPreferences, not ad unit ids; loadAd, for example, passes
     * getString(appOpenAdKey) to the ad load.
     */
    public static String appOpenAdKey = "appOpenAd1";
    public static String interstitialKey = "interstitial1";
    public static String nativeKey = "native1";

    /**
     * These are JNI methods from the "native-lib" library, which MyApplication's static
     * initializer loads. A call made before that load throws UnsatisfiedLinkError.
     */
    public static native String getLink1();
    public static native String getLink2();
    public static native String getMainData();
    public static native String getAppData();
    public static native String[] getDBdata1();
    public static native String[] getDBdata2();
    public static native String[] getDBdata3();
    public static native String[] getDBdata4();
    public static native String[] getDBdata5();
    public static native String[] getDBdata6();
    public static native String[] getDBdata7();
    public static native String[] getDBdata8();
    public static native String getImageUrl();
    public static native String getTopic();


    public static void logError(String error) {
        Log.e("errorLog", error);
    }

    /**
     * Gson returns null when the key is missing, so callers must be ready for a null list instead
     * of an empty one.
     */
    public static ArrayList<String> loadStringList(Activity activity, String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String jsonString = sharedPreferences.getString(key, null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    public static boolean isEmptyString(String text) {
        // Treats null, blank text, and the word "null" with any surrounding spaces as empty; for
        // example " null " gives true.
        return (text == null || text.trim().equals("null") || text.trim().length() <= 0);
    }

    public static void disableViewTemporarily(final Activity activity, final View view) {
        view.setEnabled(false);
        // The Timer runs on its own thread, so re-enabling is posted to the UI thread after 2000
        // ms. Each call starts a new Timer, whose thread ends after its one task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                });
            }
        }, 2000);
    }

    /**
     * Worked cases: 3,661,000 ms gives days 0, hours 1, minutes 1 and seconds 1, so "01:01:01".
     * 90,061,000 ms gives days 1, so "01 days left". Zero or negative input returns "Time's up!!".
     */
    public static String formatCountdown(long timeLeftInMillis) {
        if (timeLeftInMillis <= 0) {
            return "Time's up!!";
        }

        int seconds = (int) (timeLeftInMillis / 1000) % 60;
        int minutes = (int) ((timeLeftInMillis / (1000 * 60)) % 60);
        int hours = (int) ((timeLeftInMillis / (1000 * 60 * 60)) % 24);
        // 1000*60*60*24 is 86,400,000, which still fits in an int, so the divisor does not
        // overflow.
        int days = (int) (timeLeftInMillis / (1000 * 60 * 60 * 24));

        if (days > 0) {
            return String.format(Locale.getDefault(), "%02d days left", days);
        } else {
            // days is 0 in this branch, so totalHours equals hours and stays in the range 0 to 23.
            int totalHours = days * 24 + hours;
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", totalHours, minutes, seconds);
        }
    }

    public static long parseDateToMillis(String dateFormat, String inputDate) {
        // The pattern is fixed to "yyyy-MM-dd HH:mm:ss" in English and parses in the default time
        // zone. A ParseException is logged and gives 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = sdf.parse(inputDate);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means offline. A network that is still connecting already counts
        // as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Builds a Custom Tabs request by hand: the SESSION extra marks the intent as a custom tab,
     * and the toolbar is colored with colorPrimaryLight. The intent is pinned to the Chrome
     * package, so without Chrome startActivity throws, and the catch logs the error. The URL comes
     * from the "PolicyLink" preference.
     */
    public static void openPolicyLink(Context context) {
        try {
            Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtras(extras);
            customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimaryLight));
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            customTabsIntent.setPackage("com.android.chrome");
            Uri url = Uri.parse(AppPreferences.getInstance().getString("PolicyLink", "https://quiz.example/"));
            customTabsIntent.setData(url);
            ContextCompat.startActivity(context, customTabsIntent, null);
        } catch (Exception e) {
            Constant.logError(e.toString());
        }
    }

    /**
     * Same Custom Tabs intent as openPolicyLink, but the URL comes from the "QUREKA_ADS"
     * preference.
     */
    public static void openQurekaLink(Context context) {
        try {
            Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtras(extras);
            customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimaryLight));
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            customTabsIntent.setPackage("com.android.chrome");
            Uri url = Uri.parse(AppPreferences.getInstance().getString("QUREKA_ADS", "https://quiz.example/"));
            customTabsIntent.setData(url);
            ContextCompat.startActivity(context, customTabsIntent, null);
        } catch (Exception e) {
            Constant.logError(e.toString());
        }
    }

    public static void showQurekaBanner(final Activity activity, ImageView image, RelativeLayout root) {
        if (AppPreferences.getInstance().getBoolean("QurekaOnOff", true)) {
            // A counter of 5 or more is reset to 0 and the method calls itself once, which keeps
            // the index inside roundImages. For example, a counter of 4 shows roundImages[4] and
            // stores 5; the next call resets the counter, shows roundImages[0] and stores 1.
            if (AppPreferences.getInstance().getInt("Qureka", 0) >= 5) {
                AppPreferences.getInstance().preferences.edit().putInt("Qureka", 0).apply();
                showQurekaBanner(activity, image, root);
            } else {
                // Glide is skipped for a finishing activity, but the counter below still advances.
                if (!activity.isFinishing()) {
                    Glide.with(activity).asDrawable().load(Constant.roundImages[AppPreferences.getInstance().getInt("Qureka", 0)]).diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
                }

                int val = AppPreferences.getInstance().getInt("Qureka", 0) + 1;
                AppPreferences.getInstance().preferences.edit().putInt("Qureka", val).apply();

                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.openQurekaLink(activity);
                    }
                });
            }
        } else {
            // INVISIBLE hides the banner but keeps its layout space.
            root.setVisibility(View.INVISIBLE);
        }
    }

}
