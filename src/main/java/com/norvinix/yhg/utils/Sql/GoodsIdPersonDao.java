/*
 * Static helpers around one shared writable connection to the goods database, which keeps a price
 * and title per goods ID. openDatabase must run before insertGoodsid, dbReadChatInfo or
 * clearDateBase, because they use the static db without opening it themselves. insertGoodsid works
 * as an upsert: getLampCount counts rows with the ID, then the method either updates them or
 * inserts a new row. deleteChatInfo works on a separate search history database, reached through
 * the helper passed in.
 */
package com.norvinix.yhg.utils.Sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.norvinix.yhg.net.bean.SouSuoHistory;
import com.norvinix.yhg.utils.PersonSQLiteOpenHelper;

//商品ID数据库操作类
public class GoodsIdPersonDao {
    private static GoodsIdOpenHelper helper;

    /**
     * Stays null until openDatabase runs, and is then shared by every caller of this class.
     */
    public static SQLiteDatabase db = null;

    public static void openDatabase(Context mContext) {
        //创建数据库并获得数据库连接
        if (db == null) {
            db = new GoodsIdOpenHelper(mContext, GoodsIdOpenHelper.DBNAME, null, GoodsIdOpenHelper.VERSION).getWritableDatabase();
        }
    }

    //商品ID
    public static void insertGoodsid(Context mContext,String googointid,String pricefuck,String retitle) {
        ContentValues values = new ContentValues();
        values.put("goodsid", googointid);
        values.put("price", pricefuck);
        values.put("titles", retitle);
        // Any positive count takes the update branch, so a goodsid that is already stored gets its
        // price and title replaced instead of gaining a second row.
        Integer a = getLampCount(db, googointid);
        if (a > 0) {
            db.update(GoodsIdOpenHelper.GOODSIDSECHAR, values, "goodsid=?", new String[]{googointid});
            Log.e("有这个ID", "更新了");
        } else {
            db.insert(GoodsIdOpenHelper.GOODSIDSECHAR, null, values);
            Log.e("没有这个ID", "添加");
        }
    }

    public static int getLampCount(SQLiteDatabase db, String goodsid) {
        // A null column list selects all columns; only the number of rows in the cursor is used.
        Cursor cursor = db.query(GoodsIdOpenHelper.GOODSIDSECHAR, null, "goodsid=?", new String[]{goodsid}, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    //按商品ID查询价格
    public static String dbReadChatInfo(Context mContext, String accountID) {
        String retGoodsId="";
        // Returns the value of column 2 (price in the schema) from the last matching row, or ""
        // when no row matches.
        Cursor cursor = db.query(GoodsIdOpenHelper.GOODSIDSECHAR, null, "goodsid=?", new String[]{accountID}, null, null, null);
        while (cursor.moveToNext()) {
            // The SouSuoHistory object is filled only so it can be logged; it is not returned.
            SouSuoHistory chatInfo = new SouSuoHistory();
            chatInfo.setUserId(cursor.getString(1));
            String goodsid = cursor.getString(2);
            retGoodsId=goodsid;
            chatInfo.setImageName(cursor.getString(3));
            Log.e("查询出来的商品ID", chatInfo.toString());
        }
        cursor.close();
        return retGoodsId;
    }

    //删除搜索记录
    public static void deleteChatInfo(PersonSQLiteOpenHelper helper, String accountID) {
        SQLiteDatabase historyDb = helper.getWritableDatabase();
        // setTransactionSuccessful must come before endTransaction for the delete to be committed.
        historyDb.beginTransaction(); // 手动设置开始事务
        // 批量删除
        historyDb.delete("sousuohistory", "userId=?", new String[]{accountID});
        historyDb.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
        historyDb.endTransaction(); // 处理完成
    }

    /**
     * Clears the goodsidshchar table in the shared goods connection.
     */
    public static void clearDateBase() {
        String sql = "DELETE FROM " + GoodsIdOpenHelper.GOODSIDSECHAR;
        // Removes every row but leaves the table itself, so later inserts still work on the same
        // connection.
        db.execSQL(sql);
    }

}
