/*
 * Covers the order screens reached from the Mine tab. This includes listing by tab, date range,
 * keyword and page; the staff views of customers' and subordinates' orders; the row buttons; the
 * detail page with logistics, invoices, payment and cancel; and a return request. Tests change the
 * shared server state by cancelling, paying, returning and reordering, so a Before method keeps
 * the seeded orders and the current cart and an After method writes them back under the state's
 * lock. Each login builds a new phone and launches the app, so no screen stack carries over
 * between tests. Server state is read directly under the same lock to check what the app sent.
 */
package com.norvinix.yhg.orders;

import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.ImageViewDetailActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.MyOrderActivity;
import com.norvinix.yhg.view.activity.MyOrderDetailActivity;
import com.norvinix.yhg.view.activity.ShouHouActivity;
import com.norvinix.yhg.view.activity.ShouYinTaiActivity;
import com.norvinix.yhg.view.activity.TuiKuanScusse;
import com.norvinix.yhg.view.activity.WebPdfActivity;
import com.norvinix.yhg.view.activity.WuLiuListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import phone.Phone;
import shopstub.CartData;
import shopstub.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * K1–K8: my orders, subordinates' orders, row actions, the detail, logistics, a return and the
 * invoice PDF, from the Mine tab after a login, against the seeded orders (customer 1001: 1 to
 * review and unpaid, 3 shipped with three steps and a PDF invoice, 5 reviewed and paid with an image
 * invoice, 6 returned, eight orders over a year old; staff 102 is over staff 101).
 * The orders and the cart are put back after each test (one stand-in serves the whole run).
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    /**
     * Set by login; it stays null when a test fails before logging in, which putBack checks for.
     */
    private Phone phone;
    private List<ShopState.Order> orders;
    private List<CartData.Line> cart;

    @Before
    public void keep() {
        ShopState state = TestShop.start().state;
        synchronized (state) {
            // The orders are read fresh from the seed files instead of copied from the live state,
            // so putBack restores seeded values even for orders an earlier test changed.
            orders = ShopState.seed("/shop-seed.json", "/orders-seed.json").orders;
            // The cart lines are copied into a new list, so later changes to the live list do not
            // reach this copy.
            cart = new ArrayList<>(state.cart.lines);
        }
    }

    @After
    public void putBack() {
        if (phone != null) {
            phone.waitIdle(); // runs what the last tap posted (ButterKnife re-enables clicks that way)
        }
        ShopState state = TestShop.start().state;
        synchronized (state) {
            // Each live order whose id matches a seeded one is replaced by the seeded object at
            // the same position; live orders with no seeded match are left in place.
            for (int i = 0; i < state.orders.size(); i++) {
                for (ShopState.Order o : orders) {
                    if (o.order_id == state.orders.get(i).order_id) {
                        state.orders.set(i, o);
                    }
                }
            }
            // The cart is replaced as a whole, which drops any lines a reorder added.
            state.cart.lines.clear();
            state.cart.lines.addAll(cart);
        }
    }

    /**
     * Each login makes a new phone, launched and idled before the login screen is started over it.
     */
    private void login(String user, String password) {
        phone = new Phone();
        phone.launch();
        phone.waitIdle();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
        phone.type("userName", user);
        phone.type("passWord", password);
        phone.tap("login_bt");
        phone.waitIdle();
        phone.tap("我的");
        phone.waitIdle();
        // Any notice dialog over the Mine tab is confirmed, so later taps reach the page beneath
        // it.
        if (!phone.dialogs().isEmpty()) {
            phone.tap("确定"); // the rebate notice
        }
    }

    /**
     * Opens the order list from a Mine menu row by its label, and fails at once if the list screen
     * is not on top.
     */
    private void openOrders(String user, String password, String menu) {
        login(user, password);
        phone.tap(menu);
        phone.waitIdle();
        assertTrue(phone.top() instanceof MyOrderActivity);
    }

    private String screen() {
        return phone.screen();
    }

    @Test
    public void customerListsOrdersByTabDatesSearchAndPage() {
        openOrders("13900000001", "shop001", "我的订单");
        String s = screen();
        assertEquals("我的订单", phone.text("tv_title"));
        assertTrue(s, s.contains("row 0: 订单编号:YHG20240001 | 待审核 | "));
        assertTrue(s, s.contains("提交人:周明 | 实付 | 1150 | 撤销 | 再来一单 | 去支付")); // the amount due, as the detail and the cashier
        assertTrue(s, s.contains("row 2: 订单编号:YHG20240005 | 已审核 | "));
        // The first page shows 10 of the customer's 12 orders.
        assertEquals(10, ((android.support.v7.widget.RecyclerView) phone.find("rc_order")).getAdapter().getItemCount());
        // the second page holds the last two of the twelve; a third is empty
        ((SmartRefreshLayout) phone.find("refresh")).autoLoadmore();
        phone.waitIdle();
        // 10 + 2 = 12 after the second page; the next load returns nothing and raises the toast.
        assertEquals(12, ((android.support.v7.widget.RecyclerView) phone.find("rc_order")).getAdapter().getItemCount());
        ((SmartRefreshLayout) phone.find("refresh")).autoLoadmore();
        phone.waitIdle();
        assertEquals("暂无更多数据", phone.lastToast());

        // Status tabs are tapped by their labels, and each reloads the list with only that status.
        phone.tap("已发货");
        phone.waitIdle();
        s = screen();
        assertTrue(s, s.contains("row 0: 订单编号:YHG20240003 | 已发货"));
        assertFalse(s, s.contains("YHG20240001"));
        phone.tap("已退货");
        phone.waitIdle();
        s = screen();
        assertTrue(s, s.contains("row 0: 订单编号:YHG20240006 | 已退货"));
        assertFalse(s, s.contains("row 1:"));

        phone.tap("全部");
        phone.waitIdle();
        phone.tap("order_search");
        // Confirming the search popup with an empty field is refused with a toast.
        phone.tap("zpu_ok");
        assertEquals("内容不能为空", phone.lastToast());
        // The keyword typed into the popup's field matches goods inside the orders, here finding
        // two orders.
        phone.type("zpu_price", "血压计");
        phone.tap("zpu_ok");
        phone.waitIdle();
        s = screen();
        assertTrue(s, s.contains("row 0: 订单编号:YHG20240003"));
        assertTrue(s, s.contains("row 1: 订单编号:YHG20240006"));
        assertFalse(s, s.contains("row 2:"));
    }

    @Test
    public void dateRangeNeedsBothEnds() {
        openOrders("13900000001", "shop001", "我的订单");
        phone.tap("yeji_query");
        phone.waitIdle(); // ButterKnife takes one click per frame
        assertEquals("请输入起始时间", phone.lastToast());
        // Each picker opens with today selected, so confirming it at once sets today as that end
        // of the range.
        phone.tap("yeji_time1");
        phone.waitIdle();
        phone.tap("确定"); // today
        phone.tap("yeji_query");
        phone.waitIdle();
        assertEquals("请输入结束时间", phone.lastToast());
        phone.tap("yeji_time2");
        phone.waitIdle();
        phone.tap("确定");
        // With both ends set the query runs, and only the one order placed today matches.
        phone.tap("yeji_query");
        phone.waitIdle();
        String s = screen();
        assertTrue(s, s.contains("row 0: 订单编号:YHG20240001"));
        assertFalse(s, s.contains("row 1:")); // only today's order
    }

    @Test
    public void staffSeeTheCustomersOrdersAndTheirSubordinates() {
        openOrders("13800000002", "staff002", "我的订单"); // the role "3" manager's page (tab 4) tile
        assertEquals("客户订单", phone.text("tv_title"));
        String s = screen();
        // Staff rows start with the customer's name instead of the order number.
        assertTrue(s, s.contains("row 0: 示例连锁药店(总店) | 退货处理中 | "));
        assertFalse(s, s.contains("撤销")); // staff rows carry no buttons
        // The dd2 tab switches to the subordinates' orders, whose rows also name the staff who
        // submitted them.
        phone.tap("dd2");
        phone.waitIdle();
        s = screen();
        // today's orders of the three staff under 102 first (stats-seed.json adds 103's and 104's)
        assertTrue(s, s.contains("row 2: 示例社区诊所 | 待审核 | "));
        assertTrue(s, s.contains("提交人:周明 | 品种 :2 | 实付 | 金额 :1200.00"));
        assertTrue(s, s.contains("提交人:钱进"));
        // Tapping the row body opens the detail for that order.
        phone.tap("rc_order", 2, "xs_order_ll");
        phone.waitIdle();
        assertTrue(phone.top() instanceof MyOrderDetailActivity);
        assertEquals("YHG20240002", phone.text("od_bianhao"));
        assertFalse(phone.find("dibu").isShown()); // staff: no bottom buttons
    }

    @Test
    public void rowActionsPayCancelReorderAndAfterSales() {
        openOrders("13900000001", "shop001", "我的订单");
        // Reorder asks for confirmation before it adds the order's goods to the cart.
        phone.tap("rc_order", 0, "xs_order_zailai");
        phone.tap("确定");
        phone.waitIdle();
        assertEquals("已加入购物车", phone.lastToast());
        ShopState state = TestShop.start().state;
        synchronized (state) {
            // A reorder adds each ordered quantity to the customer's plain line for that goods, so
            // the expected count is the line's quantity before the test plus 10, and plus 40 for
            // goods 105.
            assertEquals(goodsNum(140) + 10, state.cart.lineOf(1001, 140, 0, 0).goods_num);
            assertEquals(goodsNum(105) + 40, state.cart.lineOf(1001, 105, 0, 0).goods_num);
            // at today's price, the one the cart, 确认订单 and the cashier total them at, not the 20.00 paid
            assertEquals(state.catalog.goods(105).customer_price, state.cart.lineOf(1001, 105, 0, 0).goods_price);
        }

        // Row 0 is order 1, the unpaid one, so its pay button opens the cashier with that order's
        // number and amount.
        phone.tap("rc_order", 0, "xs_order_quzhifu");
        phone.waitIdle();
        assertTrue(phone.top() instanceof ShouYinTaiActivity);
        assertEquals("订单编号:YHG20240001", phone.text("sy_order_number"));
        assertEquals("￥1150.00", phone.text("sy_order_money"));
        phone.back();

        phone.tap("rc_order", 2, "xs_order_shouhou");
        phone.waitIdle();
        assertTrue(phone.top() instanceof ShouHouActivity);
        phone.back();

        // Cancelling asks for confirmation; once it succeeds, order 1 leaves the list and order 3
        // moves to the top.
        phone.tap("rc_order", 0, "xs_order_cexiao");
        assertTrue(screen().contains("确认撤销该条订单么?"));
        phone.tap("确定");
        phone.waitIdle();
        assertEquals("撤销成功", phone.lastToast());
        assertTrue(screen().contains("row 0: 订单编号:YHG20240003"));
    }

    /** The quantity of a plain cart line of customer 1001 before the test. */
    private int goodsNum(int goodsId) {
        for (CartData.Line l : cart) {
            if (l.user_id == 1001 && l.goods_id == goodsId && l.prom_type == 0) {
                return l.goods_num;
            }
        }
        return 0;
    }

    @Test
    public void detailShowsLogisticsInvoicesPaysAndCancels() throws IOException {
        openOrders("13900000001", "shop001", "我的订单");
        // Row 1 is order 3, the shipped one with a carrier, a coupon and a PDF invoice.
        phone.tap("rc_order", 1, "xs_order_ll");
        phone.waitIdle();
        assertEquals("YHG20240003", phone.text("od_bianhao"));
        assertEquals("配送公司:示例快递", phone.text("od_peisonggongs"));
        assertEquals("-20", phone.text("od_yhq_tv"));
        assertEquals("2480", phone.text("od_shijijine").trim());
        assertTrue(phone.find("order_tuihuo").isShown());
        phone.tap("od_wuliurl");
        phone.waitIdle();
        assertTrue(phone.top() instanceof WuLiuListActivity);
        String s = screen();
        assertTrue(s, s.contains("row 0: ") && s.contains("已签收,签收人:郑店长"));
        // The signed step must appear before the pickup step in the dump.
        assertTrue(s, s.indexOf("已签收") < s.indexOf("已揽收")); // newest first
        phone.back();
        phone.tap("order_fapiao");
        phone.waitIdle();
        assertTrue(phone.top() instanceof WebPdfActivity);
        s = screen();
        assertTrue(s, s.contains("共1页"));
        // Download hands the file's address to another app through a VIEW intent, which the dump
        // shows as leaving the app.
        phone.tap("下载");
        s = screen();
        assertTrue(s, s.contains("outside the app: android.intent.action.VIEW http://127.0.0.1:"));
        phone.back();
        phone.back();

        phone.tap("rc_order", 2, "xs_order_ll"); // order 5: an image invoice, no carrier yet
        phone.waitIdle();
        // With no carrier, the logistics row is hidden.
        assertFalse(phone.find("order_wuliull").isShown());
        phone.tap("order_fapiao");
        // An image invoice opens the image viewer at once, without waiting for idle.
        assertTrue(phone.top() instanceof ImageViewDetailActivity);
        phone.back();
        phone.back();

        phone.tap("rc_order", 0, "xs_order_ll"); // order 1 can be paid and cancelled here too
        phone.waitIdle();
        assertEquals("1150", phone.text("od_shijijine").trim()); // as the list and the cashier say
        // Keeps the placing time shown on the detail, so the success page's time can be compared
        // with it.
        String added = phone.text("od_xiadanshijian");
        phone.tap("order_zhifu");
        phone.waitIdle();
        phone.tap("sy_l3"); // by transfer, with a voucher
        File voucher = File.createTempFile("voucher", ".jpg");
        // Queues the temp file as the next picture the picker returns, so tapping the first slot
        // adds it.
        PictureSelector.setNextPicks(Collections.singletonList(voucher.getPath()));
        phone.tap("pic_recy", 0);
        phone.waitIdle();
        phone.tap("sy_zhifu");
        phone.waitIdle();
        // The success page is expected to show the order's placing time, not the moment of
        // payment.
        assertEquals("付款成功 at " + added, phone.text("tv_title") + " at " + phone.text("sc_time"));
        phone.back();
        // Cancelling from the detail closes it and returns to the list, which no longer has the
        // cancelled row.
        phone.tap("order_cexiao");
        phone.tap("确定");
        phone.waitIdle();
        assertTrue(phone.top() instanceof MyOrderActivity); // result 41 drops the row
        assertTrue(screen().contains("row 0: 订单编号:YHG20240003"));
    }

    @Test
    public void shippedOrderWithoutStepsHasNoLogistics() {
        // This customer's shipped order has no logistics steps, so the logistics screen shows its
        // empty message.
        login("13900000002", "shop002");
        phone.tap("我的订单");
        phone.waitIdle();
        phone.tap("已发货");
        phone.waitIdle();
        phone.tap("rc_order", 0, "xs_order_ll"); // order 7
        phone.waitIdle();
        assertEquals("YHG20240007", phone.text("od_bianhao"));
        phone.tap("od_wuliurl");
        phone.waitIdle();
        assertTrue(screen(), screen().contains("暂无数据"));
    }

    @Test
    public void returnNeedsPhoneAndReasonThenShowsInAfterSales() throws IOException {
        File photo = File.createTempFile("return", ".jpg");
        // A few bytes are written so that the upload has a non-empty file to send.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        openOrders("13900000001", "shop001", "售后/退货");
        assertEquals("售后/退货订单", phone.text("tv_title"));
        assertTrue(phone.find("error_tv").isShown()); // nothing in progress yet
        phone.back();
        phone.tap("我的订单");
        phone.waitIdle();
        phone.tap("rc_order", 2, "xs_order_shouhou"); // order 5
        // The first after-sales button opens the return form for order 5.
        phone.tap("sh_btn1");
        phone.waitIdle();
        assertEquals("YHG20240005", phone.text("th_bianhao"));
        // Submitting checks the phone number before the reason, and each has its own toast.
        phone.tap("提交");
        assertEquals("请输入联系电话", phone.lastToast());
        phone.type("th_phone", "13900000001");
        phone.tap("提交");
        assertEquals("请选择原因", phone.lastToast());
        // Picks a reason row; the chosen reason is echoed on the result page with a trailing
        // comma.
        phone.tap("th_ll2");
        PictureSelector.setNextPicks(Collections.singletonList(photo.getPath()));
        // The picked photo is uploaded before submitting, and its file name must end the stored
        // refund url.
        phone.tap("pic", 0);
        phone.waitIdle();
        phone.type("th_remark", "外盒破损");
        phone.tap("提交");
        phone.waitIdle();
        assertTrue(phone.top() instanceof TuiKuanScusse);
        assertEquals("YHG20240005", phone.text("tkc_ordernum"));
        assertEquals("质量问题,产品缺陷,", phone.text("tkc_yuanyin"));
        ShopState state = TestShop.start().state;
        synchronized (state) {
            // Index 4 of the live list is the order the return was filed for, order 5.
            ShopState.Order o = state.orders.get(4);
            assertEquals(1, o.is_refund);
            assertTrue(o.refund.url, o.refund.url.endsWith(photo.getName())); // uploaded through Qiniu
        }
        phone.tap("tkc_myorder");
        phone.waitIdle();
        // The result page links to the order detail, which now shows the return status.
        assertEquals("退货处理中", phone.text("od_type"));
        phone.back();
        phone.back();
        assertTrue(phone.top() instanceof MyOrderActivity); // reloaded on "退货"
        assertTrue(screen(), screen().contains("row 2: 订单编号:YHG20240005 | 退货处理中"));
        photo.delete();
    }

    @Test
    public void reviewedOrdersCannotBeCancelled() {
        login("13900000001", "shop001");
        // Opening the detail directly with cexiao set to true shows the cancel button for order 3,
        // which has already been reviewed.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class)
                .putExtra("order_id", "3").putExtra("cexiao", true));
        phone.waitIdle();
        phone.tap("order_cexiao");
        phone.tap("确定");
        phone.waitIdle();
        assertEquals("订单已审核,不能撤销", phone.lastToast());
        assertTrue(phone.top() instanceof MyOrderDetailActivity); // a refused cancel keeps the page open
        ShopState state = TestShop.start().state;
        synchronized (state) {
            // The refused cancel leaves the order's status at 1.
            assertEquals(1, state.orders.get(2).order_status);
        }
    }

    @Test
    public void wrongDetailShowsTheError() {
        login("13900000001", "shop001");
        // No order has id 999, so the detail reports a parse failure.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class).putExtra("order_id", "999"));
        phone.waitIdle();
        assertTrue(screen(), screen().contains("解析失败"));
    }
}
