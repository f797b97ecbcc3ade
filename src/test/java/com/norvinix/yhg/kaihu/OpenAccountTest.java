/*
 * Drives the open-account flow on Robolectric against the shop server, which keeps every submitted
 * application and uploaded file in server.state.kaihu. Tests reach the form from the login page or
 * from a staff Mine item, then fill fields, pick from dialogs, save receiver info on
 * ShouHuoActivity, and queue gallery picks before tapping an upload slot. submit() returns the
 * last toast, so the validation messages can be walked one at a time; a passing submit is checked
 * by the top activity instead. Permissions are granted before each test, and every window is
 * closed after it, so each test starts again from launch. Server data is read while holding the
 * state's monitor.
 */
package com.norvinix.yhg.kaihu;

import android.Manifest;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.KaiHuActivity;
import com.norvinix.yhg.view.activity.KaiHuScuesse;
import com.norvinix.yhg.view.activity.ShouHuoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import phone.Phone;
import shopstub.KaihuData;
import shopstub.ShopServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The open-account screen (KaiHuActivity) from the login page (no type) and from the staff's
 * Mine page (type 1 新客户, type 2 补充资料), its checks in order, the receiving info (ShouHuoActivity),
 * the 控销 picker, the documents picked and uploaded through Qiniu's stand-in to the server
 * stand-in, and the result screen (KaiHuScuesse).
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountTest {
    /**
     * Kept static so assertions can read server.state after the app has submitted.
     */
    private static ShopServer server;

    @BeforeClass
    public static void server() {
        server = TestShop.start();
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Phone phone;

    /** Closes what the test left open, so that no window of this test stays for the next one. */
    @After
    public void close() {
        // phone is still null when a test fails before opening the app, and then there is nothing
        // to close.
        if (phone != null) {
            for (android.app.Dialog d : phone.dialogs()) {
                d.dismiss();
            }
            for (android.app.Activity a : phone.activities()) {
                a.finish();
            }
            // Dialogs are dismissed first, then activities are finished, and waitIdle lets those
            // finishes run before the next test launches.
            phone.waitIdle();
        }
    }

    @Before
    public void permissions() {
        // Camera and storage are granted up front so no flow here waits on a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * forget_kaihu opens the form with no type extra, which hides the 控销 row and shows the
     * required marks.
     */
    private void fromLoginPage() {
        phone = new Phone();
        phone.launch();
        phone.waitIdle(30000);
        phone.tap("search_gwc");
        phone.waitIdle(30000);
        phone.tap("forget_kaihu");
        phone.waitIdle(30000);
    }

    /**
     * item is the Mine menu text. 提交新客户资料 opens type 1 and 补充客户资料 opens type 2.
     */
    private void fromStaffMine(String item) {
        phone = new Phone();
        phone.launch();
        phone.waitIdle(30000);
        phone.tap("search_gwc");
        phone.type("userName", "13800000001");
        phone.type("passWord", "staff001");
        phone.tap("login_bt");
        phone.waitIdle(30000);
        phone.tap("我的");
        phone.waitIdle(30000);
        phone.tap(item);
        phone.waitIdle(30000);
    }

    private File image(String name) throws IOException {
        File f = tmp.newFile(name);
        // The content is "picture " followed by the name, so a test can match the exact bytes the
        // server stored for that key.
        Files.write(f.toPath(), ("picture " + name).getBytes("UTF-8"));
        return f;
    }

    /** Picks these files in the gallery for the slot or grid tapped next, and waits for their uploads. */
    private void upload(String list, int row, String... names) throws IOException {
        String[] paths = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            paths[i] = image(names[i]).getPath();
        }
        // The paths must be queued before the tap that opens the picker. Several names give one
        // multi-pick, which the pic_bg and pic_nd grids accept.
        PictureSelector.setNextPicks(Arrays.asList(paths));
        phone.tap(list, row);
        // The long idle wait covers the upload that follows each pick.
        phone.waitIdle(30000);
    }

    private String submit() {
        phone.tap("baocun");
        phone.waitIdle(30000);
        return phone.lastToast();
    }

    private void pick(String field, String... choices) {
        phone.tap(field);
        phone.waitIdle(30000);
        // Choices are tapped in the given order, so a cascade such as province, city, district
        // works through one dialog.
        for (String choice : choices) {
            phone.tap(choice);
        }
        phone.tap("确定");
        phone.waitIdle(30000);
    }

    private void receiver(String name, String phoneNumber) {
        phone.tap("kiahu_shouhuo");
        phone.waitIdle(30000);
        // On ShouHuoActivity the receiver's name goes into the field with id kiahu_shuihao.
        phone.type("kiahu_shuihao", name);
        phone.type("kiahu_shouhuophone", phoneNumber);
        phone.tap("shouhuo_baocun");
        phone.waitIdle(30000);
    }

    /** Everything but the documents, as a 单体药店 with a 专票. */
    private void fillPharmacy(String phoneNumber) {
        phone.type("kiahu_phone", phoneNumber);
        phone.type("kiahu_name", "示例新开药房");
        phone.type("kiahu_lianxinren", "蒋老板");
        phone.type("kiahu_zlfuzeren", "沈质管");
        pick("kiahu_leixing", "单体药店");
        pick("kiahu_fapiao", "专票");
        phone.type("kiahu_shuihao", "91000000MA0000008X");
        pick("kiahu_address", "江苏省", "苏州市", "姑苏区");
        phone.type("kiahu_address_detail", "观前街2号");
        receiver("蒋老板", phoneNumber);
    }

    private KaihuData.Application lastApplication() {
        synchronized (server.state) {
            // This is the newest application. It throws IndexOutOfBoundsException when none has
            // been recorded yet.
            return server.state.kaihu.applications.get(server.state.kaihu.applications.size() - 1);
        }
    }

    @Test
    public void aClinicOpensAnAccountFromTheLoginPage() throws IOException {
        fromLoginPage();
        assertEquals("开户", phone.text("tv_title"));
        assertTrue(!phone.find("kh_kxll").isShown()); // no 控销 row without a type
        phone.type("kiahu_phone", "13911112222");
        phone.type("kiahu_name", "示例新开诊所");
        phone.type("kiahu_lianxinren", "褚院长");
        phone.type("kiahu_zlfuzeren", "卫质管");
        phone.type("kiahu_weixin", "wx-new");
        pick("kiahu_leixing", "诊所/医疗机构");
        pick("kiahu_fapiao", "纸质普票");
        phone.type("kiahu_shuihao", "91000000MA0000009X");
        pick("kiahu_address", "北京市", "北京市", "海淀区");
        assertEquals("北京市北京市海淀区", phone.text("kiahu_address"));
        phone.type("kiahu_address_detail", "中关村大街1号");
        receiver("褚院长", "13911112222");
        assertEquals("褚院长 13911112222", phone.text("kiahu_shouhuo"));
        // For a clinic, the required single slots are rows 2 to 5 of kaihu_rv.
        upload("kaihu_rv", 2, "xkz.png");
        upload("kaihu_rv", 3, "wts.png");
        upload("kaihu_rv", 4, "sfzz.png");
        upload("kaihu_rv", 5, "sfzb.png");
        upload("pic_bg", 0, "fb1.png");
        // One picture in the pic_bg grid is refused with the at-least-two message; a second
        // picture makes the form pass.
        assertEquals("请至少上传2张最新医疗机构执业许可证（副本及变更页）", submit());
        upload("pic_bg", 1, "fb2.png");
        phone.type("kiahu_remark", "下午收货");
        submit();

        assertTrue(phone.top() instanceof KaiHuScuesse);
        assertEquals("示例新开诊所 / 褚院长 / 13911112222 / wx-new / 北京市北京市海淀区中关村大街1号",
                phone.text("kh_name") + " / " + phone.text("kh_lianxiren") + " / " + phone.text("kh_phone")
                        + " / " + phone.text("kh_weixin") + " / " + phone.text("kh_address"));
        KaihuData.Application app = lastApplication();
        Map<String, String> sent = app.fields;
        assertEquals("kaihu 13911112222 示例新开诊所", app.kind + " " + app.phone + " " + app.nickname);
        // The picker values are sent as codes: kehufenlei 2 for 诊所/医疗机构, fapiao 1 for 纸质普票, and
        // region codes instead of names. The receiver's name travels as shr and the remark as
        // beizhu.
        assertEquals("2 1 110000 110100 110108 中关村大街1号 褚院长 下午收货", sent.get("kehufenlei") + " " + sent.get("fapiao")
                + " " + sent.get("sheng") + " " + sent.get("shi") + " " + sent.get("xian") + " " + sent.get("address")
                + " " + sent.get("shr") + " " + sent.get("beizhu"));
        assertEquals("http://img.upload.example/xkz.png", sent.get("zxyljgzyxkz"));
        // A grid's uploaded URLs are joined with commas in the order they were uploaded.
        assertEquals("http://img.upload.example/fb1.png,http://img.upload.example/fb2.png", sent.get("zxyljgzyxkzfb"));
        synchronized (server.state) {
            // the file went through the Qiniu stand-in to the upload route, kept under its key
            assertArrayEquals("picture sfzb.png".getBytes("UTF-8"),
                    Base64.getDecoder().decode(server.state.kaihu.uploads.get("sfzb.png").data));
        }
        phone.tap("kh_queding");
        phone.waitIdle(30000);
        // After kh_queding the result screen is either finishing or no longer on top.
        assertTrue(phone.top().isFinishing() || !(phone.top() instanceof KaiHuScuesse));
    }

    @Test
    public void staffSubmitANewCustomerWithControlledVarieties() throws IOException {
        fromStaffMine("提交新客户资料");
        assertEquals("提交新客户资料", phone.text("tv_title"));
        phone.tap("kh_kxname");
        phone.waitIdle(30000);
        // Rows 0 and 2 of the 控销 list come back as the names 感冒类控销 and 慢病类控销, and are sent as
        // brand_id "1,3" (see below).
        phone.tap("product_list_rc", 0);
        phone.tap("product_list_rc", 2);
        phone.tap("tv_right_title");
        phone.waitIdle(30000);
        assertEquals("感冒类控销,慢病类控销", phone.text("kh_kxname"));
        fillPharmacy("13922223333");
        // 专票 for a 单体药店 adds the taxpayer slot
        assertTrue(phone.screen().contains("row 11: 点击上传 | 一般纳税人资质"));
        // Slot 1 (营业执照副本) satisfies the licence check that row 0 satisfies in the other tests.
        upload("kaihu_rv", 1, "yyzzf.png");
        upload("kaihu_rv", 2, "ypjy.png");
        upload("kaihu_rv", 4, "wts.png");
        upload("kaihu_rv", 6, "sfzz.png");
        upload("kaihu_rv", 7, "sfzb.png");
        submit();

        assertTrue(phone.top() instanceof KaiHuScuesse);
        Map<String, String> sent = lastApplication().fields;
        // admin_id holds the logged-in staff member's id, 101.
        assertEquals("1,3 1 101", sent.get("brand_id") + " " + sent.get("goods_id") + " " + sent.get("admin_id"));
        assertEquals("http://img.upload.example/yyzzf.png", sent.get("yyzzf"));
    }

    @Test
    public void theOpenAccountChecksComeInOrder() throws IOException {
        fromLoginPage();
        // Each submit reports only the first check that fails, so filling one field at a time
        // walks the checks in order.
        assertEquals("请输入开户手机号", submit());
        phone.type("kiahu_phone", "13933334444");
        assertEquals("请输入企业名称", submit());
        phone.type("kiahu_name", "示例连锁");
        assertEquals("请输入企业负责人姓名", submit());
        phone.type("kiahu_lianxinren", "韩总");
        assertEquals("请输入质量负责人姓名", submit());
        phone.type("kiahu_zlfuzeren", "杨质管");
        assertEquals("请选择客户类型", submit());
        pick("kiahu_leixing", "连锁/批发/批发+连锁");
        assertEquals("请选择发票类型", submit());
        pick("kiahu_fapiao", "电子普票");
        assertEquals("请输入税号", submit());
        phone.type("kiahu_shuihao", "91000000MA0000007X");
        assertEquals("请选择地址", submit());
        pick("kiahu_address", "北京市", "北京市", "朝阳区");
        assertEquals("请输入详细地址", submit());
        phone.type("kiahu_address_detail", "科技园1号");
        assertEquals("请完善收货信息", submit());

        phone.tap("kiahu_shouhuo");
        phone.waitIdle(30000);
        assertTrue(phone.top() instanceof ShouHuoActivity);
        phone.tap("shouhuo_baocun");
        // Saving empty receiver info is refused on ShouHuoActivity itself; back returns to the
        // form so receiver() can open it again.
        assertEquals("请输入收货人姓名", phone.lastToast());
        phone.back();
        phone.waitIdle(30000);
        receiver("韩总", "13933334444");

        assertEquals("请上传营业执照正本或副本", submit());
        upload("kaihu_rv", 0, "yyzz.png");
        assertEquals("请上传最新药品经营许可证正本", submit());
        String[] required = {"ypjy", "zlbzsmylx", "frwts", "frwtssh", "bwtrsfzz", "bwtrsfzf", "bwtrsfzzmcg",
                "bwtrsfzfmcg", "cgrybyz", "zltxdcb", "khxkz"};
        for (int i = 0; i < required.length; i++) {
            // Trace: i=0 goes to row 2, i=1 to row 4, and i=10 to row 13. Rows 0 and 2 to 13 get
            // filled, and rows 1 and 3 stay empty.
            upload("kaihu_rv", i == 0 ? 2 : i + 3, required[i] + ".png");
        }
        assertEquals("请上传年度公示报告", submit());
        // Both annual-report pictures come from one pick and end up in sndqybg as two comma-joined
        // URLs.
        upload("pic_nd", 0, "nb1.png", "nb2.png");
        submit();
        assertTrue(phone.top() instanceof KaiHuScuesse);
        assertEquals("http://img.upload.example/nb1.png,http://img.upload.example/nb2.png", lastApplication().fields.get("sndqybg"));
    }

    @Test
    public void aPhoneThatIsAlreadyACustomerIsRefused() throws IOException {
        fromLoginPage();
        fillPharmacy("13900000001");
        upload("kaihu_rv", 0, "yyzz.png");
        upload("kaihu_rv", 2, "ypjy.png");
        upload("kaihu_rv", 4, "wts.png");
        upload("kaihu_rv", 6, "sfzz.png");
        upload("kaihu_rv", 7, "sfzb.png");
        // Counting before the refused submit lets the final assertion prove that no application
        // was appended.
        int before = server.state.kaihu.applications.size();
        assertEquals("该手机号已是客户,请勿重复开户", submit());
        assertTrue(phone.top() instanceof KaiHuActivity);
        assertEquals(before, server.state.kaihu.applications.size());
    }

    @Test
    public void staffSupplementOnlyTheirOwnCustomersRecords() {
        fromStaffMine("补充客户资料");
        assertEquals("补充客户资料", phone.text("tv_title"));
        // Type 2 hides the required marks; the form submits with only a phone and a name.
        assertTrue(!phone.find("kiahu_x1").isShown()); // no required marks
        phone.type("kiahu_phone", "13700000009");
        phone.type("kiahu_name", "示例社区诊所");
        // A phone that is not yet a customer is refused, while a seeded customer's phone is
        // accepted.
        assertEquals("该手机号不是客户,请先开户", submit());
        phone.type("kiahu_phone", "13900000002");
        submit();
        assertTrue(phone.top() instanceof KaiHuScuesse);
        KaihuData.Application app = lastApplication();
        // A supplement is stored as kind buchong with the customer's user_id and the staff
        // member's admin_id.
        assertEquals("buchong 1002 101", app.kind + " " + app.user_id + " " + app.admin_id);
    }
}
