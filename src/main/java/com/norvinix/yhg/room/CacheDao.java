/*
 * Room access methods for cache rows. save replaces any row with the same key, so it acts as an
 * upsert, and update and delete match rows by key.
 */
package com.norvinix.yhg.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

@Dao
public interface CacheDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(Cache cache);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(Cache cache);

    @Delete
    int delete(Cache cache);

    /**
     * key is backquoted because KEY is an SQL keyword, and the method returns null when no row has
     * that key.
     */
    @Query("select *from cache where `key`=:key")
    Cache getCache(String key);

}
