/*
 * Drives the staff delivery-address screens on a Robolectric phone against the stub shop. Each
 * test seeds staff 109's addresses through CheckoutShop, logs in, and walks from the 我的 tab
 * through settings to the address list. It then taps and types as a user would. Results are
 * checked twice: in the rendered list rows, and in the Address records the stub stored. The tap
 * helpers always let the main looper run after a tap, and toast() reads the newest toast, so each
 * assertion sees the result of the step before it.
 */
package com.norvinix.yhg.checkout;

import android.app.Dialog;
import android.widget.TextView;

import com.norvinix.yhg.view.activity.AddShouHuoActivity;
import com.norvinix.yhg.view.activity.DiZhiListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;
import shopstub.CheckoutData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Staff 109's delivery addresses, from Settings (收货地址). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @BeforeClass
    public static void server() {
        // Starts the stub once for the class; each test then resets the addresses it checks
        // through CheckoutShop.addresses.
        CheckoutShop.shop();
    }

    /**
     * Null in each new test instance, so the login in openList creates and launches a fresh phone.
     */
    private Phone phone;

    /** Taps, then lets the main looper run (ButterKnife takes no second click before it has). */
    private void tap(String idOrText) {
        phone.tap(idOrText);
        phone.waitIdle();
    }

    private void tap(String list, int row) {
        phone.tap(list, row);
        phone.waitIdle();
    }

    private void tap(String list, int row, String child) {
        phone.tap(list, row, child);
        phone.waitIdle();
    }

    /** The latest toast's text now (a screen shows its toasts in one Toast, its text changed). */
    private String toast() {
        java.util.List<String> toasts = phone.toasts();
        // Gives null when no toast has appeared, so an assertEquals against the expected text
        // fails with a message instead of get(-1) throwing.
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
    }

    private void openList() {
        phone = CheckoutShop.login(phone, "13800000009", "staff009");
        tap("我的");
        tap("setting");
        tap("chang_pay_pass");
        // Proves the settings entry led to the address list before any row is read.
        assertTrue(phone.top() instanceof DiZhiListActivity);
    }

    private String rows() {
        String screen = phone.screen();
        StringBuilder sb = new StringBuilder();
        for (String line : screen.split("\n")) {
            // Only lines starting with "row " are list rows; the per-row action labels are cut so
            // each row reads as name | phone | full address.
            if (line.trim().startsWith("row ")) {
                sb.append(line.trim().replace(" | 设为默认 | 编辑 | 删除", "")).append('\n');
            }
        }
        return sb.toString();
    }

    private String confirmation() {
        // Takes the first open dialog, so call it right after a single confirmation appears; with
        // no dialog open, get(0) throws.
        Dialog d = phone.dialogs().get(0);
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theListShowsTheDefaultAddressFirst() {
        CheckoutShop.addresses(1, new String[] {"城北到货站", "广东省深圳市福田区", "深南大道100号"},
                new String[] {"郑华", "广东省深圳市南山区", "科技园1栋"});
        // addresses() made the first row the default; swapping the flags shows the list puts the
        // default first, not the first inserted. Phones 13800009102 and 13800009101 come from ids
        // 9102 and 9101.
        CheckoutShop.address("郑华").is_default = 1;
        CheckoutShop.address("城北到货站").is_default = 0;
        openList();
        assertEquals("row 0: 郑华 | 13800009102 | 广东省深圳市南山区科技园1栋\n"
                + "row 1: 城北到货站 | 13800009101 | 广东省深圳市福田区深南大道100号\n", rows());
    }

    @Test
    public void anAddressIsAddedAndEditedWithTheRegionPickerAfterItsChecks() {
        CheckoutShop.addresses(1);
        openList();
        assertTrue(phone.find("dz_addll").isShown()); // no address yet
        tap("dz_addll");
        assertTrue(phone.top() instanceof AddShouHuoActivity);
        // Saving with empty fields reports one check at a time, in order: name, region, phone,
        // street; each field is filled only after its message has been seen.
        tap("baocun");
        assertEquals("请输入收货人姓名", toast());
        phone.type("shouhuoren", "郑华");
        tap("baocun");
        assertEquals("请输入收货地址", toast());
        // The region picker is walked province, city, district, then confirmed, which fills
        // shouhuodizhi with the three names joined.
        tap("shouhuodizhi");
        tap("江苏省");
        tap("苏州市");
        tap("姑苏区");
        tap("确定");
        assertEquals("江苏省苏州市姑苏区", phone.text("shouhuodizhi"));
        tap("baocun");
        assertEquals("请输入收货电话", toast());
        phone.type("dianhua", "13800000009");
        tap("baocun");
        assertEquals("请输入详细地址地址", toast());
        phone.type("menpai", "人民路1号");
        tap("baocun");
        assertEquals("添加成功", toast());
        assertEquals("row 0: 郑华 | 13800000009 | 江苏省苏州市姑苏区人民路1号\n", rows());
        CheckoutData.Address added = CheckoutShop.address("郑华");
        // The stored record holds region codes, not the names shown: 320000/320500/320508 for the
        // three picks. The only address is made the default.
        assertEquals("320000/320500/320508 default " + 1, added.province + "/" + added.city + "/" + added.county + " default " + added.is_default);

        // Editing the same row reopens the form with the save button relabelled and the saved
        // region and street filled in.
        tap("dzlist_rv", 0, "dz_bianji");
        assertEquals("保存修改", phone.text("baocun"));
        assertEquals("江苏省苏州市姑苏区 / 人民路1号", phone.text("shouhuodizhi") + " / " + phone.text("menpai"));
        phone.type("menpai", "人民路2号");
        tap("baocun");
        assertEquals("修改成功", toast());
        assertEquals("row 0: 郑华 | 13800000009 | 江苏省苏州市姑苏区人民路2号\n", rows());
    }

    @Test
    public void settingTheDefaultAndDeletingAskFirst() {
        CheckoutShop.addresses(1, new String[] {"城北到货站", "广东省深圳市福田区", "深南大道100号"},
                new String[] {"郑华", "广东省深圳市南山区", "科技园1栋"});
        openList();
        tap("dzlist_rv", 0, "dz_moren");
        assertTrue(phone.dialogs().isEmpty()); // the first row is the default already
        tap("dzlist_rv", 1, "dz_moren");
        assertEquals("是否将此地址设为默认地址?", confirmation());
        tap("确定");
        assertEquals("设置成功", toast());
        // The row just set as default moves to the top.
        assertTrue(rows(), rows().startsWith("row 0: 郑华"));

        tap("dzlist_rv", 1, "dz_del");
        assertEquals("是否删除该地址信息?", confirmation());
        // Cancelling the delete keeps both rows.
        tap("取消");
        assertEquals(2, rows().split("\n").length);
        tap("dzlist_rv", 1, "dz_del");
        tap("确定");
        assertEquals("删除成功", toast());
        assertEquals("row 0: 郑华 | 13800009102 | 广东省深圳市南山区科技园1栋\n", rows());
        // The deletion reaches the stub too: the removed name is no longer among the stored
        // addresses.
        assertNull(CheckoutShop.address("城北到货站"));
    }
}
