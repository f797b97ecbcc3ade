/*
 * Logs in with a role "3" account and checks that the 我的 tab shows the manager's page: the
 * account's display name and its manager-only entries. Login goes through KitLoginActivity started
 * directly, not through the cart icon.
 */
package com.norvinix.yhg.shell;

import android.content.Intent;

import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.KitLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Tab 4 (我的): the manager's page (MineOtherFragment) for an account whose role is "3" (省总),
 * the Mine page (KitMineFragment) for the others (MinePageTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    private Phone phone;

    private void logIn(String user, String password) {
        phone = new Phone();
        phone.launch();
        phone.waitIdle();
        // Starting the login screen directly avoids depending on which home control sends a guest
        // there.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
        phone.type("userName", user);
        phone.type("passWord", password);
        phone.tap("login_bt");
        phone.waitIdle();
        phone.tap("我的");
        phone.waitIdle();
    }

    @Test
    public void aProvincialManagerGetsTheManagersPage() {
        logIn("13800000002", "staff002");
        assertEquals("吴省总", phone.text("user_name"));
        String screen = phone.screen();
        // The screen dump is the failure message, so a failed check shows what was on screen.
        assertTrue(screen, screen.contains("下属业绩") && screen.contains("公司数据") && screen.contains("退出登陆"));
    }
}
