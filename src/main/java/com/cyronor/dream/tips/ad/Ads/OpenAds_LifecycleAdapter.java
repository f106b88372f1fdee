package com.cyronor.dream.tips.ad.Ads;

import c.q.f_2;
import c.q.g_2;
import c.q.l;
import c.q.q;

public class OpenAds_LifecycleAdapter implements f_2 {
    public final OpenAds owner;

    public OpenAds_LifecycleAdapter(OpenAds owner) {
        this.owner = owner;
    }

    /**
     * Only ON_START is forwarded, to owner.onStart. Calls with onAny set are ignored.
     */
    @Override
    public void a(l owner, g_2.a event, boolean onAny, q logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == g_2.a.ON_START) {
            if (hasLogger) {
                // Records the call so onStart runs only once per event
                Integer calledMask = logger.a.get("onStart");
                // A missing entry counts as 0. If bit 1 is already set, the call is a repeat; for
                // example, a stored mask of 1 returns without calling onStart.
                int mask = calledMask != null ? calledMask : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.owner.onStart();
        }
    }
}
