/* Stand-in for Glide's DiskCacheStrategy: ALL caches everything. */
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
