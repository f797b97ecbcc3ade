/*
 * Logs in as manager 102 and works through the statistics screens reached from its page. These are
 * the team list, one subordinate's sales by day filtered by a date range, the product and customer
 * rankings, the credit figures, and the qualification warnings with their search. Date-dependent
 * values are built with daysAgo at run time, so they match the seed relative to today. ListView
 * screens are read with shownRows, which returns only rows laid out with height; the helpers below
 * therefore wait first and insist on visible views.
 */
package com.norvinix.yhg.stats;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.norvinix.yhg.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The manager's page (tab 4 of the role "3" account 102) and its statistics (seed:
 * 101, 103 and 104 under 102; 103's customers 1004 and 1005 bought 800.00 today, 1160.00 a day
 * ago and 1000.00 two days ago; 104's customer 1006 only blood pressure monitors 95 days ago).
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    /**
     * Subtracts whole days of milliseconds from now and formats the result in the default time
     * zone as yyyy-MM-dd, the form the rows show and pickDay takes.
     */
    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)));
    }

    /** The rows that the ListView shows on screen. */
    private static List<String> rows(StatsPhone phone, String id) {
        // Waits first so that the answer to the screen's request has filled the adapter before the
        // laid-out rows are read.
        phone.waitIdle();
        return StatsPhone.shownRows((ListView) phone.find(id));
    }

    /** The text of a view that shows with height. */
    private static String shown(StatsPhone phone, String id) {
        View v = phone.find(id);
        // A value in a hidden or zero-height view fails here, instead of passing on text that does
        // not show.
        assertTrue(id + " is not shown with height", v.isShown() && v.getHeight() > 0);
        return phone.text(id);
    }

    private static BigDecimal amount(StatsPhone phone, String id) {
        // Trimmed because the amounts carry padding spaces. A non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(shown(phone, id).trim());
    }

    @Test
    public void theManagersPageShowsTheTeamAndOpensItsTiles() {
        StatsPhone phone = new StatsPhone().login("13800000002", "staff002");
        assertEquals("吴省总", phone.text("user_name"));
        // Read here to compare with the team screen's own total for today below.
        String today = phone.text("my_yeji3");
        phone.tap("下属业绩");
        assertEquals("XiaShuYeActivity", phone.name());
        assertEquals("3", phone.text("xsyj3"));
        List<String> team = rows(phone, "yj_listview");
        assertEquals(3, team.size());
        assertTrue(team.get(2), team.get(2).startsWith("李业务 | ") && team.get(2).endsWith(" | 400.00"));
        assertEquals(today, phone.text("xsyj2")); // the manager sold nothing himself today
        phone.back();

        for (String tile : new String[] {"公司数据", "回款管理"}) {
            phone.tap(tile);
            assertEquals("开发中,敬请期待!", phone.text("dbNetErrText"));
            phone.back();
        }
        phone.tap("我的订单");
        assertEquals("MyOrderActivity", phone.name());
        phone.back();
        phone.screen();
        phone.tap("客服电话");
        String screen = phone.screen();
        assertTrue(screen, screen.contains(Intent.ACTION_DIAL) && screen.contains("tel:4000000000"));
    }

    @Test
    public void aSubordinatesSalesByDayAreFilteredByDateAndOpenADaysCustomers() {
        StatsPhone phone = new StatsPhone().login("13800000002", "staff002");
        phone.tap("下属业绩");
        phone.tap("yj_listview", 1, "yjdetail2_rl");
        assertEquals("钱业务", phone.text("tv_title"));
        // Before any query, the list shows seven day rows.
        assertEquals(7, rows(phone, "yeji_lv").size());
        phone.tap("yeji_query");
        assertEquals("请输入起始时间", phone.lastToast());
        // The query checks the start day first, then the end day, each with its own toast.
        phone.tap("yeji_time1");
        phone.pickDay(daysAgo(2));
        phone.tap("yeji_query");
        assertEquals("请输入结束时间", phone.lastToast());
        phone.tap("yeji_time2");
        phone.pickDay(daysAgo(1));
        phone.tap("yeji_query");
        // The range from two days ago to yesterday includes both ends. It yields 1160.00 and
        // 1000.00, newest first, and leaves out today's 800.00.
        assertEquals(Arrays.asList("客户：1 | " + daysAgo(1) + " |  1160.00", "客户：1 | " + daysAgo(2) + " |  1000.00"),
                rows(phone, "yeji_lv"));
        phone.tap("yeji_lv", 0, "item_yeji_ll");
        assertEquals("MyYejiDetailActivity", phone.name());
        assertEquals(Arrays.asList("示例惠民药店 | 1160.00"), rows(phone, "yejidetail_lv"));
    }

    @Test
    public void theRankingsNeedBothDatesAndOpenAProductsOrACustomersStatistics() {
        StatsPhone phone = new StatsPhone().login("13800000002", "staff002");
        phone.tap("商品排行");
        assertTrue(rows(phone, "ph_lv").get(0).startsWith("上臂式电子血压计 | "));
        // Only the end day is set, so the start-day toast appears. The customer ranking below sets
        // the start day first to reach the end-day toast.
        phone.tap("yeji_time2");
        phone.pickDay(daysAgo(90));
        phone.tap("yeji_query");
        assertEquals("请选择起始时间", phone.lastToast());
        phone.tap("yeji_time1");
        phone.pickDay(daysAgo(100));
        phone.tap("yeji_query");
        // The span from 100 to 90 days ago holds only 1006's purchase 95 days ago, so a single
        // product of 2000.00 remains.
        assertEquals(Arrays.asList("上臂式电子血压计 | 2000.00"), rows(phone, "ph_lv"));
        phone.tap("ph_lv", 0, "item_ll");
        assertEquals("上臂式电子血压计", phone.text("cg_title"));
        assertEquals(Arrays.asList("示例百草堂药房 | 2000.00"), rows(phone, "cg_lsitview"));
        phone.back();
        phone.back();

        phone.tap("客户排行");
        phone.tap("yeji_time1");
        phone.pickDay(daysAgo(100));
        phone.tap("yeji_query");
        assertEquals("请选择结束时间", phone.lastToast());
        phone.tap("yeji_time2");
        phone.pickDay(daysAgo(90));
        phone.tap("yeji_query");
        assertEquals(Arrays.asList("示例百草堂药房 | 2000.00"), rows(phone, "cg_lsitview"));
        phone.tap("cg_lsitview", 0, "item_ll");
        assertEquals("MyCaiGouTongJiActivity", phone.name());
        assertEquals(Arrays.asList("上臂式电子血压计 | 2000.00"), rows(phone, "cg_lsitview"));
    }

    @Test
    public void creditAndTheQualificationWarningsWithTheirSearch() {
        StatsPhone phone = new StatsPhone().login("13800000002", "staff002");
        phone.tap("授信管理");
        assertEquals("推广代表", phone.text("gongsimingcheng"));
        assertEquals("吴刚", phone.text("dianming"));
        assertEquals("180000.00 15000.00", shown(phone, "jichu").trim() + " " + shown(phone, "linshi").trim());
        // Remaining credit is base plus temporary less used. BigDecimal.equals also compares
        // scale, so each text must show the same number of decimals, as 180000.00 and 15000.00 do.
        assertEquals(amount(phone, "jichu").add(amount(phone, "linshi")).subtract(amount(phone, "yiyong")), amount(phone, "shouxinyue"));
        phone.back();

        phone.tap("资质到期预警");
        assertTrue(phone.rows("zizhi_list_rc").size() >= 2);
        phone.tap("base_top_seek");
        assertEquals("请输入内容", phone.lastToast());
        phone.type("zizhi_search", "惠民");
        phone.tap("base_top_seek");
        assertEquals(Arrays.asList("示例惠民药店"), phone.rows("zizhi_list_rc"));
    }
}
