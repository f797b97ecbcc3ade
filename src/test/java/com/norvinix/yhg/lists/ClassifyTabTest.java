/*
 * Drives the category tab against the shop server, which is started once for the class. Each test
 * builds a fresh Shop, may log in, taps the tab by its label and reads the rendered lists through
 * Shop's rows and names helpers. A guest can browse both category columns, but tapping a goods row
 * leads to the login screen. A logged-in customer opens goods lists, favourites, detail pages and
 * the cart popup.
 */
package com.norvinix.yhg.lists;

import com.norvinix.yhg.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;



import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * F1 and F2: the category tab (ClassifyFragment) on the catalogue of the shop stand-in; customer
 * 1001's favourites are 藿香正气水, 布洛芬缓释胶囊 and 金银花 (lists-seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTabTest {
    /**
     * Starting the server once per class is enough, because Shop's constructor also calls
     * TestShop.start before it launches the app.
     */
    @BeforeClass
    public static void server() {
        TestShop.start();
    }


    /**
     * Taps the tab by its visible label and waits, so the lists are bound before the caller reads
     * them; it returns the same Shop so calls can be chained.
     */
    private static Shop categories(Shop shop) {
        shop.phone.tap("分类");
        shop.phone.waitIdle();
        return shop;
    }

    @Test
    public void aGuestSeesTheCategoriesButIsSentToLogIn() {
        Shop shop = categories(new Shop());
        assertEquals(asList("我的收藏", "中西成药", "中药饮片", "医疗器械", "保健食品"), shop.names("py_type"));
        assertEquals(asList("感冒发热", "抗菌消炎", "消化系统", "心脑血管"), shop.names("right_recycler_view"));
        shop.phone.tap("right_recycler_view", 0);
        assertEquals("请登录", shop.phone.lastToast());
        assertEquals("KitLoginActivity", shop.screen());
    }

    @Test
    public void aCustomerOpensTheGoodsOfACategory() {
        Shop shop = categories(new Shop().login("13900000001", "shop001"));
        // Position 2 of the left column is the third category, and its right column then lists two
        // subcategories.
        shop.phone.tap("py_type", 2);
        assertEquals(asList("清热解毒", "补益养生"), shop.names("right_recycler_view"));
        shop.phone.tap("right_recycler_view", 1);
        shop.phone.waitIdle();
        assertEquals("ProductListActivity", shop.screen());
        assertEquals("补益养生", shop.phone.text("tv_title"));
        assertEquals(asList("黄芪", "枸杞子", "党参", "当归"), shop.names("product_list_rc"));
    }

    @Test
    public void myFavouritesOpenTheirGoodsAndTheCartPopup() {
        Shop shop = categories(new Shop().login("13900000001", "shop001"));
        shop.phone.tap("py_type", 0);
        shop.phone.waitIdle();
        assertEquals(asList("藿香正气水 | 规格:10ml*10支/盒 | 76.10", "布洛芬缓释胶囊 | 规格:0.3g*20粒/盒 | 17.20",
                "金银花 | 规格:100g/袋 | 27.40"), shop.rows("right_recycler_view2"));
        shop.phone.tap("right_recycler_view2", 0);
        assertEquals("ProductDetailActivity", shop.screen());
        // The detail screen gets its goods from the "id" string extra, so the first favourite row
        // maps to goods 118.
        assertEquals("118", shop.phone.top().getIntent().getStringExtra("id"));
        shop.phone.back();
        shop.phone.advance(2100); // the cart icon takes one tap in two seconds
        // Taps the cart icon inside the third row, which opens the popup for that row's goods.
        shop.phone.tap("right_recycler_view2", 2, "gowuche");
        assertEquals("金银花", shop.phone.text("product_name"));
    }
}
