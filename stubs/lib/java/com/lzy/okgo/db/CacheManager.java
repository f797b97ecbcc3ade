// Stand-in for OkGo's CacheManager (OkGo is not served): the process's cached replies by cache key.
package com.lzy.okgo.db;

import com.lzy.okgo.cache.CacheEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    /**
     * Held in memory only, so every entry is lost when the process ends, while OkGo keeps its
     * cache in a database.
     */
    private final Map<String, CacheEntity<?>> entries = new LinkedHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T> CacheEntity<T> replace(String key, T data) {
        CacheEntity<T> entity = new CacheEntity<>(key, data, System.currentTimeMillis());
        entries.put(key, entity);
        return entity;
    }

    /** The entry under key, or null when there is none or it has expired. */
    public synchronized CacheEntity<?> get(String key, long cacheTime) {
        CacheEntity<?> entity = entries.get(key);
        if (entity != null && entity.checkExpire(cacheTime, System.currentTimeMillis())) {
            entries.remove(key);
            return null;
        }
        return entity;
    }

    public synchronized List<CacheEntity<?>> getAll() {
        return new ArrayList<>(entries.values());
    }

    public synchronized boolean clear() {
        entries.clear();
        return true;
    }
}
