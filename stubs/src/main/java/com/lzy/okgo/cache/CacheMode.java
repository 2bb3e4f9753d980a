// Stand-in for OkGo 3's cache modes (com.lzy.okgo.cache.CacheMode).
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Only the network reply is delivered. */
    NO_CACHE,
    /** The reply stored for the same request is delivered first (if any), then the network one. */
    FIRST_CACHE_THEN_REQUEST
}
