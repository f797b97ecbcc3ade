/*
 * Checks the staff commission list and the customer rebate tabs, reached from the Mine header,
 * against the seeded orders and rebates. StatsPhone logs in, taps, and reads the top activity's
 * name, text and rows. page() reads the rows of the fragment currently selected in the rebate
 * ViewPager after the loading cover is gone. The opening tab depends on which header control was
 * tapped.
 */
package com.norvinix.yhg.stats;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.norvinix.yhg.R;


import com.norvinix.yhg.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The commission detail (staff) and the rebate detail (customer) from the Mine header
 * (seed: staff 104's three orders with commission; customer 1004's rebates 60 arrived,
 * 30 pending, 20 used).
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionRebateTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    /** The rows that the rebate tab shows on screen, with no loading cover over them. */
    private static List<String> page(StatsPhone phone) {
        // Waits for loading so the cover check below is meaningful.
        phone.waitIdle();
        assertFalse(phone.find("layout_login").isShown());
        ViewPager pager = (ViewPager) phone.find("viewpager");
        // The shown fragment is the adapter item at the pager's current index; its own list is
        // read, not the other tab's.
        Fragment shown = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // Lays out every view, so the RecyclerView has created its rows before they are read.
        phone.layoutAll();
        return StatsPhone.shownRows(shown.getView().findViewById(R.id.product_list_rc));
    }

    @Test
    public void staffOpenTheirCommissionListFromTheHeader() {
        StatsPhone phone = new StatsPhone().login("13800000004", "staff004");
        phone.tap("mine1"); // the figures open nothing for staff
        assertEquals("MainActivity", phone.name());
        phone.tap("myfanli");
        assertEquals("MyTiChengActivity", phone.name());
        List<String> rows = phone.rows("product_list_rc");
        assertEquals(4, rows.size());
        // A row joins its fields with " | ": order number, order time, then the total and the
        // commission.
        assertTrue(rows.get(0), rows.get(0).startsWith("订单编号:YHG20250202 | 下单时间:") && rows.get(0).endsWith("订单总价:400.00 | 12.00"));
        phone.tap("product_list_rc", 0);
        assertEquals("MyOrderDetailActivity", phone.name());
        // Tapping row 0 opens the detail of that row's order, passed as the "order_id" extra.
        assertEquals("202", phone.top().getIntent().getStringExtra("order_id"));
    }

    @Test
    public void customersOpenTheRebateTabsFromTheHeaderFigures() {
        StatsPhone phone = new StatsPhone().login("13900000004", "shop004");
        phone.tap("mine2"); // 未到帐 → the income tab
        assertEquals("MyFanliActivity", phone.name());
        // The four header figures, in order m1 to m4, read 40.00 / 20.00 / 30.00 / 60.00.
        assertEquals("40.00 / 20.00 / 30.00 / 60.00", phone.text("my_fanli_m1") + " / " + phone.text("my_fanli_m2")
                + " / " + phone.text("my_fanli_m3") + " / " + phone.text("my_fanli_m4"));
        // mine2 opens the activity on tab index 1.
        assertEquals(1, ((ViewPager) phone.find("viewpager")).getCurrentItem());
        List<String> income = page(phone);
        assertEquals(2, income.size());
        assertTrue(income.get(0), income.get(0).contains("订单返利(未到帐) YHG20250207") && income.get(0).contains("+30.00"));
        // Tapping the 支出记录 tab switches the pager, and page() then reads the spending list.
        phone.tap("支出记录");
        List<String> spent = page(phone);
        assertEquals(1, spent.size());
        assertTrue(spent.get(0), spent.get(0).contains("下单抵扣 YHG20250203") && spent.get(0).contains("-20.00"));
        phone.back();
        phone.tap("myfanli");
        // myfanli opens the same activity on tab index 0, which lists three rows.
        assertEquals(0, ((ViewPager) phone.find("viewpager")).getCurrentItem());
        assertEquals(3, page(phone).size());
    }
}
