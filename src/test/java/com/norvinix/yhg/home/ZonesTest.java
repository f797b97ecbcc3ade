/*
 * Drives the home-page zone screens on Robolectric against the shop server started once for the
 * class. Each test logs in as the seeded customer through KitLoginActivity, taps one home tile,
 * and compares the adapter data or tab titles on screen with the catalogue seed. open() builds a
 * fresh Phone every time, so only server state carries from one test to the next. The flash-sale
 * test changes a shared promotion while holding the state's monitor and restores it in finally, so
 * later tests still see the seed.
 */
package com.norvinix.yhg.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.ProductClassifyActivity;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.norvinix.yhg.view.activity.ZhuanQuClassifyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import phone.Phone;
import shopstub.CatalogData;
import shopstub.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The zones the home tiles open, as customer 13900000001, against the catalogue seed
 * (秒杀 on goods 101, 106, 116; 23 VIP goods; six makers in 平价流通; 控销 item 1 = goods 101, 102, 104;
 * 17 brands under 17 initials).
 */
@RunWith(RobolectricTestRunner.class)
public class ZonesTest {
    @BeforeClass
    public static void server() {
        // The flash-sale test later calls TestShop.start() again and reads .state from it, so it
        // relies on that call handing back this same running server.
        TestShop.start();
    }

    private Phone phone;

    /**
     * Order matters here: each waitIdle lets the previous launch, login or tap settle before the
     * next step, so the tile is tapped on the page that appears after login.
     */
    private void open(String tile) {
        phone = new Phone();
        phone.launch();
        phone.waitIdle();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
        phone.type("userName", "13900000001");
        phone.type("passWord", "shop001");
        phone.tap("login_bt");
        phone.waitIdle();
        phone.tap(tile);
        phone.waitIdle();
    }

    /** The goods names in a goods list (the shown one with this id). */
    @SuppressWarnings("unchecked")
    private List<String> names(String listId) {
        // The list comes from the adapter's data, not from the rows drawn, so goods scrolled off
        // screen are counted too; the VIP test relies on this when it counts 20 and then 23.
        RecyclerView list = (RecyclerView) phone.find(listId);
        List<String> names = new ArrayList<>();
        // The cast is unchecked: a list backed by an adapter with other item types fails with a
        // ClassCastException while iterating, not at the cast.
        for (ProductDateBean b : ((BaseQuickAdapter<ProductDateBean, ?>) list.getAdapter()).getData()) {
            names.add(b.getGoods_name());
        }
        return names;
    }

    private void search(String keyword) {
        // The right icon in the title bar opens the keyword dialog, and the final waitIdle waits
        // for the filtered list.
        phone.tap("tv_right_image");
        phone.type("dialog_et", keyword);
        phone.tap("btn_dialog_ok");
        phone.waitIdle();
    }

