/*
 * Runs a checkout screen for an order that already exists. It reads the order data and the
 * prepared payment data from the launching Intent, lets the user pick one of five payment options,
 * and on the pay button first asks the server whether the order may be paid. Option 3 uploads
 * transfer-proof pictures to Qiniu and submits their URLs. Option 2 runs the zhifubao PayUtils,
 * option 1 sends a WeChat PayReq whose outcome comes back as a sticky MyEvent over RxBus, and
 * option 4 shares a pay-for-me link. Every successful path ends in postZhiFuPay or a direct jump
 * to ZhiFuScusse, which finishes this screen; zhifu_type, images and upLoadPath are the state
 * these paths share.
 */
package com.norvinix.yhg.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.GoodsOrBean;
import com.norvinix.yhg.net.bean.ImageTokenBean;
import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.net.bean.WxBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.DialogUtil;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PictureUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.WXShareUtil;
import com.norvinix.yhg.utils.zhifubao.PayUtils;
import com.norvinix.yhg.view.adapter.UpLoadPictureAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouYinTaiActivity extends BaseActivity {

    @BindView(R.id.sy_zhifu)
    TextView syZhifu;
    /**
     * Created in subscribeLoadProgress, registered with RxSubscriptions and removed again in
     * onDestroy.
     */
    private Disposable mSubscription;
    @BindView(R.id.sy_l1)
    LinearLayout syL1;
    @BindView(R.id.sy_l2)
    LinearLayout syL2;
    @BindView(R.id.sy_l3)
    LinearLayout syL3;
    @BindView(R.id.sy_l4)
    LinearLayout syL4;
    @BindView(R.id.sy_l5)
    LinearLayout syL5;
    @BindView(R.id.sy_dh1)
    ImageView syDh1;
    @BindView(R.id.sy_dh2)
    ImageView syDh2;
    @BindView(R.id.sy_dh3)
    ImageView syDh3;
    @BindView(R.id.sy_dh4)
    ImageView syDh4;
    @BindView(R.id.sy_dh5)
    ImageView syDh5;
    @BindView(R.id.sy_order_money)
    TextView syOrderMoney;
    @BindView(R.id.sy_order_number)
    TextView syOrderNumber;
    @BindView(R.id.sy_yf)
    TextView syYf;
    @BindView(R.id.sy_order_time)
    TextView syOrderTime;


    /**
     * Prepared WeChat payment fields from the Intent; read only when option 1 is paid, so that
     * path needs the "wxbean" extra.
     */
    private WxBean wxBean;
    /**
     * Signed order string handed unchanged to PayUtils.payV2 for option 2.
     */
    private String sign;
    /**
     * Currently selected option, written only by showDh; it stays 0 until the user or an fpType of
     * "2" selects something.
     */
    private int zhifu_type;

    private String totalPrice;
    private String order_sn;
    private String order_time;

    /**
     * When it equals "2", only options 3 and 5 stay visible and option 3 is preselected.
     */
    private String fpType;
    @BindView(R.id.pic)
    RecyclerView pic;
    @BindView(R.id.pic_tv)
    TextView picTv;
    @BindView(R.id.sy_kiahuxiinxi)
    LinearLayout sy_kiahu;
    @BindView(R.id.syt_view1)
    View sytView1;
    @BindView(R.id.syt_view2)
    View sytView2;
    @BindView(R.id.syt_view3)
    View sytView3;

    private UpLoadPictureAdapter adapter = new UpLoadPictureAdapter();
    /**
     * Local compressed paths the adapter displays; index i always pairs with upLoadPath index i
     * because postPhone1 appends to both together.
     */
    ArrayList<String> images = new ArrayList<>();
    /**
     * Remote picture URLs; joined into pic_url for option 3 and passed to the image viewer.
     */
    ArrayList<String> upLoadPath = new ArrayList<>();
    /**
     * Filled by postOc; while either this or goodsname is empty, shear falls back to the bundled
     * icon and generic text.
     */
    private String goodsurl;
    private String goodsname;

    @Override
    protected void createView() {
        // Subscribing comes first so a sticky MyEvent is picked up; observeOn posts the handler to
        // the main thread, so it runs only after createView has read the extras it uses.
        subscribeLoadProgress();
        totalPrice = getIntent().getStringExtra("totalPrice");
        order_sn = getIntent().getStringExtra("order_sn");
        order_time = getIntent().getStringExtra("order_time");
        fpType = getIntent().getStringExtra("fpType");
        // Hides options 1, 2 and 4 with their separators, leaving 3 and 5, and preselects 3 so the
        // upload grid and account details appear.
        if ("2".equals(fpType)) {
            syL1.setVisibility(View.GONE);
            syL2.setVisibility(View.GONE);
            syL4.setVisibility(View.GONE);
            sytView1.setVisibility(View.GONE);
            sytView2.setVisibility(View.GONE);
            sytView3.setVisibility(View.GONE);
            showDh(3);
        }

        sign = getIntent().getStringExtra("sign");
        wxBean = (WxBean) getIntent().getSerializableExtra("wxbean");
        syOrderMoney.setText("￥" + "" + totalPrice);
        syOrderNumber.setText("订单编号:" + order_sn);
        // Shows the device's current time via stampToDate; the order_time extra is only forwarded
        // to ZhiFuScusse.
        syOrderTime.setText("订单时间:" + PublicStatics.stampToDate(System.currentTimeMillis()));

        // Four-column grid; the adapter is given the images list itself, so later appends only
        // need notifyDataSetChanged.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        pic.setLayoutManager(manager);
        pic.setAdapter(adapter);
        adapter.setData(images);
        adapter.setOnDeleteClickListener(new UpLoadPictureAdapter.OnAddSickInfoClickListener() {
            @Override
            public void delete(int position) {
                // Both lists lose the same index so the pairing between displayed picture and
                // uploaded URL is kept.
                images.remove(position);
                upLoadPath.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void add() {
                RxPermissions permissions = new RxPermissions(ShouYinTaiActivity.this);
                permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Opens the gallery through PictureUtil; the chosen picture comes back in
                        // onActivityResult.
                        PictureUtil.INSTANCE.fromGallery(ShouYinTaiActivity.this, 1);
                    }
                });
            }

            @Override
            public void onItemClick(int position, ImageView view) {
                Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                // The viewer receives the remote URLs; the extra keys must match what
                // ImageViewDetailActivity reads.
                intent.putStringArrayListExtra("infoList", upLoadPath);
                intent.putExtra("positon", position);
                startActivity(intent);
            }
        });

        // Goods name and image are fetched only when an order number arrived, and only for the
        // share card of option 4.
        if (!TextUtils.isEmpty(order_sn)) {
            postOc();
        }
    }

    private void postOc() {
        Map<String, String> postMap = getPostMap();
        postMap.put("order_sn", order_sn);
        HttpUtils.postHttpMessage(Config.GOODSSOR, postMap, GoodsOrBean.class, new RequestCallBack<GoodsOrBean>() {
            @Override
            public void requestSuccess(GoodsOrBean bean) {
                Log.e("图片接参", "" + bean.toString());
                // Only status 1 fills the goods fields; any other status or an error leaves them
                // null, and errors are ignored.
                if (1 == bean.getStatus()) {
                    GoodsOrBean.ListBean list = bean.getList();
                    goodsname = list.getGoods_name();
                    goodsurl = list.getImage_url();
                }
            }

            @Override
            public void requestError(int code, String message) {

            }
        });
    }

    @Override
    public String getTitleText() {
        return "收银台";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouyintai;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.sy_zhifu, R.id.sy_l1, R.id.sy_l2, R.id.sy_l3, R.id.sy_l4, R.id.sy_l5})
    public void onViewClicked(View view) {
        // Option rows only record the choice; network work starts only from sy_zhifu.
        switch (view.getId()) {
            case R.id.sy_l1:
                showDh(1);
                break;
            case R.id.sy_l2:
                showDh(2);
                break;
            case R.id.sy_l3:

                showDh(3);
                break;
            case R.id.sy_l4:
                showDh(4);
                break;
            case R.id.sy_l5:
                showDh(5);
                break;
            case R.id.sy_zhifu:
                // Every payment first goes through the ISZHIFU check; nothing happens unless it
                // returns status 1, and errors are silent. Appending "" sends "null" when order_sn
                // is null.
                Map postMap = getPostMap();
                postMap.put("order_sn", order_sn + "");
                postHttpMessage(Config.ISZHIFU, postMap, BaseBean.class, new RequestCallBack<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean bean) {
                        if (bean.getStatus() == 1) {
                            // The count comes from upLoadPath, so a picked picture whose upload
                            // failed does not count toward the required one.
                            if (zhifu_type == 3) {//打款支付需至少上传一张凭证图片
                                if (upLoadPath.size() == 0) {
                                    showToast("预付款打款凭证图片最少为1张,请上传!");
                                } else {
                                    postZhiFuPay(3);
                                }
                            } else if (zhifu_type == 4) {
                                // Option 4 pays nothing here: it opens the share dialog, 1 shares
                                // to a WeChat chat, 2 to Moments, and the QQ choice does nothing.
                                DialogUtil.showShear(ShouYinTaiActivity.this, new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClickWeiXin() {
                                        shear(1);
                                    }

                                    @Override
                                    public void onClickPengYouQuan() {
                                        shear(2);
                                    }

                                    @Override
                                    public void onClickQQ() {

                                    }
                                });
                            } else {
                                // Reached for every other zhifu_type, but httpzhifu acts only on 1
                                // and 2.
                                httpzhifu(zhifu_type);
                            }
                        }
                    }

                    @Override
                    public void requestError(int code, String message) {

                    }
                });

                break;
        }
    }

    private void shear(int i) {
        // Used when postOc has not filled the goods data yet or did not succeed.
        if (TextUtils.isEmpty(goodsurl) || TextUtils.isEmpty(goodsname)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon1);
            WXShareUtil.shareWeb(mContext, "http://app.example/index.php/api/order/dfk?order_sn=" + order_sn, "我在优选商城上挑了样好东西,请你帮我付个款吧", "全新商品", bitmap, i);
            return;
        }
        String imageUrl = "";
        // Relative image paths are prefixed with the app's https host; absolute http or https URLs
        // are used unchanged.
        if (goodsurl.toString().startsWith("http")) {
            imageUrl = goodsurl.toString();
        } else {
            imageUrl = "https://app.example/" + goodsurl;
        }
        // The progress dialog covers the Glide download; both callbacks dismiss it and still
        // share, so a failed image only swaps in the bundled icon.
        dialog.show();
        RequestOptions requestOptions = new RequestOptions();
        // Loads a 200×200 centre-cropped thumbnail so the shared bitmap stays small.
        requestOptions.override(200, 200);
        requestOptions.centerCrop();
        Glide.with(mActivity).asBitmap().apply(requestOptions).load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                dialog.dismissImmediately();
                WXShareUtil.shareWeb(mContext, "http://app.example/index.php/api/order/dfk?order_sn=" + order_sn, "嘿,老板,买单啦!", goodsname, resource, i);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                dialog.dismissImmediately();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon1);
                WXShareUtil.shareWeb(mContext, "http://app.example/index.php/api/order/dfk?order_sn=" + order_sn, "嘿,老板,买单啦!", goodsname, bitmap, i);
            }
        });


    }

    /**
     * Resets all five indicators and hides the upload section before highlighting one, so at most
     * one option looks selected; values outside 1–5 highlight none but are still stored in
     * zhifu_type.
     */
    private void showDh(int i) {
        zhifu_type = i;
        syDh1.setImageResource(R.mipmap.sy_dh1);
        syDh2.setImageResource(R.mipmap.sy_dh1);
        syDh3.setImageResource(R.mipmap.sy_dh1);
        syDh4.setImageResource(R.mipmap.sy_dh1);
        syDh5.setImageResource(R.mipmap.sy_dh1);
        pic.setVisibility(View.GONE);
        picTv.setVisibility(View.GONE);
        sy_kiahu.setVisibility(View.GONE);

        switch (i) {
            case 1:
                syDh1.setImageResource(R.mipmap.sy_dh2);
                break;
            case 2:
                syDh2.setImageResource(R.mipmap.sy_dh2);
                break;
            // Only option 3 shows the picture grid, its label and the account-details block.
            case 3:
                syDh3.setImageResource(R.mipmap.sy_dh2);
                pic.setVisibility(View.VISIBLE);
                picTv.setVisibility(View.VISIBLE);
                sy_kiahu.setVisibility(View.VISIBLE);
                break;
            case 4:
                syDh4.setImageResource(R.mipmap.sy_dh2);
                break;
            case 5:
                syDh5.setImageResource(R.mipmap.sy_dh2);
                break;
        }
    }

    private void httpzhifu(int type) {
        // On success the payment is recorded with pay_type 5; failure or cancel only shows a
        // toast.
        if (2 == type) { //支付宝支付
            PayUtils utils = new PayUtils();
            utils.setZhifulistener(new PayUtils.Zhifulistener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void secusse() {
                    Log.e("支付宝调取结果", "成功");
                    postZhiFuPay(5);
                }

                @Override
                public void error() {
                    showToast("取消支付");
                    Log.e("支付宝调取结果", "失败");
                }
            });
            utils.payV2(mActivity, sign);
        } else if (1 == type) { //微信
            // 将该app注册到微信
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxBean.getAppid(), false);
            api.registerApp(wxBean.getAppid());
            PayReq request = new PayReq();
            request.appId = wxBean.getAppid();
            request.partnerId = wxBean.getPartnerid();
            request.prepayId = wxBean.getPrepayid();
            request.nonceStr = wxBean.getNoncestr();
            request.timeStamp = wxBean.getTimestamp() + "";
            // Fixed package value the WeChat SDK expects for app payments.
            request.packageValue = "Sign=WXPay";

            request.sign = wxBean.getSign();
            boolean b = api.sendReq(request);
            if (b) {
                Log.e("微信支付调用结果", "成功");
            } else {
                Log.e("微信支付调用结果", "失败");
            }
        }
    }

    /**
     * Records the chosen payment on the server: 3 for transfer proof, 5 after PayUtils success, 4
     * after a MyEvent code "0". It builds its own map rather than getPostMap, adding loginid from
     * shared preferences, which is empty if none is stored.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void postZhiFuPay(int type) {//提交支付方式
        dialog.show();
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("order_sn", order_sn);
        stringStringMap.put("pay_type", type + "");
        stringStringMap.put("loginid", App.sp.getString("login_id", ""));
        if (type == 3) {
            // Joins the URLs with commas and no trailing comma, e.g. ["u1","u2"] gives "u1,u2"; an
            // empty list gives "".
            StringBuffer sb = new StringBuffer();
            if (upLoadPath.size() > 0) {
                for (int j = 0; j < upLoadPath.size(); j++) {
                    sb.append(j == upLoadPath.size() - 1 ? upLoadPath.get(j) :
                            upLoadPath.get(j) + ",");
                }
            }
            stringStringMap.put("pic_url", sb.toString());
        }
        postHttpMessage(Config.PAYTYPE, stringStringMap, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean bean) {
                dialog.dismissImmediately();
                // Any other status only closes the dialog, leaving the user on this screen to try
                // again.
                if (1 == bean.getStatus()) {
                    showToast("支付成功");
                    Intent i = new Intent(mContext, ZhiFuScusse.class);
                    i.putExtra("money", totalPrice);
                    i.putExtra("time", order_time);
                    i.putExtra("orderno", order_sn);
                    i.putExtra("paytype", type);
                    i.putExtra("type", "支付成功");
                    i.putExtra("name", getIntent().getStringExtra("name"));
                    startActivity(i);
                    // Finishing keeps Back from returning to a checkout that was already paid.
                    finish();
                }
            }

            @Override
            public void requestError(int code, String message) {
                dialog.dismissImmediately();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled; a cancelled or empty selection returns early, and only
        // the first picture is used.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) return;
            // The picture is listed only once its upload succeeds, so images and upLoadPath stay in step.
            postPhone1(selectList.get(0).getPath(), selectList.get(0).getCompressPath());
        }
    }


    /**
     * First fetches an upload token, then uploads the original file with its file name as the key;
     * the compressed path is what gets displayed.
     */
    private void postPhone1(String path, String shownPath) {
        dialog.show();
        HttpUtils.getHttpMessage(Config.IMGTOKEN, ImageTokenBean.class, new RequestCallBack<ImageTokenBean>() {
            @Override
            public void requestSuccess(ImageTokenBean bean) {
                // The dialog closes as soon as the token arrives, so the upload itself runs
                // without a progress dialog.
                dialog.dismissImmediately();
                if (bean.getStatus() == 1) {
                    // With a non-success status or an empty token nothing is uploaded and no
                    // message is shown.
                    if (!TextUtils.isEmpty(bean.getToken())) {
                        String token = bean.getToken();
                        Configuration config = new Configuration.Builder()
                                .connectTimeout(10)           // 链接超时，10秒
                                .useHttps(true)               // 是否使用https上传域名
                                .responseTimeout(60)          // 服务器响应超时，60秒
                                .build();
                        UploadManager uploadManager = new UploadManager(config, 3);
                        // Takes the last path segment as the object key, e.g. "/sdcard/DCIM/a.jpg"
                        // gives "a.jpg".
                        String[] split = path.split("/");
                        String key = null;
                        if (split != null && split.length > 0) {
                            key = split[split.length - 1];
                        }

                        uploadManager.put(path, key, token,
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                                        Log.e("获取七牛云图片ResponseInfo", "" + info);
                                        Log.e("获取七牛云图片response", "" + res);
                                        // A failed upload returns without adding anything, so
                                        // images and upLoadPath stay the same length.
                                        if (info == null || !info.isOK() || res == null) {
                                            return;
                                        }

                                        try {
                                            // Uses the key reported back, or the response's hash
                                            // field when that key is empty, as the picture's name
                                            // under the image host.
                                            String s = TextUtils.isEmpty(key) ? res.getString("hash") : key;
                                            upLoadPath.add("http://img.app.example/" + s);
                                            images.add(shownPath);
                                            adapter.notifyDataSetChanged();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }, null);
                    }

                }

            }

            @Override
            public void requestError(int code, String message) {
                dialog.dismissImmediately();
                Log.e("获取七牛云图片msg", "" + message);
            }
        });
    }


    /**
     * Listens for MyEvent, which carries payment and share results, as a sticky event, so one
     * posted before this screen subscribed is still delivered.
     */
    public void subscribeLoadProgress() {  //RxBus注册监听，用于监听支付结果
        mSubscription = RxBus.getDefault().toObservableSticky(MyEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyEvent>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull MyEvent myEvent) throws Exception {
                        myEvent.getType();
                        String code = myEvent.getCode();
                        // "0" records the payment as pay_type 4 and "1" only reports bad
                        // parameters. "4" means a share succeeded and goes straight to ZhiFuScusse
                        // with paytype 6 without a server call, and any other code counts as
                        // cancelled.
                        if ("0".equals(code)) {
                            showToast("支付成功");
                            postZhiFuPay(4);
                        } else if ("1".equals(code)) {
                            showToast("支付失败,参数错误");
                        }else if ("4".equals(code)) {
                            Intent i = new Intent(mContext, ZhiFuScusse.class);
                            i.putExtra("money", totalPrice);
                            i.putExtra("time", order_time);
                            i.putExtra("orderno", order_sn);
                            i.putExtra("paytype", 6);
                            i.putExtra("type", "分享成功");
                            i.putExtra("name", getIntent().getStringExtra("name"));
                            startActivity(i);
                            finish();
                        } else {
                            showToast("取消支付");
                        }
                        // Clearing the sticky event after each one is handled keeps it from being
                        // replayed to a later subscriber such as the next checkout screen.
                        RxBus.getDefault().removeStickyEvent(MyEvent.class);
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the subscription stops later events from reaching this activity after it is
        // destroyed.
        RxSubscriptions.remove(mSubscription);
    }
}
