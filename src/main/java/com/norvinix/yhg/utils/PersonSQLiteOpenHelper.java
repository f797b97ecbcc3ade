/*
 * Creates the SQLite database that holds the sousuohistory table, whose rows store userId,
 * heUserId and imageName as text.
 */
package com.norvinix.yhg.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索记录数据库
 */
public class PersonSQLiteOpenHelper extends SQLiteOpenHelper{

    private String tag="PersonSQLiteOpenHelper";
    //版本号
    public static final int VERSION=1;
    //数据库名字
    public static final String DBNAME="danke";
    //创建表名
    public static final String SOUSUOHISTORY="sousuohistory";//搜索记录表

    /**
     * _id autoincrements, so each insert gets a new key even when the text columns repeat.
     */
    private String TABLE_CHAT_BACKGROUND ="CREATE TABLE IF NOT EXISTS" + " " +
            PersonSQLiteOpenHelper.SOUSUOHISTORY + "(" +
            "'_id' INTEGER primary key autoincrement," +
            "'userId' TEXT," +
            "'heUserId' TEXT," +
            "'imageName' TEXT" + ")";

    public PersonSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL(TABLE_CHAT_BACKGROUND);
    }
    /**
     * Empty, so raising VERSION leaves an existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
}
