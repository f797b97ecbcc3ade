/*
 * Lets the user pick a position from a server list and returns it to the calling activity.
 * createView shows the saved company name, sets up the list and registers the pull-to-refresh and
 * load-more handlers; createDate then fetches the list. Each fetch posts the stored admin id to
 * Config.ZHIWU. On status 1 with a result, the response replaces the adapter's data. Both outcomes
 * end the refresh and load-more animations and close the dialog. Tapping an item puts that entry
 * into the launching Intent and finishes with result code 102.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.ShenfeEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.view.adapter.ZhiWuistAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XhiWuListActivity extends BaseActivity {

    @BindView(R.id.zhiwu_company_name)
    TextView zhiwuCompanyName;
    @BindView(R.id.kehu_refresh)
    RecyclerView kehuRefresh;
    @BindView(R.id.kehu_smartrefresh)
    SmartRefreshLayout kehuSmartrefresh;

    private ZhiWuistAdapter adapter;

    /**
     * Paging state set by the refresh and load-more listeners; a refresh puts it back to page 1
     * with more allowed.
     */
    int page = 1;
    boolean isRefresh = true;
    boolean isHasMore = true;
    @Override
    protected void createView() {
        // Falls back to a fixed placeholder text when nothing is stored under "zhuwuname".
        String company_var = App.sp.getString("zhuwuname", "");
        if (!TextUtils.isEmpty(company_var)) {
            zhiwuCompanyName.setText(company_var);
        } else {
            zhiwuCompanyName.setText("暂未选择");
        }


        LinearLayoutManager llm_1 = new LinearLayoutManager(mContext);
        llm_1.setOrientation(LinearLayoutManager.VERTICAL);
        kehuRefresh.setLayoutManager(llm_1);
        adapter = new ZhiWuistAdapter(R.layout.item_zhiwu);
        kehuRefresh.setAdapter(adapter);


        // Pull-to-refresh resets paging to page 1 and allows more loading before fetching again.
        kehuSmartrefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isRefresh = true;
            isHasMore = true;
            postHttp();
        });

        // Load-more moves page forward by one while more is allowed, for example from 1 to 2.
        // Otherwise it shows a toast and stops the load-more animation at once, because no request
        // will run to stop it.
        kehuSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            if (isHasMore) {
                page = page + 1;
                isRefresh = false;
                postHttp();
            } else {
                showToast("没有更多数据了");
                kehuSmartrefresh.finishLoadmore();
            }

        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is read from the adapter's current data at the tapped position and
                // cast to the type that postHttp loaded.
                ShenfeEntity.ResultBean zhiwubean = (ShenfeEntity.ResultBean) adapter.getData().get(position);
                // The Intent that started this screen is reused as the result data, so the caller
                // gets back its own extras plus "zhiwubean".
                Intent wi = XhiWuListActivity.this.getIntent();
                wi.putExtra("zhiwubean",zhiwubean);
                // The caller reads the chosen entry when it receives result code 102.
                XhiWuListActivity.this.setResult(102, wi);
                XhiWuListActivity.this.finish();
            }
        });
    }

    @Override
    protected void createDate() {
        super.createDate();
        postHttp();
    }

    private void postHttp() {
        // The dialog is shown before every fetch and dismissed in both callbacks.
        dialog.show();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("admin_id", App.sp.getString("admin_id", ""));
        postHttpMessage(Config.ZHIWU, paramMap, ShenfeEntity.class, new RequestCallBack<ShenfeEntity>() {
            @Override
            public void requestSuccess(ShenfeEntity data) {
                if (data.getStatus() == 1) {
                    List<ShenfeEntity.ResultBean> result = data.getResult();
                    if (result != null) {
                        adapter.setNewData(result);
                    }
                }
                // Both finish calls run after every success, whichever gesture started the fetch,
                // so neither animation keeps spinning. A status other than 1 still ends the
                // animations but keeps the old list.
                kehuSmartrefresh.finishLoadmore();
                kehuSmartrefresh.finishRefresh();
                dialog.dismiss();
            }

            @Override
            public void requestError(int status, String errorMessge) {
                // The error path also ends the animations and closes the dialog before showing the
                // server message as a toast.
                kehuSmartrefresh.finishLoadmore();
                kehuSmartrefresh.finishRefresh();
                dialog.dismiss();
                showToast(errorMessge);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_zhiwulist;
    }

    @Override
    public String getTitleText() {
        return "选择职务";
    }
}
