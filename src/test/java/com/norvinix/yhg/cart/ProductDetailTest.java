/*
 * Opens the product detail from a cart row's picture for customers and staff made by CartShop, or
 * directly by Intent for a guest. It then checks what each may see and do there. Actions that
 * reach the test shop are checked both by toast and in its state, through CartShop.lines or the
 * favourites map. Each test's account and cart are its own, so rows 0, 1 and 2 are the lines
 * passed to customer, in that order.
 */
package com.norvinix.yhg.cart;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.ImageViewDetailActivity;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.norvinix.yhg.view.activity.VoucherActivity;
import com.norvinix.yhg.view.activity.ZhengceDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import phone.Phone;
import shopstub.ShopState;

import static com.norvinix.yhg.cart.CartShop.line;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The product detail reached from a cart row (the ttt picture), its favourite, add-to-cart
 * popup, cart, chat, pictures and coupon buttons, against the catalogue's goods: 103 (特价 9.90,
 * 返利, stock 174), 108 (满赠: 10 get one mask), 106 (秒杀 15.00, at most 5), 132 (starting
 * quantity 10), 112 (no stock), 139 (控销), 130 (scope 4 that the test customers lack); 103 has two
 * pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    @BeforeClass
    public static void server() {
        CartShop.shop();
    }

    /** Logs in, opens the cart and the detail of its first row's goods. */
    private static Phone detail(String username) {
        // Row 0's ttt picture opens the detail of that line's goods; the assertion fails at once
        // if another screen opened.
        Phone phone = CartShop.openCart(username);
        phone.tap("shoppingCarRec", 0, "ttt");
        phone.waitIdle();
        assertEquals(ProductDetailActivity.class, phone.top().getClass());
        return phone;
    }

    private static boolean shown(Phone phone, String id) {
        View v = phone.find(id);
        // find may give null for an absent id. A view hidden itself or by a parent counts as not
        // shown.
        return v != null && v.isShown();
    }

    @Test
    public void aCustomerSeesTheGoodsWithItsPromotionAndPrice() {
        Phone phone = detail(CartShop.customer(line(103, 4, 31, 5, "9.90")));
        assertEquals("对乙酰氨基酚片", phone.text("product_name"));
        assertEquals("抱团价:", phone.text("tv"));
        // The detail shows 54.2 for 103, not the 9.90 the cart line was given, and the stock
        // figure from the catalogue.
        assertEquals("54.2", phone.text("product_price"));
        assertEquals("库存:174", phone.text("kucun"));
        assertEquals("每盒返利1.00元", phone.text("product_fanli"));
        assertTrue(CartShop.row(phone, "zhengce", 0).startsWith("特价商品 | 超值特价"));
        assertTrue(shown(phone, "gouwu"));
    }

    @Test
    public void guestsStaffControlledAndOutOfScopeGoodsCannotBeBoughtHere() {
        // a guest: no price, and the buttons ask for a login
        Phone guest = new Phone();
        // The guest launches the app, then opens 103's detail directly through the id extra.
        guest.launch();
        guest.waitIdle();
        guest.start(new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("id", "103"));
        guest.waitIdle();
        assertEquals("对乙酰氨基酚片", guest.text("product_name"));
        // Without a login the price is hidden and the buy button only toasts, opening no popup.
        assertFalse(shown(guest, "product_price"));
        guest.tap("gouwu");
        assertEquals("请登录", guest.lastToast());
        assertNull(guest.popup());

        // staff: no bottom bar
        Phone staff = detail(CartShop.staff(line(103, 0, 0, 1, "54.20")));
        assertEquals("抱团价:", staff.text("tv"));
        // Staff see the price label but no bottom bar to buy from.
        assertFalse(shown(staff, "dibu"));

        // a 控销 goods: buying is off
        Phone controlled = detail(CartShop.customer(line(139, 3, 21, 1, "29.20")));
        assertEquals("控销品种", controlled.text("kongxiao_tv"));
        assertFalse(shown(controlled, "gouwu"));

        // goods outside the customer's business scope
        Phone outside = detail(CartShop.customer(line(130, 0, 0, 1, "49.00")));
        assertEquals("中药饮片", outside.text("kongxiao_tv"));
        assertFalse(shown(outside, "gouwu"));
    }

    @Test
    public void theFavouriteTurnsOnAndOff() {
        String user = CartShop.customer(line(103, 4, 31, 5, "9.90"));
        Phone phone = detail(user);
        // The same button adds the favourite and then removes it; favourites reads the test shop's
        // list for the user.
        phone.tap("btnsc_ll");
        phone.waitIdle();
        assertEquals("收藏成功", phone.lastToast());
        assertEquals(Arrays.asList("103"), favourites(user));
        phone.tap("btnsc_ll");
        phone.waitIdle();
        assertTrue(phone.toasts().contains("取消成功")); // the lists reloading on 取消收藏 may toast too
        assertEquals(Arrays.asList(), favourites(user));
    }

    private static List<String> favourites(String username) {
        ShopState state = CartShop.shop().state;
        synchronized (state) {
            // The test shop keys favourites by the user_id as a string.
            return state.favourites.get("" + state.userByName(username).user_id);
        }
    }

    @Test
    public void anAddFromTheDetailShowsInTheCart() {
        String user = CartShop.customer(line(108, 2, 11, 10, "43.60"));
        Phone phone = detail(user);
        // Worked numbers: the popup starts at 1, below the 满赠's 10, and is refused. 20 is accepted
        // and joins the 10 already in the cart, giving 30.
        phone.tap("gouwu");
        assertEquals("1", phone.text("et_total"));
        phone.tap("add");
        assertEquals("未达到单品满赠政策数量请调整后提交", phone.lastToast());
        phone.type("et_total", "20");
        phone.tap("add");
        phone.waitIdle();
        assertEquals("加入购物车成功", phone.lastToast());
        // Going back returns to the cart tab, which shows the new quantity.
        phone.back();
        phone.waitIdle();
        assertEquals(MainActivity.class, phone.top().getClass());
        assertTrue(CartShop.row(phone, "shoppingCarRec", 0), CartShop.row(phone, "shoppingCarRec", 0).contains("43.6 X 30盒"));
        assertEquals("108×30", CartShop.lines(user));
    }

    @Test
    public void theAddPopupChecksTheQuantityAndShowsThePolicies() {
        String user = CartShop.customer(line(132, 0, 0, 10, "33.60"), line(106, 1, 2, 2, "15.00"), line(112, 0, 0, 1, "12.70"));
        Phone phone = detail(user);
        phone.tap("gouwu");
        // 132's popup starts at its starting quantity 10, and btn_plus takes it from 10 to 20.
        assertEquals("10", phone.text("et_total"));
        phone.tap("btn_minus");
        assertEquals("不能再减了", phone.lastToast());
        phone.tap("btn_plus");
        assertEquals("20", phone.text("et_total"));
        phone.type("et_total", "");
        phone.tap("add");
        assertEquals("数量不能为空", phone.lastToast());
        phone.type("et_total", "15");
        phone.tap("add");
        assertEquals("必须输入起订量(10)的倍数", phone.lastToast());
        // Two backs: the first closes the popup, the second the detail.
        phone.back();
        phone.back();
        phone.waitIdle();

        // 秒杀: the policy's purchase limit is the shop's to refuse; 政策详情 lists the policy
        phone.tap("shoppingCarRec", 1, "ttt");
        phone.waitIdle();
        phone.tap("gouwu");
        phone.tap("detail");
        assertEquals(ZhengceDetailActivity.class, phone.top().getClass());
        assertTrue(phone.screen(), phone.screen().contains("限时秒杀"));
        phone.back();
        // 4 alone is within the limit of 5, but with the 2 already in the cart it makes 6, so the
        // shop refuses it.
        phone.type("et_total", "4");
        phone.tap("add");
        phone.waitIdle();
        assertEquals("秒杀限购5", phone.lastToast());
        phone.back();
        phone.waitIdle();

        // no stock left
        phone.tap("shoppingCarRec", 2, "ttt");
        phone.waitIdle();
        phone.tap("gouwu");
        phone.tap("add");
        phone.waitIdle();
        assertEquals("库存不足", phone.lastToast());
        assertEquals("132×10 106×2 112×1", CartShop.lines(user));
    }

    @Test
    public void theBottomButtonsOpenTheCartTheChatAndTheCoupons() {
        Phone phone = detail(CartShop.customer(line(103, 4, 31, 5, "9.90")));
        // Chat and coupons open over the detail, and back returns to it.
        phone.tap("btnkefu_ll");
        assertEquals(ChatActivity.class, phone.top().getClass());
        phone.back();
        phone.tap("product_yhq_ll");
        assertEquals(VoucherActivity.class, phone.top().getClass());
        phone.back();
        phone.back();
        // With 首页 chosen, the detail's cart button still brings MainActivity up on the cart list.
        phone.tap("首页");
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("id", "103"));
        phone.waitIdle();
        phone.tap("btngwc_ll");
        phone.waitIdle();
        assertEquals(MainActivity.class, phone.top().getClass());
        assertTrue(shown(phone, "shoppingCarRec"));
    }

    @Test
    public void aPictureOpensTheImageViewer() throws Exception {
        Phone phone = detail(CartShop.customer(line(103, 4, 31, 5, "9.90")));
        phone.tap("product_detail", 1);
        assertEquals(ImageViewDetailActivity.class, phone.top().getClass());
        // The viewer gets the position under the key positon and the list of picture URLs, here
        // served by the test shop.
        assertEquals(1, phone.top().getIntent().getIntExtra("positon", -1));
        assertEquals(CartShop.shop().baseUrl() + "files/goods/103-2.jpg", phone.top().getIntent().getStringArrayListExtra("infoList").get(1));
        // the viewer shows the stand-in's picture (a failed load leaves it empty)
        ImageView zoomed = phone.find("zoomimageview").findViewWithTag(1);
        TestShop.idleUntil(() -> zoomed.getDrawable() instanceof BitmapDrawable);
    }
}
