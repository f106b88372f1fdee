/* Stand-in for Glide's RequestManager: load(url), or asDrawable() for a drawable resource. */
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(null);
    }
}
