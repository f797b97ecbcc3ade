/*
 * Provides static helpers that store and read goods rows through one shared writable database.
 * openDatabase must run first to set db, which insertGoodsid, dbReadChatInfo and clearDateBase
 * then use. insertGoodsid works as an upsert: it counts the rows that already have the goodsid and
 * then updates or inserts. deleteChatInfo instead works on another helper's history table inside a
 * transaction.
 */
package com.tc.company.norvinix.utils.Sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.tc.company.norvinix.net.bean.SouSuoHistory;
import com.tc.company.norvinix.utils.PersonSQLiteOpenHelper;

public class GoodsIdPersonDao {
    private static GoodsIdOpenHelper helper;
    public static SQLiteDatabase db; //操作数据库
    public static void openDatabase(Context context) {
        //打开或创建商品ID数据库
        if (db == null) {
            db = new GoodsIdOpenHelper(context, GoodsIdOpenHelper.DBNAME, null, GoodsIdOpenHelper.VERSION).getWritableDatabase();
        }
    }

    public static void insertGoodsid(Context con, String goodsid, String price, String titles) {
        ContentValues values = new ContentValues();
        values.put("goodsid",goodsid);
        values.put("price",price);
        values.put("titles",titles);

        // A count above zero means the id is already stored, so its price and titles are
        // overwritten rather than a duplicate being added; saving "A1" twice leaves one row
        // holding the second price.
        if (getLampCount(db, goodsid) > 0) {
            //更新数据
            db.update(GoodsIdOpenHelper.GOODSIDSECHAR, values, "goodsid=?", new String[]{goodsid});
            Log.e("有这个ID","更新了");
        } else {
            //插入数据
            db.insert(GoodsIdOpenHelper.GOODSIDSECHAR, null, values);
            Log.e("没有这个ID","添加");
        }


    }

    public static int getLampCount(SQLiteDatabase db, String userId) {
        // It fetches every matching row just to count them, and it reads no column.
        Cursor cursor = db.query(GoodsIdOpenHelper.GOODSIDSECHAR, null, "goodsid=?", new String[]{userId}, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public static String dbReadChatInfo(Context context, String goodsid) {
        String goodsprices="";
        // Columns are read by index in schema order (0 _id, 1 goodsid, 2 price, 3 titles). If
        // several rows match, the last row's price wins, and with no match the empty string is
        // returned.
        Cursor cursor = db.query(GoodsIdOpenHelper.GOODSIDSECHAR, null, "goodsid=?", new String[]{goodsid}, null, null, null);
        while (cursor.moveToNext()) {
            // This object is filled only for the log line below and is then discarded.
            SouSuoHistory sousuoHistory = new SouSuoHistory();
            sousuoHistory.setUserId(cursor.getString(1));
             goodsprices=cursor.getString(2);

            sousuoHistory.setImageName(cursor.getString(3));
            Log.e("查询出来的商品ID",sousuoHistory.toString());

        }
        cursor.close();
         return goodsprices;
    }

    /**
     * Works on the sousuohistory table of the helper's database (the goods database has none).
     */
    public static void deleteChatInfo(PersonSQLiteOpenHelper helper ,
                                      String userId) {
        SQLiteDatabase historyDb = helper.getWritableDatabase();
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if
        // delete throws, the deletion is rolled back.
        historyDb.beginTransaction();
        try {
            historyDb.delete("sousuohistory", "userId=?", new String[]{userId});
            historyDb.setTransactionSuccessful();
        } finally {
            historyDb.endTransaction();
        }
    }

    public static void clearDateBase() {
        // This removes every row but keeps the table, and with AUTOINCREMENT the new ids keep
        // counting up from the old maximum.
        db.execSQL("DELETE FROM " + GoodsIdOpenHelper.GOODSIDSECHAR);
    }
}
