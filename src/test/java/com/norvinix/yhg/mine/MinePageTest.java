/*
 * Logs in through the real login screen with a Phone driver, opens the Mine tab, and checks what
 * it shows for a staff account and for a customer account. JUnit makes a new instance for each
 * test, so openMine launches the app once per test; a second call in the same test logs in again
 * on the running app. The helpers read results back as strings: figures joins three bound amounts,
 * highlighted names the period buttons with the blue background, menu taps every row and records
 * the screen it starts, and notice reads the first dialog's message.
 */
package com.norvinix.yhg.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.norvinix.yhg.R;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.My_KefuActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab (KitMineFragment) after a login on the login screen, against
 * the shop stand-in's seed (staff 101 with customers 1001 and 1002, 1002's papers expired;
 * customer 1001 with rebates 200 arrived, 50 used, 75 pending).
 */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    private Phone phone;

    private void openMine(String user, String password) {
        // A second openMine in the same test skips the launch and reuses the running app.
        if (phone == null) {
            phone = new Phone();
            phone.launch();
            phone.waitIdle();
        }
        // Puts a fresh login screen on top for each call, so a second call switches the logged-in
        // user.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), KitLoginActivity.class));
        phone.type("userName", user);
        phone.type("passWord", password);
        phone.tap("login_bt");
        phone.waitIdle();
        // The tab is picked by its visible label; tap takes either an id name or shown text.
        phone.tap("我的");
        phone.waitIdle();
    }

    private String figures() {
        phone.waitIdle(); // the binding redraws on the next frame
        return phone.text("all_account") + " / " + phone.text("pending_account") + " / " + phone.text("alaccount");
    }

    /** The ids, run together, of the period buttons whose background is the blue one. */
    private String highlighted() {
        phone.waitIdle();
        String blue = "";
        for (String id : new String[]{"mine_btn_ri", "mine_btn_yue", "mine_btn_ji", "mine_btn_nian"}) {
            // Each match is appended, so an exact single id in the assertion also shows that no
            // other button is blue, and no match gives an empty string.
            if (shadowOf(phone.find(id).getBackground()).getCreatedFromResId() == R.drawable.blue_rectangle_bg2) {
                blue += id;
            }
        }
        return blue;
    }

    /** Each row's text and the screen its tap starts (with the extras that pick the screen's mode). */
    private List<String> menu() {
        RecyclerView list = (RecyclerView) phone.find("mine_recyclerview");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            row.itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Read from the application's queue; each call removes the intent it returns, so every
            // row sees only the screen its own tap started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            StringBuilder sb = new StringBuilder(((TextView) row.itemView.findViewById(R.id.item_minetitle)).getText());
            // Strips everything up to the last dot, leaving the plain class name.
            sb.append(" > ").append(started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            Bundle extras = started.getExtras();
            // Only these keys are printed, always in this order, and keys the intent lacks are
            // skipped, so a row with no extras shows just the class name.
            for (String key : new String[] {"type", "minetype", "collect", "kehunum"}) {
                if (extras != null && extras.containsKey(key)) {
                    sb.append(' ').append(key).append('=').append(extras.get(key));
                }
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    private String notice() {
        // Takes the first dialog the phone lists, which is the notice shown after switching to the
        // tab.
        Dialog d = phone.dialogs().get(0);
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString().trim();
    }

    @Test
    public void staffSeeTheirCommissionAndTheStaffMenu() {
        openMine("13800000001", "staff001");
        assertEquals("周业务", phone.text("kehuming"));
        assertEquals("我的提成", phone.text("my_fanli_title"));
        assertEquals("3 / 4500.00 / 135.00", figures()); // the last 30 days, shown on load
        // One expired customer in the seed gives the count of 1 shown here.
        assertEquals("资质到期(1)", phone.text("item_righttext").trim());
        assertEquals(Arrays.asList(
                "客户订单 > MyOrderActivity",
                "我的客户(2) > MyKehuActivity kehunum=2",
                "提交新客户资料 > KaiHuActivity type=1",
                "补充客户资料 > KaiHuActivity type=2",
                "我的发票 > MyFaPiaoActivity",
                "修改密码 > MyUpdatePwdActivity",
                "在线客服 > ChatActivity",
                "资质下载 > KitProductZhizi",
                "联系电话 > My_KefuActivity"), menu());
        phone.tap("setting");
        assertEquals("MySettingActivity", phone.top().getClass().getSimpleName());
    }

    @Test
    public void customersSeeTheirRebateAndTheCustomerMenu() {
        openMine("13900000001", "shop001");
        assertEquals("示例一号大药房", phone.text("kehuming"));
        assertEquals("我的返利金", phone.text("my_fanli_title"));
        // With the seed, 150.00 equals the 200 arrived less 50 used, 75.00 is the pending amount
        // and 200.00 the arrived amount.
        assertEquals("150.00 / 75.00 / 200.00", figures());
        // Customers get no period buttons, so the test reads no commission periods.
        assertFalse(phone.find("mine_btn_ri").isShown()); // no period buttons
        assertEquals(Arrays.asList(
                "我的订单 > MyOrderActivity",
                "我的收藏 > ProductListActivity collect=1",
                "售后/退货 > MyOrderActivity minetype=1",
                "我的资质 > KitMyZhiZiActivity",
                "我的优惠券 > MyVoucherActivity",
                "我的发票 > MyFaPiaoActivity",
                "修改密码 > MyUpdatePwdActivity",
                "在线客服 > ChatActivity",
                "资质下载 > KitProductZhizi",
                "联系电话 > My_KefuActivity"), menu());
    }

    @Test
    public void thePeriodButtonsSwitchTheCommissionFigures() {
        openMine("13800000001", "staff001");
        phone.tap("mine_btn_ri");
        assertEquals("2 / 2000.00 / 60.00", figures());
        assertEquals("mine_btn_ri", highlighted());
        phone.tap("mine_btn_yue");
        // These are the same figures shown on load, so that starting period is the one this button
        // selects.
        assertEquals("3 / 4500.00 / 135.00", figures());
        assertEquals("mine_btn_yue", highlighted());
        phone.tap("mine_btn_ji");
        // In every period the third figure is 3% of the second, e.g. 8140.00 × 0.03 = 244.20 and
        // 4500.00 × 0.03 = 135.00.
        assertEquals("5 / 8140.00 / 244.20", figures());
        assertEquals("mine_btn_ji", highlighted());
        phone.tap("mine_btn_nian");
        assertEquals("6 / 13140.00 / 394.20", figures());
        assertEquals("mine_btn_nian", highlighted());
    }

    @Test
    public void onlineServiceOpensTheChatWithTheVisitorCard() {
        openMine("13900000001", "shop001");
        phone.tap("在线客服");
        assertTrue(phone.top() instanceof ChatActivity);
        // The visitor card travels as a serializable extra under ChatActivity.EXTRA_VISITOR.
        VisitorInfo visitor = (VisitorInfo) phone.top().getIntent().getSerializableExtra(ChatActivity.EXTRA_VISITOR);
        // Company, name and nickname are joined into one string so a single assertion checks all
        // three fields of the card.
        assertEquals("示例一号大药房 / 郑店长 / 客户", visitor.companyName + " / " + visitor.name + " / " + visitor.nickName);
    }

    @Test
    public void contactNumbersAreListedAndDialled() {
        openMine("13900000001", "shop001");
        phone.tap("联系电话");
        phone.waitIdle();
        assertTrue(phone.top() instanceof My_KefuActivity);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("row 0: 客服小林 | 客服专员 | 电话:4000000001 | 拨打"));
        assertTrue(screen, screen.contains("row 2: 周业务 | 专属业务员 | 电话:13800000001 | 拨打"));
        // Taps the child view item_kefu_boda inside row 2 of kefu_rv, the staff contact's row, and
        // expects a dial intent for that row's number.
        phone.tap("kefu_rv", 2, "item_kefu_boda");
        screen = phone.screen();
        assertTrue(screen, screen.contains("android.intent.action.DIAL tel:13800000001"));
    }

    @Test
    public void theMainScreenShowsTheMinePagesNotices() {
        openMine("13800000001", "staff001");
        assertEquals("您有1个客户资质到期,请前往查看", notice());
        // After the dialog is dismissed none remain; logging in as the customer then shows that
        // account's own notice.
        phone.tap("确定");
        phone.waitIdle();
        assertTrue(phone.dialogs().isEmpty());

        openMine("13900000001", "shop001");
        assertEquals("您有150.00元返利金可用,下单时可抵扣", notice());
    }
}
