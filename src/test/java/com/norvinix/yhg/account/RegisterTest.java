/*
 * Fills the registration form one field at a time to see each check fire in order: phone,
 * password, repeated password, code. Then it asks for a code, which the test shop records, and
 * lets the resend countdown run out.
 */
package com.norvinix.yhg.account;

import android.content.Intent;

import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.RegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;
import shopstub.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** RegisterActivity checks its fields and sends a code (sendcode); it sends no register request. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static ShopServer shop;

    @BeforeClass
    public static void server() {
        shop = TestShop.start();
    }

    @Test
    public void theChecksComeInOrderAndACodeIsSent() {
        Phone phone = new Phone();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        phone.tap("register");
        assertEquals("手机号不能为空", phone.lastToast());
        phone.type("phone_num", "13700000009");
        phone.tap("register");
        assertEquals("密码不能为空", phone.lastToast());
        phone.type("passWord", "abc123");
        // abc124 differs from abc123 by one character, so the repeat check refuses it.
        phone.type("re_passWord", "abc124");
        phone.tap("register");
        assertEquals("两次密码输入不一致，请重新输入", phone.lastToast());
        phone.type("re_passWord", "abc123");
        phone.tap("register");
        assertEquals("验证码不能为空", phone.lastToast());

        // The code request goes to the test shop, so the test waits for its reply before reading
        // the toast.
        phone.tap("get_phone_code");
        phone.waitIdle();
        assertEquals("验证码已发送", phone.lastToast());
        assertNotNull(shop.codeFor("13700000009"));
        // After 30 s of simulated time the countdown is over and the button offers to resend.
        phone.advance(30000);
        assertEquals("重新获取", phone.text("get_phone_code"));
    }
}
