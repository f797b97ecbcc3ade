/*
 * Checks the home tab on a Robolectric phone against the stub shop, both as a guest and as
 * logged-in customers. home() always starts a new phone and, when credentials are given, logs in
 * through KitLoginActivity, so each scenario starts again from the home tab. Taps then lead
 * elsewhere, and the result is identified by activity class and intent extras, or by popups and
 * toasts. One test flips a goods record's hot flag in the shared ShopState and restores it in
 * finally.
 */
package com.norvinix.yhg.home;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.view.activity.DialiangActivity;
import com.norvinix.yhg.view.activity.GongGaoDetailActivity;
import com.norvinix.yhg.view.activity.GongGaoListActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.NewZhuanQuActivity;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.norvinix.yhg.view.activity.ProductListActivity;
import com.norvinix.yhg.view.activity.SouSuoActivity;
import com.norvinix.yhg.view.activity.ZhuanquActivity;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab (HomeFragment) as a guest and after a login, against the catalogue seed
 * (12 hot goods, brand 安泰's 4 goods, 3 announcements, 3 banners; customer 1002 may buy business
 * scopes 1 and 4 only; 13900000008 is a disabled account).
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    private Phone phone;

    /** Starts the app; logs in first when user is given. Ends on the home tab. */
    private void home(String user, String password) {
        // A new phone on each call, so a second home() in the same test starts over as a different
        // user.
        phone = new Phone();
        phone.launch();
        phone.waitIdle();
        if (user != null) {
            phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
            phone.type("userName", user);
            phone.type("passWord", password);
            phone.tap("login_bt");
            phone.waitIdle();
        }
    }

    @Test
    public void theHomePageShowsPricesOnlyToAnAccountAndReloadsOnAPull() {
        home(null, null);
        String screen = phone.screen();
        // A guest sees all 12 hot goods, but with no minimum order or price.
        assertTrue(screen, screen.contains("xl_rc RecyclerView (12 rows)"));
        assertTrue(screen, screen.contains("row 2: 感冒清热颗粒 | 百泉示例药业股份有限公司 | 规格:12g*10袋/盒 | 效期优于:2027-05-28\n"));
        assertTrue(screen, screen.contains("row 0: 复方氨酚烷胺片 | 华康示例制药有限公司\n")); // the brand row, no price

        home("13900000001", "shop001");
        screen = phone.screen();
        // Logged in, the same row adds the minimum order (起订量) and the price 45.7.
        assertTrue(screen, screen.contains("row 2: 感冒清热颗粒 | 百泉示例药业股份有限公司 | 规格:12g*10袋/盒 | 效期优于:2027-05-28 | (起订量:1) | 45.7"));
        assertTrue(screen, screen.contains("row 0: 复方氨酚烷胺片 | 华康示例制药有限公司 | 规格:12片/盒 | 效期优于:2027-01-28\n")); // 控销: no price
        // The login stores the shop's minimum order amount in the app's preferences.
        assertEquals("500.00", App.sp.getString("order_price", ""));

        ShopState state = TestShop.start().state;
        CatalogData.Goods hot = state.catalog.goods(106);
        synchronized (state) {
            // Clears goods 106's hot flag under the state lock. The pull to refresh must then show
            // 11 rows, and the flag is restored in finally.
            hot.hot = 0;
        }
        try {
            phone.refresh("refresh_home", false);
            phone.waitIdle();
            assertTrue(phone.screen().contains("xl_rc RecyclerView (11 rows)"));
        } finally {
            synchronized (state) {
                hot.hot = 1;
            }
        }
    }

    @Test
    public void aDisabledAccountIsLoggedOutByTheHomePage() {
        home("13900000008", "shop008");
        // For a disabled account, the home page clears the saved token.
        assertEquals("", App.sp.getString("token", ""));
        boolean restarted = false;
        for (Activity a : phone.activities()) {
            // Any MainActivity in the stack started with the extra login "1" counts as the
            // restart.
            restarted |= a instanceof MainActivity && "1".equals(a.getIntent().getStringExtra("login"));
        }
        assertTrue(phone.activities().toString(), restarted);
    }

    @Test
    public void aBannerOpensItsGoodsOnlyInTheCustomersBusinessScope() {
        home(null, null);
        phone.tap("banner", 1);
        // A guest tapping a banner gets 请登录 and the login screen.
        assertEquals("请登录", phone.lastToast());
        assertTrue(phone.top() instanceof KitLoginActivity);

        home("13900000002", "shop002");
        phone.tap("banner", 0); // 感冒清热颗粒, scope 2 (中成药)
        // A goods item outside the customer's business scopes opens a popup instead of the detail
        // screen.
        assertEquals("该药品不在您的售卖范围", phone.text("tanchuang_content"));
        // back closes the popup.
        phone.back();
        phone.tap("banner", 2);
        // Banner 2 shows a toast instead of opening a screen.
        assertEquals("去分类列表", phone.lastToast());
        phone.tap("banner", 1); // 阿莫西林胶囊, scope 1
        assertTrue(phone.top() instanceof ProductDetailActivity);
        // The detail screen receives the goods id as a string extra.
        assertEquals("108", phone.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void theTickerOpensTheAnnouncementsAndOneAnnouncementsContent() {
        home(null, null);
        phone.tap("gonggao_tv");
        assertTrue(phone.top() instanceof GongGaoListActivity);
        assertTrue(phone.screen().contains("row 1: 药汇购公告 | 新版资质上传说明"));
        phone.tap("layout_rv", 1);
        phone.waitIdle();
        assertTrue(phone.top() instanceof GongGaoDetailActivity);
        WebView web = (WebView) phone.find("desc");
        // The content is loaded with loadDataWithBaseURL on Config.HOST; the Robolectric shadow
        // records the last such call.
        assertEquals(Config.HOST, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("请于月底前在“我的资质”中上传"));
    }

    @Test
    public void theTilesOpenTheZonesForAnAccountOnly() {
        home(null, null);
        phone.tap("home_biao5");
        assertTrue(phone.top() instanceof KitLoginActivity);

        home("13900000001", "shop001");
        List<String> opened = new ArrayList<>();
        // Each of the eight tiles is tapped, its screen is recorded, then the test goes back.
        // getIntExtra gives 0 when producttype is absent, so a 0 can also mean no extra.
        for (int i = 1; i <= 8; i++) {
            phone.tap("home_biao" + i);
            Activity top = phone.top();
            opened.add(top.getClass().getSimpleName() + " " + top.getIntent().getIntExtra("producttype", 0));
            phone.back();
        }
        // Tiles 1 and 4 open ZhuanquActivity with types 2 and 1, and tile 2 opens
        // NewZhuanQuActivity. Tiles 3 and 5 to 8 open DialiangActivity with types 0 to 4.
        assertEquals(Arrays.asList(
                ZhuanquActivity.class.getSimpleName() + " 2", NewZhuanQuActivity.class.getSimpleName() + " 0",
                DialiangActivity.class.getSimpleName() + " 0", ZhuanquActivity.class.getSimpleName() + " 1",
                DialiangActivity.class.getSimpleName() + " 1", DialiangActivity.class.getSimpleName() + " 2",
                DialiangActivity.class.getSimpleName() + " 3", DialiangActivity.class.getSimpleName() + " 4"), opened);
    }

    @Test
    public void theHomeGoodsOpenTheirDetailTheCartPopupTheListsSearchAndCart() {
        home("13900000001", "shop001");
        phone.tap("rc_purple1", 1);
        // Row 1 of rc_purple1 opens goods 102, and row 2 of xl_rc opens goods 105.
        assertEquals("102", phone.top().getIntent().getStringExtra("id"));
        phone.back();
        phone.tap("xl_rc", 2);
        assertEquals("105", phone.top().getIntent().getStringExtra("id"));
        phone.back();
        // The row's gowuche button opens the add-to-cart popup for that goods, which shows its
        // rebate per box.
        phone.tap("xl_rc", 2, "gowuche");
        assertEquals("感冒清热颗粒", phone.text("product_name"));
        assertEquals("每盒返利2.00元", phone.text("product_fanli"));
        phone.back();
        phone.tap("tv_more_product");
        assertTrue(phone.top() instanceof ProductListActivity);
        phone.back();
        phone.tap("search");
        assertTrue(phone.top() instanceof SouSuoActivity);
        phone.back();
        phone.tap("search_gwc");
        // search_gwc switches to the cart tab instead of opening a new screen.
        assertTrue(phone.screen().contains("TextView \"购物车\" [selected]"));
    }
}
