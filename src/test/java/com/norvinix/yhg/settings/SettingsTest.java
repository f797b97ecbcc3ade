/*
 * Drives the app through Robolectric with the Phone helper against one stub shop server started
 * for the whole class, checking the settings screens reached from the Mine tab. Each test first
 * builds a fresh Phone with launch(), or assigns one itself, because every helper uses the phone
 * field. Guests log in through the cart icon, then the test reads the top activity, toasts, view
 * text and App.sp. The tap and type helpers wait until the app is idle after each action, so every
 * assertion sees the settled result.
 */
package com.norvinix.yhg.settings;

import android.content.Intent;
import android.view.View;

import com.norvinix.yhg.App;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.DiZhiListActivity;
import com.norvinix.yhg.view.activity.ForgetPassWordActivity;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.MySettingActivity;
import com.norvinix.yhg.view.activity.MyUpdatePwdActivity;
import com.norvinix.yhg.view.activity.SettingActivity;
import com.norvinix.yhg.view.activity.ZhuXiaoActivity;
import com.norvinix.yhg.view.activity.ZiZhiWanShanActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import phone.Phone;
import shopstub.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings, password change, logout, cancelling the account, the old settings page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingsTest {
    /**
     * Shared by all tests; codeFor reads back the SMS code this server issued for a number, so
     * tests can type a valid code.
     */
    private static ShopServer shop;
    /**
     * Replaced in every test; a helper called before it is set throws a NullPointerException.
     */
    private Phone phone;

    @BeforeClass
    public static void server() {
        // Only the password test changes an account's password, and no other test here logs in
        // with that number.
        shop = TestShop.start();
    }

    private void launch() {
        phone = new Phone();
        phone.launch();
        // Lets the main screen finish starting before the first tap lands on it.
        phone.waitIdle();
    }

    /** A tap, then the app works until quiet (as the phone console does after each command). */
    private void tap(String idOrText) {
        phone.tap(idOrText);
        phone.waitIdle();
    }

    private void type(String id, String text) {
        phone.type(id, text);
        phone.waitIdle();
    }

    /** Through the login screen the home tab's cart icon opens for a guest. */
    private void logIn(String user, String password) {
        tap("search_gwc");
        type("userName", user);
        type("passWord", password);
        tap("login_bt");
    }

    private void openSettings() {
        tap("我的");
        tap("setting");
    }

    private String top() {
        // Compared by simple name, so the assertions read as class-name strings.
        return phone.top().getClass().getSimpleName();
    }

    private boolean shown(String id) {
        // Checks only the view's own flag, so a VISIBLE view inside a GONE parent still counts as
        // shown; isShown() would also check the parents.
        return phone.find(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void settingsFromTheMineTab() {
        launch();
        openSettings(); // a guest: KitMineFragment opens settings without a login check
        assertEquals(MySettingActivity.class.getSimpleName(), top());
        assertEquals("当前版本:1.0", phone.text("banbentv"));
        // For a guest, both the staff-only row and the update dot are hidden.
        assertTrue(!shown("chang_pay_pass") && !shown("hongdian"));
        // Back returns to the main screen, and 首页 selects the tab whose cart icon logIn taps.
        phone.back();
        tap("首页");
        logIn("13800000002", "staff002");
        // The flag is written before settings is opened, so the screen reads it when it is
        // created.
        App.sp.edit().putBoolean("update", true).apply();
        openSettings();
        assertTrue(shown("chang_pay_pass") && shown("hongdian")); // staff (type 1), sp update
        tap("setting_update");
        assertEquals("当前已是最新版本", phone.lastToast());
        tap("chang_pay_call");
        // The dial target is checked through the text of the screen dump.
        assertTrue(phone.screen().contains("tel:012345678901"));
        tap("chang_pay_pass");
        // For staff this row opens the address list, whatever its id suggests.
        assertEquals(DiZhiListActivity.class.getSimpleName(), top());
    }

    @Test
    public void passwordChangedBySmsCodeLogsInWithTheNewPassword() {
        launch();
        logIn("13900000009", "shop009");
        openSettings();
        tap("change_pass_rl");
        assertEquals(MyUpdatePwdActivity.class.getSimpleName(), top());
        // The number used to log in is prefilled on the form.
        assertEquals("13900000009", phone.text("pwd_phoneet"));
        tap("pwd_yzmtv");
        assertEquals("发送成功", phone.lastToast());
        type("pwd_yzmet", shop.codeFor("13900000009"));
        type("xinmima", "shop009new");
        type("xinmima2", "shop009new");
        // On this screen tuichu submits the new password.
        tap("tuichu");
        assertEquals("密码修改成功", phone.lastToast());
        assertEquals(MySettingActivity.class.getSimpleName(), top());
        // Back on settings, the same id is the logout row.
        tap("tuichu"); // log out
        logIn("13900000009", "shop009");
        // Rejecting the old password shows that the change reached the server.
        assertEquals("用户名或密码错误", phone.lastToast());
        // Only the password is retyped; the user name stays filled from the failed try.
        type("passWord", "shop009new");
        tap("login_bt");
        assertEquals(MainActivity.class.getSimpleName(), top());
        assertEquals("13900000009", App.sp.getString("phone", ""));
    }

    @Test
    public void theChecksComeInOrder() {
        launch();
        openSettings();
        tap("change_pass_rl"); // a guest: no phone to prefill
        // Each step is {field id, text, toast expected after submitting}, and an empty id submits
        // without typing. Entries build on each other, so each step clears the failing check and
        // exposes the next one. For example, with xinmima2 set to "abc", setting xinmima to
        // "abcdef" still gives the length toast, so both fields are length-checked. Changing
        // xinmima2 to "abcdeg" then gives the mismatch toast, and the code 123456, which was never
        // sent, gives the wrong-code toast.
        String[][] steps = {
                {"", "", "请输入新密码"}, {"xinmima", "abc", "请确认新密码"}, {"xinmima2", "abc", "密码不能少于6位"},
                {"xinmima", "abcdef", "密码不能少于6位"}, {"xinmima2", "abcdeg", "两次密码不一致"},
                {"xinmima2", "abcdef", "请输入手机号"}, {"pwd_phoneet", "13712345678", "请输入验证码"},
                {"pwd_yzmet", "123456", "请输入正确的验证码"}};
        for (String[] step : steps) {
            if (!step[0].isEmpty()) type(step[0], step[1]);
            tap("tuichu");
            assertEquals(step[2], phone.lastToast());
        }
        // The send-code button runs its own checks: empty number, a 7-digit number, then a
        // well-formed number the server does not know.
        type("pwd_phoneet", "");
        tap("pwd_yzmtv");
        assertEquals("请输入手机号", phone.lastToast());
        type("pwd_phoneet", "1371234");
        tap("pwd_yzmtv");
        assertEquals("请输入正确的手机号", phone.lastToast());
        type("pwd_phoneet", "13712345678");
        tap("pwd_yzmtv");
        assertEquals("该手机号未注册", phone.lastToast());
    }

    /** Catches the "tuichu" event the logout posts. */
    public static class Listener {
        final List<String> events = new ArrayList<>();

        public void onEvent(String event) {
            events.add(event);
        }
    }

    @Test
    public void logOutLeavesAGuestOnTheMainScreen() {
        launch();
        logIn("13900000002", "shop002");
        openSettings();
        Listener listener = new Listener();
        // Registering only around the tap, and unregistering in finally, keeps the default bus
        // singleton from holding this listener after the test, even if the tap throws.
        EventBus.getDefault().register(listener);
        try {
            tap("tuichu");
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertTrue(listener.events.contains("tuichu"));
        assertEquals("", App.sp.getString("token", ""));
        // The logout leaves exactly one activity: a fresh MainActivity, with settings gone from
        // the stack.
        assertEquals(1, phone.activities().size());
        assertEquals(MainActivity.class.getSimpleName(), top());
        tap("我的");
        // For a guest, the Mine page shows this placeholder in place of a customer name.
        assertEquals("请选择", phone.text("kehuming"));
    }

    @Test
    public void cancelTheAccountWithAnSmsCode() {
        launch();
        logIn("13900000002", "shop002");
        openSettings();
        tap("setting_zhuxiao");
        assertEquals(ZhuXiaoActivity.class.getSimpleName(), top());
        assertEquals("13900000002", phone.text("pwd_phoneet"));
        // Submitting before any code is sent gives the missing-code toast.
        tap("tuichu");
        assertEquals("请输入验证码", phone.lastToast());
        tap("pwd_yzmtv");
        assertEquals("发送成功", phone.lastToast());
        // A five-digit code is rejected by the client check.
        type("pwd_yzmet", "12345");
        tap("tuichu");
        assertEquals("请输入正确验证码", phone.lastToast());
        // Moves the clock 61000 ms, past the countdown, so the button accepts a second send.
        phone.advance(61000); // after the countdown the code can be sent again
        tap("pwd_yzmtv");
        // A label ending in 秒 shows that the second send started a new countdown.
        assertTrue(phone.text("pwd_yzmtv").endsWith("秒"));
        type("pwd_yzmet", shop.codeFor("13900000002"));
        tap("tuichu");
        assertEquals("注销成功", phone.lastToast());
        assertEquals("", App.sp.getString("token", ""));
        // As with logout, the stack collapses to a single MainActivity and the token is cleared.
        assertEquals(1, phone.activities().size());
        assertEquals(MainActivity.class.getSimpleName(), top());
    }

    @Test
    public void oldSettingsPageOpensItsRows() {
        // No launch: SettingActivity starts alone, and its name and phone come only from the
        // intent extras.
        phone = new Phone();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("nickname", "示例社区诊所").putExtra("mobile", "13900000002");
        phone.start(intent);
        assertEquals("设置", phone.text("tv_common_title"));
        assertEquals("示例社区诊所", phone.text("user_name"));
        assertEquals("13900000002", phone.text("user_phone"));
        tap("change_pass_rl");
        assertEquals(ForgetPassWordActivity.class.getSimpleName(), top());
        // Back returns to the old settings page, so the next row can be tapped.
        phone.back();
        tap("user_zizhi_rl");
        assertEquals(ZiZhiWanShanActivity.class.getSimpleName(), top());
    }
}
