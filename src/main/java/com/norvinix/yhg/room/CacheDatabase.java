/*
 * A single Room database, file yhg_cache, holds the cache table. It is built once in a static
 * initializer and shared through get().
 */
package com.norvinix.yhg.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.norvinix.yhg.utils.Config;

@Database(
        entities = {Cache.class},
        version = 1)
public abstract class CacheDatabase extends RoomDatabase {

    // Built when the class first loads, so Config.getmContext must already return a context by
    // then. allowMainThreadQueries lets DAO calls run on the main thread without Room throwing.
    private static final CacheDatabase database = Room
            .databaseBuilder(Config.getmContext(), CacheDatabase.class
                    , "yhg_cache")
            .allowMainThreadQueries()
            .build();


    public static CacheDatabase get() {
        return database;
    }

    public abstract CacheDao getCache();

}
