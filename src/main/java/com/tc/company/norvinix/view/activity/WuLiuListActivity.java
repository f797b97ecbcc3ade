/*
 * Shows a tracking list for one order. createView attaches a vertical list and its adapter, reads
 * order_id from the intent, and requests the records for that order. On success the records are
 * reversed and handed to the adapter; on failure, or when the list is empty, the base error view
 * is shown with a message.
 */
package com.tc.company.norvinix.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.WuLiuBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.view.adapter.WuLiuListAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:物流列表
 */
public class WuLiuListActivity extends BaseActivity {

    @BindView(R.id.wuliu_recyclerview)
    RecyclerView wuliuRecyclerview;
    private WuLiuListAdapter adapter;

    @Override
    protected void createView() {
        //获取列表对象
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        // A vertical orientation stacks the entries top to bottom.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        wuliuRecyclerview.setLayoutManager(mLinearLayoutManager);
        adapter = new WuLiuListAdapter(R.layout.item_wuliu);
        wuliuRecyclerview.setAdapter(adapter);

        //订单id
        String orderId = getIntent().getStringExtra("order_id");
        // A missing or empty order id causes no request, so the list stays empty and no error view
        // is shown.
        postWuliuHttp(orderId);
    }

    /**
     * 请求物流接口--------------------------------------------------------
     */
    private void postWuliuHttp(String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            Map<String, String> params = new HashMap<>();
            params.put("order_id", orderId);
            params.put("loginid", App.sp.getString("login_id", ""));
            postHttpMessage(Config.WULIU, params, WuLiuBean.class, new RequestCallBack<WuLiuBean>() {
                @Override
                public void requestSuccess(WuLiuBean result) {
                    // dialog is dismissed here on success and in requestError on failure.
                    dialog.dismiss();
                    // A status other than 1, or a null result, leaves the list unchanged without
                    // any message; the dialog has already been dismissed above.
                    if (result.getStatus() == 1) {
                        if (result.getResult() != null) {
                            L_e("物流申请成功", "" + result.getResult().toString());
                            List<WuLiuBean.ResultBean> list = result.getResult();
                            if (list != null && list.size() > 0) {
                                // The list is reversed in place before display: a reply ordered
                                // [a, b, c] is shown as c, b, a.
                                Collections.reverse(list);
                                adapter.setNewData(list);
                            } else {
                                // This is reached only when the result list is non-null but empty,
                                // because the null case is excluded above.
                                showErrorView("暂无数据");
                            }
                        }
                    }
                }

                @Override
                public void requestError(int errorCode, String msg) {
                    dialog.dismiss();
                    // The request's own error message is shown in place of the fixed no-data text.
                    showErrorView(msg);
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
