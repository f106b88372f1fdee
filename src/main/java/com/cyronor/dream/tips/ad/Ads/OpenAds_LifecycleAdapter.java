/*
 * Routes process-lifecycle events to OpenAds, forwarding only ON_START to owner.onStart(). When a
 * MethodCallsLogger is given, the call goes through only if the logger approves it.
 */
package com.cyronor.dream.tips.ad.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenAds_LifecycleAdapter implements GeneratedAdapter {
    public final OpenAds owner;

    public OpenAds_LifecycleAdapter(OpenAds owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // OpenAds has no ON_ANY handler, so the ON_ANY dispatch returns at once.
            return;
        }
        // Every event other than ON_START is ignored.
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Records the call so onStart runs only once per event
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            this.owner.onStart();
        }
    }
}
