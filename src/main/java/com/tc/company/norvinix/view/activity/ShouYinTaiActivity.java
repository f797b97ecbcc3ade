/*
 * Checkout screen for one order: it reads the amount, order number, payment sign string and WeChat
 * pay parameters from the launching intent, lets the user pick one of five payment rows, and on
 * the pay button first asks the server whether the order can still be paid. Method 1 sends a
 * WeChat PayReq, method 2 runs PayUtils with the sign, method 3 needs at least one uploaded
 * transfer voucher, and method 4 opens a share dialog. Server confirmation of a payment goes
 * through postZhiFuPay, which opens ZhiFuScusse and closes this screen. Results that arrive later
 * come in as MyEvent through EventBus, which is registered in createView and unregistered in
 * onDestroy.
 */
package com.tc.company.norvinix.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.base.BaseBean;
import com.tc.company.norvinix.net.bean.MyEvent;
import com.tc.company.norvinix.net.bean.UpLoadBean;
import com.tc.company.norvinix.net.bean.WxBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Base64ImageToolUtil;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.DialogUtil;
import com.tc.company.norvinix.utils.PictureUtil;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.utils.WXShareUtil;
import com.tc.company.norvinix.utils.zhifubao.PayUtils;
import com.tc.company.norvinix.view.adapter.UpLoadPictureAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouYinTaiActivity extends BaseActivity {

    /**
     * Payment method chosen through showDh, from 1 to 5; it stays 0 until a row is tapped, and
     * with 0 or 5 the pay button ends in httpzhifu, which does nothing for those values.
     */
    private int zhifu_type;
    @BindView(R.id.sy_yf)
    TextView syYf;
    @BindView(R.id.sy_order_money)
    TextView syOrderMoney;
    @BindView(R.id.sy_order_number)
    TextView syOrderNumber;
    @BindView(R.id.sy_order_time)
    TextView syOrderTime;
    @BindView(R.id.sy_dh1)
    ImageView syDh1;
    @BindView(R.id.sy_l1)
    LinearLayout syL1;
    @BindView(R.id.sy_dh2)
    ImageView syDh2;
    @BindView(R.id.sy_l2)
    LinearLayout syL2;
    @BindView(R.id.sy_dh3)
    ImageView syDh3;
    @BindView(R.id.sy_l3)
    LinearLayout syL3;
    @BindView(R.id.sy_dh4)
    ImageView syDh4;
    @BindView(R.id.sy_l4)
    LinearLayout syL4;
    @BindView(R.id.sy_dh5)
    ImageView syDh5;
    @BindView(R.id.sy_l5)
    LinearLayout syL5;
    @BindView(R.id.sy_zhifu)
    TextView syZhifu;
    @BindView(com.norvinix.yhg.R.id.pic)
    RecyclerView pic;
    private UpLoadPictureAdapter adapter=new UpLoadPictureAdapter();
    /**
     * Local file paths of uploaded vouchers, shown by the adapter; kept index-aligned with
     * upLoadPath, which holds the server's result string for the same upload.
     */
    ArrayList<String> images = new ArrayList<>();
    /**
     * Server-side voucher references; joined into pic_url for method 3 and passed to the
     * full-screen viewer.
     */
    ArrayList<String> upLoadPath = new ArrayList<>();
    private String totalPrice;
    private String order_sn;
    private String order_time;
    private String sign;
    /**
     * WeChat pay parameters from the intent; read only by httpzhifu(1).
     */
    private WxBean wxBean;

    @Override
    protected void createView() {
        // Sticky registration also delivers a MyEvent posted before this screen existed, so
        // onEvent can run right after creation.
        EventBus.getDefault().registerSticky(this);
        totalPrice = getIntent().getStringExtra("totalPrice");
        order_sn = getIntent().getStringExtra("order_sn");
        order_time = getIntent().getStringExtra("order_time");
        sign = getIntent().getStringExtra("sign");
        wxBean = (WxBean) getIntent().getSerializableExtra("wxbean");
        syOrderMoney.setText("￥"+totalPrice);
        syOrderNumber.setText("订单编号:"+order_sn);
        syOrderTime.setText("订单时间:" + PublicStatics.stampToDate(System.currentTimeMillis()));
        // Four voucher thumbnails per row.
        GridLayoutManager manager=new GridLayoutManager(mContext,4);
        pic.setLayoutManager(manager);
        pic.setAdapter(adapter);
        // The adapter gets the same list instance, so later changes to images only need
        // notifyDataSetChanged.
        adapter.setData(images);
        adapter.setOnDeleteClickListener(new UpLoadPictureAdapter.OnAddSickInfoClickListener() {
            @Override
            public void delete(int position) {
                // Both lists are trimmed at the same index so each remaining thumbnail still
                // matches its server reference.
                images.remove(position);
                upLoadPath.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void add() {
                RxPermissions rxPermissions=new RxPermissions(ShouYinTaiActivity.this);
                rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // The picked image is handled in onActivityResult under
                                // PictureConfig.CHOOSE_REQUEST.
                                PictureUtil.INSTANCE.fromGallery(ShouYinTaiActivity.this, 1);
                            }
                        });
            }

            @Override
            public void onItemClick(int position, ImageView view) {
                Intent intent=new Intent(mContext,ImageViewDetailActivity.class);
                // The viewer gets the server references, not the local paths, with the tapped
                // index under the key as spelled.
                intent.putStringArrayListExtra("infoList",upLoadPath);
                intent.putExtra("positon",position);
                startActivity(intent);
            }
        });

    }


    /**
     * RequiresApi N follows from postZhiFuPay, which uses Iterable.forEach.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.sy_l1, R.id.sy_l2, R.id.sy_l3, R.id.sy_l4, R.id.sy_l5, R.id.sy_zhifu})
    public void onViewClicked(View view) {
        // Rows 1 to 5 only record the method through showDh; nothing is paid until sy_zhifu is
        // tapped.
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
                //首先查询订单是否能支付
                Map postMap = getPostMap();
                postMap.put("order_sn", "" + order_sn);
                // Only a status of 1 lets payment go on; any other status, or a request error,
                // leaves the screen as it was with no message.
                postHttpMessage(Config.ISZHIFU, postMap, BaseBean.class, new RequestCallBack<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean bean) {
                        if(bean.getStatus()==1){
                            // Method 3 uses no payment SDK: it reports pay_type 3 with the
                            // uploaded voucher list, and is refused with a toast while no voucher
                            // has been uploaded.
                            if(zhifu_type==3){

                                //对公转账
                                if(upLoadPath.size()==0){
                                    showToast("预付款发货需要上传对公转帐凭证");
                                }else {
                                    postZhiFuPay(3);
                                }
                            }else if(zhifu_type==4){
                                //邀请好友支付
                                DialogUtil.showShear(ShouYinTaiActivity.this, new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClickWeiXin() {
                                        Bitmap thumb = BitmapFactory.decodeResource(getResources(),R.mipmap.icon);
                                        getPostMap();
                                        WXShareUtil.shareWeb(mContext,"http://shop.example/index.php/api/order/dfk" +"?order_sn="+order_sn, "邀请支付", "您的好友要求你支付一笔订单", thumb, 1);
                                    }

                                    @Override
                                    public void onClickPengYouQuan() {
                                        Bitmap thumb = BitmapFactory.decodeResource(getResources(),R.mipmap.icon);
                                        getPostMap();
                                        WXShareUtil.shareWeb(mContext,"http://shop.example/index.php/api/order/dfk" +"?order_sn="+order_sn, "邀请支付", "您的好友要求你支付一笔订单", thumb, 2);
                                    }

                                    @Override
                                    public void onClickQQ() {
                                    }
                                });

                            }else {
                                // Methods 1 and 2 start a client payment here; other values fall
                                // through without effect.
                                httpzhifu(zhifu_type);
                            }
                        }
                    }

                    @Override
                    public void requestError(int code, String message) {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Radio-style selection: every icon is reset to sy_dh1 and the grid hidden, then only row i
     * gets sy_dh2. For example showDh(3) highlights the third icon and shows the voucher grid, and
     * a later showDh(2) hides it again while keeping the uploaded vouchers in both lists.
     */
    private void showDh(int i) {
        zhifu_type = i;
        syDh1.setImageResource(R.mipmap.sy_dh1);
        syDh2.setImageResource(R.mipmap.sy_dh1);
        syDh3.setImageResource(R.mipmap.sy_dh1);
        syDh4.setImageResource(R.mipmap.sy_dh1);
        syDh5.setImageResource(R.mipmap.sy_dh1);
        pic.setVisibility(View.GONE);
        switch (i) {
            case 1:
                syDh1.setImageResource(R.mipmap.sy_dh2);
                break;
            case 2:
                syDh2.setImageResource(R.mipmap.sy_dh2);
                break;
            case 3:
                syDh3.setImageResource(R.mipmap.sy_dh2);
                pic.setVisibility(View.VISIBLE);
                break;
            case 4:
                syDh4.setImageResource(R.mipmap.sy_dh2);
                break;
            case 5:
                syDh5.setImageResource(R.mipmap.sy_dh2);
                break;
        }
    }


    /**
     * Starts the client-side payment for method i; any value other than 1 or 2 returns without
     * doing anything.
     */
    private void httpzhifu(final int i) {
        if (2 == i) {
            // PayUtils path: it is given the server-provided sign, only its success callback
            // reports pay_type 5 to the server, and its error callback just shows a cancel toast.
            PayUtils payUtils = new PayUtils();
            payUtils.setZhifulistener(new PayUtils.Zhifulistener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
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
            payUtils.payV2(mActivity, sign);
        } else if (1 == i) {
            // wxBean must have come in the intent extras, otherwise this dereference throws; the
            // PayReq is then filled field by field from it, with packageValue fixed to Sign=WXPay
            // as the WeChat SDK expects for app payment.
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxBean.getAppid(), false);
            api.registerApp(wxBean.getAppid());
            PayReq request = new PayReq();

            request.appId = wxBean.getAppid();
            request.partnerId = wxBean.getPartnerid();
            request.prepayId = wxBean.getPrepayid();
            request.nonceStr = wxBean.getNoncestr();
            request.timeStamp = "" + wxBean.getTimestamp();
            request.packageValue = "Sign=WXPay";
            request.sign = wxBean.getSign();
            // sendReq only tells whether the request was handed to WeChat; its value is just
            // logged.
            boolean b = api.sendReq(request);
            if (b) {
                Log.e("微信支付调用结果", "成功");
            } else {
                Log.e("微信支付调用结果", "失败");
            }
        }

    }


    /**
     * Tells the server the order was paid with paytype (3 after a voucher transfer, 4 after
     * onEvent code 0, 5 after PayUtils success) and, on status 1, opens ZhiFuScusse with the order
     * data and finishes this screen. Any other status or an error only closes the progress dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void postZhiFuPay(final int paytype) {
        dialog.show();
        Map map = new HashMap();
        map.put("order_sn", order_sn);
        map.put("pay_type", paytype + "");
        // loginid is an empty string when nothing is stored under login_id.
        map.put("loginid", App.sp.getString("login_id", ""));
        if (paytype == 3) {
            // Every reference gets a trailing comma, e.g. references a and b give "a,b,"; the
            // anonymous Consumer can use sb because it is effectively final.
            StringBuffer sb=new StringBuffer();
            upLoadPath.forEach(new java.util.function.Consumer<String>() {
                @Override
                public void accept(String s) {
                    sb.append(s+",");
                }
            });
            map.put("pic_url",sb.toString());
        }
        postHttpMessage(Config.PAYTYPE, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean baseBean) {
                dialog.dismissImmediately();
                if (1 == baseBean.getStatus()) {
                    showToast("支付成功");
                    Intent intent = new Intent(mContext, ZhiFuScusse.class);
                    intent.putExtra("money", totalPrice);
                    intent.putExtra("time", order_time);
                    intent.putExtra("orderno", order_sn);
                    intent.putExtra("paytype", paytype);
                    intent.putExtra("type", "支付成功");
                    intent.putExtra("name", getIntent().getStringExtra("name"));
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void requestError(int code, String msg) {
                dialog.dismissImmediately();
            }
        });
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_shouyintai;
    }

    @Override
    public String getTitleText() {
        return "收银台";
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked item is uploaded; a null or empty result returns before the
        // progress dialog opens.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {//相册选取
            List<LocalMedia> resultAlbum = PictureSelector.obtainMultipleResult(data);
            if (resultAlbum == null || resultAlbum.size() == 0) return;
            dialog.show();
            Map<String, String> map = new HashMap<>();
            // The image goes up inline as a base64 data URI whose prefix includes a space after
            // the comma.
            String img = "data:image/jpg;base64, " + Base64ImageToolUtil.ImageToBase64ByLocal(resultAlbum.get(0).getPath());
            map.put("picurl", img);
            postHttpMessage(Config.APPUPLOAD, map, UpLoadBean.class, new RequestCallBack<UpLoadBean>() {
                @Override
                public void requestSuccess(UpLoadBean upLoadBean) {
                    dialog.dismissImmediately();
                    // Both lists grow only on status 1, so a failed upload adds no thumbnail and
                    // they stay aligned.
                    if(upLoadBean.getStatus()==1){
                                images.add(resultAlbum.get(0).getPath());
                                upLoadPath.add(""+upLoadBean.getResult());
                                adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void requestError(int code, String msg) {
                    dialog.dismissImmediately();
                }
            });
        }
    }

    //EventBus接收通知监听
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onEvent(MyEvent event) {
        event.getType();
        String code = event.getCode();//支付结果返回码
        // Code 0 reports pay_type 4 through postZhiFuPay, 1 shows a parameter error, 4 goes
        // straight to ZhiFuScusse with a share-success label and paytype 4 without contacting the
        // server, and anything else, null included, shows a cancel toast.
        if ("0".equals(code)) {
            showToast("支付成功");
            postZhiFuPay(4);

        } else if ("1".equals(code)) {
            showToast("支付失败,参数错误");

        } else if ("4".equals(code)) {
            Intent intent = new Intent(mContext, ZhiFuScusse.class);
            intent.putExtra("money", totalPrice);
            intent.putExtra("time", order_time);
            intent.putExtra("orderno", order_sn);
            intent.putExtra("paytype", 4);
            intent.putExtra("type", "分享成功");
            intent.putExtra("name", getIntent().getStringExtra("name"));
            startActivity(intent);
            finish();
        } else {
            showToast("取消支付");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerSticky in createView so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

}
