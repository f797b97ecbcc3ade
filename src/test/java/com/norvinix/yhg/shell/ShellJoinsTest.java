/*
 * Checks how MainActivity joins the app's pieces: a push opened through MipushTestActivity, the
 * coupon float, a guest's home tile, the customer picker for staff with no customer, and the login
 * extra. Each test builds a fresh Phone with launch(). The push test first closes Phones from
 * earlier classes and resets the RxBus subject, so only this test's MainActivity receives the
 * push. Results are read from the activity stack, intent extras, App.sp and the screen dump.
 */
package com.norvinix.yhg.shell;

import android.app.Activity;
import android.content.Intent;

import com.norvinix.yhg.App;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.view.activity.KeHuActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.MipushTestActivity;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.norvinix.yhg.view.activity.SouSuoActivity;
import com.norvinix.yhg.view.activity.VoucherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The shell's joins in MainActivity: a tapped push opens its product, the 领券 float,
 * the home search of a staff member with no customer, the forced logout, and the home page's
 * login redirect.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJoinsTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    private Phone phone;

    private void launch() {
        phone = new Phone();
        phone.launch();
        phone.waitIdle();
    }

    /**
     * Activities that earlier test classes built outside a Phone stay subscribed to the RxBus
     * singleton (the sandbox keeps it); a fresh subject drops them.
     */
    private static void dropEarlierSubscribers() {
        // Reflection swaps the private bus field of the default RxBus for a new serialized
        // PublishSubject, so old subscribers no longer receive anything.
        try {
            java.lang.reflect.Field bus = RxBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            bus.set(RxBus.getDefault(), io.reactivex.subjects.PublishSubject.create().toSerialized());
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test, not just this setup.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aTappedPushOpensItsProductOnce() {
        Phone.closeEarlierPhones(); // their MainActivities would take the push
        dropEarlierSubscribers();
        launch();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), MipushTestActivity.class)
                .putExtra("body", "{\"body\":{\"custom\":\"新品到货\"},\"extra\":{\"goods_id\":\"3\"}}"));
        phone.waitIdle();
        List<Activity> stack = phone.activities();
        assertTrue(phone.top() instanceof ProductDetailActivity);
        assertEquals("3", phone.top().getIntent().getStringExtra("id"));
        // The product screen opens on top of MainActivity, so back returns to the shell.
        assertTrue(stack.get(stack.size() - 2) instanceof MainActivity);
        // A sticky MyEvent left on the bus could be replayed to a later subscriber; null means
        // none remains.
        assertNull(RxBus.getDefault().removeStickyEvent(MyEvent.class));
        phone.back();
        phone.waitIdle();
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void theCouponFloatOpensTheCouponsOrCloses() {
        launch();
        phone.tap("lingquantop");
        phone.waitIdle();
        assertTrue(phone.top() instanceof VoucherActivity);
        phone.back();
        phone.tap("lingquanbottom");
        phone.waitIdle(); // ButterKnife takes clicks again
        // Tapping the bottom control hides the whole float container.
        assertFalse(phone.find("lingquanll").isShown());
    }

    @Test
    public void aGuestsTapOnAHomeTileOpensTheLoginScreen() {
        launch();
        phone.tap("home_biao1");
        phone.waitIdle();
        assertTrue(phone.top() instanceof KitLoginActivity);
    }

    @Test
    public void aStaffMemberWithNoCustomerPicksOneFromTheHomeSearch() {
        launch();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
        phone.type("userName", "13800000006");
        phone.type("passWord", "staff006");
        phone.tap("login_bt");
        phone.waitIdle();
        // This staff account starts with no customer chosen, which is what sends the search to the
        // customer picker.
        assertEquals("", App.sp.getString("customerid", ""));

        phone.tap("search");
        phone.waitIdle();
        assertTrue(phone.top() instanceof KeHuActivity);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("row 0: 示例河畔大药房") && screen.contains("row 1: 示例河畔社区诊所"));
        phone.type("kehu_search", "诊所");
        phone.tap("base_top_seek");
        phone.waitIdle();
        screen = phone.screen();
        // After filtering for 诊所, only the clinic remains as row 0.
        assertTrue(screen, screen.contains("row 0: 示例河畔社区诊所") && !screen.contains("row 1:"));
        // Tapping row 0 of the list picks the customer and returns to MainActivity.
        phone.tap("kehu_refresh", 0);
        phone.waitIdle();

        assertTrue(phone.top() instanceof MainActivity);
        // The chosen customer's id and name are both stored in App.sp.
        assertEquals("1062 示例河畔社区诊所", App.sp.getString("customerid", "") + " " + App.sp.getString("customername", ""));
        phone.tap("search");
        phone.waitIdle();
        // With a customer set, the same search control opens the product search.
        assertTrue(phone.top() instanceof SouSuoActivity);
    }

    @Test
    public void aDisabledAccountIsSentToTheLoginScreen() {
        launch();
        // A MainActivity started with login "1" redirects to the login screen.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("login", "1"));
        phone.waitIdle();
        assertTrue(phone.top() instanceof KitLoginActivity);
    }
}
