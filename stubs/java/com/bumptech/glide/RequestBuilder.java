/*
 * Stand-in for Glide's RequestBuilder: into(view) shows the drawable resource at once, or has the
 * Picasso stand-in fetch the url. The stand-in keeps no cache.
 */
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import e.f.a.u;

public class RequestBuilder {
    final String url;
    Integer drawable;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder load(Integer drawable) {
        this.drawable = drawable;
        return this;
    }

    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(ImageView view) {
        if (drawable != null) {
            view.setImageResource(drawable);
        } else {
            u.d().e(url).a(view, null);
        }
    }
}
