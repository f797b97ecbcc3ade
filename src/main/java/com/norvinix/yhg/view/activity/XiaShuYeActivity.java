/*
 * Loads the subordinate performance summary for the signed-in user and shows it, either as three
 * totals with a list or as an error view. createView calls postHttp once. postHttp checks that a
 * token is saved in App.sp and shows the loading dialog. It then posts the stored type, user_id,
 * zhuwuid and admin_id values to Config.XIAOSHUPAIHANG, parsed as XiaShuBean. The callback closes
 * the dialog and switches between yjListview and layoutErrorView. Without a token, no request is
 * made and the login screen is opened.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.XiaShuBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.MyYejiDetail2Adapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下属业绩查询
 */

public class XiaShuYeActivity extends BaseActivity {
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.xsyj1)
    TextView xsyj1;
    @BindView(R.id.xsyj2)
    TextView xsyj2;
    @BindView(R.id.xsyj3)
    TextView xsyj3;
    @BindView(R.id.yj_listview)
    ListView yjListview;
    private String starttime;
    private String endtime;
    /**
     * Replaced by a new instance on each successful response that has at least one row; the old
     * adapter is not reused.
     */
    private MyYejiDetail2Adapter adapter;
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

        // A missing token reads as the default "", so the login check fails and the else branch
        // runs.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            dialog.show();
            // Every parameter falls back to "" when its preference is absent, so missing values
            // are sent as empty strings rather than left out.
            Map<String, String> map = new HashMap<String, String>();
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("zhiwu",  App.sp.getString("zhuwuid", ""));
            map.put("admin_id",  App.sp.getString("admin_id", ""));
            postHttpMessage(Config.XIAOSHUPAIHANG, map, XiaShuBean.class, new RequestCallBack<XiaShuBean>() {
                @Override
                public void requestSuccess(XiaShuBean result) {
                    dialog.dismiss();
                    // Only status 1 with a non-null result list counts as success; any other
                    // status shows the same "连接失败" view as a transport error.
                    if (result.getStatus() == 1&&result.getResult() !=null) {
                        L_e("下属排行请求成功",""+result.getResult().toString());
                        List<XiaShuBean.ResultBean> mList = result.getResult();
                        // Totals are set before the list size is checked, so they still show when
                        // the list is empty; only the first two get a leading space.
                        xsyj1.setText(" "+result.getAll_month());
                        xsyj2.setText(" "+result.getAll_today());
                        xsyj3.setText(""+result.getAll_admin());
                        // An empty list shows "暂无数据" instead of the failure text, which keeps "no
                        // rows" apart from "request failed".
                        if(mList.size() >0 ) {
                            yjListview.setVisibility(View.VISIBLE);
                            layoutErrorView.setVisibility(View.GONE);
                            // The third argument "2" is passed through to the adapter unchanged.
                            adapter = new MyYejiDetail2Adapter(mActivity, mList, "2");
                            yjListview.setAdapter(adapter);
                        }else{
                            yjListview.setVisibility(View.GONE);
                            layoutErrorView.setVisibility(View.VISIBLE);
                            layoutErrorText.setText("暂无数据");
                        }
                    } else {
                        yjListview.setVisibility(View.GONE);
                        layoutErrorView.setVisibility(View.VISIBLE);
                        layoutErrorText.setText("连接失败");

                    }
                }

                // On error the loading dialog is closed and the error view shows "连接失败".
                @Override
                public void requestError(int errorCode, String msg) {
                    dialog.dismiss();
                    yjListview.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                    layoutErrorText.setText("连接失败");
                }
            });
        }else{
            // The toast comes first, then the login activity is started; this activity is not
            // finished here.
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            startActivity(new Intent(XiaShuYeActivity.this, KitLoginActivity.class));
        }
    }
}
