/*
 * Checks 我的发票 for a customer through StatsPhone: the list rows, the detail screen, and the viewer
 * chosen by the invoice's file (the PDF viewer for one, the image viewer for the other). It also
 * covers the jump to the order and the download button's three outcomes as the test grants the
 * storage permission and then mounts external storage. A customer with no invoices gets the empty
 * text instead.
 */
package com.norvinix.yhg.stats;

import android.Manifest;
import android.os.Environment;


import com.norvinix.yhg.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The invoices of a customer's orders (seed: 1001's orders YHG20240003 with a PDF and
 * YHG20240005 with an image; 1002's orders have none).
 */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    @Test
    public void aCustomerSeesTheInvoicesOfTheirOrdersAndOpensThem() {
        StatsPhone phone = new StatsPhone().login("13900000001", "shop001");
        phone.tap("mine_recyclerview", 5); // 我的发票
        assertEquals("MyFaPiaoActivity", phone.name());
        List<String> rows = phone.rows("product_list_rc");
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("订单编号: YHG20240003") && rows.get(0).contains("￥2500.00")
                && rows.get(0).contains("电子发票-企业"));
        assertTrue(rows.get(1), rows.get(1).contains("订单编号: YHG20240005") && rows.get(1).contains("普通发票-企业")
                && rows.get(1).endsWith("查看详情 | 查看订单"));

        phone.tap("product_list_rc", 0, "item_kp_btn1");
        assertEquals("FaPiaoDetailActivity", phone.name());
        assertEquals("增值税电子发票", phone.text("kp_cencer_title"));
        phone.tap("kp_icon");
        assertEquals("WebPdfActivity", phone.name());
        assertTrue(phone.top().getIntent().getStringExtra("url").endsWith("/files/invoice/YHG20240003.pdf"));
        phone.back();
        phone.tap("kp_order_btn2");
        assertEquals("MyOrderDetailActivity", phone.name());
        // Two backs are needed: order detail to invoice detail, then invoice detail to the list.
        phone.back();
        phone.back();

        phone.tap("product_list_rc", 1, "item_kp_btn1");
        phone.tap("kp_icon");
        assertEquals("ImageViewDetailActivity", phone.name());
        phone.back();
        phone.tap("kp_order_btn1"); // 下载发票 without the storage permission
        assertEquals("未打开存储权限", phone.lastToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        phone.tap("kp_order_btn1");
        // Even with the permission granted, the app still refuses until the storage state is set
        // to mounted.
        assertEquals("没有SD卡，无法保存", phone.lastToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        phone.tap("kp_order_btn1");
        assertEquals("图片保存成功", phone.lastToast());
        // Exactly one non-empty .jpg anywhere under the external storage directory shows that the
        // download wrote a file.
        assertEquals(1, jpegs(Environment.getExternalStorageDirectory()));
    }

    /**
     * Counts the non-empty .jpg files in the tree below dir. A null from listFiles, as for a
     * missing directory, counts as none.
     */
    private static int jpegs(File dir) {
        int n = 0;
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            // && binds tighter than ?:, so directories recurse, and a file counts 1 only when it
            // ends in .jpg and has bytes.
            n += f.isDirectory() ? jpegs(f) : f.getName().endsWith(".jpg") && f.length() > 0 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aCustomerWithoutInvoicesSeesTheEmptyText() {
        StatsPhone phone = new StatsPhone().login("13900000002", "shop002");
        phone.tap("mine_recyclerview", 5);
        // This screen shows its empty text in dbNetErrText, not in error_text as the coupon list
        // does.
        assertEquals("暂无发票", phone.text("dbNetErrText"));
    }
}
