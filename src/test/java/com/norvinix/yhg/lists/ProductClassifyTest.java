/*
 * Opens the category goods list directly by intent rather than through the tabs, passing either a
 * category name and id or a brand id. The tests check the title, the paging, the empty view and
 * who may open a goods row. Paging is driven by asking the refresh layout to load more, then
 * waiting for the phone to go idle. Customers, and staff who have chosen a customer, reach the
 * detail screen; staff without a customer get a toast, and guests are sent to log in.
 */
package com.norvinix.yhg.lists;

import android.content.Intent;

import com.norvinix.yhg.view.activity.ProductClassifyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.norvinix.yhg.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * ProductClassifyActivity by category id and by brand, and PublicStatics.isUserandKehu on its
 * rows: who may open a goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductClassifyTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }


    /**
     * The "classname" extra becomes the title and "classifyid" picks the goods; the activity is
     * started on top of whatever the Shop already shows.
     */
    private static Shop category(Shop shop, String name, String id) {
        shop.phone.start(new Intent(RuntimeEnvironment.getApplication(), ProductClassifyActivity.class)
                .putExtra("classname", name).putExtra("classifyid", id));
        shop.phone.waitIdle();
        return shop;
    }

    /**
     * Triggers the same load-more a pull-up would, then waits so the appended rows are bound
     * before the next count.
     */
    private static void loadMore(Shop shop) {
        ((SmartRefreshLayout) shop.phone.find("refresh")).autoLoadmore();
        shop.phone.waitIdle();
    }

    @Test
    public void aCategorysGoodsPageToTheEnd() {
        Shop shop = category(new Shop().login("13900000001", "shop001"), "中西成药", "1");
        assertEquals("中西成药", shop.phone.text("tv_title"));
        assertEquals(20, shop.rows("product_list_rc").size());
        loadMore(shop);
        // The first page holds 20 rows and the second only 3, so there are 23 in all and the last
        // sits at index 22.
        assertEquals(23, shop.rows("product_list_rc").size());
        assertEquals("银杏叶片", shop.names("product_list_rc").get(22));
        loadMore(shop);
        // The third load brings nothing, and the fourth is the one whose toast is checked.
        loadMore(shop);
        assertEquals("没有更多数据了", shop.phone.lastToast());
    }

    @Test
    public void aCategoryWithoutGoodsSaysSo() {
        Shop shop = category(new Shop().login("13900000001", "shop001"), "空分类", "99");
        assertEquals("暂无商品", shop.phone.lastToast());
        // With no goods the list still has one row, the empty view, whose only text is its
        // message.
        assertEquals(asList("没有更多数据"), shop.names("product_list_rc")); // the empty view
    }

    @Test
    public void aBrandsGoods() {
        Shop shop = new Shop().login("13900000001", "shop001");
        // Without "classname" the title falls back to the all-goods wording, even though the rows
        // are the brand's.
        shop.phone.start(new Intent(RuntimeEnvironment.getApplication(), ProductClassifyActivity.class).putExtra("pinpai_id", "7"));
        shop.phone.waitIdle();
        assertEquals("全部商品", shop.phone.text("tv_title"));
        assertEquals(asList("对乙酰氨基酚片", "小儿氨酚黄那敏颗粒"), shop.names("product_list_rc").subList(0, 2));
    }

    @Test
    public void aCustomerAndAStaffMemberWithACustomerOpenAGoods() {
        Shop shop = new Shop();
        // One Shop serves all three accounts: each login starts the login screen over the current
        // stack, and then the category is opened again.
        for (String[] account : new String[][] {{"13900000001", "shop001"}, {"13900000003", "shop003"}, {"13800000001", "staff001"}}) {
            category(shop.login(account[0], account[1]), "补益养生", "22");
            shop.phone.tap("product_list_rc", 0);
            // The account's phone number is the assertion message, so a failure names the account
            // that did not reach the detail screen.
            assertEquals(account[0], "ProductDetailActivity", shop.screen());
            assertEquals("128", shop.phone.top().getIntent().getStringExtra("id"));
        }
    }

    @Test
    public void staffWithoutACustomerAreAskedToChooseOne() {
        Shop shop = category(new Shop().login("13800000010", "staff010"), "补益养生", "22");
        shop.phone.tap("product_list_rc", 0);
        assertEquals("请选择客户", shop.phone.lastToast());
        assertEquals("ProductClassifyActivity", shop.screen());
    }

    @Test
    public void aGuestIsSentToLogIn() {
        Shop shop = category(new Shop(), "补益养生", "22");
        // A guest still sees all four rows; only the tap is refused.
        assertEquals(4, shop.rows("product_list_rc").size());
        shop.phone.tap("product_list_rc", 0);
        assertEquals("请登录", shop.phone.lastToast());
        assertEquals("KitLoginActivity", shop.screen());
    }
}
