/*
 * Application class that loads the native library, publishes itself through the static instance,
 * and prepares data at startup. onCreate fills eight arrays from native getters and builds one
 * link per array from getLink1(), a randomly chosen entry, and getLink2(). It then starts a remote
 * config fetch and an authentication task. When that task completes, subscribeToTopic validates
 * the native topic name, registers an "S!"-prefixed subscription on the instance id under its
 * lock, and fetches config again.
 */
package com.cyronor.dream.tips.ad.Utils;

import android.app.Application;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.cyronor.dream.tips.ad.config.RemoteConfigManager;

import e.d.b.a.h.a.kj2;
import e.d.b.a.h.g.oj;
import e.d.b.a.h.g.th;
import e.d.b.a.h.g.xg;
import e.d.b.a.l.i_2;
import e.d.d.h_2;
import e.d.d.p.g0.e0;
import e.d.d.p.g0.j0;
import e.d.d.p.p;
import e.d.d.p.x0;
import e.d.d.z.a;

import java.util.ArrayList;
import java.util.Random;

public class MyApplication extends Application {

    public static MyApplication instance;
    public String dbData1[],dbData2[],dbData3[],dbData4[],dbData5[],dbData6[],dbData7[],dbData8[];
    public ArrayList<String> links = new ArrayList<>();

    static {
        // Runs when the class is loaded, before onCreate, so the native getters in Constant can be
        // called there.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so OpenAds, whose constructor reads the static instance, finds this object
        // instead of creating its own.
        instance = this;

        dbData1 = Constant.getDBdata1();
        dbData2 = Constant.getDBdata2();
        dbData3 = Constant.getDBdata3();
        dbData4 = Constant.getDBdata4();
        dbData5 = Constant.getDBdata5();
        dbData6 = Constant.getDBdata6();
        dbData7 = Constant.getDBdata7();
        dbData8 = Constant.getDBdata8();

        // nextInt throws IllegalArgumentException if a native array is empty. The list order
        // follows dbData1 to dbData8.
        links.add(Constant.getLink1() + dbData1[new Random().nextInt(dbData1.length)] + Constant.getLink2());
        links.add(Constant.getLink1() + dbData2[new Random().nextInt(dbData2.length)] + Constant.getLink2());
        links.add(Constant.getLink1() + dbData3[new Random().nextInt(dbData3.length)] + Constant.getLink2());
        links.add(Constant.getLink1() + dbData4[new Random().nextInt(dbData4.length)] + Constant.getLink2());
        links.add(Constant.getLink1() + dbData5[new Random().nextInt(dbData5.length)] + Constant.getLink2());
        links.add(Constant.getLink1() + dbData6[new Random().nextInt(dbData6.length)] + Constant.getLink2());
        links.add(Constant.getLink1() + dbData7[new Random().nextInt(dbData7.length)] + Constant.getLink2());
        links.add(Constant.getLink1() + dbData8[new Random().nextInt(dbData8.length)] + Constant.getLink2());

        RemoteConfigManager.Companion.fetchConfig();

        // Anonymous sign-in: reuse the anonymous user if there is one
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        p currentUser = mAuth.f;

        i_2 task;
        // Both branches produce an i_2 task; the existing user is only reused when mAuth.f is
        // non-null and its g() returns true.
        if(currentUser != null && currentUser.g()) {
            j0 user = (j0) mAuth.f;
            user.q=false;
            task = kj2.t(new e0(user));
        } else {
            xg authApi = mAuth.e_4;
            h_2 app = mAuth.a_4;
            x0 resultCallback = new x0(mAuth);
            String authKey = mAuth.i;
            oj request = new th(authKey);
            request.b(app);
            request.d(resultCallback);
            task = authApi.b(request);
        }

        // subscribeToTopic fits the listener's shape but does not read the task it receives.
        task.b(MyApplication::subscribeToTopic);
    }

    public static void subscribeToTopic(i_2 task) {
        a messaging = a.a();
        String topic = Constant.getTopic();
        // The old "/topics/" prefix is warned about and removed, e.g. "/topics/news" becomes
        // "news".
        if (topic != null && topic.startsWith("/topics/")) {
            Log.w("FirebaseMessaging",
                    "Format /topics/topic-name is deprecated. Only 'topic-name' should be used in subscribeToTopic.");
            topic = topic.substring(8);
        }
        // A null or malformed name throws IllegalArgumentException inside the completion listener,
        // so the subscription and the config fetch below are skipped.
        if (topic == null || !a.b.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic
                    + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}");
        }
        FirebaseInstanceId instanceId = messaging.a;
        String subscription = "S!".concat(topic);
        synchronized (instanceId) {
            instanceId.f.a(subscription);
            instanceId.q();
        }
        RemoteConfigManager.Companion.fetchConfig();
    }
}
