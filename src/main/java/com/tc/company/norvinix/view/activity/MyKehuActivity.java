/*
 * Shows the current user's customer list. createView sets up a non-refreshable RecyclerView with a
 * row adapter, then postDate posts the stored account values to Config.XIASHUKEHU and fills the
 * adapter from the reply. Tapping a row opens MyZiZhiActivity for that customer. The loading and
 * error layouts are toggled from the request callbacks.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.tc.company.norvinix.net.bean.MyKehuBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的客户列表展示
 */
public class MyKehuActivity extends BaseActivity {

    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Created in createView and refilled by postDate's success callback; the click handler reads
     * its row data from here.
     */
    private BaseQuickAdapter<MyKehuBean.ResutlBean, BaseViewHolder> adapter;

    @Override
    protected void createView() {
        // Pull-to-refresh and load-more are both off, so the list is fetched only once, when the
        // view is created.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        productListRc.setLayoutManager(getLayoutManagerV());
        adapter = new BaseQuickAdapter<MyKehuBean.ResutlBean, BaseViewHolder>(R.layout.item_mykehu) {
            @Override
            protected void convert(BaseViewHolder helper, MyKehuBean.ResutlBean item) {
                String shouhuoman = item.getShouhuoman();
                // Only the first character of the name is shown. The check skips null or empty
                // names, where substring(0, 1) would throw.
                if (!TextUtils.isEmpty(shouhuoman)) {
                    helper.setText(R.id.item_kehu_xing, shouhuoman.substring(0, 1));
                }
                helper.setText(R.id.item_kehu_kehuzhan, item.getNickname() + "");
                helper.setText(R.id.item_kehu_time, "开户时间" + item.getReg_time());
            }
        };
        productListRc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list last passed
                // to setNewData.
                MyKehuBean.ResutlBean resutlBean = (MyKehuBean.ResutlBean) adapter.getData().get(position);
                if (resutlBean != null) {
                    int user_id = resutlBean.getUser_id();
                    Intent intent = new Intent(mContext, MyZiZhiActivity.class);
                    // Both ids are sent as strings under the extras keys "userid" and "loginid".
                    intent.putExtra("userid", user_id + "");
                    intent.putExtra("loginid", resutlBean.getLoginid() + "");
                    newActivity(intent);
                }
            }
        });
        postDate();
    }

    protected void postDate() {
        Map<String, String> map = new HashMap<>();
        // Every value is read from App.sp with an empty-string default, so a missing key is sent
        // as an empty parameter. Some stored keys differ from the parameter names: "login_id" is
        // sent as "loginid", and "zhuwuid" as "zhiwu".
        map.put("type", App.sp.getString("type", ""));
        map.put("admin_id", App.sp.getString("admin_id", ""));
        map.put("loginid", App.sp.getString("login_id", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("zhiwu",App.sp.getString("zhuwuid",""));
        postHttpMessage(Config.XIASHUKEHU, map, MyKehuBean.class, new RequestCallBack<MyKehuBean>() {
            @Override
            public void requestSuccess(MyKehuBean t) {
                // The loading layout is hidden for any reply, before the status is checked.
                layoutLogin.setVisibility(View.GONE);
                // Only status 1 changes the screen; any other status leaves both the list and the
                // error view as they were.
                if (1 == t.getStatus()) {
                    List<MyKehuBean.ResutlBean> resutl = t.getResutl();
                    // A null or empty result shows the error view and leaves its text unchanged.
                    if (resutl != null && resutl.size() >= 1) {
                        adapter.setNewData(resutl);
                        productListRc.setVisibility(View.VISIBLE);
                    } else {
                        layoutErrorView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void requestError(int error, String errorMsg) {
                // On failure the loading layout is left as it was, and the error view shows the
                // callback's message.
                layoutErrorView.setVisibility(View.VISIBLE);
                layoutErrorText.setText(errorMsg);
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
