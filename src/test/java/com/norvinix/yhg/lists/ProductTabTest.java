/*
 * Walks the goods tab for a logged-in customer and for a guest, reading each row as its visible
 * texts plus its corner badge. The two header labels carry the counts of goods not bought and
 * bought recently, and the not-bought list pages by 20 through the refresh layout. The row texts
 * show how controlled-sale, special-price, flash-sale, out-of-stock and out-of-scope goods are
 * rendered. One test rewrites a customer's business scope in the shared server state under its
 * lock, and restores it in a finally block.
 */
package com.norvinix.yhg.lists;

import com.norvinix.yhg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.norvinix.yhg.TestShop;

import shopstub.ShopState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * G1: the 商品 tab (AllProductFragment). Customer 1001 bought 感冒清热颗粒, 阿莫西林胶囊, 上臂式电子血压计
 * and 维生素C片 in the last 90 days (orders of the seed); of the 46 goods the other 42 were not bought.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTabTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }


    /**
     * Taps the tab by its label and waits, so the first page is bound before it is read.
     */
    private static Shop goods(Shop shop) {
        shop.phone.tap("商品");
        shop.phone.waitIdle();
        return shop;
    }

    private static void loadMore(Shop shop) {
        ((SmartRefreshLayout) shop.phone.find("refresh")).autoLoadmore();
        shop.phone.waitIdle();
    }

    @Test
    public void aCustomerPagesThroughTheGoodsNotBoughtRecently() {
        Shop shop = goods(new Shop().login("13900000001", "shop001"));
        // 42 goods not bought plus 4 bought gives the 46 goods of the catalogue.
        assertEquals("近期未采购(42)", shop.phone.text("product_tv2"));
        assertEquals("近期已采购(4)", shop.phone.text("product_tv1"));
        List<String> rows = shop.rows("product_list_rc");
        assertEquals(20, rows.size());
        // 控销 goods hide price and order quantity
        assertEquals("复方氨酚烷胺片 | 华康示例制药有限公司 | 规格:12片/盒 | 效期优于:2027-01-28", rows.get(0));
        // The badge is the drawable resource the row's corner image was created from, or 0 when
        // that image is hidden.
        assertEquals(R.mipmap.nokongxiao, shop.badge("product_list_rc", 0));
        // 特价: the special price beside the struck-through customer price
        assertEquals("对乙酰氨基酚片 | 长江示例制药厂 | 规格:0.5g*12片/盒 | 效期优于:2027-03-28 | (起订量:1) | 9.90 | 54.2",
                rows.get(2));
        // 秒杀: its price in place of the customer price
        assertEquals("板蓝根颗粒", rows.get(4).split(" \\| ")[0]);
        assertTrue(rows.get(4), rows.get(4).contains("| 秒杀价:15.0 | 原价33.1    售价:49.65"));
        assertEquals("左氧氟沙星片 | 华康示例制药有限公司 | 规格:0.5g*4片/盒 | 效期优于:2028-12-28 | (起订量:1) | 12.7", rows.get(9));
        assertEquals(R.mipmap.nokkucun, shop.badge("product_list_rc", 9));
        // After this load the list holds 40 rows, so index 21 is the second row of the second
        // page.
        loadMore(shop);
        // 金银花 needs business scope 4, which customer 1001 does not hold: no price, 无资质
        assertEquals("金银花 | 东方示例中药饮片厂 | 规格:100g/袋 | 效期优于:2028-12-28", shop.rows("product_list_rc").get(21));
        assertEquals(R.mipmap.nozizhi, shop.badge("product_list_rc", 21));
        loadMore(shop);
        // The third page holds the remaining 2 rows: 20 + 20 + 2 = 42.
        assertEquals(42, shop.rows("product_list_rc").size());
        loadMore(shop); // an empty page: the end
        loadMore(shop);
        assertEquals("没有更多数据了", shop.phone.lastToast());
        // The end-of-data toast adds no rows, so the count stays at 42.
        assertEquals(42, shop.rows("product_list_rc").size());
    }

    @Test
    public void theBoughtTabOpensAGoodsAndItsCartPopup() {
        Shop shop = goods(new Shop().login("13900000001", "shop001"));
        shop.phone.tap("product_tv1");
        shop.phone.waitIdle();
        assertEquals(asList("感冒清热颗粒", "阿莫西林胶囊", "上臂式电子血压计", "维生素C片"), shop.names("product_list_rc"));
        shop.phone.tap("product_list_rc", 1);
        assertEquals("ProductDetailActivity", shop.screen());
        assertEquals("108", shop.phone.top().getIntent().getStringExtra("id"));
        shop.phone.back();
        shop.phone.advance(2100);
        shop.phone.tap("product_list_rc", 0, "gowuche");
        assertEquals("感冒清热颗粒", shop.phone.text("product_name"));
    }

    @Test
    public void aScopeIdIsMatchedWholeNotInsideALongerOne() {
        // TestShop.start returns the running server, whose state is shared by every test; this is
        // why the change is made under the lock and undone below.
        ShopState state = TestShop.start().state;
        String held;
        synchronized (state) {
            // Keeps the seeded scope ids so the finally block can put them back even when an
            // assertion fails.
            held = state.customer(1001).fw_ids;
            state.customer(1001).fw_ids = "2,3,5,14"; // not 1, which 对乙酰氨基酚片 needs
        }
        try {
            Shop shop = goods(new Shop().login("13900000001", "shop001"));
            // The scope list holds 14 but not 1, so the badge here shows that scope 1 is not found
            // inside "14".
            assertEquals(R.mipmap.nozizhi, shop.badge("product_list_rc", 2));
        } finally {
            synchronized (state) {
                state.customer(1001).fw_ids = held;
            }
        }
    }

    @Test
    public void aGuestBrowsesAllGoodsButIsSentToLogIn() {
        Shop shop = goods(new Shop());
        assertEquals(20, shop.rows("product_list_rc").size());
        // A guest sees the label without a count.
        assertEquals("近期未采购", shop.phone.text("product_tv2"));
        shop.phone.tap("product_list_rc", 0);
        assertEquals("请登录", shop.phone.lastToast());
        assertEquals("KitLoginActivity", shop.screen());
    }
}
