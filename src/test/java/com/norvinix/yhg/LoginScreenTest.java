/*
 * Robolectric tests drive the login screen through its real views. Each test builds the activity,
 * types into fields, clicks, then drains the main looper so bound values, toasts and started
 * intents settle before anything is asserted. The view model comes from ViewModelProviders with
 * the activity as owner, so the tests can check binding both from the fields into the model and
 * from the model back into the fields. Tests that need a server reply poll with TestShop.idleUntil
 * until the reply's toast or intent appears.
 */
package com.norvinix.yhg;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.norvinix.yhg.view.activity.KaiHuActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.LoginViewModel;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.XieYiActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The data-binding login screen (KitLoginActivity + LoginViewModel) against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so every test talks to the same server.
        TestShop.start();
    }

    private KitLoginActivity start() {
        KitLoginActivity activity = Robolectric.buildActivity(KitLoginActivity.class).setup().get();
        // setup() takes the activity through create, start and resume; idling then runs posted
        // work such as the initial binding pass before the test touches a view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static LoginViewModel viewModel(KitLoginActivity activity) {
        // With the activity as owner this returns the instance the screen already created and
        // binds to, not a fresh one.
        return ViewModelProviders.of(activity).get(LoginViewModel.class);
    }

    private static void type(KitLoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling lets the text change reach the bound view model before the next step reads or
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(KitLoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyUserNameIsRefused() {
        KitLoginActivity activity = start();
        tap(activity, R.id.login_bt);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        // A null here means the refused login started no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void typingFillsTheViewModelAndTheViewModelFillsTheFields() {
        KitLoginActivity activity = start();
        LoginViewModel vm = viewModel(activity);
        type(activity, R.id.userName, "13800000001");
        type(activity, R.id.passWord, "staff001");
        assertEquals("13800000001", vm.userName.get());
        assertEquals("staff001", vm.password.get());

        // Clearing the model's password must also clear the bound field, which is checked two
        // lines down.
        tap(activity, R.id.delete_password); // delPwdOnClickCommand
        assertEquals("", vm.password.get());
        assertEquals("", ((TextView) activity.findViewById(R.id.passWord)).getText().toString());

        // Setting the model from code only reaches the field after the looper runs the binding
        // update.
        vm.userName.set("abc");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abc", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
    }

    @Test
    public void theChecksComeInOrder() {
        KitLoginActivity activity = start();
        type(activity, R.id.userName, "abc");
        tap(activity, R.id.login_bt);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // A seven-character password gets past the password checks, so the next refusal comes from
        // a check on the three-character user name.
        type(activity, R.id.passWord, "secret1");
        tap(activity, R.id.login_bt);
        assertEquals("请输入6~20位用户名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        KitLoginActivity activity = start();
        type(activity, R.id.userName, "13800000001");
        type(activity, R.id.passWord, "wrong-pass");
        tap(activity, R.id.login_bt);
        // The progress dialog is captured right after the tap, before the reply arrives, so its
        // later dismissal can be checked.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress);
        TestShop.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog must be closed once the failure message has been shown.
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theRightPasswordLogsInAndOpensTheMainScreen() throws Exception {
        KitLoginActivity activity = start();
        type(activity, R.id.userName, "13900000001");
        type(activity, R.id.passWord, "shop001");
        tap(activity, R.id.login_bt);
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one found inside the
        // predicate is kept in the array; a plain local cannot be assigned from a lambda.
        TestShop.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(App.sp.getString("token", "").length() > 0);
        assertEquals("2", App.sp.getString("type", ""));
        assertEquals("4001", App.sp.getString("login_id", ""));
        // Only the token, type and login_id are expected in preferences after login.
        assertNull(App.sp.getString("password", null)); // the password is not kept in clear text
    }

    @Test
    public void theLinksStartTheirScreens() {
        KitLoginActivity activity = start();
        tap(activity, R.id.login_xieyi); // startintent event, observed by the screen
        Intent xieyi = shadowOf(activity).getNextStartedActivity();
        assertEquals(XieYiActivity.class.getName(), xieyi.getComponent().getClassName());
        // The xieyitype extra picks the page: 0 here, 1 for the next link, and pageText confirms
        // each opens with a different heading.
        assertEquals(0, xieyi.getIntExtra("xieyitype", -1));
        tap(activity, R.id.login_zhengce);
        Intent yinsi = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, yinsi.getIntExtra("xieyitype", -1));
        assertTrue(pageText(xieyi).startsWith("用户协议"));
        assertTrue(pageText(yinsi).startsWith("隐私政策"));
        tap(activity, R.id.forget_kaihu); // BaseViewModel.startActivity, through KitBaseActivity
        assertEquals(KaiHuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String pageText(Intent intent) {
        // Builds the page from the captured intent so its xieyitype extra decides which text is
        // loaded.
        XieYiActivity page = Robolectric.buildActivity(XieYiActivity.class, intent).setup().get();
        return ((TextView) page.findViewById(R.id.xieyi_text)).getText().toString();
    }
}
