/* Stand-in for Glide (an AAR that needs AndroidX, not served here): with(activity) starts a request. */
package com.bumptech.glide;

import android.app.Activity;

public class Glide {
    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
