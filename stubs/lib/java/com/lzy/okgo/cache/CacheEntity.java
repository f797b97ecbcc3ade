// Stand-in for OkGo's CacheEntity (OkGo is not served): one cached reply with its key and time.
package com.lzy.okgo.cache;

public class CacheEntity<T> {
    public static final long CACHE_NEVER_EXPIRE = -1;
    private final String key;
    private final T data;
    private final long localExpire;

    public CacheEntity(String key, T data, long localExpire) {
        this.key = key;
        this.data = data;
        this.localExpire = localExpire;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }

    /** True when the entry is older than cacheTime milliseconds (never for CACHE_NEVER_EXPIRE). */
    public boolean checkExpire(long cacheTime, long now) {
        return cacheTime != CACHE_NEVER_EXPIRE && localExpire + cacheTime < now;
    }
}
