/*
 * Opens the goods list screen in its different modes and checks the title and row names each mode
 * shows. It gets there either by tapping through the home page or the Mine page, or by an intent
 * carrying the mode's extras. The all-goods case pages to the end and then opens the last row.
 */
package com.norvinix.yhg.lists;

import android.content.Intent;

import com.norvinix.yhg.view.activity.ProductListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.norvinix.yhg.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/** ProductListActivity in its forms: all goods, favourites, flash sale, the gifts of a 满赠. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }


    /**
     * Asks the refresh layout for the next page and waits until the new rows are bound.
     */
    private static void loadMore(Shop shop) {
        ((SmartRefreshLayout) shop.phone.find("refresh")).autoLoadmore();
        shop.phone.waitIdle();
    }

    @Test
    public void theHomePagesMoreListsAllGoodsToTheEnd() {
        Shop shop = new Shop().login("13900000001", "shop001");
        shop.phone.tap("tv_more_product");
        shop.phone.waitIdle();
        assertEquals("全部商品", shop.phone.text("tv_title"));
        // Pages hold 20 rows: 20 after opening, 40 after the first load and 46 after the second,
        // whose page holds the last 6.
        assertEquals(20, shop.rows("product_list_rc").size());
        loadMore(shop);
        loadMore(shop);
        assertEquals(46, shop.rows("product_list_rc").size());
        // The next load returns an empty page, and the one after it raises the end-of-data toast.
        loadMore(shop);
        loadMore(shop);
        assertEquals("没有更多数据了", shop.phone.lastToast());
        // Index 45 is the last of the 46 rows; tapping it opens the detail with goods id 146.
        shop.phone.tap("product_list_rc", 45);
        assertEquals("ProductDetailActivity", shop.screen());
        assertEquals("146", shop.phone.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void myFavouritesFromTheMinePage() {
        Shop shop = new Shop().login("13900000001", "shop001");
        shop.phone.tap("我的");
        shop.phone.waitIdle();
        // The favourites entry is found by its label on the Mine page and opens this same list
        // screen.
        shop.phone.tap("我的收藏");
        shop.phone.waitIdle();
        assertEquals("我的收藏", shop.phone.text("tv_title"));
        assertEquals(asList("藿香正气水", "布洛芬缓释胶囊", "金银花"), shop.names("product_list_rc"));
    }

    @Test
    public void theFlashSaleAndTheGiftsOfAPromotion() {
        Shop shop = new Shop().login("13900000001", "shop001");
        // "miaoshatype" is put as an int here, while the gift mode below uses the string extras
        // "type" and "promid".
        shop.phone.start(new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("miaoshatype", 1));
        shop.phone.waitIdle();
        assertEquals("秒杀商品", shop.phone.text("tv_title"));
        assertEquals(asList("复方氨酚烷胺片", "板蓝根颗粒", "蒙脱石散"), shop.names("product_list_rc"));
        shop.phone.start(new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class)
                .putExtra("type", "zengpin").putExtra("promid", "12"));
        shop.phone.waitIdle();
        assertEquals("赠品详情", shop.phone.text("tv_title"));
        assertEquals(asList("医用棉签"), shop.names("product_list_rc"));
    }
}
