/*
 * Shows one invoice record passed in through the intent and lets the user view it, save it or
 * follow it. createView reads the serialized record into resultBean once. It then fills the
 * labels, the invoice preview and a horizontal list of order images from it, and onViewClicked and
 * the preview's listener later read the same field. The first button either saves an image invoice
 * to external storage or hands a non-image URL to another app. Saving runs through a permission
 * request, loadTu, a Glide load and saveMyBitmap, in that order. The second button opens the
 * related order's detail screen.
 */
package com.norvinix.yhg.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.FaPiaoBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.StaticMethod;
import com.norvinix.yhg.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FaPiaoDetailActivity extends BaseActivity {

    @BindView(R.id.kp_status)
    TextView kpStatus;
    @BindView(R.id.kp_price_title)
    TextView kpPriceTitle;
    @BindView(R.id.kp_tv1)
    TextView kpTv1;
    @BindView(R.id.kp_tv2)
    TextView kpTv2;
    @BindView(R.id.kp_tv3)
    TextView kpTv3;
    @BindView(R.id.kp_tv4)
    TextView kpTv4;
    @BindView(R.id.kp_tv5)
    TextView kpTv5;
    @BindView(R.id.kp_tv6)
    TextView kpTv6;
    @BindView(R.id.kp_icon)
    SimpleDraweeView kpIcon;
    @BindView(R.id.kp_icon_num)
    TextView kpIconNum;
    @BindView(R.id.kp_cencer_title)
    TextView kp_cencerTitle;
    @BindView(R.id.kp_order_ordersn)
    TextView kpOrderOrdersn;
    @BindView(R.id.kp_order_type)
    TextView kpOrderType;
    @BindView(R.id.kp_order_productname)
    TextView kpOrderProductname;
    @BindView(R.id.kp_order_btn1)
    TextView kpOrderBtn1;
    @BindView(R.id.kp_order_btn2)
    TextView kpOrderBtn2;
    @BindView(R.id.kp_order_rv)
    MarqueeView kpOrderRv;
    @BindView(R.id.kp_order_money)
    TextView kpOrderMoney;
    @BindView(R.id.kp_order_time)
    TextView kpOrderTime;
    /**
     * Null when the intent carried no "resultBean" extra; onViewClicked checks for that before any
     * use.
     */
    FaPiaoBean.ResultBean resultBean;

    @Override
    protected void createView() {
        // A value of another type stored under this key would throw ClassCastException at this
        // cast.
        resultBean = (FaPiaoBean.ResultBean) getIntent().getSerializableExtra("resultBean");
        // Without a record no label is filled and the preview gets no click listener, so the
        // screen keeps its layout's defaults.
        if (resultBean == null) {
            return;
        }
        String invoice_money = resultBean.getInvoice_money();
        kpPriceTitle.setText("已开发票金额:" + invoice_money);
        kp_cencerTitle.setText("增值税" + resultBean.getFp_type());
        kpTv1.setText("发票类型:" + resultBean.getFp_type());
        kpTv2.setText("开票公司:示例企业");
        kpTv3.setText("抬头类型:" + resultBean.getFp_zl());
        kpTv4.setText("抬头名称:" + resultBean.getNickname());
        kpTv5.setText("开票日期:" + resultBean.getAtime());
        kpTv6.setText("申请日期:" + resultBean.getCtime());
        String url = resultBean.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // The extension test is a substring match, so a URL such as "x.jpg?v=1" counts as an
            // image. Any other non-empty URL gets no preview but still gets the click listener
            // below.
            if (url.contains(".png") || url.contains(".jpg")) {
                GlideUtil.withDraweeview(mContext, url, kpIcon);
            }
            // The tap picks a viewer by the same extension test. An image opens a one-item gallery
            // at index 0, and anything else is passed to WebPdfActivity as a URL.
            kpIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (url.contains(".png") || url.contains(".jpg")) {
                        ArrayList<String> infoList = new ArrayList<>();
                        infoList.add(url);
                        Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                        intent.putStringArrayListExtra("infoList", infoList);
                        intent.putExtra("positon", 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WebPdfActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }
            });
        }
        kpOrderOrdersn.setText("" + resultBean.getOrder_sn());
        int order_status = resultBean.getOrder_status();
        String str = "";
        // Statuses 1 and 2 show the same approved label. Status 4, and any value other than 0, 1,
        // 2, 3 or 5, falls to the default error label.
        switch (order_status) {
            case 0:
                str = "待审核";
                break;
            case 1:
                str = "审核通过";
                break;
            case 2:

                str = "审核通过";
                break;
            case 3:

                str = "审核拒绝";
                break;
            case 5:

                str = "撤单";
                break;
            default:
                str = "错误状态";
        }
        kpOrderType.setText(str);

        List<String> image_url = resultBean.getImage_url();
        if (PublicStatics.listIsEmpty(image_url)) {
            // The loop walks backwards so that removals do not shift the indices still to visit.
            // It removes every index above 3, so a list of 6 URLs is cut to its first 4.
            if (image_url.size() > 3) {
                for (int i = image_url.size() - 1; i >= 0; i--) {
                    if (i > 3) {
                        image_url.remove(i);
                    }
                }
            }
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            kpOrderRv.setLayoutManager(manager);
            // Each row loads its URL into the row's drawee view through the same helper used for
            // the invoice preview.
            kpOrderRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_orderimg, image_url) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    SimpleDraweeView dv = helper.getView(R.id.item_orderimg_dv);
                    GlideUtil.withDraweeview(mContext, item, dv);

                }
            });
        }
        kpOrderProductname.setText("" + resultBean.getGoods_name());
        kpOrderMoney.setText("" + resultBean.getInvoice_money());
        kpOrderTime.setText("" + resultBean.getAtime());
    }

    @Override
    public String getTitleText() {
        return "  ";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fapiaodetail;
    }


    @OnClick({R.id.kp_order_btn1, R.id.kp_order_btn2})
    public void onViewClicked(View view) {
        // Ignores taps when createView returned early without a record.
        if (resultBean == null) return;
        switch (view.getId()) {
            case R.id.kp_order_btn1:
                final String url = resultBean.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // An image URL is saved locally only after the permission request succeeds.
                    // Any other URL is opened with ACTION_VIEW, and the system chooses the app.
                    if (url.contains(".png") || url.contains(".jpg")) {
                        RxPermissions rxPermissions = new RxPermissions(this);
                        rxPermissions
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean o) throws Exception {
                                        // The callback receives a single Boolean; on false only a
                                        // toast is shown and nothing is downloaded.
                                        if (o) {
                                            loadTu(url);
                                        } else {
                                            ToastUtils.showToast(FaPiaoDetailActivity.this, "未打开存储权限");
                                        }
                                    }
                                });
                    } else {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.kp_order_btn2:
                int order_id = resultBean.getOrder_id();
                Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
                // The id is sent as a string, so the receiving screen has to read the "order_id"
                // extra as a String.
                intent.putExtra("order_id", "" + order_id);
                newActivity(intent);

                break;

        }
    }

    /**
     * 下载图片
     */
    private void loadTu(final String imgurl) {
        // Checks for external storage first, so no download is requested when it is absent.
        if (StaticMethod.ExistSDCard()) {
            Glide.with(this)
                    .load(imgurl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The base class's dialog is shown only once the image has arrived,
                            // and saveMyBitmap dismisses it on both its success and failure paths.
                            dialog.show();
                            Bitmap bitmap = StaticMethod.drawable2Bitmap(resource);
                            saveMyBitmap(bitmap);
                        }
                    });
        } else {
            Toast.makeText(this, "没有SD卡，无法保存", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the bitmap as a JPEG into a folder under external storage, and mkdirs creates any
     * missing levels of that folder. Each file name adds currentTimeMillis to a fixed prefix, so
     * saves made in different milliseconds get distinct files.
     */
    public void saveMyBitmap(Bitmap mBitmap) {
        String path = Environment.getExternalStorageDirectory()
                + "/" + "药汇购发票" + "/";
        //创建文件夹
        File dirFile = new File(path, "药汇购发票");
        if (!dirFile.exists()) {

            dirFile.mkdirs();
        }
        //存储的文件名
        String name = "YAOHUIGOU" + System.currentTimeMillis() + ".jpg";
        //最终的文件
        File f = new File(dirFile, name);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            // Quality 100 is the highest JPEG setting.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            dialog.dismissImmediately();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            dialog.dismissImmediately();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            dialog.dismissImmediately();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        //发送广播扫描下载的文件更新图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(f);
        intent.setData(uri);
        sendBroadcast(intent);
        dialog.dismissImmediately();
        Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
    }
}
