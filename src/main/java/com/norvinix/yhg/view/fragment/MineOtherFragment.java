/*
 * Builds the account screen: login state and nickname, a four-column grid of nine shortcuts, and
 * three performance figures fetched from the server. Login state is judged by whether the "token"
 * entry in the shared preferences App.sp is empty, and this check runs at click time in the grid,
 * settings and logout handlers. initData reads "type", then calls initResoure to wire the
 * listeners and fill the grid. onResume refreshes the labels and requests the figures again on
 * every resume. Logging out clears all of App.sp and the OkGo cache, then restarts MainActivity as
 * a fresh task. Two helpers query the server for a saved role or customer and open picker
 * activities under request codes 102 and 99.
 */
package com.norvinix.yhg.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.bean.KeHuEntity;
import com.norvinix.yhg.net.bean.MyYejiBean;
import com.norvinix.yhg.net.bean.ShenfeEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.MapUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.activity.ClientPaiHangActivity;
import com.norvinix.yhg.view.activity.CompanyDataActivity;
import com.norvinix.yhg.view.activity.HuiKuanGuanliActivity;
import com.norvinix.yhg.view.activity.KeHuActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.MyOrderActivity;
import com.norvinix.yhg.view.activity.MySettingActivity;
import com.norvinix.yhg.view.activity.MyYejiActivity;
import com.norvinix.yhg.view.activity.ProductPaiHangActivity;
import com.norvinix.yhg.view.activity.ShouXinGuanliActivity;
import com.norvinix.yhg.view.activity.XhiWuListActivity;
import com.norvinix.yhg.view.activity.XiaShuYeActivity;
import com.norvinix.yhg.view.activity.ZiJinOutDateActivity;
import com.norvinix.yhg.view.adapter.MineOtherAdapter;
import com.norvinix.yhg.view.adapter.SerachSelectDialog;
import com.lzy.okgo.db.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineOtherFragment extends BaseFragment {

    @BindView(R.id.log_out)
    TextView logOut;
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.mine_other_rc)
    RecyclerView mineOtherRc;
    private MineOtherAdapter adapter;
    /**
     * Each entry maps one icon resource id to its label. An entry's index is the grid position
     * that the click switch in initResoure maps to a screen, so the fill order and the switch
     * cases must change together.
     */
    List<Map<Integer, String>> list = new ArrayList<>();
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.detail_ll)
    LinearLayout detailLl;
    @BindView(R.id.my_call)
    LinearLayout myCall;
    @BindView(R.id.my_yeji1)
    TextView myYeji1;
    @BindView(R.id.my_yeji2)
    TextView myYeji2;
    @BindView(R.id.my_yeji3)
    TextView myYeji3;
    @BindView(R.id.my_jingli)
    TextView myJingli;
    @BindView(R.id.my_kehu)
    TextView myKehu;

    /**
     * Copy of the "type" preference taken once in initData. selectGuanli proceeds only when it is
     * "1", and selectCustomers chooses its URL and parameters by "1" or "2".
     */
    private String type;
    /**
     * Set to false before a role or customer request and back to true only in a success callback,
     * so a failed request leaves it false.
     */
    private boolean isselect = true;

    @Override
    public int getContentView() {
        return R.layout.fragment_mine_other;
    }

    @Override
    public void initData() {
        super.initData();
        type = App.sp.getString("type", "");
        // The adapter has to exist before initResoure, which attaches the click listener and the
        // data to it.
        adapter = new MineOtherAdapter();
        initResoure();
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests get a login prompt toast and the login screen instead of settings.
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    ToastUtils.showToast(getContext(), "请登录");
                    startActivity(new Intent(context, KitLoginActivity.class));
                    return;
                }
                startActivity(new Intent(context, MySettingActivity.class));
            }
        });
        myCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike grid item 8, this dial path has no login check.
                PublicStatics.diallPhone(getActivity(), "4000000000");
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login or settings updates the button text and
        // the name.
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            logOut.setText("登陆");
            userName.setText("用户名");
        } else {
            logOut.setText("退出登陆");
            userName.setText(App.sp.getString("nickname", ""));
        }
        postHttp();
    }

    /**
     * Sends nothing without a token. Otherwise it posts type, user_id and admin_id to
     * Config.MYYEJI.
     */
    private void postHttp() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            postHttpMessage(Config.MYYEJI, map, MyYejiBean.class, new RequestCallBack<MyYejiBean>() {
                @Override
                public void requestSuccess(MyYejiBean bean) {
                    L_e("个人业绩", bean.toString() + "");
                    // Only status 1 with a non-null result updates the three figures, each
                    // prefixed by a space. Other statuses and errors keep the previous text.
                    if (bean.getStatus() == 1) {
                        if (bean.getResult() == null) {
                            return;
                        }
                        myYeji1.setText(" " + bean.getResult().getLast_month());
                        myYeji2.setText(" " + bean.getResult().getMonth());
                        myYeji3.setText(" " + bean.getResult().getToday());
                    }
                }

                @Override
                public void requestError(int code, String message) {

                }
            });
        }
    }

    /**
     * Sets the initial login-dependent texts, rebuilds the nine grid entries, wires the grid and
     * logout handlers, and finally binds the grid.
     */
    private void initResoure() {
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            logOut.setText("登陆");
        } else {
            logOut.setText("退出登陆");
        }
        // Clearing first keeps a second call from appending nine more entries.
        list.clear();
        list.add(MapUtil.createSingeleMap(R.mipmap.xiashuyeji, "下属业绩"));
        list.add(MapUtil.createSingeleMap(R.mipmap.shangpinpaihang, "商品排行"));
        list.add(MapUtil.createSingeleMap(R.mipmap.kehupaihang, "客户排行"));
        list.add(MapUtil.createSingeleMap(R.mipmap.gongsishuju, "公司数据"));
        list.add(MapUtil.createSingeleMap(R.mipmap.zijibaojing, "资质到期预警"));
        list.add(MapUtil.createSingeleMap(R.mipmap.huikuanguanli, "回款管理"));
        list.add(MapUtil.createSingeleMap(R.mipmap.shangpinpaihang, "授信管理"));
        list.add(MapUtil.createSingeleMap(R.mipmap.shangpinpaihang, "我的订单"));
        list.add(MapUtil.createSingeleMap(R.mipmap.bbtab3, "客服电话"));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                ToastUtils.showToast(getContext(), "请登录");
                startActivity(new Intent(context, KitLoginActivity.class));
                return;
            }
            // Position selects the target, for example position 4 opens ZiJinOutDateActivity and
            // position 8 dials. Positions outside 0 to 8 match no case and do nothing.
            switch (position) {
                case 0:
                    startActivity(new Intent(getActivity(), XiaShuYeActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), ProductPaiHangActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), ClientPaiHangActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), CompanyDataActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), ZiJinOutDateActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(getActivity(), HuiKuanGuanliActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(getActivity(), ShouXinGuanliActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    break;
                case 8:
                    PublicStatics.diallPhone(getActivity(), "4000000000");
                    break;
            }
        });
        // A guest tap leads to login. A logged-in tap asks for confirmation first, and only the
        // positive button clears the session.
        logOut.setOnClickListener(view -> {
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                ToastUtils.showToast(getContext(), "请登录");
                startActivity(new Intent(context, KitLoginActivity.class));
                return;
            }
            new AlertDialog.Builder(getActivity()).setTitle("退出登陆")
                    .setMessage("是否退出当前登陆帐号?")
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // clear removes every preference, including token, nickname and the
                            // ids, so the restarted screens start in the guest state.
                            SharedPreferences.Editor editor = App.sp.edit();
                            editor.clear();
                            // commit writes synchronously, so the prefs are already empty when the
                            // new task starts reading them.
                            editor.commit();
                            // Clears OkGo's response cache, so data cached under the old account
                            // is not served afterwards.
                            CacheManager.getInstance().clear();
                            Intent intent = new Intent(
                                    context, MainActivity.class);
                            // 这句话的意思关闭其他Activity
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create().show();

        });
        // The name shown here is set during initData and refreshed again in onResume.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            userName.setText(App.sp.getString("nickname", ""));
        } else {
            userName.setText("用户名");
        }

        // With four columns the nine entries fill two full rows of 4 and one item in a third row.
        mineOtherRc.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mineOtherRc.setAdapter(adapter);
        adapter.setNewData(list);
    }


    /**
     * All three ids are routed here by the binding class, but only detail_ll matches a case,
     * opening MyYejiActivity.
     */
    @OnClick({R.id.detail_ll, R.id.my_jingli, R.id.my_kehu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_ll:
                newActivity(MyYejiActivity.class);
                break;
        }
    }

    /**
     * Returns at once unless type is "1", then posts admin_id to Config.ZHIWU. With is_onclick
     * true, a status-1 reply always opens the role picker. Otherwise a saved "zhuwuname" is kept
     * if any returned name equals it. For example, saved "A" with names ["B","A"] just shows "A".
     * With no match the saved name is cleared, the label reset, and the picker opened. An empty
     * saved name opens the picker directly.
     */
    private void selectGuanli(boolean is_onclick) {
        if (!"1".equals(type)) {
            return;
        }
        isselect = false;
        Map<String, String> map = new HashMap<>();
        map.put("admin_id", App.sp.getString("admin_id", ""));
        postHttpMessage(Config.ZHIWU, map, ShenfeEntity.class, new RequestCallBack<ShenfeEntity>() {
            @Override
            public void requestSuccess(ShenfeEntity entity) {
                isselect = true;
                if (entity.getStatus() == 1) {
                    if (is_onclick) {
                        selectShenFen(entity.getResult()); //选择身份
                    } else {
                        String zhuwuname = App.sp.getString("zhuwuname", "");
                        //判断一下是否为更换角色
                        if (TextUtils.isEmpty(zhuwuname)) {
                            selectShenFen(entity.getResult()); //选择身份
                            return;
                        }
                        boolean is_show = true;
                        for (ShenfeEntity.ResultBean bean : entity.getResult()
                        ) {
                            if (zhuwuname.equals(bean.getName())) {
                                is_show = false;
                            }
                        }
                        if (is_show) {
                            myJingli.setText("请选择");
                            App.sp.edit().putString("zhuwuname", "").apply();
                            selectShenFen(entity.getResult()); //选择身份
                        } else {
                            myJingli.setText(zhuwuname);
                        }
                    }
                }
                // Dismissed after any success reply, whatever the status.
                dialog.dismiss();
            }

            @Override
            public void requestError(int code, String message) {


            }
        });
    }

    /**
     * Does nothing without a token. With no saved customer name it opens the customer picker
     * without a request. Otherwise it searches page 1 for that name, using admin, role id and type
     * when type is "1", the login id when type is "2", and an empty URL otherwise.
     */
    private void selectCustomers(boolean isOnClick) {
        String url;
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            return;
        }
        String customername = App.sp.getString("customername", "");
        if (TextUtils.isEmpty(customername)) {
            selectKeHu(null); //选择客户
        } else {
            isselect = false;
            Map<String, String> map = new HashMap<>();
            if ("1".equals(type)) {
                map.put("adminid", App.sp.getString("admin_id", ""));
                map.put("shenfenid", App.sp.getString("zhuwuid", ""));
                map.put("type", type);
                url = Config.SELECTCUSTOMERS;
            } else if ("2".equals(type)) {
                map.put("loginid", App.sp.getString("login_id", ""));
                url = Config.SELECTCUSTOMERSS;
            } else {
                url = "";
            }
            map.put("keyword", customername);
            map.put("page", "1");
            postHttpMessage(url, map, KeHuEntity.class, new RequestCallBack<KeHuEntity>() {
                @Override
                public void requestSuccess(KeHuEntity entity) {
                    isselect = true;
                    if (entity.getStatus() == 1) {
                        List<KeHuEntity.ResultBean> result = entity.getResult();
                        // An empty search result means the saved customer is no longer found. Its
                        // id, user_id and name are cleared, both refresh flags are set to "1", the
                        // label is reset and the picker opens. A non-empty result changes nothing.
                        if (result == null || result.size() <= 0) {
                            App.sp.edit().putString("customerid", "").apply();
                            App.sp.edit().putString("user_id", "").apply();
                            App.sp.edit().putString("customername", "").apply();
                            App.sp.edit().putString("classifyrefresh", "1").apply();
                            App.sp.edit().putString("allproductrefresh", "1").apply();
                            myKehu.setText("请选择客户");
                            selectKeHu(entity.getResult()); //选择客户
                        }
                    }
                    dialog.dismiss();
                }

                @Override
                public void requestError(int code, String message) {


                }
            });
        }
    }

    SerachSelectDialog searchselectdialog;

    /**
     * Opens XhiWuListActivity for a result under request code 102.
     */
    public void selectShenFen(List<ShenfeEntity.ResultBean> list) {
        startActivityForResult(new Intent(context, XhiWuListActivity.class), 102);
    }

    /**
     * Opens KeHuActivity for a result under request code 99.
     */
    public void selectKeHu(List<KeHuEntity.ResultBean> list) {
        startActivityForResult(new Intent(context, KeHuActivity.class), 99);

    }
}
