/*
 * Loads subordinate performance figures from Config.XIAOSHUPAIHANG and shows either the results or
 * an error panel. createView calls postHttp at once. Without a stored token, postHttp only shows a
 * toast and opens LoginActivity. With a token, it posts type, user_id, zhiwu (from the "zhuwuid"
 * key) and admin_id, all read from App.sp. On status 1 with a non-null result, it fills three
 * totals and then either the list or a no-data message. Every other outcome shows the error panel
 * with a failure message.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.XiaShuBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.adapter.MyYejiDetail2Adapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下属业绩查询
 */
public class XiaShuYeActivity extends BaseActivity {

    /**
     * xsyj1, xsyj2 and xsyj3 show the all_month, all_today and all_admin totals of the response.
     */
    @BindView(R.id.xsyj1)
    TextView xsyj1;
    @BindView(R.id.xsyj2)
    TextView xsyj2;
    @BindView(R.id.xsyj3)
    TextView xsyj3;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.yj_listview)
    ListView yjListview;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    private MyYejiDetail2Adapter adapter;
    private String starttime, endtime;


    @Override
    public int getLayoutId() {
        return R.layout.activity_xiashuyeji;
    }

    @Override
    public String getTitleText() {
        return "下属业绩查询";
    }

    @Override
    protected void createView() {
        postHttp();
    }

    private void postHttp() {
        String token = App.sp.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            postHttpMessage(Config.XIAOSHUPAIHANG, map, XiaShuBean.class, new RequestCallBack<XiaShuBean>() {
                @Override
                public void requestSuccess(XiaShuBean result) {
                    // The dialog is dismissed before any branch runs, so it closes on every
                    // success path, including the error-panel ones.
                    dialog.dismiss();
                    if (result.getStatus() == 1 && result.getResult() != null) {
                        L_e("下属排行请求成功", "" + result.getResult().toString());
                        List<XiaShuBean.ResultBean> resultBeanList = result.getResult();
                        // String concatenation turns each total into text whatever its type, and a
                        // null reference would show as "null".
                        xsyj1.setText(" " + result.getAll_month());
                        xsyj2.setText(" " + result.getAll_today());
                        xsyj3.setText("" + result.getAll_admin());
                        // Exactly one of the list and the error panel is visible after each
                        // branch.
                        if (resultBeanList.size() > 0) {
                            yjListview.setVisibility(View.VISIBLE);
                            layoutErrorView.setVisibility(View.GONE);
                            // Each successful load builds a new adapter over the fresh list,
                            // passing the string "2" as its third argument.
                            adapter = new MyYejiDetail2Adapter(mActivity, resultBeanList, "2");
                            yjListview.setAdapter(adapter);
                        } else {
                            yjListview.setVisibility(View.GONE);
                            layoutErrorView.setVisibility(View.VISIBLE);
                            layoutErrorText.setText("暂无数据");
                        }
                    } else {
                        // A status other than 1 or a null result shows the same failure text as a
                        // network error.
                        yjListview.setVisibility(View.GONE);
                        layoutErrorView.setVisibility(View.VISIBLE);
                        layoutErrorText.setText("连接失败");
                    }
                }

                // On a network error the loading dialog is dismissed and the error view is shown.
                @Override
                public void requestError(int statusCode, String errorMsg) {
                    dialog.dismiss();
                    yjListview.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                    layoutErrorText.setText("连接失败");
                }
            });
        } else {
            // With no token, no request is made and LoginActivity opens above this screen, which
            // is left without data.
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            startActivity(new Intent(this, LoginActivity.class));
        }

    }

}
