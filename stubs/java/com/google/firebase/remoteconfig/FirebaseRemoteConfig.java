/*
 * Stand-in for Firebase Remote Config (not served here). g holds the containers. There is no
 * server: a fetch brings the values of the system property "remoteconfig.values" (a JSON
 * object, none when unset), and activating makes them the activated values.
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import e.d.b.a.h.a.kj2;
import e.d.b.a.l.i_2;
import e.d.d.b0.p.k_2;
import e.d.d.b0.p.m;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    static FirebaseRemoteConfig instance;
    public final m g = new m();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Reads a defaults map (entry, key, value) from an XML resource. */
    public i_2 setDefaultsAsync(int xmlResource) throws Exception {
        JSONObject defaults = new JSONObject();
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResource);
        String key = null, tag = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) tag = parser.getName();
            else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText();
            else if (event == XmlPullParser.TEXT && "value".equals(tag)) defaults.put(key, parser.getText());
            else if (event == XmlPullParser.END_TAG) tag = null;
        }
        g.d.set(new k_2(defaults));
        return kj2.t(null);
    }

    public i_2 fetchAndActivate() throws Exception {
        g.c.set(new k_2(new JSONObject(System.getProperty("remoteconfig.values", "{}"))));
        return kj2.t(true);
    }

    /** Every key with its value: activated values over defaults. */
    public Map<String, String> getAll() {
        Map<String, String> all = new LinkedHashMap<>();
        for (k_2 container : new k_2[]{m.a(g.d), m.a(g.c)}) {
            if (container == null) continue;
            for (Iterator<String> keys = container.b.keys(); keys.hasNext(); ) {
                String key = keys.next();
                all.put(key, container.b.optString(key));
            }
        }
        return all;
    }
}
