/*
 * Drives WeChat login for an openid the shop knows no account for. The login screen is handed the
 * openid, and the shop's refusal opens the binding screen. A phone number plus the SMS code the
 * test shop issued then bind it and log in. A second test walks the binding screen's checks in the
 * order they fire.
 */
package com.norvinix.yhg.account;

import android.arch.lifecycle.ViewModelProviders;

import com.norvinix.yhg.App;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.BindWeChatActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.LoginViewModel;
import com.norvinix.yhg.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;
import shopstub.ShopServer;

import static org.junit.Assert.assertEquals;

/** An openid bound to no account (LOGIN -6) goes through BindWeChatActivity and back to LOGIN. */
@RunWith(RobolectricTestRunner.class)
public class BindWeChatTest {
    private static ShopServer shop;

    @BeforeClass
    public static void server() {
        shop = TestShop.start();
    }

    /** The login screen after WeChat handed it this openid (what getAccessToken passes on). */
    private static Phone weChatLogin(String openid) {
        Phone phone = LoginButtonsTest.loginScreen();
        // Feeds the openid straight to the screen's LoginViewModel, as the WeChat callback would,
        // then waits for the shop's LOGIN reply.
        ViewModelProviders.of((KitLoginActivity) phone.top()).get(LoginViewModel.class).initLogin(openid);
        phone.waitIdle();
        return phone;
    }

    @Test
    public void anUnboundWeChatIsBoundWithAnSmsCodeAndLogsIn() {
        Phone phone = weChatLogin("wx-b3-bound");
        assertEquals("该微信尚未绑定账号,请先绑定手机号", phone.lastToast());
        assertEquals(BindWeChatActivity.class, phone.top().getClass());
        phone.tap("pwd_yzmtv"); // refused, the send button stays usable
        assertEquals("手机号不能为空", phone.lastToast());
        phone.type("bindwechat_phone", "13900000002");
        phone.tap("pwd_yzmtv");
        phone.waitIdle();
        assertEquals("发送成功", phone.lastToast());
        // The code is read back from the test shop, which records what it would have texted to the
        // number.
        phone.type("bindwechat_yzmet", shop.codeFor("13900000002"));
        phone.tap("bindwechatbtn"); // BINDWECHAT, result 34, LOGIN(openid)
        phone.waitIdle();
        assertEquals(MainActivity.class, phone.top().getClass());
        // The logged-in number is kept in the app's preferences under the key usrename.
        assertEquals("13900000002", App.sp.getString("usrename", ""));
    }

    @Test
    public void theChecksStopABadBinding() {
        // Uses a different openid from the other test, since both run against the one shared
        // server.
        Phone phone = weChatLogin("wx-b3-unbound");
        phone.tap("bindwechatbtn");
        assertEquals("手机号不能为空", phone.lastToast());
        phone.type("bindwechat_phone", "1390000");
        phone.tap("bindwechatbtn");
        assertEquals("请输入正确的手机号", phone.lastToast());
        phone.type("bindwechat_phone", "13700000001"); // no account: YZM refuses it
        phone.tap("pwd_yzmtv");
        phone.waitIdle();
        assertEquals("该手机号未注册", phone.lastToast());
        phone.tap("bindwechatbtn");
        assertEquals("请输入验证码", phone.lastToast());
        // This code was never issued, so it cannot match the one the binding screen expects.
        phone.type("bindwechat_yzmet", "123456");
        phone.tap("bindwechatbtn");
        assertEquals("验证码不一致", phone.lastToast());
        assertEquals(BindWeChatActivity.class, phone.top().getClass());
    }
}
