/*
 * Shows the logistics track for one order in a vertical list. createView sets up the RecyclerView
 * with WuLiuListAdapter, then posts the order id and the stored login id to Config.WULIU. On
 * success the entries are reversed and replace the adapter's data. An empty result or a request
 * error shows the base error view. Without an "order_id" extra no request is sent and the list
 * stays empty.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.WuLiuBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.view.adapter.WuLiuListAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WuLiuListActivity extends BaseActivity {


    @BindView(R.id.wuliu_recyclerview)
    RecyclerView wuliuRecyclerview;
    private WuLiuListAdapter adapter;

    @Override
    protected void createView() {
        LinearLayoutManager llm_1 = new LinearLayoutManager(mContext);
        llm_1.setOrientation(LinearLayoutManager.VERTICAL);
        wuliuRecyclerview.setLayoutManager(llm_1);
        adapter = new WuLiuListAdapter(R.layout.item_wuliu);
        wuliuRecyclerview.setAdapter(adapter);
        Intent wii = getIntent();
        String order_id = wii.getStringExtra("order_id");
        postWuliuHttp(order_id);
    }

    private void postWuliuHttp(String order_id) {
        // A null or empty order id skips the request entirely.
        if (!TextUtils.isEmpty(order_id)) {
            Map<String, String> map = new HashMap<>();
            map.put("order_id", order_id);
            // The login id comes from the shared preferences in App.sp and defaults to empty when
            // absent.
            map.put("loginid", App.sp.getString("login_id", ""));
            postHttpMessage(Config.WULIU, map, WuLiuBean.class, new RequestCallBack<WuLiuBean>() {
                @Override
                public void requestSuccess(WuLiuBean data) {
                    dialog.dismiss();
                    // A status other than 1, or a null result, leaves the list as it is and shows
                    // no error view.
                    if (data.getStatus() == 1 && data.getResult() != null) {
                        L_e("物流申请成功", "" + data.getResult().toString());
                        List<WuLiuBean.ResultBean> result = data.getResult();
                        if (result != null && result.size() > 0) {
                            // Reverses the list in place before showing it: entries received as A,
                            // B, C are displayed as C, B, A.
                            Collections.reverse(result);
                            adapter.setNewData(result);
                        } else {
                            showErrorView("暂无数据");
                        }
                    }
                }

                @Override
                public void requestError(int status, String errorMessge) {
                    // Prefixing "" shows the text "null" when the message is null.
                    showErrorView("" + errorMessge);
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wuliu;
    }

    @Override
    public String getTitleText() {
        return "物流详情";
    }
}
