/*
 * Drives the qualification screens on Robolectric against the shop server: a customer's own list
 * from the Mine page, a staff member opening a customer's record by intent, saving a row's image
 * to external storage, replacing an electronic qualification, and the company's download list.
 * mine() logs in and can stop on the Mine page. Permissions are granted only through grant(), so
 * one test can see the refusal before granting. External storage is marked mounted before each
 * test, and savedPictures() looks for the saved image in the app's folder on it. Audit status
 * changed on the server is set back under the state's monitor.
 */
package com.norvinix.yhg.kaihu;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.luck.picture.lib.PictureSelector;
import com.norvinix.yhg.TestShop;
import com.norvinix.yhg.view.activity.MyZiZhiActivity;
import com.norvinix.yhg.view.activity.productZhizi.KitProductZhizi;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import javax.imageio.ImageIO;

import phone.Phone;
import shopstub.KaihuData;
import shopstub.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A customer's qualifications (KitMyZhiZiActivity on MyZhiZiViewModel) from the Mine page,
 * a customer's record for its salesman (MyZiZhiActivity), saving a qualification image, replacing
 * an electronic qualification through the Qiniu stand-in, and the company's qualifications
 * (KitProductZhizi), against the seed of kaihu-seed.json.
 */
@RunWith(RobolectricTestRunner.class)
public class QualificationsTest {
    /**
     * Kept static so tests can read and reset server records.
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
        if (phone != null) {
            for (android.app.Dialog d : phone.dialogs()) {
                d.dismiss();
            }
            for (android.app.Activity a : phone.activities()) {
                a.finish();
            }
            // Dialogs are dismissed, activities are finished, and the idle wait lets it all settle
            // before the next launch.
            phone.waitIdle();
        }
    }

    @Before
    public void storage() {
        // The image saves write under the external storage directory, so it is reported as mounted
        // for every test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private void grant() {
        // Not part of @Before: the storage-permission test first checks the refusal before
        // anything is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void mine(String user, String password, String item) {
        phone = new Phone();
        phone.launch();
        phone.waitIdle(30000);
        phone.tap("search_gwc");
        phone.waitIdle(30000);
        phone.type("userName", user);
        phone.type("passWord", password);
        phone.tap("login_bt");
        phone.waitIdle(30000);
        phone.tap("我的");
        phone.waitIdle(30000);
        // A null item stops on the Mine page, where the staff test starts MyZiZhiActivity itself.
        if (item != null) {
            phone.tap(item);
            phone.waitIdle(30000);
        }
    }

    private File savedPictures() {
        File[] files = new File(Environment.getExternalStorageDirectory() + "/药汇购/", "YAOHUIGOU").listFiles();
        // listFiles returns null when the folder is missing, so both a missing and an empty folder
        // give null. Otherwise the first entry listFiles returns is used.
        return files == null || files.length == 0 ? null : files[0];
    }

    @Test
    public void aCustomerSeesItsRecordAndWhichQualificationsExpired() {
        mine("13900000002", "shop002", "我的资质");
        assertEquals("我的资质", phone.text("tv_title"));
        assertEquals("示例社区诊所 / 诊所/医疗机构 / 示例省示例市西城区 / 中成药,医疗器械 / 姓名:周业务",
                phone.text("zz_kehuname") + " / " + phone.text("zz_kehutype") + " / " + phone.text("zz_kehuaddress")
                        + " / " + phone.text("zz_jingyingfanwei") + " / " + phone.text("zz_ssname"));
        assertEquals("收货人:冯医生 / 电话:13900000002", phone.text("zz_name") + " / " + phone.text("zz_phone"));
        String screen = phone.screen();
        // Only the dated rows show 已到期 after a past date; row 1's future date has no suffix.
        assertTrue(screen, screen.contains("row 0: 医疗机构执业许可证 | PDY0002 | 2025-06-30已到期 | 下载 | 修改电子资质"));
        assertTrue(screen, screen.contains("row 1: 营业执照 | 91000000MA0000002X | 2031-05-31 | 下载 | 修改电子资质"));
        // an electronic copy never expires
        assertTrue(screen, screen.contains("row 2: 电子版 | DZ-1002 | 2023-09-30 | 下载 | 修改电子资质"));
    }

    @Test
    public void staffOpenACustomersRecordAndReplaceItsElectronicQualification() throws IOException {
        grant();
        mine("13800000001", "staff001", null); // acting for 1001
        // as the 我的客户 list (MyKehuActivity) opens a row
        phone.start(new Intent(RuntimeEnvironment.getApplication(), MyZiZhiActivity.class)
                .putExtra("userid", "1002").putExtra("loginid", "4002"));
        phone.waitIdle(30000);
        assertEquals("客户详情", phone.text("tv_title"));
        assertEquals("示例社区诊所 / 诊所/医疗机构 / 姓名:周业务",
                phone.text("zz_kehuname") + " / " + phone.text("zz_kehutype") + " / " + phone.text("zz_ssname"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("row 0: 医疗机构执业许可证 | PDY0002 | 2025-06-30已到期"));
        assertTrue(screen, screen.contains("row 2: 电子版 | DZ-1002 | 2023-09-30 |"));

        File picture = tmp.newFile("dz-1002.png");
        Files.write(picture.toPath(), "the clinic's new electronic copy".getBytes("UTF-8"));
        PictureSelector.setNextPicks(Collections.singletonList(picture.getPath()));
        // The first tap on update opens the picker with the queued file, and the second tap
        // submits it for review.
        phone.tap("zz_rc", 2, "itemzz_update");
        phone.waitIdle(30000);
        phone.tap("zz_rc", 2, "itemzz_update");
        phone.waitIdle(30000);
        assertEquals("提交成功,请等待审核", phone.lastToast());
        assertTrue(phone.screen().contains("row 2: 电子版 | DZ-1002 | 2023-09-30 | 下载 | 审核中"));
        synchronized (server.state) {
            // Record 1 belongs to this customer, and zz index 2 is its electronic row.
            KaihuData.Qualification q = server.state.kaihu.records.get(1).zz.get(2);
            assertEquals(1, q.audit_status);
            q.audit_status = 0; // the customer's own test sees the row as seeded
        }
    }

    @Test
    public void savingAQualificationImageNeedsTheStoragePermission() {
        mine("13900000001", "shop001", "我的资质");
        phone.tap("zz_rc", 0, "itemzz_download");
        phone.waitIdle(30000);
        // Without storage permission the tap only shows a toast and opens no save dialog.
        assertEquals("未打开存储权限", phone.lastToast());
        assertTrue(phone.dialogs().isEmpty());

        grant();
        phone.tap("zz_rc", 0, "itemzz_download");
        phone.waitIdle(30000);
        // After the grant, the same tap opens a dialog whose 保存 button writes the image.
        phone.tap("保存");
        phone.waitIdle(30000);
        assertEquals("图片保存成功", phone.lastToast());
        assertTrue(savedPictures() != null && savedPictures().length() > 0);
    }

    @Test
    public void anElectronicQualificationIsReplacedAndGoesUnderReview() throws IOException {
        grant();
        mine("13900000001", "shop001", "我的资质");
        File picture = tmp.newFile("dz-1001.png");
        Files.write(picture.toPath(), "new electronic copy".getBytes("UTF-8"));
        PictureSelector.setNextPicks(Collections.singletonList(picture.getPath()));

        // a row under review takes no new picture
        phone.tap("zz_rc", 2, "itemzz_update");
        phone.waitIdle(30000);
        assertTrue(phone.screen().contains("row 2: GSP证书 | GSP-0001 | 2028-03-31 | 下载 | 审核中"));
        // The picker did not open, so the pick queued above is still waiting for row 3.
        assertFalse(phone.screen().contains("PictureSelectorActivity"));

        phone.tap("zz_rc", 3, "itemzz_update");
        phone.waitIdle(30000);
        // After the pick the row offers 提交; the next tap sends it and the row turns to 审核中.
        assertTrue(phone.screen(), phone.screen().contains("row 3: 电子版 | DZ-1001 | 2024-01-01 | 下载 | 提交"));
        phone.tap("zz_rc", 3, "itemzz_update");
        phone.waitIdle(30000);
        assertTrue(phone.screen().contains("row 3: 电子版 | DZ-1001 | 2024-01-01 | 下载 | 审核中"));
        synchronized (server.state) {
            KaihuData.Qualification q = server.state.kaihu.records.get(0).zz.get(3);
            // The pending image URL is built from the uploaded file's name, the same key it is
            // kept under in uploads.
            assertEquals("1 http://img.cdn-host.example/dz-1001.png", q.audit_status + " " + q.pending_img);
            assertTrue(server.state.kaihu.uploads.containsKey("dz-1001.png"));
        }
    }

    @Test
    public void theCompanyQualificationsOfferThePdfAndTheFiles() throws IOException {
        mine("13900000001", "shop001", "资质下载");
        assertTrue(phone.top() instanceof KitProductZhizi);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("row 0: 营业执照及许可证.png | 下载"));
        assertTrue(screen, screen.contains("row 2: 质量保证协议.png | 下载"));
        phone.tap("tv_right_text");
        phone.waitIdle(30000);
        screen = phone.screen();
        // The right title text opens the company PDF with an ACTION_VIEW intent pointing at the
        // server's file route.
        assertTrue(screen, screen.contains(Intent.ACTION_VIEW + " " + server.baseUrl() + "index.php?m=api&c=file&a=get&key=company/qualifications.pdf"));

        phone.tap("product_list_rc", 1, "下载");
        phone.waitIdle(30000);
        phone.tap("保存");
        phone.waitIdle(30000);
        assertEquals("图片保存成功", phone.lastToast());
        // the saved file is the picture the row shows
        BufferedImage shown = ImageIO.read(new URL(server.baseUrl() + "index.php?m=api&c=file&a=get&key=company/gsp.png"));
        BufferedImage saved = ImageIO.read(savedPictures());
        // Comparing size and one pixel allows for re-encoding on save. The summed channel
        // difference must stay under 12, so gaps of 3, 4 and 4 (total 11) still pass.
        assertEquals(shown.getWidth() + "x" + shown.getHeight(), saved.getWidth() + "x" + saved.getHeight());
        Color a = new Color(shown.getRGB(10, 10));
        Color b = new Color(saved.getRGB(10, 10));
        assertTrue(Math.abs(a.getRed() - b.getRed()) + Math.abs(a.getGreen() - b.getGreen()) + Math.abs(a.getBlue() - b.getBlue()) < 12);
    }
}
