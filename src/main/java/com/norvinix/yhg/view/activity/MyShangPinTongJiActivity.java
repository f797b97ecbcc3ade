/*
 * Shows a sales breakdown for one order and goods pair passed in through the launching Intent.
 * createView reads order_id, goods_id and an optional start and end day from the extras, and
 * strips list brackets from order_id. It then calls initHttp, which sends the request only when a
 * token is stored and otherwise opens the login screen. The callback fills the title and the list,
 * or hides the list and shows the error panel. Tapping that panel calls initHttp again with the
 * same stored fields.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.ShangPinTongJiBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.ShangPinTongJiAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShangPinTongJiActivity extends BaseActivity {
    @BindView(R.id.cg_title)
    TextView cgTitle;
    @BindView(R.id.cg_lsitview)
    ListView cgLsitview;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    private String order_id = "";
    private String goods_id = "";
    private ShangPinTongJiAdapter adapter;
    /**
     * Both stay null unless the Intent supplies non-empty values. initHttp sends an empty string
     * for a null or empty day.
     */
    private String starttime, endtime;

    @Override
    protected void createView() {
        order_id = getIntent().getStringExtra("order_id");
        goods_id = getIntent().getStringExtra("goods_id");
        String startime = getIntent().getStringExtra("starttime");
        String endtiem = getIntent().getStringExtra("endtime");
        if (!TextUtils.isEmpty(startime)) {
            starttime = startime;
        }
        if (!TextUtils.isEmpty(endtiem)) {
            endtime = endtiem;
        }
        // The request is made only when both ids are non-empty. Otherwise nothing is loaded and
        // the layout keeps its initial state.
        if (TextUtils.isEmpty(order_id) || TextUtils.isEmpty(goods_id)) {
        } else {
            // strip surrounding brackets from a list-formatted id
            if (order_id.contains("[") && order_id.contains("]")) {
                // Drops the first and last characters, so "[12, 15]" becomes "12, 15". The check
                // only asks whether both bracket characters appear somewhere in the string, not
                // whether they sit at the ends.
                order_id = order_id.substring(1, order_id.length() - 1);
            }
            initHttp();
        }
    }

    private void initHttp() {
        // The token is read from the shared preferences held by App. Without one, no request is
        // sent.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("order_id", order_id);
            map.put("goods_id", goods_id);
            // Each day is widened to cover the whole day: a start day D is sent as "D 00:00:00"
            // and an end day E as "E 23:59:59", so both end days are fully included.
            map.put("starttime", TextUtils.isEmpty(starttime) ? "" : starttime + " 00:00:00");
            map.put("endtime", TextUtils.isEmpty(endtime) ? "" : endtime + " 23:59:59");
            postHttpMessage(Config.SHANGPINTONGJI, map, ShangPinTongJiBean.class, new RequestCallBack<ShangPinTongJiBean>() {
                @Override
                public void requestSuccess(ShangPinTongJiBean result) {
                    dialog.dismiss();
                    // Success needs status 1 and a non-null result. Any other body shows the same
                    // failure text as a network error.
                    if (result.getStatus() == 1 && result.getResult() != null) {
                        L_e("下属排行请求成功", "" + result.getResult().toString());
                        cgTitle.setText("" + result.getResult().getName());
                        List<ShangPinTongJiBean.ResultBean.ListBean> list = result.getResult().getList();
                        // An empty list hides the ListView and shows the error panel with a
                        // no-data message.
                        if (list.size() > 0) {
                            cgLsitview.setVisibility(View.VISIBLE);
                            layoutErrorView.setVisibility(View.GONE);
                            // A new adapter is built on each successful load, so a retry replaces
                            // the rows rather than adding to them.
                            adapter = new ShangPinTongJiAdapter(mActivity, list);
                            cgLsitview.setAdapter(adapter);
                        } else {
                            cgLsitview.setVisibility(View.GONE);
                            layoutErrorView.setVisibility(View.VISIBLE);
                            layoutErrorText.setText("暂无数据");
                        }

                    } else {
                        cgLsitview.setVisibility(View.GONE);
                        layoutErrorView.setVisibility(View.VISIBLE);
                        layoutErrorText.setText("连接失败");
                    }
                }

                @Override
                public void requestError(int code, String message) {
                    // The loading dialog shown before the request is dismissed on both paths, so
                    // it never stays over the error panel.
                    dialog.dismiss();
                    cgLsitview.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                    layoutErrorText.setText("连接失败");
                }
            });
        } else {
            // This activity stays underneath the login screen. Nothing reloads on return, because
            // initHttp runs only from createView and from a tap on the error panel.
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            Intent intent = new Intent(MyShangPinTongJiActivity.this, KitLoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangpintongji;
    }

    @Override
    public String getTitleText() {
        return "商品销售统计";
    }


    /**
     * The error panel doubles as a retry button; the view binding attaches its click listener.
     */
    @OnClick({R.id.layout_error_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_error_view:
                initHttp();
                break;
        }
    }
}
