/*
 * Shows a customer purchase statistics list for the order ids and optional date range passed in
 * the launching intent. createView reads the extras, strips surrounding brackets from order_id and
 * calls postHttp. postHttp requires a stored token, posts to Config.KEHUTONGJI, then fills the
 * ListView through MyKeHuTongjiAdapter or shows the error view with a message. Tapping the error
 * view calls postHttp again, so it doubles as a retry.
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
import com.norvinix.yhg.net.bean.CaiGouBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.MyKeHuTongjiAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCaiGouTongJiActivity extends BaseActivity {

    @BindView(R.id.cg_title)
    TextView cgTitle;
    @BindView(R.id.cg_lsitview)
    ListView cgLsitview;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    /**
     * Rebuilt on every successful non-empty response rather than updated in place.
     */
    private MyKeHuTongjiAdapter adapter;
    private String order_id;
    private String starttime;
    private String endtime;

    @Override
    protected void createView() {
        order_id = getIntent().getStringExtra("order_id");
        starttime = getIntent().getStringExtra("starttime");
        endtime = getIntent().getStringExtra("endtime");
        // With an empty order_id no request is made, and the screen stays as the layout defines
        // it.
        if (!TextUtils.isEmpty(order_id)){
            // Drops the first and last characters when both brackets appear, e.g. "[12,34]"
            // becomes "12,34" and is sent as is.
            if (order_id.contains("[")&&order_id.contains("]")){
                order_id = order_id.substring(1, order_id.length() - 1);
            }
            postHttp();
        }
    }

    private void postHttp(){
        // Without a saved token it shows a toast, opens KitLoginActivity and sends nothing.
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            startActivity(new Intent(this, KitLoginActivity.class));
            return;
        }
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        // A present date is widened to a whole day, from " 00:00:00" on the start date to "
        // 23:59:59" on the end date. A missing date is sent as an empty string.
        map.put("starttime", TextUtils.isEmpty(starttime)?"":starttime+" 00:00:00");
        map.put("endtime", TextUtils.isEmpty(endtime)?"":endtime+" 23:59:59");
        postHttpMessage(Config.KEHUTONGJI, map, CaiGouBean.class, new RequestCallBack<CaiGouBean>() {
            @Override
            public void requestSuccess(CaiGouBean caiGouBean) {
                dialog.dismiss();
                if (caiGouBean.getStatus() == 1 && caiGouBean.getResult() != null) {
                    L_e("下属排行请求成功", caiGouBean.getResult().toString() + "");
                    List<CaiGouBean.ResultBean> result = caiGouBean.getResult();
                    // A successful response with an empty list shows the error view with "暂无数据".
                    if (result.size() > 0) {
                        cgLsitview.setVisibility(View.VISIBLE);
                        layoutErrorView.setVisibility(View.GONE);
                        adapter = new MyKeHuTongjiAdapter(mActivity, result);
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
            public void requestError(int error, String msg) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.layout_error_view)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_error_view:
                postHttp();
                break;
        }
    }

	@Override
	public String getTitleText() {
		return "客户采购统计";
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_client_tongji;
	}
}