    private List<String> tabs() {
        TabLayout tabs = (TabLayout) phone.find("tablayout");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // A "*" is appended to the selected tab, so one equality check covers both the tab
            // order and which tab is selected.
            names.add(tabs.getTabAt(i).getText() + (tabs.getTabAt(i).isSelected() ? "*" : ""));
        }
        return names;
    }

    @Test
    public void theFlashSaleListShowsRunningSalesOnly() {
        open("home_biao5");
        // The seed has sales on goods 101, 106 and 116, and position 1 is expected to open goods
        // 106.
        assertEquals(Arrays.asList("复方氨酚烷胺片", "板蓝根颗粒", "蒙脱石散"), names("main_list"));
        phone.tap("main_list", 1);
        assertTrue(phone.top() instanceof ProductDetailActivity);
        assertEquals("106", phone.top().getIntent().getStringExtra("id"));
        phone.back();

        ShopState state = TestShop.start().state;
        // Promotion 2 is the sale on 板蓝根颗粒: after its end time is moved into the past, only that
        // name drops from the list.
        CatalogData.Promotion sale = state.catalog.promotion(2);
        String end = sale.endtime;
        // The write is made while holding state's monitor, the same lock other tests take when
        // they read or change server data.
        synchronized (state) {
            sale.endtime = "2020-01-01 00:00:00";
        }
        try {
            // false asks for a fresh first page; the VIP test passes true to load the next page.
            phone.refresh("refresh", false);
            phone.waitIdle();
            assertEquals(Arrays.asList("复方氨酚烷胺片", "蒙脱石散"), names("main_list"));
        } finally {
            synchronized (state) {
                sale.endtime = end;
            }
        }
    }

    @Test
    public void theVipListPagesUntilNoMoreAndItsSearchNeedsAKeyword() {
        open("home_biao3");
        // With 23 VIP goods, the first page shows 20 and one load-more brings in the last 3; the
        // toast is checked only after two further loads.
        assertEquals(20, names("main_list").size());
        phone.refresh("refresh", true);
        phone.waitIdle();
        assertEquals(23, names("main_list").size());
        phone.refresh("refresh", true);
        phone.waitIdle();
        phone.refresh("refresh", true);
        phone.waitIdle();
        assertEquals("没有更多数据了", phone.lastToast());

        // An empty keyword is refused with a toast and the dialog stays open, so the keyword can
        // then be typed into dialog_et directly.
        phone.tap("tv_right_image");
        phone.tap("btn_dialog_ok");
        assertEquals("查询字段不能为空", phone.lastToast());
        phone.type("dialog_et", "胶囊");
        phone.tap("btn_dialog_ok");
        phone.waitIdle();
        assertEquals(Arrays.asList("布洛芬缓释胶囊", "阿莫西林胶囊", "奥美拉唑肠溶胶囊", "鱼油软胶囊", "维生素E软胶囊"),
                names("main_list"));
    }

    @Test
    public void aZoneShowsFiveTabsAndItsDirectoryStartsTheTabsAtTheChoice() {
        open("home_biao4");
        // Six makers are seeded, but only five tabs show, with the first one selected.
        assertEquals(Arrays.asList("华康示例制药有限公司*", "百泉示例药业股份有限公司", "东方示例中药饮片厂",
                "安宁示例医疗器械有限公司", "金谷示例生物科技有限公司"), tabs());
        phone.tap("tiao");
        assertTrue(phone.top() instanceof ZhuanQuClassifyActivity);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("row 0: A | 安宁示例医疗器械有限公司\n"));
        assertTrue(screen, screen.contains("row 2: C | 长江示例制药厂\n"));
        // The directory labels rows by initial letter. Choosing the maker at row 2 puts it first
        // and selected while the tab count stays at five, so the last tab (金谷示例生物科技有限公司) drops
        // off.
        phone.tap("product_list_rc", 2, "长江示例制药厂");
        phone.waitIdle();
        assertEquals(Arrays.asList("长江示例制药厂*", "华康示例制药有限公司", "百泉示例药业股份有限公司",
                "东方示例中药饮片厂", "安宁示例医疗器械有限公司"), tabs());
        assertEquals(Arrays.asList("对乙酰氨基酚片", "奥美拉唑肠溶胶囊", "硝苯地平缓释片"),
                names("product_list_rc"));
    }

    @Test
    public void aTabListsItsControlledGoodsAndTheZoneSearchNarrowsThem() {
        open("home_biao1");
        // The first tab, 控销 item 1, is selected by default, and its list holds seeded goods 101,
        // 102 and 104 in that order.
        assertEquals(Arrays.asList("感冒类控销*", "消化类控销", "慢病类控销", "器械类控销"), tabs());
        assertEquals(Arrays.asList("复方氨酚烷胺片", "布洛芬缓释胶囊", "小儿氨酚黄那敏颗粒"), names("product_list_rc"));
        phone.tap("tv_right_image");
        phone.tap("btn_dialog_ok");
        assertEquals("查询字段不能为空", phone.lastToast());
        // back closes the still-open dialog, so search() can open it again from the title bar.
        phone.back();
        search("布洛芬");
        assertEquals(Arrays.asList("布洛芬缓释胶囊"), names("product_list_rc"));
        phone.tap("product_list_rc", 0);
        // The only match, 布洛芬缓释胶囊, is goods 102.
        assertEquals("102", phone.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void theBrandDirectoryGroupsBrandsByInitialAndOpensABrandsGoods() {
        open("home_biao2");
        String screen = phone.screen();
        // There is one row for each of the 17 brands, each labelled with its initial.
        assertTrue(screen, screen.contains("product_list_rc RecyclerView (17 rows)"));
        assertTrue(screen, screen.contains("row 0: A | 安泰\n"));
        assertTrue(screen, screen.contains("row 4: H | 恒康\n"));
        phone.tap("product_list_rc", 4, "恒康");
        assertTrue(phone.top() instanceof ProductClassifyActivity);
        // The tap is on row 4, but the extra holds "5", so pinpai_id comes from the brand's data,
        // not from its position.
        assertEquals("5", phone.top().getIntent().getStringExtra("pinpai_id"));
    }
}
