/*
 * Takes a cart through the order page to the cashier and on to payment, on a Robolectric phone
 * against the stub shop. Each test seeds the stub, either through CheckoutShop (cart, addresses)
 * or directly on ShopState (rebates, coupons, invoice choice, customer address). It opens the
 * order page via openOrderPage and acts on it. It then compares the screen with the Order record
 * the stub stored under the order_sn handed to the cashier screen. Alipay's result is set through
 * PayTask.setNextResultForTest. WeChat's answers are delivered by creating the app's WeChat entry
 * screens and calling onResp. Whatever a test adds to the shared state is removed in a finally
 * block.
 */
package com.norvinix.yhg.checkout;

import android.app.Activity;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.PictureSelector;
import com.norvinix.yhg.R;
import com.norvinix.yhg.view.activity.CommitOrderActivity;
import com.norvinix.yhg.view.activity.DiZhiListActivity;
import com.norvinix.yhg.view.activity.MyOrderActivity;
import com.norvinix.yhg.view.activity.ShouYinTaiActivity;
import com.norvinix.yhg.view.activity.ZhiFuScusse;
import com.norvinix.yhg.wxapi.WXEntryActivity;
import com.norvinix.yhg.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import phone.Phone;
import shopstub.ShopState;
import shopstub.StatsData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J1–J5: customer 1019's cart becomes an order on the order page and is paid at the cashier. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @BeforeClass
    public static void server() {
        CheckoutShop.shop();
    }

    private Phone phone;

    /** Taps, then lets the main looper run (ButterKnife takes no second click before it has). */
    private void tap(String idOrText) {
        phone.tap(idOrText);
        phone.waitIdle();
    }

    private void tap(String list, int row) {
        phone.tap(list, row);
        phone.waitIdle();
    }

    private void tap(String list, int row, String child) {
        phone.tap(list, row, child);
        phone.waitIdle();
    }

    /** The latest toast's text now (a screen shows its toasts in one Toast, its text changed). */
    private String toast() {
        java.util.List<String> toasts = phone.toasts();
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
    }

    private void openOrderPage(String user, String password) {
        // The cart is refilled before login, so every order page starts from the same two lines
        // totalling 685.00.
        CheckoutShop.fillCart();
        phone = CheckoutShop.login(phone, user, password);
        CheckoutShop.checkout(phone);
        assertTrue(phone.top() instanceof CommitOrderActivity);
    }

    /** The customer orders the whole cart to the customer's address; the cashier shows it. */
    private String placeOrder() {
        // Logs in as the customer, not staff, so the order goes to the customer's own address.
        openOrderPage("13900000019", "shop019");
        tap("fragment_car_commit");
        assertTrue(phone.top() instanceof ShouYinTaiActivity);
        // The cashier's intent carries order_sn, the key for reading the stored order back through
        // CheckoutShop.order.
        return phone.top().getIntent().getStringExtra("order_sn");
    }

    private ShopState state() {
        return CheckoutShop.shop().state;
    }

    @Test
    public void staffConfirmAnOrderToAStationAddressAndSubmitIt() {
        CheckoutShop.addresses(1, new String[] {"城北到货站", "广东省深圳市福田区", "深南大道100号"},
                new String[] {"郑华", "广东省深圳市南山区", "科技园1栋"});
        openOrderPage("13800000009", "staff009");
        // Before any delivery choice, the header shows the customer store's own name and address.
        assertEquals("示例三号药店 / 示例省示例市北城区安康路3号", phone.text("name") + " / " + phone.text("address"));
        assertTrue(phone.find("od_jiesuan_ll2").isShown()); // the settlement price, for staff only
        assertEquals("电子发票 / ￥685.00", phone.text("fpzp") + " / " + phone.text("od_shifujie"));

        tap("order_type2"); // the staff member's default address (DIZHILIST)
        assertEquals("城北到货站 / 广东省深圳市福田区深南大道100号", phone.text("username") + " / " + phone.text("address"));
        // kehu_ll opens the address list with type "order", so tapping a row picks that address
        // for the order instead of editing it.
        tap("kehu_ll");
        assertEquals("order", phone.top().getIntent().getStringExtra("type"));
        assertTrue(phone.top() instanceof DiZhiListActivity);
        tap("dzlist_rv", 1);
        assertEquals("郑华 / 广东省深圳市南山区科技园1栋", phone.text("username") + " / " + phone.text("address"));
        // After this tap the stored order has other_materials 1.
        tap("zjs");
        phone.type("message_info", "请周五前送到");
        tap("fragment_car_commit");

        assertTrue(phone.top() instanceof ShouYinTaiActivity);
        assertEquals("提交成功", toast());
        String sn = phone.top().getIntent().getStringExtra("order_sn");
        // The cashier prints the amount as 685.0, while the stored sf_price keeps two decimals,
        // 685.00.
        assertEquals("￥685.0", phone.text("sy_order_money"));
        ShopState.Order o = CheckoutShop.order(sn);
        // the address as the order detail prints it: the region names (not the ids sent), then the street
        assertEquals("郑华 广东省深圳市南山区科技园1栋 type 0 随货资料 1 请周五前送到 by 郑业务",
                o.consignee + " " + o.province + o.city + o.district + o.address
                        + " type " + o.fapiao + " 随货资料 " + o.other_materials + " " + o.message + " by " + o.real_name);
        // Submitting empties the customer's cart in the stub: both lines move into the order and
        // none remain.
        assertEquals("2 lines, 685.00 to pay, 0 left in the cart", o.goods.size() + " lines, " + o.sf_price + " to pay, " + CheckoutShop.cartLines() + " left in the cart");
    }

    @Test
    public void staffSubmitToTheDefaultStationAddressWithItsRegion() {
        // A single seeded row is also the default; the order then prints its region as 广东省深圳市南山区,
        // followed by the street in address.
        CheckoutShop.addresses(1, new String[] {"城北到货站", "广东省深圳市南山区", "深南大道100号"});
        openOrderPage("13800000009", "staff009");
        tap("order_type2"); // the default address, not picked from the list
        tap("fragment_car_commit");
        ShopState.Order o = CheckoutShop.order(phone.top().getIntent().getStringExtra("order_sn"));
        assertEquals("城北到货站 广东省深圳市南山区 | 深南大道100号", o.consignee + " " + o.province + o.city + o.district + " | " + o.address);
    }

    @Test
    public void theRebateTakesTheSmallerOfBalanceAndTheOrdersShareAndIsGivenBack() {
        // A rebate of 100.00 in state arrived is the balance the order page can draw on.
        ShopState.Rebate rebate = new ShopState.Rebate();
        rebate.user_id = CheckoutShop.CUSTOMER;
        rebate.order_sn = "YHG-REBATE-1019";
        rebate.amount = "100.00";
        rebate.state = "arrived";
        synchronized (state()) {
            state().rebates.add(rebate);
        }
        try {
            openOrderPage("13900000019", "shop019");
            assertFalse(phone.find("od_jiesuan_ll2").isShown());
            tap("flj"); // balance 100 × yjbl 1 against 685 × zfsxbl 0.1
            // The deduction is the smaller of 100 × 1 = 100 and 685 × 0.1 = 68.50, leaving 685 −
            // 68.50 = 616.5. Tapping flj again removes it and hides its row.
            assertEquals("返利金抵扣: ￥-68.50 / 616.5", phone.text("od_fanlijindikou") + " / " + phone.text("fragment_car_total"));
            tap("flj");
            assertEquals("685.0", phone.text("fragment_car_total"));
            assertFalse(phone.find("fanlijindikou_ll").isShown());
            tap("flj");
            // Switched on again before submitting, so the stored order carries fl_use and the
            // reduced sf_price.
            tap("fragment_car_commit");
            ShopState.Order o = CheckoutShop.order(phone.top().getIntent().getStringExtra("order_sn"));
            assertEquals("68.50 used, 616.50 to pay", o.fl_use + " used, " + o.sf_price + " to pay");
        } finally {
            synchronized (state()) {
                // The rebate is removed even when an assertion fails, because the state is shared
                // with later tests.
                state().rebates.removeIf(r -> r.user_id == CheckoutShop.CUSTOMER);
            }
        }
    }

    /**
     * Fills a StatsData.Coupon titled 测试券 plus its id. is_diejia takes stackable, coupon_price the
     * amount off and use_min_price the minimum spend; off 15 from 50 is shown as 满50减15.
     */
    private static StatsData.Coupon coupon(int id, String type, String goods, int stackable, String off, String from) {
        StatsData.Coupon c = new StatsData.Coupon();
        c.id = id;
        c.title = "测试券" + id;
        c.type = type;
        c.cjgoods_id = goods;
        c.is_diejia = stackable;
        c.coupon_price = off;
        c.use_min_price = from;
        c.start_days = -1;
        c.end_days = 1;
        return c;
    }

    /**
     * Records that the customer holds the coupon; it takes no lock itself, so the caller holds the
     * state's lock.
     */
    private void claim(int couponId) {
        StatsData.Claim c = new StatsData.Claim();
        c.user_id = CheckoutShop.CUSTOMER;
        c.coupon_id = couponId;
        state().stats.claimed.add(c);
    }

    private boolean chooseShown(int row) {
        // Lays out every view first, since RecyclerView.findViewHolderForAdapterPosition returns
        // no holder for a row that has not been laid out.
        phone.layoutAll();
        return phone.find("yhq_rc").isShown() && ((android.support.v7.widget.RecyclerView) phone.find("yhq_rc"))
                .findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_yhq_ok).isShown();
    }

    @Test
    public void couponsAreChosenAndUnchosenAndTheTotalsFollow() {
        synchronized (state()) {
            state().stats.coupons.add(coupon(990, "3", "104,105", 1, "15", "50"));  // the two goods' prices sum to 57.10
            state().stats.coupons.add(coupon(991, "2", "104", 1, "10", "100"));     // 11.40 < 100: not offered
            claim(1);   // 通用, 20 off 500, not stackable
            claim(7);   // 通用, 5 off 100, stackable
            claim(990);
            claim(991);
        }
        try {
            openOrderPage("13900000019", "shop019");
            // Three are offered, coupons 1, 7 and 990; 991 is claimed but its minimum spend is not
            // reached.
            assertEquals("您有3张优惠券可以使用 >", phone.text("order_yhq_left"));
            tap("order_yhq_left");
            String dialog = phone.screen();
            // Row 2 is coupon 990, listed as a 厂家 coupon.
            assertTrue(dialog, dialog.contains("row 2: ￥ | 15 | 满50减15 | 厂家 | 测试券990"));
            assertFalse(dialog, dialog.contains("测试券991"));

            tap("yhq_rc", 0, "item_yhq_ok");
            // Coupon 1 alone: 685.0 − 20 = 665.0, and the label shows its threshold of 500.
            assertEquals("满500.0减20.0 / 665.0", phone.text("order_yhq_left") + " / " + phone.text("fragment_car_total"));
            assertFalse(chooseShown(1)); // another 通用 coupon can't be added, a 厂家 one can
            assertTrue(chooseShown(2));
            tap("yhq_rc", 0, "item_yhq_ok");
            // Tapping the chosen coupon again unchooses it and restores the prompt and the total.
            assertEquals("您有3张优惠券可以使用 > / 685.0", phone.text("order_yhq_left") + " / " + phone.text("fragment_car_total"));

            tap("yhq_rc", 1, "item_yhq_ok"); // two stackable coupons of two kinds
            tap("yhq_rc", 2, "item_yhq_ok");
            // Coupons 7 and 990 together take 5 + 15 = 20 off, and the label sums their
            // thresholds, 100 + 50 = 150.
            assertEquals("满150.0减20.0 / 665.0", phone.text("order_yhq_left") + " / " + phone.text("fragment_car_total"));
            assertFalse(chooseShown(0)); // not stackable with them
            tap("yhq_ok");
            tap("order_yhq_right"); // clears them all
            assertEquals("685.0", phone.text("fragment_car_total"));

            // The dialog is reopened to choose the same pair again for the submitted order.
            tap("order_yhq_left");
            tap("yhq_rc", 1, "item_yhq_ok");
            tap("yhq_rc", 2, "item_yhq_ok");
            tap("yhq_ok");
            tap("fragment_car_commit");
            ShopState.Order o = CheckoutShop.order(phone.top().getIntent().getStringExtra("order_sn"));
            // The order stores the chosen ids joined by a comma, the total taken off, and the
            // amount to pay.
            assertEquals("7,990 20.00 665.00", o.yhq_id + " " + o.yhq_price + " " + o.sf_price);
            assertTrue(state().stats.claim(CheckoutShop.CUSTOMER, 990).used);
            // Only the coupons used are marked as used; coupon 1 stays available.
            assertFalse(state().stats.claim(CheckoutShop.CUSTOMER, 1).used);
        } finally {
            synchronized (state()) {
                // Coupons from 990 up are the ones this test added; the seed's own coupons stay.
                state().stats.coupons.removeIf(c -> c.id >= 990);
                state().stats.claimed.removeIf(c -> c.user_id == CheckoutShop.CUSTOMER);
            }
        }
    }

    @Test
    public void anOrderWithoutACompleteAddressIsNotSent() {
        // The customer record is changed in place without taking the lock, and its address is put
        // back in finally.
        ShopState.Customer customer = state().customer(CheckoutShop.CUSTOMER);
        String address = customer.address;
        customer.address = "";
        CheckoutShop.addresses(2);
        try {
            openOrderPage("13900000019", "shop019");
            tap("fragment_car_commit");
            // With no customer address and no saved address, submitting the default delivery is
            // refused with this popup.
            assertEquals("未在系统中查询到完整的客户收货地址请跟相关人员核实或选择到货站方式选择完整地址信息提交订单", phone.text("tanchuang_content"));
            tap("tanchuang_ok");
            tap("order_type2"); // no address saved: the station row asks for one
            assertTrue(phone.find("shouhuozhan_ll").isShown());
            tap("fragment_car_commit");
            assertEquals("请上传收货地址", phone.text("tanchuang_content"));
            tap("tanchuang_ok");
            // Nothing was sent: the page stays open, the cart keeps both lines, and no order
            // exists.
            assertTrue(phone.top() instanceof CommitOrderActivity);
            assertEquals(2, CheckoutShop.cartLines());
            assertNull(CheckoutShop.order(phone.top().getIntent().getStringExtra("order_sn")));
        } finally {
            customer.address = address;
        }
    }

    @Test
    public void alipayPaysOnlyWhenTheTestSaysSoAndTheResultLeadsToTheOrders() {
        String sn = placeOrder();
        tap("sy_l2");
        // With no result set for the test, PayTask gives one the app reports as a cancel, and the
        // order stays unpaid.
        tap("sy_zhifu");
        assertEquals("取消支付", toast());
        assertEquals(0, CheckoutShop.order(sn).pay_status);

        // With the next result set to "9000", the payment goes through and the success screen
        // shows the amount, store, order number and method.
        PayTask.setNextResultForTest("9000");
        tap("sy_zhifu");
        assertTrue(phone.top() instanceof ZhiFuScusse);
        assertEquals("￥685.0 / 示例三号药店 / " + sn + " / 支付宝支付", phone.text("sc_money") + " / " + phone.text("sc_name")
                + " / " + phone.text("sc_ordernum") + " / " + phone.text("sc_paytype"));
        // Paid orders get pay_status 1; an Alipay payment records pay_code 5.
        assertEquals("1 5", CheckoutShop.order(sn).pay_status + " " + CheckoutShop.order(sn).pay_code);
        tap("sc_myorder");
        assertTrue(phone.top() instanceof MyOrderActivity);
    }

    @Test
    public void aTransferNeedsAVoucherAndASpecialInvoiceOffersOnlyTheTransfer() throws Exception {
        // Invoice choice "2" for this customer, keyed by the id as a string; with it the cashier
        // offers only the transfer.
        state().cart.fapiao.put("" + CheckoutShop.CUSTOMER, "2");
        try {
            String sn = placeOrder();
            // The WeChat, Alipay and boss-share rows are all hidden.
            assertFalse(phone.find("sy_l1").isShown() || phone.find("sy_l2").isShown() || phone.find("sy_l4").isShown());
            assertTrue(phone.find("pic_tv").isShown()); // the transfer is chosen already
            tap("sy_zhifu");
            // A transfer without an uploaded voucher is refused at the cashier.
            assertEquals("预付款打款凭证图片最少为1张,请上传!", toast());

            File voucher = File.createTempFile("voucher", ".png");
            // The temp file holds only the eight PNG signature bytes; PictureSelector.setNextPicks
            // hands its path to the next pick.
            Files.write(voucher.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            PictureSelector.setNextPicks(Collections.singletonList(voucher.getPath()));
            // Tapping the first cell of the picture grid adds the picked file.
            tap("pic_recy", 0);
            tap("sy_zhifu");
            assertTrue(phone.top() instanceof ZhiFuScusse);
            assertEquals("线下支付", phone.text("sc_paytype"));
            ShopState.Order o = CheckoutShop.order(sn);
            // A transfer leaves the order unpaid (pay_status 0), with pay_code 3 and one stored
            // picture.
            assertEquals("awaiting review: pay_status 0, pay_code 3, 1 voucher", "awaiting review: pay_status " + o.pay_status
                    + ", pay_code " + o.pay_code + ", " + o.pictures.size() + " voucher");
            // The stored picture path ends with the temp file's name.
            assertTrue(o.pictures.get(0), o.pictures.get(0).endsWith(voucher.getName()));
            assertEquals("示例省示例市北城区安康路3号", o.province + o.city + o.district + o.address); // the customer's own: region ids "0"
        } finally {
            state().cart.fapiao.remove("" + CheckoutShop.CUSTOMER);
        }
    }

    /** What WeChat would hand back to the app's WeChat screens. */
    private static void weChatAnswers(Class<? extends Activity> screen, BaseResp resp) {
        // Creates the screen with Robolectric and calls its onResp directly, as if WeChat had
        // returned to it; only the two WeChat screen types are handled.
        Activity a = Robolectric.buildActivity(screen).create().get();
        if (a instanceof WXPayEntryActivity) {
            ((WXPayEntryActivity) a).onResp(resp);
        } else {
            ((WXEntryActivity) a).onResp(resp);
        }
    }

    @Test
    public void weChatPayAndTheBossesShareWaitForWeChatsAnswer() {
        String sn = placeOrder();
        tap("sy_l1");
        tap("sy_zhifu");
        assertTrue(phone.top() instanceof ShouYinTaiActivity); // no WeChat app here
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancel answer shows 取消支付 and keeps the cashier open; the later OK answer moves on to
        // the success screen.
        weChatAnswers(WXPayEntryActivity.class, cancelled);
        phone.waitIdle();
        assertEquals("取消支付", toast());
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        weChatAnswers(WXPayEntryActivity.class, paid);
        phone.waitIdle();
        assertTrue(phone.top() instanceof ZhiFuScusse);
        assertEquals("微信支付", phone.text("sc_paytype"));
        // A WeChat payment records pay_code 4.
        assertEquals("1 4", CheckoutShop.order(sn).pay_status + " " + CheckoutShop.order(sn).pay_code);

        // A second order, for the boss-share path.
        String shared = placeOrder();
        tap("sy_l4");
        tap("sy_zhifu");
        // Picks WeChat as the share target; the cashier stays open until the share's answer
        // arrives.
        tap("微信");
        assertTrue(phone.top() instanceof ShouYinTaiActivity);
        SendMessageToWX.Resp sent = new SendMessageToWX.Resp();
        sent.errCode = BaseResp.ErrCode.ERR_OK;
        weChatAnswers(WXEntryActivity.class, sent);
        phone.waitIdle();
        assertTrue(phone.top() instanceof ZhiFuScusse);
        assertEquals("分享成功 / 找老板买单", ((TextView) phone.find("tv_title")).getText() + " / " + phone.text("sc_paytype"));
        // A successful share opens the success screen titled 分享成功, yet the order itself stays
        // unpaid.
        assertEquals(0, CheckoutShop.order(shared).pay_status);
    }
}
