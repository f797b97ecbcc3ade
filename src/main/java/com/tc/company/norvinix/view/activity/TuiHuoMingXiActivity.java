/*
 * Screen that shows a list with pull-to-refresh and load-more turned off. createView sets up the
 * RecyclerView and its adapter, then makes one network request. The request fills the adapter or
 * shows the error view, depending on the reply.
 */
package com.tc.company.norvinix.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.TuiHuoMingXiBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuiHuoMingXiActivity extends BaseActivity {

    /**
     * The view id is taken from the com.norvinix.yhg R class, while the other ids use this
     * package's R.
     */
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    private BaseQuickAdapter<TuiHuoMingXiBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected void createView() {
        // Both gestures are disabled, so the list is filled only by the single postDate call made
        // during createView.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        productListRc.setLayoutManager(getLayoutManagerV());
        // Each row is inflated from item_thmingxi; convert writes no item data into the row.
        adapter = new BaseQuickAdapter<TuiHuoMingXiBean.ListBean, BaseViewHolder>(R.layout.item_thmingxi) {
            @Override
            protected void convert(BaseViewHolder helper, TuiHuoMingXiBean.ListBean item) {

            }
        };
        productListRc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TuiHuoMingXiBean.ListBean item = (TuiHuoMingXiBean.ListBean) adapter.getData().get(position);
            }
        });
        // Runs after the adapter is attached, so a fast reply always finds an adapter ready to
        // accept setNewData.
        postDate();
    }

    //请求网络数据-----------------------------------------------------------------------------
    protected void postDate() {
        // Every value comes from App.sp with an empty-string default, so a missing preference is
        // sent as an empty parameter rather than being left out.
        Map<String, String> params = new HashMap<>();
        params.put("type", App.sp.getString("type", ""));
        params.put("admin_id", App.sp.getString("admin_id", ""));
        params.put("loginid", App.sp.getString("login_id", ""));
        params.put("user_id", App.sp.getString("user_id", ""));
        // The value stored under the preference key "zhuwuid" is sent as the request parameter
        // "zhiwu".
        params.put("zhiwu", App.sp.getString("zhuwuid", ""));
        postHttpMessage(Config.XIASHUKEHU, params, TuiHuoMingXiBean.class, new RequestCallBack<TuiHuoMingXiBean>() {
            @Override
            public void requestSuccess(TuiHuoMingXiBean result) {
                // The layoutLogin view is hidden on every successful reply, whatever its status.
                layoutLogin.setVisibility(View.GONE);
                // Only status 1 changes the list. Any other status leaves both the list and the
                // error view as they were.
                if (1 == result.getStatus()) {
                    List<TuiHuoMingXiBean.ListBean> list = result.getList();
                    // A null list and an empty list are treated the same: both show the error
                    // view.
                    if (list != null && list.size() > 0) {
                        adapter.setNewData(list);
                        productListRc.setVisibility(View.VISIBLE);
                    } else {
                        //显示无数据
                        layoutErrorView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void requestError(int errorCode, String msg) {
                // The message from the failed request replaces the error text, so the user sees
                // the failure reason instead of the default text.
                layoutErrorView.setVisibility(View.VISIBLE);
                layoutErrorText.setText(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mykehu;
    }

    @Override
    public String getTitleText() {
        return "我的客户";
    }
}
