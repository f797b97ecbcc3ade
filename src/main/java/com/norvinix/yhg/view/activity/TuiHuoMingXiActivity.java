/*
 * Shows a list that is loaded once, with no paging or pull-to-refresh. createView turns off
 * load-more and refresh, attaches a quick adapter that inflates item_thmingxi and then calls
 * postDate. postDate posts values stored in App.sp to Config.XIASHUKEHU; on status 1 a non-empty
 * list replaces the adapter data and shows the list, while an empty or null list shows the error
 * view. A failed request shows the error view with its message.
 */
package com.norvinix.yhg.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.TuiHuoMingXiBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuiHuoMingXiActivity extends BaseActivity {

    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.com_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    private BaseQuickAdapter<TuiHuoMingXiBean.ListBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mykehu;
    }

    @Override
    public String getTitleText() {
        return "我的客户";
    }


    @Override
    protected void createView() {
        // Both gestures are off, so postDate in createView is the only load.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        productListRc.setLayoutManager(getLayoutManagerV());
        adapter = new BaseQuickAdapter<TuiHuoMingXiBean.ListBean, BaseViewHolder>(R.layout.item_thmingxi) {
            @Override
            protected void convert(BaseViewHolder helper, TuiHuoMingXiBean.ListBean item) {

            }
        };
        productListRc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean is looked up by position in the adapter's current data.
                TuiHuoMingXiBean.ListBean listBean = (TuiHuoMingXiBean.ListBean) adapter.getData().get(position);
            }
        });
        postDate();
    }

    protected void postDate() {
        Map<String, String> map = new HashMap<>();
        // Each value defaults to "" when absent from preferences; the zhiwu parameter is read from
        // the zhuwuid entry.
        map.put("type", App.sp.getString("type", ""));
        map.put("admin_id", App.sp.getString("admin_id", ""));
        map.put("loginid", App.sp.getString("login_id", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        postHttpMessage(Config.XIASHUKEHU, map, TuiHuoMingXiBean.class, new RequestCallBack<TuiHuoMingXiBean>() {
            @Override
            public void requestSuccess(TuiHuoMingXiBean data) {
                // The loading overlay is hidden on any reply; a status other than 1 then leaves
                // both the list and the error view unchanged.
                layoutLogin.setVisibility(View.GONE);
                if (1 == data.getStatus()) {
                    List<TuiHuoMingXiBean.ListBean> list = data.getList();
                    if (null != list && list.size() > 0) {
                        // setNewData replaces any earlier data rather than appending to it.
                        adapter.setNewData(list);
                        productListRc.setVisibility(View.VISIBLE);
                    } else {
                        layoutErrorView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void requestError(int code, String ex) {
                // Network or server errors reuse the empty-state view, with the error string as
                // its text.
                layoutErrorView.setVisibility(View.VISIBLE);
                layoutErrorText.setText(ex);
            }
        });
    }


}
