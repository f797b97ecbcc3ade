/*
 * Runs the cart tab end to end for customers and staff made by CartShop. Each test has its own
 * account and lines, so no test sees another's cart. Taps go through Phone, and the app talks to
 * the test shop. Results are checked both on screen and in the test shop's state through
 * CartShop.lines.
 */
package com.norvinix.yhg.cart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;

import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.view.activity.CommitOrderActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.ProductListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

import phone.Phone;
import shopstub.CartData;
import shopstub.ShopState;
import shopstub.StatsData;

import static com.norvinix.yhg.cart.CartShop.line;
import static com.norvinix.yhg.cart.CartShop.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart tab (ShopingCarFragment) of the test's own customer, against the catalogue's
 * goods: 103 (特价 9.90), 106 (秒杀 15.00, at most 5), 108 (customer price 43.60; 满赠 10 get a
 * mask at 33.60, range 30.24–43.68), 132 (starting quantity 10), 139 (自费赠品 29.20), 112 (no stock).
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @BeforeClass
    public static void server() {
        CartShop.shop();
    }

    /**
     * Returns the title of the newest dialog, which must be an AlertDialog.
     */
    private static String dialogTitle(Phone phone) {
        Dialog d = phone.dialogs().get(phone.dialogs().size() - 1);
        return shadowOf((AlertDialog) d).getTitle().toString();
    }

    /**
     * The edit button ignores a tap within 2 s of the last: a static of the app, kept across tests
     * while each test's clock starts anew, so it is forgotten before and after each test.
     */
    @Before
    @After
    public void forgetTheLastTap() throws Exception {
        Field last = PublicStatics.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so no instance is passed.
        last.setLong(null, -1);
    }

    private static int userIdOf(String username) {
        ShopState state = CartShop.shop().state;
        synchronized (state) {
            return state.userByName(username).user_id;
        }
    }

    @Test
    public void theCartAsksGuestsToLogInInvitesToShopWhenEmptyAndListsTheLines() {
        // For a guest (null name) newlist leads to the login screen; for an empty cart it leads to
        // the product list instead.
        Phone guest = CartShop.openCart(null);
        assertEquals("请您登陆", guest.text("car_login"));
        guest.tap("newlist");
        assertEquals(KitLoginActivity.class, guest.top().getClass());

        Phone empty = CartShop.openCart(CartShop.customer());
        assertEquals("请去挑选商品吧", empty.text("car_login"));
        empty.tap("newlist");
        assertEquals(ProductListActivity.class, empty.top().getClass());

        // Worked numbers: 108 at 43.60 × 10 gives the subtotal 436, and its 满赠 adds the mask to
        // the same row at 33.60 × 1. 112 has no stock, so its row says 库存不足.
        String user = CartShop.customer(line(108, 2, 11, 10, "43.60"), line(112, 0, 0, 1, "12.70"));
        Phone phone = CartShop.openCart(user);
        assertTrue(phone.text("tv_nick").startsWith("测试药房"));
        assertEquals("单品满赠 | 买10赠1 | 详情 > | 修改 | 阿莫西林胶囊 | 0.25g*24粒/盒 | 43.6 X 10盒 | 小计 ￥ | 436 | 每盒返利1.50元 | 修改"
                + " | 一次性医用口罩 | 10只/包 | 33.60 X 1盒 | 33.6", row(phone, "shoppingCarRec", 0));
        assertEquals("左氧氟沙星片 | 0.5g*4片/盒 | 12.7 X 1盒 | 库存不足 | 小计 ￥ | 12.7 | 修改", row(phone, "shoppingCarRec", 1));
    }

    @Test
    public void selectedLinesMakeTheTotalsWithoutTheGifts() {
        Phone phone = CartShop.openCart(CartShop.customer(line(106, 1, 2, 2, "15.00"), line(108, 2, 11, 10, "43.60"),
                line(139, 3, 21, 1, "29.20")));
        // Row 0 is 106 at 15.00 × 2 = 30.
        phone.tap("shoppingCarRec", 0, "btn_item_select");
        assertEquals("30", phone.text("fragment_car_money"));
        phone.tap("shoppingCarRec", 1, "btn_item_select");
        // Adding row 1 gives 30 + 436 = 466. fs_tv2 adds the free mask, 466 + 33.6 = 499.6, and
        // fs_tv4 takes it off again.
        assertEquals("466", phone.text("fragment_car_money"));
        assertEquals("499.6", phone.text("fs_tv2"));   // with the mask given with the 满赠
        assertEquals("- 33.6", phone.text("fs_tv4"));
        // The self-paid gift 139 leaves the money at 466 but raises fs_tv2 by 29.2 to 528.8, and
        // the deduction to 33.6 + 29.2 = 62.8.
        phone.tap("shoppingCarRec", 2, "btn_item_select");
        assertEquals("466", phone.text("fragment_car_money"));
        assertEquals("528.8", phone.text("fs_tv2"));
        assertEquals("- 62.8", phone.text("fs_tv4"));
        // With every line selected, the select-all tap clears them all, so the money drops to 0.
        phone.tap("btn_item_select_all");
        assertEquals("0", phone.text("fragment_car_money"));
    }

    @Test
    public void editingALineChangesItsQuantity() {
        String user = CartShop.customer(line(103, 4, 31, 5, "9.90"));
        Phone phone = CartShop.openCart(user);
        phone.tap("shoppingCarRec", 0, "edit_product");
        assertEquals("5", phone.text("et_total"));
        // 5 becomes 8. The shop's reply updates the row to 9.9 X 8盒, and lines shows the test shop
        // stored 8 too.
        phone.type("et_total", "8");
        phone.tap("add");
        phone.waitIdle();
        assertEquals("修改成功", phone.lastToast());
        assertTrue(row(phone, "shoppingCarRec", 0).contains("9.9 X 8盒"));
        assertEquals("103×8", CartShop.lines(user));
    }

    @Test
    public void theEditDialogChecksQuantityPolicyThresholdAndPrice() {
        String user = CartShop.customer(line(132, 0, 0, 10, "33.60"), line(108, 2, 11, 10, "43.60"), line(106, 1, 2, 2, "15.00"));
        Phone phone = CartShop.openCart(user);
        phone.tap("shoppingCarRec", 0, "edit_product");
        // 132 starts at its starting quantity 10, so the quantity cannot go below it. 15 is then
        // refused as not a multiple of 10.
        phone.tap("btn_minus");
        assertEquals("不能再减了", phone.lastToast());
        phone.type("et_total", "");
        phone.tap("add");
        assertEquals("数量不能为空", phone.lastToast());
        phone.type("et_total", "15");
        phone.tap("add");
        assertEquals("必须输入起订量(10)的倍数", phone.lastToast());
        phone.tap("close");

        phone.advance(2100); // the edit button ignores taps within 2 s
        phone.tap("shoppingCarRec", 1, "edit_product");
        // 5 is short of the 10 the 满赠 needs.
        phone.type("et_total", "5");
        phone.tap("add");
        assertEquals("1、未达到单品满赠政策数量请调整后提交, \b 2、如不参与满赠活动请取消政策后面的对号", phone.lastToast());
        phone.tap("select_all_rl");  // 不参与政策 ticked, then unticked: no policy chosen
        phone.tap("select_all_rl");
        phone.tap("add");
        assertEquals("请选择政策", phone.lastToast());
        phone.tap("close");

        phone.advance(2100);
        phone.tap("shoppingCarRec", 2, "edit_product");
        // 6 is over the 秒杀 limit of 5. The shop refuses it after the wait, and the lines below
        // show the cart unchanged.
        phone.type("et_total", "6");
        phone.tap("add");
        phone.waitIdle();
        assertEquals("秒杀限购5", phone.lastToast());
        assertEquals("132×10 108×10 106×2", CartShop.lines(user));

        // staff set the price, within the goods' range
        String staff = CartShop.staff(line(103, 0, 0, 1, "54.20"));
        // A staff account's dialog has a price field. 100 is outside the goods' range and 50
        // inside, and the row then shows it as 50.0.
        phone = CartShop.openCart(staff);
        phone.tap("shoppingCarRec", 0, "edit_product");
        phone.type("customer_price", "100");
        phone.tap("add");
        assertEquals("请填写范围内的价格", phone.lastToast());
        phone.type("customer_price", "50");
        phone.tap("add");
        phone.waitIdle();
        assertEquals("修改成功", phone.lastToast());
        assertTrue(row(phone, "shoppingCarRec", 0).contains("50.0 X 1盒"));
    }

    @Test
    public void staffSetTheGiftsPriceWithinItsRange() {
        String staff = CartShop.staff(line(108, 2, 11, 10, "43.60"));
        Phone phone = CartShop.openCart(staff);
        // The mask given with 108's 满赠 is reached through zhengpin_rc. Staff may price it within
        // 30.24–43.68: empty is refused, 50 is above the top, and 31 is inside and saved.
        phone.tap("zhengpin_rc", 0, "edit_product2");
        assertEquals("商品价格(30.24~43.68)", phone.text("zpu_pricesize"));
        phone.type("zpu_price", "");
        phone.tap("zpu_ok");
        assertEquals("请输入赠品价格", phone.lastToast());
        phone.type("zpu_price", "50");
        phone.tap("zpu_ok");
        assertEquals("请输入区间内的价格", phone.lastToast());
        phone.type("zpu_price", "31");
        phone.tap("zpu_ok");
        phone.waitIdle();
        assertEquals("修改成功", phone.lastToast());
        assertTrue(row(phone, "shoppingCarRec", 0).contains("一次性医用口罩 | 10只/包 | 31.00 X 1盒 | 31"));
    }

    @Test
    public void linesGoByLongPressByEditModeAndFromTheEditDialog() {
        String user = CartShop.customer(line(103, 4, 31, 5, "9.90"), line(132, 0, 0, 10, "33.60"), line(109, 0, 0, 1, "8.80"));
        Phone phone = CartShop.openCart(user);
        // The first of three ways to delete: a long press on row 0 removes 103, leaving 132 and
        // 109.
        phone.press("shoppingCarRec", 0);
        assertEquals("确定删除该商品吗?", dialogTitle(phone));
        phone.tap("确定");
        phone.waitIdle();
        assertEquals("删除成功", phone.lastToast());
        assertEquals("132×10 109×1", CartShop.lines(user));

        // Edit mode turns the commit button into 删除. With nothing selected it only toasts; with
        // row 0 (132) selected it asks before deleting.
        phone.tap("right_onclick");
        assertEquals("删除", phone.text("fragment_car_commit"));
        phone.tap("fragment_car_commit");
        assertEquals("请选择商品", phone.lastToast());
        phone.tap("shoppingCarRec", 0, "btn_item_select");
        phone.tap("fragment_car_commit");
        assertEquals("确认删除选中商品吗?", dialogTitle(phone));
        phone.tap("确定");
        phone.waitIdle();
        assertEquals("109×1", CartShop.lines(user));

        // The last line goes from its edit dialog, which leaves the cart empty and shows the
        // invitation to shop again.
        phone.tap("shoppingCarRec", 0, "edit_product");
        phone.tap("del");
        assertEquals("确定删除该商品吗?", dialogTitle(phone));
        phone.tap("确定");
        phone.waitIdle();
        assertEquals("", CartShop.lines(user));
        assertEquals("请去挑选商品吧", phone.text("car_login"));
    }

    @Test
    public void aLinesPromotionShowsInADialog() {
        Phone phone = CartShop.openCart(CartShop.customer(line(108, 2, 11, 10, "43.60"), line(139, 3, 21, 1, "29.20")));
        // Each row's title_next opens its promotion in a dialog: 108's 满赠 first, then 139's 自费赠品.
        phone.tap("shoppingCarRec", 0, "title_next");
        assertEquals("单品满赠", phone.text("zc_type"));
        assertEquals("买10赠1", phone.text("zc_title"));
        assertEquals("满10盒赠一次性医用口罩1包", phone.text("zc_type_title2"));
        phone.tap("close");
        phone.tap("shoppingCarRec", 1, "title_next");
        assertEquals("自费赠品", phone.text("zc_type"));
        assertEquals("买即赠", phone.text("zc_type_title"));
    }

    @Test
    public void checkoutGetsAnOrderNumberWithTheCouponsAndTheRebate() {
        String user = CartShop.customer(line(103, 4, 31, 5, "9.90"), line(139, 3, 21, 1, "29.20"));
        int userId = userIdOf(user);
        ShopState state = CartShop.shop().state;
        // The customer gets coupon 7 and an arrived rebate of 100.00 in the test shop before the
        // app loads anything.
        synchronized (state) {
            StatsData.Claim claim = new StatsData.Claim();
            claim.user_id = userId;
            claim.coupon_id = 7;
            state.stats.claimed.add(claim);
            ShopState.Rebate rebate = new ShopState.Rebate();
            rebate.user_id = userId;
            rebate.amount = "100.00";
            rebate.state = "arrived";
            state.rebates.add(rebate);
        }
        Phone phone = CartShop.openCart(user);
        // Only row 0 is selected: 103 at 9.90 × 5 = 49.50, the totalPrice passed on.
        phone.tap("shoppingCarRec", 0, "btn_item_select");
        phone.tap("fragment_car_commit");
        phone.waitIdle();
        assertEquals(CommitOrderActivity.class, phone.top().getClass());
        Intent intent = phone.top().getIntent();
        CartData.OrderNumber number;
        synchronized (state) {
            // Takes the newest order number the test shop issued, which the app must have passed
            // to CommitOrderActivity.
            number = state.cart.order_numbers.get(state.cart.order_numbers.size() - 1);
        }
        assertEquals(number.order_sn, intent.getStringExtra("order_sn"));
        assertEquals(userId, number.user_id);
        assertEquals("100.00", intent.getStringExtra("keyongfanli_price"));
        assertEquals("3", intent.getStringExtra("ratepayer"));
        ArrayList<Parcelable> coupons = intent.getParcelableArrayListExtra("yhq");
        assertEquals(1, coupons.size());
        assertEquals("49.50", intent.getStringExtra("totalPrice"));
    }

    @Test
    public void checkoutRefusesNothingChosenOnlyGiftsShortStockAndLinesGone() {
        String user = CartShop.customer(line(103, 4, 31, 5, "9.90"), line(139, 3, 21, 1, "29.20"), line(112, 0, 0, 1, "12.70"));
        Phone phone = CartShop.openCart(user);
        // A selection of nothing is refused with a toast; then the gift 139 alone is refused in a
        // popup.
        phone.tap("fragment_car_commit");
        assertEquals("您没有选择任何商品", phone.lastToast());
        phone.tap("shoppingCarRec", 1, "btn_item_select");
        phone.tap("fragment_car_commit");
        assertEquals("自费赠品不能下单", phone.text("tanchuang_content"));
        phone.tap("tanchuang_ok");
        // Adding 112 to the selection changes the refusal to the stock message, which names the
        // goods.
        phone.tap("shoppingCarRec", 2, "btn_item_select");
        phone.tap("fragment_car_commit");
        assertEquals("您选择的商品 : 左氧氟沙星片 库存不足,不能下单", phone.text("tanchuang_content"));
        phone.tap("tanchuang_ok");
        // Dropping 112 and adding 103 leaves 139 with 103, which the earlier checks no longer
        // refuse.
        phone.tap("shoppingCarRec", 2, "btn_item_select");
        phone.tap("shoppingCarRec", 0, "btn_item_select");
        ShopState state = CartShop.shop().state;
        synchronized (state) {
            // The first line is deleted in the test shop behind the app's back, so the refusal can
            // only come from the shop, after the wait.
            state.cart.remove("" + state.cart.linesOf(userIdOf(user)).get(0).id); // gone meanwhile
        }
        phone.tap("fragment_car_commit");
        phone.waitIdle();
        assertEquals("购物车商品不存在", phone.text("tanchuang_content"));
    }
}
