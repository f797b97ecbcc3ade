/*
 * Opens two screens directly by Intent and checks their field checks and their requests to the
 * test shop. The old login screen is followed up to a successful login, and the forgotten-password
 * screen up to a sent code.
 */
package com.norvinix.yhg.account;

import android.content.Intent;

import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.ForgetPassWordActivity;
import com.norvinix.yhg.view.activity.LoginActivity;
import com.norvinix.yhg.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;
import shopstub.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The screens moved from the tc tree (nothing starts them): LoginActivity and ForgetPassWordActivity. */
@RunWith(RobolectricTestRunner.class)
public class MovedScreensTest {
    private static ShopServer shop;

    @BeforeClass
    public static void server() {
        shop = TestShop.start();
    }

    /**
     * No wait after start: each test waits only after the taps that reach the shop.
     */
    private static Phone open(Class<?> screen) {
        Phone phone = new Phone();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), screen));
        return phone;
    }

    @Test
    public void theOldLoginScreenChecksThenLogsIn() {
        Phone phone = open(LoginActivity.class);
        phone.tap("login_bt");
        assertEquals("用户名不能为空", phone.lastToast());
        phone.type("userName", "abc");
        phone.tap("login_bt");
        assertEquals("密码不能为空", phone.lastToast());
        phone.type("passWord", "wrong");
        phone.tap("login_bt");
        // Both fields are filled now, so the length check fires: abc has 3 characters, fewer than
        // 6.
        assertEquals("请输入6~20位用户名", phone.lastToast());
        phone.type("userName", "13800000002");
        phone.tap("login_bt");
        phone.waitIdle();
        // An 11-digit name passes the checks above, so here the shop itself refuses the wrong
        // password.
        assertEquals("用户名或密码错误", phone.lastToast());
        // staff002 is this account's password in the test shop's seeded data.
        phone.type("passWord", "staff002");
        phone.tap("login_bt");
        phone.waitIdle();
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    @Test
    public void forgetPasswordSendsACodeToTheShop() {
        Phone phone = open(ForgetPassWordActivity.class);
        phone.tap("get_phone_code");
        assertEquals("手机号不能为空", phone.lastToast());
        phone.type("phone_num", "13700000008");
        phone.tap("get_phone_code");
        phone.waitIdle();
        assertEquals("验证码已发送", phone.lastToast());
        // The test shop keeps the code it issued for the number, so a code exists only if the
        // request reached it.
        assertNotNull(shop.codeFor("13700000008"));
    }
}
