/*
 * Shows a ranked list of client purchase data for a chosen date range. postHttp reads the session
 * values stored in App.sp and sends them with the selected start and end dates to
 * Config.KEHUCAIHOU. It then either fills cgLsitview through MyKeHuCaiGouAdapter or shows the
 * error panel with a message. Picking a date in either label only records starttime or endtime. A
 * request is sent on first creation, on the query button once both dates are set, and on a tap of
 * the error panel.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.KeHuCaiGouBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.adapter.MyKeHuCaiGouAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientPaiHangActivity extends BaseActivity {

    @BindView(R.id.yeji_time1)
    TextView yejiTime1;
    @BindView(R.id.yeji_time2)
    TextView yejiTime2;
    @BindView(R.id.yeji_query)
    TextView yejiQuery;
    @BindView(R.id.cg_lsitview)
    ListView cgLsitview;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;

    /**
     * Replaced with a new instance on every non-empty response, so it always holds the latest
     * result list and the date range that produced it.
     */
    private MyKeHuCaiGouAdapter adapter;
    /**
     * Date strings from PublicStatics.getTime, set only by the picker callbacks; they stay null
     * until a date is picked, and postHttp then sends an empty string.
     */
    private String starttime;
    private String endtime;

    /**
     * Loads once before any date is chosen, so the first request carries empty starttime and
     * endtime values.
     */
    @Override
    protected void createView() {
        postHttp();
    }

    /**
     * When no token is stored, this only prompts for login. Otherwise it shows the loading dialog,
     * which both callbacks dismiss.
     */
    private void postHttp() {
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            // Pads each chosen date so the range runs from the first second of the start day to
            // the last second of the end day; a picked date D is sent as "D 00:00:00" and "D
            // 23:59:59".
            map.put("starttime", TextUtils.isEmpty(starttime) ? "" : starttime + " 00:00:00");
            map.put("endtime", TextUtils.isEmpty(endtime) ? "" : endtime + " 23:59:59");
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));

            postHttpMessage(Config.KEHUCAIHOU, map, KeHuCaiGouBean.class, new RequestCallBack<KeHuCaiGouBean>() {
                @Override
                public void requestSuccess(KeHuCaiGouBean keHuCaiGouBean) {
                    dialog.dismissImmediately();
                    // A status other than 1, or a null result, counts as a failure and shows the
                    // "connection failed" text in the error panel.
                    if (keHuCaiGouBean.getStatus() == 1 && keHuCaiGouBean.getResult() != null) {
                        L_e("下属排行请求成功", "" + keHuCaiGouBean.getResult().toString());
                        List<KeHuCaiGouBean.ResultBean> result = keHuCaiGouBean.getResult();
                        // An empty list hides the ListView and shows the "no data yet" text in the
                        // error panel instead.
                        if (result.size() > 0) {
                            cgLsitview.setVisibility(View.VISIBLE);
                            layoutErrorView.setVisibility(View.GONE);
                            adapter = new MyKeHuCaiGouAdapter(mActivity, result);
                            // The adapter gets the same range that was queried, so its rows and
                            // the request agree.
                            adapter.settime(starttime, endtime);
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

                // Only the dialog is closed here; the list and error panel keep whatever state
                // they already had.
                @Override
                public void requestError(int i, String s) {
                    dialog.dismissImmediately();
                }
            });
        } else {
            // Without a token no request is made; a toast is shown and LoginActivity is started on
            // top of this screen.
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_pai_hang;
    }

    @Override
    public String getTitleText() {
        return "客户采购排行";
    }


    /**
     * One handler for all four bound views, dispatched by view id.
     */
    @OnClick({R.id.yeji_time1, R.id.yeji_time2, R.id.yeji_query, R.id.layout_error_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yeji_time1:
                // 时间选择器
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking a date updates the label and the stored value but sends no
                        // request; only the query button or the error panel does that.
                        yejiTime1.setText(PublicStatics.getTime(date));
                        starttime = PublicStatics.getTime(date);
                    }
                });

                break;
            case R.id.yeji_time2:
                // 时间选择器
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yejiTime2.setText(PublicStatics.getTime(date));
                        endtime = PublicStatics.getTime(date);
                    }
                });
                break;
            case R.id.yeji_query:

                // Both dates must be chosen before querying; each missing one stops with its own
                // toast and no request.
                if (TextUtils.isEmpty(starttime)) {
                    showToast("请选择起始时间");
                    return;
                }
                if (TextUtils.isEmpty(endtime)) {
                    showToast("请选择结束时间");
                    return;
                }
                postHttp();
                break;
            // Tapping the error panel retries with whatever dates are stored and skips the check
            // above, so it also works before any date is picked.
            case R.id.layout_error_view:
                postHttp();
                break;
        }
    }
}
