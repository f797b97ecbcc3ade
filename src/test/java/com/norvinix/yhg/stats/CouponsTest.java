/*
 * Drives the app through StatsPhone against the TestShop server, which is started once for the
 * whole class. A customer logs in and opens the coupon list from the 我的 tab, or starts the coupon
 * centre (VoucherActivity) directly. Each list is read as rows of visible texts joined by " | ".
 * The tests check sorting by status tab, a claimed coupon showing in both lists, paging with
 * load-more, and the server's own refusal of a repeated claim. Each test logs in as a different
 * customer because the server's state carries over from one test to the next.
 */
package com.norvinix.yhg.stats;

import android.content.Intent;

import com.norvinix.yhg.view.activity.VoucherActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.norvinix.yhg.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My coupons by status, and claiming coupons (seed: customer 1005 holds coupon 1
 * unused, 5 not started, 2 used and 6 expired; 13 coupons, coupon 6 expired, 10 a page).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    /**
     * Returns the index of the first row that contains the title. A missing title fails the test
     * with all rows in the message, instead of returning -1 for a later tap.
     */
    private static int row(List<String> rows, String title) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(title)) {
                return i;
            }
        }
        throw new AssertionError(title + " not in " + rows);
    }

    @Test
    public void myCouponsAreSortedIntoTheirStatusTabs() {
        StatsPhone phone = new StatsPhone().login("13900000005", "shop005");
        phone.tap("mine_recyclerview", 4); // 我的优惠券
        assertEquals("MyVoucherActivity", phone.name());
        List<String> unused = phone.rows("myvoucher_rc");
        // The first tab holds both the usable coupon and the one that has not started yet. The
        // second one is told apart by its start time and the trailing 未开始.
        assertEquals(2, unused.size());
        assertTrue(unused.get(0), unused.get(0).startsWith("￥ | 20 | 满500减20 | 通用 | 全场通用券 | 截止:"));
        assertTrue(unused.get(1), unused.get(1).contains("下周新品券 | 开始时间:") && unused.get(1).endsWith("未开始"));
        phone.tap("myvoucher_tab2");
        assertTrue(phone.rows("myvoucher_rc").get(0).contains("指定商品券"));
        phone.tap("myvoucher_tab3");
        assertEquals(1, phone.rows("myvoucher_rc").size());
        assertTrue(phone.rows("myvoucher_rc").get(0).contains("上月满减券"));
    }

    @Test
    public void aClaimedCouponMovesDownAndShowsInMyCoupons() {
        StatsPhone phone = new StatsPhone().login("13900000004", "shop004");
        phone.tap("mine_recyclerview", 4);
        assertEquals("暂无优惠券", phone.text("error_text"));
        phone.tap("myvoucher_ok");
        assertEquals("VoucherActivity", phone.name());
        List<String> rows = phone.rows("product_list_rc");
        // Only one page of 10 rows shows here, though more coupons exist; the load-more test reads
        // the rest.
        assertEquals(10, rows.size());
        int i = row(rows, "厂家专享券");
        phone.tap("product_list_rc", i, "item_yhq_ok");
        phone.waitIdle();
        assertEquals("领取成功", phone.lastToast());
        rows = phone.rows("product_list_rc");
        // After the reload, the claimed coupon sits in the page's last row, index 9, marked 已领取.
        assertTrue(rows.get(9), rows.get(9).contains("厂家专享券") && rows.get(9).endsWith("已领取"));
        phone.back();
        phone.waitIdle();
        // The deadline depends on today, so the text after 截止: is cut before comparing.
        assertEquals(Arrays.asList("￥ | 15 | 满300减15 | 厂家 | 厂家专享券 | 截止:"),
                Arrays.asList(phone.rows("myvoucher_rc").get(0).replaceAll("截止:.*", "截止:")));
    }

    @Test
    public void loadMoreAddsTheSecondPageAndTheServerRefusesASecondClaim() {
        StatsPhone phone = new StatsPhone().login("13900000002", "shop002");
        Intent voucher = new Intent(RuntimeEnvironment.getApplication(), VoucherActivity.class);
        phone.start(voucher);
        phone.waitIdle();
        ((SmartRefreshLayout) phone.find("refresh")).autoLoadmore();
        List<String> first = phone.rows("product_list_rc");
        assertEquals(12, first.size());
        assertTrue(first.get(0), first.get(0).contains("全场通用券") && first.get(0).endsWith("已领取"));
        phone.start(voucher); // a second screen over the first, both unclaimed
        phone.waitIdle();
        phone.tap("product_list_rc", row(phone.rows("product_list_rc"), "满2000减100"), "item_yhq_ok");
        phone.waitIdle();
        assertEquals("领取成功", phone.lastToast());
        phone.back();
        // The first screen was loaded before the claim and still offers the coupon. This tap
        // therefore sends a second claim, and the refusal comes from the server, not from the
        // list.
        phone.tap("product_list_rc", row(phone.rows("product_list_rc"), "满2000减100"), "item_yhq_ok");
        phone.waitIdle();
        assertEquals("您已领取过该优惠券", phone.lastToast());
    }
}
