/*
 * Defines the SQLite schema for one goods table and creates it when the database is first opened:
 * an autoincrement _id plus text columns goodsid, price and titles. DBNAME, VERSION and
 * GOODSIDSECHAR are the names GoodsIdPersonDao uses to open the database and address the table.
 */
package com.norvinix.yhg.utils.Sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

public class GoodsIdOpenHelper extends SQLiteOpenHelper {
    public GoodsIdOpenHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public final static String DBNAME = "goodsid";
    public final static int VERSION = 1;
    public final static String GOODSIDSECHAR = "goodsidshchar";
    /**
     * IF NOT EXISTS keeps the statement harmless if the table is already there, and the column
     * order matters because dbReadChatInfo reads by index: 0 _id, 1 goodsid, 2 price, 3 titles.
     */
    private String TABLE_CHAT_BACKGROUND = "CREATE TABLE IF NOT EXISTS goodsidshchar(" + "'_id' INTEGER primary key autoincrement," +
            "'goodsid' TEXT," +
            "'price' TEXT," +
            "'titles' TEXT" +
            ")";

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(TABLE_CHAT_BACKGROUND);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
