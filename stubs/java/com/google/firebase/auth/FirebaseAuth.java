/*
 * Stand-in for Firebase Authentication (not served here): a plain local sign-in. f is the
 * current user, kept in the app's preferences so that a later start finds it again.
 */
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import e.d.b.a.h.g.xg;
import e.d.d.h_2;
import e.d.d.p.g0.j0;
import e.d.d.p.p;

public class FirebaseAuth {
    public final h_2 a_4 = new h_2();
    public final xg e_4 = new xg();
    public p f;
    public String i;

    public static FirebaseAuth getInstance() {
        FirebaseAuth auth = new FirebaseAuth();
        String uid = preferences().getString("uid", null);
        if (uid != null) {
            auth.f = new j0(uid, true, false);
        }
        return auth;
    }

    public static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }
}
