/*
 * Defines the SQLite schema for a local goods table that holds a goods id, a price and a title as
 * text, with each row keyed by an autoincrement _id. The table is created through onCreate when
 * the database is first opened, and onUpgrade changes nothing.
 */
package com.tc.company.norvinix.utils.Sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

public class GoodsIdOpenHelper extends SQLiteOpenHelper {
    /**
     * The table name here must match GOODSIDSECHAR, which the DAO uses for every query, and IF NOT
     * EXISTS lets the statement run even when the table is already there.
     */
    private String TABLE_CHAT_BACKGROUND =
            "CREATE TABLE IF NOT EXISTS goodsidshchar(" +
                    "'_id' INTEGER primary key autoincrement," +
                    "'goodsid' TEXT," +
                    "'price' TEXT," +
                    "'titles' TEXT" +
                    ")";
    //整个数据库名称
    public static final String DBNAME = "goodsid";
    //商品ID表名
    public static final String GOODSIDSECHAR = "goodsidshchar";
    //整个数据库的版本
    public static final int VERSION = 1;

    public GoodsIdOpenHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(TABLE_CHAT_BACKGROUND);
    }

    /**
     * Because the body is empty, raising VERSION keeps the existing table and its rows exactly as
     * they were.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
