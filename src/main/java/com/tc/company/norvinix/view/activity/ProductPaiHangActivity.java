/*
 * Shows a sales ranking of products for an optional date range. createView sends the first request
 * with no range. Later requests come from the query button, once both dates are picked, or from
 * tapping the error view. postHttp reads the login values stored in App.sp and posts them with the
 * range. A non-empty result builds a new MyZiaoShouAdapter for the list; any other outcome hides
 * the list and shows the error view with a message. starttime and endtime are shared by the date
 * pickers, the request and the adapter.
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
import com.tc.company.norvinix.net.bean.ProductPaiHangBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.adapter.MyZiaoShouAdapter;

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
     * Picked start day as returned by PublicStatics.getTime. It stays null until the first pick,
     * so the first load sends an empty range.
     */
    private String starttime;
    private String endtime;
    private MyZiaoShouAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_pai_hang;
    }

    @Override
    public String getTitleText() {
        return "商品销售排行";
    }

    @Override
    protected void createView() {
        postHttp();
    }

    private void postHttp() {
        // The request goes out only when a non-empty token is stored; otherwise the else branch
        // sends the user to LoginActivity.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            Map<String, String> map = new HashMap<>();
            map.put("type", App.sp.getString("type", ""));
            // The value stored under zhuwuid is sent under the key zhiwu.
            map.put("zhiwu", App.sp.getString("zhuwuid", "")); //职位
            map.put("user_id", App.sp.getString("user_id", ""));//用户id
            map.put("admin_id", App.sp.getString("admin_id", ""));
            // Picked days are widened to whole-day bounds: a start day D is sent as D 00:00:00 and
            // an end day E as E 23:59:59, so both picked days are included. A null or empty value
            // is sent as an empty string.
            map.put("starttime", TextUtils.isEmpty(starttime) ? "" : starttime + " 00:00:00");//开始时间
            map.put("endtime", TextUtils.isEmpty(endtime) ? "" : endtime + " 23:59:59");//结束时间

            // Every path of requestSuccess and requestError dismisses this dialog.
            dialog.show();
            postHttpMessage(Config.SHANGPINXIAOSHOU, map, ProductPaiHangBean.class, new RequestCallBack<ProductPaiHangBean>() {
                @Override
                public void requestSuccess(ProductPaiHangBean bean) {
                    dialog.dismiss();
                    // Status 1 marks success. Any other status, and a null result list, fall
                    // through to the same 连接失败 error view that requestError shows.
                    if (bean.getStatus() == 1) {
                        if (bean.getResult() != null) {
                            L_e("商品信息申请成功", "" + bean.getResult().toString());
                            List<ProductPaiHangBean.ResultBean> result = bean.getResult();
                            if (result.size() > 0) {
                                layoutErrorView.setVisibility(View.GONE);
                                phLv.setVisibility(View.VISIBLE);
                                // A new adapter replaces the old one on each successful query, and
                                // it receives the raw day strings without the time suffixes.
                                adapter = new MyZiaoShouAdapter(mActivity, result);
                                adapter.settime(starttime, endtime);
                                phLv.setAdapter(adapter);
                            } else {
                                //暂无数据
                                layoutErrorView.setVisibility(View.VISIBLE);
                                phLv.setVisibility(View.GONE);
                                layoutErrorText.setText("暂无数据");
                            }

                        } else {
                            //链接失败
                            layoutErrorView.setVisibility(View.VISIBLE);
                            phLv.setVisibility(View.GONE);
                            layoutErrorText.setText("连接失败");
                        }
                    } else {
                        //链接失败
                        layoutErrorView.setVisibility(View.VISIBLE);
                        phLv.setVisibility(View.GONE);
                        layoutErrorText.setText("连接失败");
                    }

                }

                @Override
                public void requestError(int code, String error) {
                    dialog.dismiss();
                    layoutErrorView.setVisibility(View.VISIBLE);
                    phLv.setVisibility(View.GONE);
                    layoutErrorText.setText("连接失败");
                }
            });
        } else {
            // No request is made here, so the list and the error view keep whatever state they had
            // before.
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            startActivity(new Intent(ProductPaiHangActivity.this, LoginActivity.class));
        }
    }

    /**
     * Dispatches clicks from the four clickable views wired up in
     * ProductPaiHangActivity_ViewBinding.
     */
    @OnClick({R.id.yeji_time1, R.id.yeji_time2, R.id.yeji_query, R.id.layout_error_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yeji_time1:
                PublicStatics.getStringTime(ProductPaiHangActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yejiTime1.setText(PublicStatics.getTime(date));
                        // The stored start is the same text shown in yejiTime1, so later requests
                        // use exactly what the user sees.
                        starttime = PublicStatics.getTime(date);
                    }
                });
                break;
            case R.id.yeji_time2:
                PublicStatics.getStringTime(ProductPaiHangActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yejiTime2.setText(PublicStatics.getTime(date));
                        endtime = PublicStatics.getTime(date);
                    }
                });
                break;
            case R.id.yeji_query:
                // The query button needs both days. The error-view retry below skips these checks
                // and reuses whatever range is set, including none.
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
            case R.id.layout_error_view:
                postHttp();
                break;
        }
    }
}
