/*
 * Shows a user page: the user's name, three performance figures fetched from the server on every
 * resume, a four-column grid of nine tiles that open other screens, a login or logout button and a
 * row that dials a phone number. Login state is read fresh from App.sp's "token" at each check,
 * and an empty token sends taps to LoginActivity instead. initData creates the adapter and then
 * calls initResoure, which fills the tile list and attaches the listeners; onResume calls
 * postHttp. selectGuanli and selectCustomers query the server and open picker screens for a result
 * when the stored choice is empty or no longer matches.
 */
package com.tc.company.norvinix.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.lzy.okgo.db.CacheManager;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseFragment;
import com.tc.company.norvinix.net.bean.EventBean;
import com.tc.company.norvinix.net.bean.KeHuEntity;
import com.tc.company.norvinix.net.bean.MyYejiBean;
import com.tc.company.norvinix.net.bean.ShenfeEntity;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.MapUtil;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.activity.ClientPaiHangActivity;
import com.tc.company.norvinix.view.activity.CompanyDataActivity;
import com.tc.company.norvinix.view.activity.HuiKuanGuanliActivity;
import com.tc.company.norvinix.view.activity.KeHuActivity;
import com.tc.company.norvinix.view.activity.LoginActivity;
import com.tc.company.norvinix.view.activity.MainActivity;
import com.tc.company.norvinix.view.activity.MyOrderActivity;
import com.tc.company.norvinix.view.activity.MySettingActivity;
import com.tc.company.norvinix.view.activity.MyYejiActivity;
import com.tc.company.norvinix.view.activity.ProductPaiHangActivity;
import com.tc.company.norvinix.view.activity.ShouXinGuanliActivity;
import com.tc.company.norvinix.view.activity.XhiWuListActivity;
import com.tc.company.norvinix.view.activity.XiaShuYeActivity;
import com.tc.company.norvinix.view.activity.ZiJinOutDateActivity;
import com.tc.company.norvinix.view.adapter.MineOtherAdapter;
import com.tc.company.norvinix.view.adapter.SerachSelectDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineOtherFragment extends BaseFragment {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.my_yeji1)
    TextView myYeji1;
    @BindView(R.id.my_yeji2)
    TextView myYeji2;
    @BindView(R.id.my_yeji3)
    TextView myYeji3;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.detail_ll)
    LinearLayout detailLl;
    @BindView(R.id.my_call)
    LinearLayout myCall;
    @BindView(R.id.mine_other_rc)
    RecyclerView mineOtherRc;
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.my_jingli)
    TextView myJingli;
    @BindView(R.id.my_kehu)
    TextView myKehu;
    /**
     * Tile rows, each a map built by MapUtil.createSingeleMap from an icon id and a label; the
     * index of each row is the position the item click handler switches on.
     */
    List<Map<Integer, String>> list = new ArrayList<>();
    @BindView(R.id.log_out)
    TextView logOut;
    private MineOtherAdapter adapter;

    /**
     * Snapshot of the stored "type", taken once in initData and used by selectGuanli and
     * selectCustomers; the item click handler reads "type" from App.sp again instead.
     */
    private String type;
    /**
     * Set to false when selectGuanli or selectCustomers sends a request, and back to true only in
     * that request's requestSuccess.
     */
    private boolean isselect = true;

    @Override
    public int getContentView() {
        return R.layout.fragment_mine_other;
    }

    @Override
    public void initData() {
        super.initData();
        // Read before the first server lookup can use it, since selectGuanli and selectCustomers
        // branch on this value.
        type = App.sp.getString("type", "");
        adapter = new MineOtherAdapter();
        // initResoure must run after the adapter is created: it sets the grid, the item click
        // handler and the logout listener on it, logged in or not.
        initResoure();
        // The token is checked at click time, so logging in elsewhere changes where this button
        // leads without rebinding it.
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    ToastUtils.showToast(getContext(), "请登录");
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, MySettingActivity.class));
                }

            }
        });
        myCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the same fixed number as the last grid tile (position 8).
                PublicStatics.diallPhone(getActivity(),"4001234567");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The figures are requested on every resume, so they also appear after returning from
        // LoginActivity with a token.
        postHttp();
    }

    private void postHttp() {
        Map<String, String> map = new HashMap<>();
        // With no token, no request is sent and the three figure views keep whatever text they
        // already had.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            // Sends type, user_id and admin_id from App.sp to Config.MYYEJI and expects the reply
            // as a MyYejiBean.
            postHttpMessage(Config.MYYEJI, map, MyYejiBean.class, new RequestCallBack<MyYejiBean>() {
                @Override
                public void requestSuccess(MyYejiBean mm) {
                    L_e("个人业绩", "" + mm.toString());
                    // Only status 1 with a non-null result updates the views; any other status,
                    // and requestError, leave them unchanged.
                    if (mm.getStatus() == 1) {
                        if (mm.getResult() != null) {
                            // Each figure is written with a leading space: last_month to myYeji1,
                            // month to myYeji2 and today to myYeji3.
                            myYeji1.setText(" " + mm.getResult().getLast_month());
                            myYeji2.setText(" " + mm.getResult().getMonth());
                            myYeji3.setText(" " + mm.getResult().getToday());
                        }
                    }
                }

                @Override
                public void requestError(int code, String msg) {

                }
            });
        }
    }

    /**
     * When logged out, the button reads "登陆" and it, like each tile, opens LoginActivity.
     */
    private void initResoure() {
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            logOut.setText("登陆");
        } else {
            logOut.setText("退出登陆");
        }
        // Clearing first means a repeated call rebuilds the nine rows rather than appending
        // another nine.
        list.clear();
        list.add(MapUtil.createSingeleMap(R.mipmap.xiashuyeji, "下属业绩"));
        list.add(MapUtil.createSingeleMap(R.mipmap.shangpinpaihang, "商品排行"));
        list.add(MapUtil.createSingeleMap(R.mipmap.kehupaihang, "客户排行"));
        list.add(MapUtil.createSingeleMap(R.mipmap.gongsishuju, "公司数据"));
        list.add(MapUtil.createSingeleMap(R.mipmap.zijibaojing, "资质到期预警"));
        list.add(MapUtil.createSingeleMap(R.mipmap.huikuanguanli, "回款管理"));
        list.add(MapUtil.createSingeleMap(R.mipmap.shangpinpaihang, "授信管理"));
        list.add(MapUtil.createSingeleMap(R.mipmap.shangpinpaihang, "我的订单"));
        // Nine rows in all; positions 0 to 8 here must stay in step with the switch cases below,
        // so adding or reordering a tile means changing both.
        list.add(MapUtil.createSingeleMap(R.mipmap.bbtab3, "客服电话"));

        // The lambda's adapter parameter hides the adapter field within this block.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                ToastUtils.showToast(getContext(), "请登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {

                // A type "1" user with no stored customerid gets a sticky "selectCustomers"
                // EventBean instead of a new screen; being sticky, it still reaches a subscriber
                // that registers later. For example, tapping position 3 in that state posts the
                // event and never opens CompanyDataActivity.
                if (App.sp.getString("type", "").equals("1")) {
                    dialog.dismiss();
                    if (TextUtils.isEmpty(App.sp.getString("customerid", ""))) {
                        EventBus.getDefault().postSticky(new EventBean("selectCustomers", "", 0));//选择客户
                        return;
                    }
                }
                // i is the tapped row's index in list, so position 5 ("回款管理") opens
                // HuiKuanGuanliActivity.
                switch (i) {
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
                        PublicStatics.diallPhone(getActivity(),"4001234567");
                        break;

                }
            }
        });
        // Without a token this button acts as login, matching the "登陆" label set above; with one
        // it asks for confirmation before logging out.
        logOut.setOnClickListener(v -> {
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                ToastUtils.showToast(getContext(), "请登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                new AlertDialog.Builder(getActivity()).setTitle("退出登陆")
                        .setMessage("是否退出当前登陆帐号?")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // commit writes synchronously and clear removes every key, not
                                // only the token, so MainActivity starts with no stored user, type
                                // or customer.
                                App.sp.edit().clear().commit();
                                // Also empties OkGo's cache, so responses cached for the previous
                                // user are not reused.
                                CacheManager.getInstance().clear();
                                Intent intent = new Intent(context, MainActivity.class);
                                // NEW_TASK together with CLEAR_TASK discards the current task's
                                // activities, so Back cannot return to screens opened while logged
                                // in.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create().show();
            }
        });
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            userName.setText(App.sp.getString("nickname", ""));
        } else {
            userName.setText("用户名");
        }

        // With four columns the nine tiles fill rows of 4, 4 and 1.
        mineOtherRc.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mineOtherRc.setAdapter(adapter);
        adapter.setNewData(list);
    }

    @OnClick({R.id.my_kehu, R.id.my_jingli, R.id.detail_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Of the three ids bound by @OnClick, only detail_ll has a case here, and it opens
            // MyYejiActivity through newActivity.
            case R.id.detail_ll:
                newActivity(MyYejiActivity.class);
                break;

        }
    }

    /**
     * 选择职务
     */
    private void selectGuanli(boolean is_onclick) {
        // Only type "1" goes on; any other type, including an empty one, returns before isselect
        // changes.
        if (!"1".equals(type)) {
            return;
        }
        isselect = false;
        Map<String, String> map = new HashMap<>();
        map.put("admin_id", App.sp.getString("admin_id", ""));
        postHttpMessage(Config.ZHIWU, map, ShenfeEntity.class, new RequestCallBack<ShenfeEntity>() {
            @Override
            public void requestSuccess(ShenfeEntity shenfeEntity) {
                isselect = true;
                if (shenfeEntity.getStatus() == 1) {//获取职务成功
                    // An explicit tap always opens the picker; otherwise the picker opens only
                    // when no name is stored or the stored name is absent from the returned list.
                    if (is_onclick) {
                        selectShenFen(shenfeEntity.getResult());
                    } else {
                        String zhizhuwuname = App.sp.getString("zhuwuname", "");
                        if (TextUtils.isEmpty(zhizhuwuname)) {
                            selectShenFen(shenfeEntity.getResult());
                        } else {
                            // iscz stays true unless some returned entry's name equals the stored
                            // name; the loop checks every entry without stopping early.
                            boolean iscz = true;
                            for (ShenfeEntity.ResultBean resultBean : shenfeEntity.getResult()) {
                                if (zhizhuwuname.equals(resultBean.getName())) {
                                    iscz = false;
                                }
                            }
                            // A stored name missing from the list is wiped from both the label and
                            // App.sp before the picker opens, so it cannot match on a later check.
                            if (iscz) {
                                myJingli.setText("请选择");
                                App.sp.edit().putString("zhuwuname", "").apply();
                                selectShenFen(shenfeEntity.getResult());
                            } else {
                                myJingli.setText(zhizhuwuname);
                            }
                        }
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void requestError(int code, String msg) {

            }
        });
    }


    private void selectCustomers(boolean isOnClick) {
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            return;
        }
        // The stored customer name is the search keyword; with none stored, the picker opens at
        // once and no request is sent.
        String kehu = App.sp.getString("customername", "");
        if (TextUtils.isEmpty(kehu)) {
            selectKeHu(null);
        } else {
            isselect = false;
            String URL = "";
            Map<String, String> map = new HashMap<>();
            // Type "1" sends adminid, shenfenid and type to Config.SELECTCUSTOMERS; type "2" sends
            // loginid to Config.SELECTCUSTOMERSS.
            if ("1".equals(type)) {
                map.put("adminid", App.sp.getString("admin_id", ""));
                map.put("shenfenid", App.sp.getString("zhuwuid", ""));
                map.put("type", type);
                URL = Config.SELECTCUSTOMERS;
            } else if ("2".equals(type)) {
                map.put("loginid", App.sp.getString("login_id", ""));
                URL = Config.SELECTCUSTOMERSS;
            }
            map.put("keyword", kehu);
            // Only the first page of matches is requested.
            map.put("page", "1");
            postHttpMessage(URL, map, KeHuEntity.class, new RequestCallBack<KeHuEntity>() {
                @Override
                public void requestSuccess(KeHuEntity kehuEntity) {
                    isselect = true;
                    if (kehuEntity.getStatus() == 1) {//请求成功
                        List<KeHuEntity.ResultBean> result = kehuEntity.getResult();
                        // An empty or null result means the stored customer was not found: the
                        // stored customer id, user_id and name are cleared, the two refresh keys
                        // are set to "1", the label is reset and the picker opens. A non-empty
                        // result leaves the stored customer as it is.
                        if (result == null || result.size() <= 0) {
                            App.sp.edit().putString("customerid", "").apply();
                            App.sp.edit().putString("user_id", "").apply();
                            App.sp.edit().putString("customername", "").apply();
                            App.sp.edit().putString("classifyrefresh", "1").apply();
                            App.sp.edit().putString("allproductrefresh", "1").apply();
                            myKehu.setText("请选择客户");
                            selectKeHu(kehuEntity.getResult());
                        }
                    }
                    dialog.dismiss();
                }

                @Override
                public void requestError(int code, String msg) {

                }
            });
        }

    }


    SerachSelectDialog searchselectdialog;

    public void selectShenFen(List<ShenfeEntity.ResultBean> result) {
        // Starts XhiWuListActivity for a result under request code 102; the result list is not put
        // into the Intent.
        startActivityForResult(new Intent(context, XhiWuListActivity.class), 102);
    }

    public void selectKeHu(List<KeHuEntity.ResultBean> result) {
        // Starts KeHuActivity for a result under request code 99, again with no extras in the
        // Intent.
        startActivityForResult(new Intent(context, KeHuActivity.class), 99);
    }


}
