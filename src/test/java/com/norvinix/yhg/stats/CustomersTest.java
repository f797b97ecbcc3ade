/*
 * Logs in as staff 103 through StatsPhone and checks the 我的客户 list. It covers the count in the
 * title, the search dialog that refuses an empty query and filters by name, the calendar that
 * keeps only customers opened on the chosen day, a pull that restores the full list, and the
 * Intent extras of the screen that a row opens.
 */
package com.norvinix.yhg.stats;


import com.norvinix.yhg.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A staff member's customers (seed: staff 103 serves 1004, opened 150 days ago, and 1005, 70 days ago). */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    @Test
    public void staffSearchAndFilterTheirCustomersAndOpenOne() {
        StatsPhone phone = new StatsPhone().login("13800000003", "staff003");
        phone.tap("mine_recyclerview", 1); // 我的客户
        assertEquals("我的客户(2)", phone.text("tv_title"));
        List<String> rows = phone.rows("product_list_rc");
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("钱 | 示例惠民药店 | 开户时间: ") && rows.get(0).endsWith("推广代表: 钱进"));
        // Takes the opening day of the second row, customer 1005, from its text, using the same
        // pattern applied to the first row below.
        String opened = rows.get(1).replaceAll(".*开户时间: (\\S+).*", "$1");

        phone.tap("tv_right_image"); // search
        phone.tap("btn_dialog_ok");
        assertEquals("查询字段不能为空", phone.lastToast());
        phone.type("dialog_et", "仁和");
        phone.tap("btn_dialog_ok");
        assertEquals(1, phone.rows("product_list_rc").size());
        assertTrue(phone.rows("product_list_rc").get(0).contains("示例仁和诊所"));

        phone.tap("tv_title"); // the calendar: the day 1004 was opened
        phone.pickDay(rows.get(0).replaceAll(".*开户时间: (\\S+).*", "$1"));
        assertEquals(Arrays.asList(rows.get(0)), phone.rows("product_list_rc"));
        phone.tap("tv_title");
        // Keeps the year and month of 1005's opening day and picks the 1st, or the 2nd if 1005
        // opened on the 1st. That day is not 1005's, and 1004 opened 80 days earlier in another
        // month, so the list empties.
        phone.pickDay(opened.substring(0, 8) + (opened.endsWith("01") ? "02" : "01"));
        assertEquals(0, phone.rows("product_list_rc").size());

        phone.tap("refresh"); // nothing; a pull gives the whole list back
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) phone.find("refresh")).autoRefresh();
        assertEquals(rows, phone.rows("product_list_rc"));
        phone.tap("product_list_rc", 0);
        assertEquals("MyZiZhiActivity", phone.name());
        assertEquals("1004", phone.top().getIntent().getStringExtra("userid"));
        assertEquals("4004", phone.top().getIntent().getStringExtra("loginid"));
    }
}
