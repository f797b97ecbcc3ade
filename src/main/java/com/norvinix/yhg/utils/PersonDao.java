/*
 * Inserts, reads and deletes rows of the sousuohistory table through a lazily created
 * PersonSQLiteOpenHelper. Each method except clearDateBase opens a writable database, does its
 * work and closes it; the helper reopens it on the next call.
 */
package com.norvinix.yhg.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvinix.yhg.net.bean.SouSuoHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索记录的插入、查询与删除
 */
public class PersonDao {
    /**
     * Created on the first getHelper call and reused afterwards. Contexts passed in later calls
     * are ignored.
     */
    private static PersonSQLiteOpenHelper helper;
    public static PersonSQLiteOpenHelper getHelper(Context context) {
        if (helper == null) {
            helper = new PersonSQLiteOpenHelper(context, PersonSQLiteOpenHelper.DBNAME, null, PersonSQLiteOpenHelper.VERSION);
        }
        return helper;
    }
    public static void insertChatData(Context context,String imageName,String userId,String heUserId){
        PersonSQLiteOpenHelper helper = PersonDao.getHelper(context);
        SQLiteDatabase sousuo = helper.getWritableDatabase();
        // The single insert runs in a transaction and is committed by setTransactionSuccessful
        // before endTransaction.
        sousuo.beginTransaction();
        ContentValues values=new ContentValues();
        values.put("userId",userId);
        values.put("heUserId",heUserId);
        values.put("imageName",imageName);
        sousuo.insert(PersonSQLiteOpenHelper.SOUSUOHISTORY,null,values);
        sousuo.setTransactionSuccessful();
        sousuo.endTransaction();
        sousuo.close();
    }
    //查询搜索记录
    public static List<SouSuoHistory> dbReadChatInfo(PersonSQLiteOpenHelper helper, String userId, String heUserId) {
        List<SouSuoHistory> chatInfos = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        // The query has no selection, so it reads every row of the table.
        Cursor cursor = db.query(PersonSQLiteOpenHelper.SOUSUOHISTORY, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            SouSuoHistory chatInfo = new SouSuoHistory();
            // Column indexes follow the CREATE order: 0 is _id and is skipped, then 1 userId, 2
            // heUserId and 3 imageName. Reordering the table's columns would shift these.
            chatInfo.setUserId(cursor.getString(1));
            chatInfo.setHeUserId(cursor.getString(2));
            chatInfo.setImageName(cursor.getString(3));
            chatInfos.add(chatInfo);
        }
        cursor.close();
        db.close();
        return chatInfos;
    }

    /**
     * 删除搜索记录
     */
    public static void deleteChatInfo(PersonSQLiteOpenHelper chatSQLiteOpenHelper, String userId) {

        SQLiteDatabase db = chatSQLiteOpenHelper.getWritableDatabase();
        db.beginTransaction();
        // Removes all rows with that userId, and nothing if none match.
        db.delete(PersonSQLiteOpenHelper.SOUSUOHISTORY, "userId=?", new String[]{userId});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
    public static void clearDateBase(){
        // Uses the static helper, so getHelper must have been called first or this throws a
        // NullPointerException. The database is left open.
        SQLiteDatabase db = helper.getWritableDatabase();
        String deletesousuo = "DELETE FROM " + PersonSQLiteOpenHelper.SOUSUOHISTORY;
        db.execSQL(deletesousuo);
    }
}
