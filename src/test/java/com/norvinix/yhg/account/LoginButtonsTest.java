/*
 * Checks where three of the login screen's buttons lead, each test on a fresh login screen.
 */
package com.norvinix.yhg.account;

import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.MyUpdatePwdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The login screen's WeChat, customer-service and forgot-password buttons. */
@RunWith(RobolectricTestRunner.class)
public class LoginButtonsTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    /**
     * Also used by BindWeChatTest: a new Phone with the login screen started and its startup work
     * allowed to finish.
     */
    static Phone loginScreen() {
        Phone phone = new Phone();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
        phone.waitIdle();
        return phone;
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppSaysSo() {
        Phone phone = loginScreen();
        phone.tap("login_bt_wx");
        // No WeChat client is installed in the test environment, so the tap only toasts and the
        // login screen stays on top.
        assertEquals("您的设备未安装微信客户端", phone.lastToast());
        assertEquals(KitLoginActivity.class, phone.top().getClass());
    }

    @Test
    public void customerServiceOpensTheGuestChat() {
        Phone phone = loginScreen();
        phone.tap("forget_kefu");
        assertEquals(ChatActivity.class, phone.top().getClass());
        // Without a login the chat opens for a guest visitor.
        assertTrue(phone.screen().contains("访客: 游客 / 游客"));
    }

    @Test
    public void forgotPasswordOpensThePasswordChange() {
        Phone phone = loginScreen();
        phone.tap("forget_pass_tv");
        assertEquals(MyUpdatePwdActivity.class, phone.top().getClass());
    }
}
