/*
 * Shows a ranking of client purchases for the signed-in user, fetched from the server and
 * optionally limited to a date range picked with two date pickers. createView loads once with no
 * range, and the query button and the error panel send the same request again through postHttp.
 * postHttp reads the user's identity from App.sp and fills the list, or shows the error panel with
 * a message. The starttime and endtime fields are shared by the picker callbacks, the request
 * builder and the adapter.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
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
import com.norvinix.yhg.net.bean.KeHuCaiGouBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.MyKeHuCaiGouAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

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
     * Hold the picker-formatted dates; they stay null until a date is picked, so the first load
     * sends both bounds as empty strings.
     */
    private String starttime;
    private String endtime;

    private MyKeHuCaiGouAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_pai_hang;
    }

    @Override
    public String getTitleText() {
        return "客户采购排行";
    }

    @Override
    protected void createView() {
        postHttp();
    }

    /**
     * Without a stored token no request is sent; the user is sent to the login screen instead.
     * With a token, the loading dialog stays up until one of the callbacks dismisses it.
     */
    private void postHttp() {
        String token = App.sp.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            // A picked day is widened to whole-day bounds: the start gets the first second of its
            // day appended, and the end gets the last second. If both pickers hold the same day,
            // the request covers that full day.
            map.put("starttime",TextUtils.isEmpty(starttime) ? "" : starttime + " 00:00:00");
            map.put("endtime",TextUtils.isEmpty(endtime) ? "" : endtime + " 23:59:59");
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));

            postHttpMessage(Config.KEHUCAIHOU, map, KeHuCaiGouBean.class, new RequestCallBack<KeHuCaiGouBean>() {
                @Override
                public void requestSuccess(KeHuCaiGouBean bean) {
                    dialog.dismissImmediately();
                    // Only status 1 with a non-null result counts as success. Any other response
                    // shows the connection-failure text in the error panel instead of the list.
                    if(bean.getStatus() == 1 && bean.getResult() != null) {
                        L_e("下属排行请求成功", "" + bean.getResult().toString());
                        List<KeHuCaiGouBean.ResultBean> list = bean.getResult();
                        // An empty result hides the list and shows the no-data text, so the error
                        // panel, which is clickable, offers a retry.
                        if (list.size() > 0) {
                            cgLsitview.setVisibility(View.VISIBLE);
                            layoutErrorView.setVisibility(View.GONE);
                            // Each successful response builds a fresh adapter, replacing the
                            // previous one. The adapter is handed the same range that was sent in
                            // the request.
                            adapter = new MyKeHuCaiGouAdapter(mActivity,list);
                            adapter.settime(starttime,endtime);
                            cgLsitview.setAdapter(adapter);
                        } else {
                            cgLsitview.setVisibility(View.GONE);
                            layoutErrorView.setVisibility(View.VISIBLE);
                            layoutErrorText.setText("暂无数据");
                        }
                    }else{
                        cgLsitview.setVisibility(View.GONE);
                        layoutErrorView.setVisibility(View.VISIBLE);
                        layoutErrorText.setText("连接失败");
                    }
                }

                @Override
                public void requestError(int errorCode, String errorMsg) {
                    // On a request error only the dialog is closed; the list and the error panel
                    // keep whatever state they had before.
                    dialog.dismissImmediately();
                }
            });

        }else {
            ToastUtils.showToast(getApplicationContext(),"请登录后在收藏");
            startActivity(new Intent(ClientPaiHangActivity.this, KitLoginActivity.class));
        }
    }

    /**
     * The pickers only store the chosen date and display it; nothing is fetched until the query
     * button is pressed. Query requires both dates. A tap on the error panel sends the request
     * again with whatever range is set, which may be none.
     */
    @OnClick({R.id.yeji_time1, R.id.yeji_time2, R.id.yeji_query, R.id.layout_error_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yeji_time1:
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yejiTime1.setText(PublicStatics.getTime(date));
                        // The stored value is the same text shown in the field, so the range sent
                        // always matches what the user sees.
                        starttime = PublicStatics.getTime(date);
                    }
                });
                break;
            case R.id.yeji_time2:
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yejiTime2.setText(PublicStatics.getTime(date));
                        endtime = PublicStatics.getTime(date);
                    }
                });

                break;
            case R.id.yeji_query:
                if (TextUtils.isEmpty(starttime)){
                    showToast("请选择起始时间");
                    return;
                }
                // The start and end dates are not compared with each other, so an end date before
                // the start date is still sent.
                if (TextUtils.isEmpty(endtime)){
                    showToast("请选择结束时间");
                    return;
                }

                postHttp();
                break;
            case R.id.layout_error_view:
                postHttp();
                break;
        }
    }

}
