package com.norvinix.yhg.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.db.CacheManager;
import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseDialog;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.bean.EventBean;
import com.norvinix.yhg.net.bean.KeHuEntity;
import com.norvinix.yhg.net.bean.MineBean;
import com.norvinix.yhg.net.bean.MxBean;
import com.norvinix.yhg.net.bean.ReturnHeadBean;
import com.norvinix.yhg.net.bean.VersionBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.activity.KaiHuActivity;
import com.norvinix.yhg.view.activity.KeHuActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.MyFanliActivity;
import com.norvinix.yhg.view.activity.MyKehuActivity;
import com.norvinix.yhg.view.activity.MyOrderActivity;
import com.norvinix.yhg.view.activity.MySettingActivity;
import com.norvinix.yhg.view.activity.MyTiChengActivity;
import com.norvinix.yhg.view.activity.MyUpdatePwdActivity;
import com.norvinix.yhg.view.activity.MyZiZhiActivity;
import com.norvinix.yhg.view.activity.ProductListActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment {


    private BaseQuickAdapter<MineBean, BaseViewHolder> adapter;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;


    @BindView(R.id.mine1)
    LinearLayout mine1;
    @BindView(R.id.mine2)
    LinearLayout mine2;
    @BindView(R.id.mine3)
    LinearLayout mine3;
    @BindView(R.id.personal_center)
    TextView personalCenter;
    private String type;
    @BindView(R.id.kehuming)
    TextView kehuMing;
    @BindView(R.id.mine_recyclerview)
    RecyclerView mineRecyclerview;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.my_fanli_title)
    TextView myFanliTitle;
    @BindView(R.id.all_account_title)
    TextView allAccountTitle;
    @BindView(R.id.pending_account_tv)
    TextView pendingAccountTv;
    @BindView(R.id.alaccount_tv)
    TextView alaccountTv;
    @BindView(R.id.all_account)
    TextView allAccount;
    @BindView(R.id.myfanli)
    TextView myFanli;
    @BindView(R.id.pending_account)
    TextView pendingAccount;
    @BindView(R.id.alaccount)
    TextView alaccount;
    @BindView(R.id.setting)
    ImageView setting;

    private int count = 0;

    @Override
    public void initData() {
        super.initData();

        mineRecyclerview.setLayoutManager(getLayoutManagerV());

        List<MineBean> list = new ArrayList<>();

        type = App.sp.getString("type", "");

        if ("1".equals(type)) {

            list.add(new MineBean(R.mipmap.newmin1, "我的订单", 1));
            list.add(new MineBean(R.mipmap.newmin4, "我的客户", 2));
            list.add(new MineBean(R.mipmap.newmin7, "提交新客户资料", 3));

            myFanliTitle.setText("我的提成");
            allAccountTitle.setText("提成总额");
            pendingAccountTv.setText("客户订单总额");
            alaccountTv.setText("客户订单量");

        } else {
            list.add(new MineBean(R.mipmap.newmin1, "我的订单", 1));
            list.add(new MineBean(R.mipmap.newmin2, "我的收藏", 4));
            list.add(new MineBean(R.mipmap.newmin2, "售后/退货", 7));
            list.add(new MineBean(R.mipmap.newmin3, "我的资质", 5));

        }
        list.add(new MineBean(R.mipmap.newmin5, "修改密码", 12));
        list.add(new MineBean(R.mipmap.newmin6, "在线客服", 13));
        adapter = new BaseQuickAdapter<MineBean, BaseViewHolder>(R.layout.item_minell) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, MineBean minmBean) {
                baseViewHolder.setImageResource(R.id.item_minicon, minmBean.getIcon());
                baseViewHolder.setText(R.id.item_minetitle, minmBean.getTitle() + "");

                if (minmBean.getId() == 13 && count > 0) {
                    baseViewHolder.setVisible(R.id.weidu, true);
                    baseViewHolder.setText(R.id.weidu, count + "");
                } else {
                    baseViewHolder.setVisible(R.id.weidu, false);
                }


            }
        };
        mineRecyclerview.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = ((MineBean) adapter.getData().get(position)).getId();
                switch (id) {
                    case 1:

                        startActivity(new Intent(getActivity(), MyOrderActivity.class));
                        break;
                    case 2: //  我的客户
                        newActivity(MyKehuActivity.class);


                        break;
                    case 3:
                        newActivity(new Intent(context, KaiHuActivity.class).putExtra("type", "1"));
                        break;

                    case 5:
                        newActivity(MyZiZhiActivity.class);
                        break;


                    case 4:

                        newActivity(new Intent(context, ProductListActivity.class).putExtra("collect", "1"));
                        break;


                    case 7:

                        startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("minetype", 1));
                        break;
                    case 12:

                        newActivity(MyUpdatePwdActivity.class);
                        break;

                    case 13:

                        Intent intent = new IntentBuilder(getActivity())
                                .setServiceIMNumber("kefuchannelimid_359522")
                                .build();

                        startActivityForResult(intent, 23);
                        break;

                }

            }
        });


        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            //已经登录
            userName.setText(App.sp.getString("representative", ""));


        } else {
            userName.setText("用户名");

        }

        if ("1".equals(type)) {
            kehuMing.setText(App.sp.getString("nickname", ""));
            kehuMing.setCompoundDrawables(null, null, null, null);
        } else {
            kehuMing.setText(App.sp.getString("customername", "请选择"));

            kehuMing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectKeHu();
                }
            });

        }


    }


    @Override
    public int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (ChatClient.getInstance().isLoggedInBefore()) {

            Log.e("当前已经登录", "我的 了");
            ChatClient.getInstance().chatManager().addMessageListener(messageListener);
            count = ChatClient.getInstance().chatManager().getUnreadMsgsCount();
            adapter.notifyDataSetChanged();
        }


        if ("1".equals(type)) {

            postTiCheng();

        } else {
            //获取 我的返利 数据
            postFanli();
        }

    }

    @Override
    public void onStop() {
        ChatClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onStop();
    }

    private void postTiCheng() {
        String admin_id = App.sp.getString("admin_id", "");

        if (!TextUtils.isEmpty(admin_id)) {

            Map<String, String> postMap = getPostMap();
            postMap.put("admin_id", admin_id);
            postHttpMessage(Config.TCMX, postMap, MxBean.class, new RequestCallBack<MxBean>() {
                @Override
                public void requestSuccess(MxBean entity) {
                    if (1 == entity.getStatus() && entity.getList() != null) {

                        MxBean.ListBean listBean = entity.getList();
                        allAccount.setText(listBean.getTotal() + "");
                        pendingAccount.setText(listBean.getAmount() + "");
                        alaccount.setText(listBean.getCount() + "");

                    }
                }

                @Override
                public void requestError(int errorCode, String msg) {
                }
            });
        }

    }

    private void postFanli() {

        String login_id = App.sp.getString("login_id", "");


        if (!TextUtils.isEmpty(login_id)) {

            Map<String, String> postMap = getPostMap();
            postMap.put("loginid", login_id);


            postHttpMessage(Config.RETURNLISTHEADS, postMap, ReturnHeadBean.class, new RequestCallBack<ReturnHeadBean>() {
                @Override
                public void requestSuccess(ReturnHeadBean entity) {

                    if (1 == entity.getStatus() && entity.getList() != null) {

                        ReturnHeadBean.ListBean listBean = entity.getList();
                        allAccount.setText(listBean.getAlaccount() + "");
                        pendingAccount.setText(listBean.getPending_account() + "");
                        alaccount.setText(listBean.getYdz_fl() + "");

                    }
                }

                @Override
                public void requestError(int errorCode, String msg) {


                }
            });
        }
    }


    ChatManager.MessageListener messageListener = new ChatManager.MessageListener() {
        @Override
        public void onMessage(List<Message> list) {


            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    count = ChatClient.getInstance().chatManager().getUnreadMsgsCount();
                    adapter.notifyDataSetChanged();
                }
            });

        }

        @Override
        public void onCmdMessage(List<Message> list) {

        }

        @Override
        public void onMessageSent() {

        }

        @Override
        public void onMessageStatusUpdate() {

        }
    };

    @OnClick({R.id.mine1, R.id.mine2, R.id.mine3, R.id.myfanli, R.id.personal_center, R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine1:
                if (!("1".equals(type))) {
                    newActivity(new Intent(context, MyFanliActivity.class).putExtra("mine", 0));
                }
                break;
            case R.id.mine2:
                if (!("1".equals(type))) {
                    newActivity(new Intent(context, MyFanliActivity.class).putExtra("mine", 1));
                }
                break;
            case R.id.mine3:
                if (!("1".equals(type))) {
                    newActivity(new Intent(context, MyFanliActivity.class).putExtra("mine", 2));
                }
                break;
            case R.id.myfanli:
                if ("1".equals(type)) {
                    newActivity(MyTiChengActivity.class);

                } else {
                    newActivity(MyFanliActivity.class);

                }


                break;
            case R.id.personal_center:
                //退出登录
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {

                    ToastUtils.showToast(getContext(), "请登录");
                    startActivity(new Intent(context, KitLoginActivity.class));

                } else {

                    new AlertDialog.Builder(getActivity()).setTitle("退出登陆").setMessage("是否退出当前登陆帐号?")
                            .setIcon(R.mipmap.icon)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    EventBus.getDefault().postSticky("tuichu");
                                    SharedPreferences.Editor edit = App.sp.edit();
                                    edit.clear();
                                    edit.commit();

                                    //清除所有缓存
                                    CacheManager.getInstance().clear();
                                    ChatClient.getInstance().logout(true, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            Log.e("环信退出成功", "");
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            Log.e("环信退出失败", s);
                                        }

                                        @Override
                                        public void onProgress(int i, String s) {

                                        }
                                    });
                                    Intent intent = new Intent(context, MainActivity.class);
                                    // 以新任务启动 MainActivity 并清空原有任务栈
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);

                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            EventBus.getDefault().postSticky("tuichu");
                        }
                    }).create().show();
                }
                break;
            case R.id.setting:
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {

                    ToastUtils.showToast(getContext(), "请登录");
                    startActivity(new Intent(context, KitLoginActivity.class));

                } else {
                    startActivity(new Intent(context, MySettingActivity.class));
                }
                break;
            default:

                break;
        }
    }

    //    检查新版本
    private void postVersion() {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("vorsion", getVersionCode() + "");
        postHttpMessage(Config.APPLIST, map, VersionBean.class, new RequestCallBack<VersionBean>() {
            @Override
            public void requestSuccess(VersionBean entity) {
                if (1 == entity.getStatus() && entity.getResult() != null && !TextUtils.isEmpty(entity.getResult().getUrl())) {
                    initVersion(entity.getResult());
                } else {
                    showToast("当前已是最新版本");
                }

            }

            @Override
            public void requestError(int errorCode, String msg) {


            }
        });
    }

    private String getVersionName() {
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName + "";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    private String getVersionCode() {
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionCode + "";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }


    private DownloadBuilder builder;

    private UIData crateUIData(VersionBean.ResultBean resultBean) {
        UIData uiData = UIData.create();
        uiData.setTitle(resultBean.getVorsionname());
        uiData.setDownloadUrl(resultBean.getUrl());
        uiData.setContent(resultBean.getContent());
        uiData.setStatls(resultBean.getIs_update() + "");
        return uiData;
    }

    private void initVersion(VersionBean.ResultBean listBean) {

        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://www.baidu.com")
                .setStatus(listBean.getIs_update() + "")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        return crateUIData(listBean);
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {

                    }
                });
        if ("2".equals(listBean.getIs_update() + "")) {
            builder.setForceUpdateListener(() -> {
                //强制更新
            });
        }
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                if ("2".equals(listBean.getIs_update() + "")) {
                    App.finishAllActivity();
                }

            }
        });


        builder.setCustomVersionDialogListener(createCustomDialogOne());
        builder.executeMission(context);
    }

    private CustomVersionDialogListener createCustomDialogOne() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog,
                    R.layout.custom_dialog_one_layout);
            TextView textView = (TextView) baseDialog.findViewById(R.id.tv_msg);
            return baseDialog;
        };
    }

    private void selectCustomers(boolean show) {


        String type = App.sp.getString("type", "");
        String customername = App.sp.getString("customername", "");
        String url = "";
        if (TextUtils.isEmpty(customername)) {

            selectKeHu();
        } else {
            Map<String, String> map = new HashMap<>();

            if ("1".equals(type)) {

                map.put("adminid", App.sp.getString("admin_id", ""));
                map.put("shenfenid", App.sp.getString("zhuwuid", ""));
                map.put("type", type);
                url = Config.SELECTCUSTOMERS;
            } else if ("2".equals(type)) {
                map.put("loginid", App.sp.getString("login_id", ""));
                url = Config.SELECTCUSTOMERSS;
            }
            map.put("keyword", customername);
            map.put("page", "1");

            postHttpMessage(url, map, KeHuEntity.class, new RequestCallBack<KeHuEntity>() {
                @Override
                public void requestSuccess(KeHuEntity entity) {
                    if (entity.getStatus() == 1) {
                        List<KeHuEntity.ResultBean> result = entity.getResult();
                        if (result == null || result.size() <= 0) {
                            App.sp.edit().putString("customerid", "").apply();
                            App.sp.edit().putString("user_id", "").apply();
                            App.sp.edit().putString("customername", "").apply();
                            App.sp.edit().putString("classifyrefresh", "1").apply();
                            App.sp.edit().putString("allproductrefresh", "1").apply();
                            selectKeHu();
                        }
                    }
                    dialog.dismiss();
                }

                @Override
                public void requestError(int errorCode, String msg) {

                }
            });
        }
    }

    public void selectKeHu() {

        startActivityForResult(new Intent(context, KeHuActivity.class), 99);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 99 && resultCode == 100) {

            KeHuEntity.ResultBean kehuBean = (KeHuEntity.ResultBean) data.getSerializableExtra("kehubean");

            if (kehuBean != null) {
                String nickname = kehuBean.getNickname();
                int customerid = kehuBean.getUser_id();


                kehuMing.setText(nickname);
                String address = kehuBean.getAddress();
                App.sp.edit().putString("customeradress", "" + address).apply();
                App.sp.edit().putString("customerid", "" + customerid).apply();
                App.sp.edit().putString("user_id", "" + customerid).apply();
                App.sp.edit().putString("customername", "" + nickname).apply();
                String is_gq = kehuBean.getIs_gq();
                String content = kehuBean.getContent();
                App.sp.edit().putString("isgq", "" + is_gq).apply();
                App.sp.edit().putString("isgqcontent", "" + content).apply();

                App.sp.edit().putString("classifyrefresh", "1").apply();
                App.sp.edit().putString("allproductrefresh", "1").apply();
                EventBus.getDefault().postSticky(new EventBean("kehu", "", 1));
            }

        } else if (requestCode == 23) {
            count = 0;

            adapter.notifyDataSetChanged();
        }

    }


}
