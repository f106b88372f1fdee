/*
 * Stand-in for Firebase Instance ID (not served here): f queues topic operations ("S!topic"
 * subscribes) and q() syncs them into the subscribed topics, kept in the app's preferences.
 */
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseInstanceId {
    public final Queue f = new Queue();

    public static class Queue {
        public final List<String> entries = new ArrayList<>();

        public void a(String entry) {
            entries.add(entry);
        }
    }

    public static Set<String> topics() {
        return new TreeSet<>(preferences().getStringSet("topics", new TreeSet<>()));
    }

    public void q() {
        Set<String> topics = topics();
        for (String entry : f.entries) {
            if (entry.startsWith("S!")) {
                topics.add(entry.substring(2));
            }
        }
        f.entries.clear();
        preferences().edit().putStringSet("topics", topics).apply();
    }

    static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }
}
