/*
 * Builds a return request for one order. createView reads the order id from the intent, sets up
 * the photo grid and loads the order details that fill the order number, time and paid amount.
 * Each picked photo shows its local path in images at once, then an upload token is fetched and
 * the compressed file is uploaded, with the remote URL appended to upLoadPath. The three reason
 * rows toggle img1 to img3. Tapping the right title text validates the phone and reasons, joins
 * upLoadPath with commas, posts the request and on status 1 opens the success screen with values
 * read back from the views.
 */
package com.norvinix.yhg.view.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.ImageTokenBean;
import com.norvinix.yhg.net.bean.OrderDetailBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PictureUtil;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.OrderDetailAdapter;
import com.norvinix.yhg.view.adapter.UpLoadPictureAdapter;
import com.norvinix.yhg.widget.MyListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lzy.okgo.cache.CacheMode;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import de.greenrobot.event.EventBus;

import indi.liyi.viewer.ImageViewer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiHuoActivity extends BaseActivity {

    @BindView(R.id.th_img1)
    ImageView thImg1;
    @BindView(R.id.th_ll1)
    LinearLayout thLl1;
    @BindView(R.id.th_img2)
    ImageView thImg2;
    @BindView(R.id.th_ll2)
    LinearLayout thLl2;
    @BindView(R.id.th_img3)
    ImageView thImg3;
    @BindView(R.id.th_ll3)
    LinearLayout thLl3;
    @BindView(R.id.th_remark)
    EditText thRemark;
    @BindView(R.id.pic)
    RecyclerView pic;
    @BindView(R.id.zoomimageview)
    ImageViewer zoomimageview;
    @BindView(R.id.th_bianhao)
    TextView thBianhao;
    @BindView(R.id.th_xiadanshijian)
    TextView thXiadanshijian;
    @BindView(R.id.th_shijijine)
    TextView thShijijine;
    @BindView(R.id.th_listview)
    MyListView thListview;
    @BindView(R.id.order_detail_scroview)
    NestedScrollView orderDetailScroview;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;

    /**
     * Selection state of the three reason rows; each starts false, and each tap flips it and swaps
     * that row's icon.
     */
    private boolean img1;
    private boolean img2;
    private boolean img3;
    /**
     * The adapter is handed the images list itself through setData, so code here changes images
     * and then only needs notifyDataSetChanged.
     */
    private UpLoadPictureAdapter adapter = new UpLoadPictureAdapter();
    private String order_id;
    /**
     * Local file paths shown in the grid, in the order they were picked.
     */
    ArrayList<String> images = new ArrayList<>();
    /**
     * Remote URLs added by upload callbacks in the order the uploads complete; these are what the
     * request and the image viewer receive, not the local paths.
     */
    ArrayList<String> upLoadPath = new ArrayList<>();
    @BindView(R.id.th_phone)
    EditText phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publishtuihuo;
    }

    @Override
    public String getTitleText() {
        return "退货";
    }

    @Override
    protected String getRightText() {
        return "提交";
    }

    @Override
    protected void createView() {
        // The order id may be null or empty, in which case postHttp shows a toast and opens the
        // login screen instead of loading details.
        order_id = (String) getIntent().getStringExtra("orderid");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        pic.setLayoutManager(gridLayoutManager);
        pic.setAdapter(adapter);
        adapter.setData(images);
        // The grid reports delete, add and item taps back here, so the lists and the picker stay
        // under this activity's control.
        adapter.setOnDeleteClickListener(new UpLoadPictureAdapter.OnAddSickInfoClickListener() {
            @Override
            public void delete(int position) {
                images.remove(position);
                // upLoadPath can be shorter than images while an upload is still pending, so
                // removal at the same index is guarded by its size.
                if (position < upLoadPath.size()) upLoadPath.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void add() {
                RxPermissions rxPermissions = new RxPermissions(TuiHuoActivity.this);
                // The gallery picker opens from the subscriber once the permission request emits
                // its result.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                PictureUtil.INSTANCE.fromGallery(TuiHuoActivity.this, 1);
                            }
                        });
            }

            @Override
            public void onItemClick(int position, ImageView view) {
                Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                // The viewer receives the remote URL list and the tapped index under the key
                // "positon", spelled as written.
                intent.putStringArrayListExtra("infoList", upLoadPath);
                intent.putExtra("positon", position);
                startActivity(intent);
            }
        });
        // Details load after the grid is set up, so the views they fill are already bound.
        postHttp(order_id);
    }

    @OnClick({R.id.th_ll1, R.id.th_ll2, R.id.th_ll3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.th_ll1:
                // The icon is chosen from the state before it flips: when img1 is false, sy_dh2 is
                // shown and img1 becomes true; the next tap shows sy_dh1 and sets it back to
                // false.
                thImg1.setImageResource(img1 ? R.mipmap.sy_dh1 : R.mipmap.sy_dh2);
                img1 = !img1;
                break;
            case R.id.th_ll2:
                thImg2.setImageResource(img2 ? R.mipmap.sy_dh1 : R.mipmap.sy_dh2);
                img2 = !img2;
                break;
            case R.id.th_ll3:
                thImg3.setImageResource(img3 ? R.mipmap.sy_dh1 : R.mipmap.sy_dh2);
                img3 = !img3;
                break;
        }
    }


    /**
     * Checks run in a fixed order: an empty phone number stops the request before the reasons are
     * checked, and each failure shows a toast and returns without showing the dialog.
     */
    @Override
    protected void getRightTextOnClick() {
        super.getRightTextOnClick();
        String trim = phone.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            showToast("请输入联系电话");
            return;
        }
        if (!img1 && !img2 && !img3) {
            showToast("请选择原因");
            return;
        }
        final String remark = thRemark.getText().toString().trim();
        StringBuffer url = new StringBuffer();
        // Joins the URLs with commas and no trailing comma, so ["a","b","c"] gives "a,b,c", and an
        // empty list gives "".
        if (null != upLoadPath && upLoadPath.size() > 0) {
            for (int i = 0; i < upLoadPath.size(); i++) {
                url.append(i == (upLoadPath.size() - 1) ? upLoadPath.get(i) : upLoadPath.get(i) + ",");
            }
        }
        StringBuffer yuanyin = new StringBuffer();
        // Reason texts are appended in row order; with img1 and img3 set the result is
        // "个人原因,包装破损,物流问题".
        if (img1) yuanyin.append("个人原因,");
        if (img2) yuanyin.append("质量问题,产品缺陷,");
        if (img3) yuanyin.append("包装破损,物流问题");
        // The dialog is shown before posting, and both callbacks dismiss it.
        dialog.show();
        Map<String, String> map = getPostMap();
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("yuanyin", yuanyin.toString());
        map.put("order_id", order_id);
        map.put("beizhu", remark);
        map.put("url", url.toString());
        map.put("tel", trim);
        postHttpMessage(Config.TUIHUO, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean data) {
                dialog.dismissImmediately();
                // A status other than 1 only closes the dialog; the screen stays open with no
                // message.
                if (1 == data.getStatus()) {
                    showToast(data.getMsg());
                    // Posted as sticky so a subscriber that registers later still receives it.
                    EventBus.getDefault().postSticky("退货");
                    Intent intent = new Intent(mContext, TuiKuanScusse.class);
                    // Amount and order number are taken from the text views that postHttp filled,
                    // so they hold whatever the detail load last set.
                    intent.putExtra("money", thShijijine.getText().toString());
                    intent.putExtra("orderid", order_id);
                    intent.putExtra("orderno", thBianhao.getText().toString());
                    intent.putExtra("yuanyou", yuanyin.toString());
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void requestError(int code, String ex) {
                dialog.dismissImmediately();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 is handled; an empty or missing selection returns before touching
        // the lists.
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (null == selectList || selectList.size() == 0) return;
            // Only the first selected item is used. The original path is displayed while the
            // compressed path is uploaded.
            images.add(selectList.get(0).getPath());
            adapter.notifyDataSetChanged();
            String path = selectList.get(0).getCompressPath();
            postPhone1(path);
        }
    }


    /**
     * Runs in two steps: fetch an upload token, then upload the file with it; the dialog covers
     * only the token request, not the upload itself.
     */
    private void postPhone1(final String path) {
        dialog.show();
        HttpUtils.getHttpMessage(Config.IMGTOKEN, ImageTokenBean.class, new RequestCallBack<ImageTokenBean>() {
            @Override
            public void requestSuccess(ImageTokenBean data) {
                dialog.dismissImmediately();
                // Without status 1 and a non-empty token nothing is uploaded, and the photo stays
                // in images with no matching URL.
                if (data.getStatus() == 1 && !TextUtils.isEmpty(data.getToken())) {
                    String token = data.getToken();
                    Configuration config = new Configuration.Builder()
                            .connectTimeout(10)//链接超时时间
                            .useHttps(true)//是否使用https上传
                            .responseTimeout(60).build();//服务器响应超时。单位:秒
                    UploadManager uploadManager = new UploadManager(config, 3);
                    // The upload key is the last path segment, so "/storage/x/abc.jpg" uploads as
                    // "abc.jpg".
                    String[] split = path.split("/");
                    String key = null;
                    if (split != null && split.length > 0) {
                        key = split[split.length - 1];
                    }
                    uploadManager.put(path, key, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            Log.e("获取七牛云图片ResponseInfo", "" + info);
                            Log.e("获取七牛云图片response", "" + response);
                            // A failed upload, or one with neither a key nor a response body, is
                            // logged and then dropped without adding a URL.
                            if (info == null || !info.isOK() || (TextUtils.isEmpty(key) && response == null)) return;
                            String s = "http://files.upload.example/";
                            try {
                                // The stored name is the key when one is set, otherwise the
                                // response's "hash" field; it is appended to the fixed base
                                // address to form the URL.
                                String hash = TextUtils.isEmpty(key) ? response.getString("hash") : key;
                                s += hash;
                                upLoadPath.add(s);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }
            }

            @Override
            public void requestError(int code, String ex) {
                dialog.dismissImmediately();
                Log.e("获取七牛云图片msg", "" + ex);
            }
        });
    }

    /**
     * 请求订单详情数据
     */
    private void postHttp(String s) {
        // An empty order id skips the request, shows a toast and opens the login screen.
        if (!TextUtils.isEmpty(s)) {
            Map<String, String> map = new HashMap<>();
            map.put("order_id", s);
            map.put("loginid", App.sp.getString("login_id", ""));
            // The cache key includes the order id, and with FIRST_CACHE_THEN_REQUEST the success
            // callback can run twice: once with cached data and again with the network reply.
            HttpUtils.postHttpMessage("ORDERDETAILHTTP" + s, CacheMode.FIRST_CACHE_THEN_REQUEST,
                    Config.DINGDANXIANGQING, map, OrderDetailBean.class, new RequestCallBack<OrderDetailBean>() {
                        @Override
                        public void requestSuccess(OrderDetailBean data) {
                            dialog.dismissImmediately();
                            if (data.getStatus() == 1 && data.getResult() != null) {
                                // The loading overlay is hidden and the content is shown only when
                                // the status is 1 and a result is present.
                                layoutLogin.setVisibility(View.GONE);
                                orderDetailScroview.setVisibility(View.VISIBLE);
                                L_e("订单详情申请成功", "" + data.getResult().toString());
                                OrderDetailBean.ResultBean.InfoBean info = data.getResult().getInfo();
                                if (info != null) {
                                    thBianhao.setText("" + info.getOrder_sn());//订单编号
                                    thXiadanshijian.setText("" + info.getAddtime());//订单时间
                                    thShijijine.setText("" + info.getSf_price());//实付金额
                                }

                                List<OrderDetailBean.ResultBean.OrderGoodsBean> order_goods =
                                        data.getResult().getOrder_goods();
                                if (order_goods != null && order_goods.size() > 0) {
                                    // A new adapter is built on each successful load, so a second
                                    // callback replaces the list shown by the first.
                                    detailAdapter = new OrderDetailAdapter(mActivity, order_goods);
                                    thListview.setFocusable(false);
                                    thListview.setAdapter(detailAdapter);
                                    for (OrderDetailBean.ResultBean.OrderGoodsBean orderGoodsBean : order_goods) {
                                        String prom_type = orderGoodsBean.getProm_type() + "";
                                        String price = orderGoodsBean.getPrice();
                                        String goods_num = orderGoodsBean.getGoods_num() + "";
                                        try {
                                            double v1 = 0;
                                            v1 = Double.valueOf(price);
                                            List<OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean> activity = orderGoodsBean.getActivity();
                                            if (activity != null && activity.size() > 0) {
                                                for (OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean activityBean : activity) {
                                                    String zeng_num = activityBean.getZeng_num() + "";
                                                }
                                            }

                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                // The scroll moves to y 20 after the views are filled.
                                orderDetailScroview.smoothScrollTo(0, 20);
                            } else {
                                // A status other than 1, or a null result, shows the error view.
                                showErrorView("解析失败");
                            }
                        }

                        @Override
                        public void requestError(int code, String ex) {
                            dialog.dismissImmediately();
                            showErrorView("" + ex);
                        }
                    });
        } else {
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            startActivity(new Intent(this, KitLoginActivity.class));
        }

    }

    private OrderDetailAdapter detailAdapter;
}
