/*
 * Shows a product sales ranking list for the logged-in user, optionally filtered by a start and
 * end date. The ranking is fetched once when the view is created, and again when the user queries
 * or taps the error panel. A single request path, postHttp, reads the session values from App.sp
 * and the two date fields. It then either fills the ListView through a new MyZiaoShouAdapter or
 * shows the error panel with a message. The date fields are shared between the picker callbacks,
 * the query check and the request, so whatever dates were last picked go into every later request.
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
import com.norvinix.yhg.net.bean.ProductPaiHangBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.MyZiaoShouAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品销售排行
 */

public class ProductPaiHangActivity extends BaseActivity {

    @BindView(R.id.yeji_time1)
    TextView yejiTime1;
    @BindView(R.id.yeji_time2)
    TextView yejiTime2;
    @BindView(R.id.yeji_query)
    TextView yejiQuery;
    @BindView(R.id.ph_lv)
    ListView phLv;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;

    /**
     * Day strings produced by PublicStatics.getTime, set only by the pickers. They are null until
     * a date is picked, and postHttp then sends an empty value for that bound.
     */
    private String starttime, endtime;
    private MyZiaoShouAdapter adapter;

    /**
     * Loads the ranking right away with no dates picked, so both time parameters go out as empty
     * strings.
     */
    @Override
    protected void createView() {
        postHttp();
    }

    @Override
    public String getTitleText() {
        return "商品销售排行";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_pai_hang;
    }

    /**
     * Sends the request only when a non-empty token is stored. Every other session value falls
     * back to an empty string when missing, so the request is still made with blank fields.
     */
    private void postHttp() {
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            Map<String, String> map = new HashMap<>();
            map.put("type", App.sp.getString("type", ""));
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            // Widens each picked day to full-day bounds: a start day D is sent as "D 00:00:00" and
            // an end day E as "E 23:59:59", so both end days fall inside the range.
            map.put("starttime", TextUtils.isEmpty(starttime) ? "" : (starttime + " 00:00:00"));
            map.put("endtime", TextUtils.isEmpty(endtime) ? "" : (endtime + " 23:59:59"));
            // The dialog is dismissed in requestSuccess and in requestError; a failed request
            // shows the "connection failed" text.
            dialog.show();
            postHttpMessage(Config.SHANGPINXIAOSHOU, map, ProductPaiHangBean.class, new RequestCallBack<ProductPaiHangBean>() {

                @Override
                public void requestSuccess(ProductPaiHangBean message) {
                    dialog.dismiss();
                    // Only status 1 with a non-null result counts as success. An empty list shows
                    // the no-data text, and any other status or a null result shows the same
                    // connection-failed text as a network error.
                    if (message.getStatus() == 1 && message.getResult() != null) {
                        L_e("商品信息申请成功", "" + message.getResult().toString());
                        List<ProductPaiHangBean.ResultBean> result = message.getResult();
                        if (result.size() > 0) {
                            layoutErrorView.setVisibility(View.GONE);
                            phLv.setVisibility(View.VISIBLE);
                            // A new adapter is built on each success and handed the current date
                            // range, so the rows see the same range that produced them.
                            adapter = new MyZiaoShouAdapter(mActivity, result);
                            adapter.settime(starttime, endtime);
                            phLv.setAdapter(adapter);
                        } else {
                            layoutErrorView.setVisibility(View.VISIBLE);
                            phLv.setVisibility(View.GONE);
                            layoutErrorText.setText("暂无数据");
                        }
                    } else {
                        layoutErrorView.setVisibility(View.VISIBLE);
                        phLv.setVisibility(View.GONE);
                        layoutErrorText.setText("连接失败");
                    }
                }

                @Override
                public void requestError(int status, String exception) {
                    dialog.dismiss();
                    layoutErrorView.setVisibility(View.VISIBLE);
                    phLv.setVisibility(View.GONE);
                    layoutErrorText.setText("连接失败");
                }
            });
        } else {
            // With no token, the user gets a toast and is sent to KitLoginActivity, and no request
            // is made.
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            startActivity(new Intent(this, KitLoginActivity.class));
        }
    }

    @OnClick({R.id.yeji_time1, R.id.yeji_time2, R.id.yeji_query, R.id.layout_error_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the error panel retries with whatever dates are set, even if only one of the
            // two was picked.
            case R.id.layout_error_view:
                postHttp();
                break;
            case R.id.yeji_time1:
                // The picked date updates both the label and starttime, but no request is sent
                // until the query button is pressed.
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, final View v) {
                        yejiTime1.setText(PublicStatics.getTime(date));
                        starttime = PublicStatics.getTime(date);
                    }
                });
                break;
            case R.id.yeji_time2:
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, final View v) {
                        yejiTime2.setText(PublicStatics.getTime(date));
                        endtime = PublicStatics.getTime(date);
                    }
                });
                break;
            case R.id.yeji_query:
                // A query needs both dates: the start is checked first, then the end, and only
                // when both are non-empty does postHttp run.
                if (TextUtils.isEmpty(starttime)) {
                    showToast("请选择起始时间");
                } else if (TextUtils.isEmpty(endtime)) {
                    showToast("请选择结束时间");
                } else {
                    postHttp();
                }
                break;
        }
    }
}
