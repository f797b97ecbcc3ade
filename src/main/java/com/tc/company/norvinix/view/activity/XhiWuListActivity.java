/*
 * Fetches a list of entries from the server, shows it in a RecyclerView, and hands the tapped
 * entry back to the calling screen. createView fills the header from a name stored in App.sp. It
 * also sets up the list and adapter, and wires pull-to-refresh, load-more and item taps.
 * createDate then sends the first request. Every request goes through postHttp, which posts the
 * stored admin_id to Config.ZHIWU and, when the status is 1, replaces the adapter's rows. Both
 * callbacks close the dialog and both refresh indicators, so the layout never stays in a loading
 * state.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.ShenfeEntity;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.view.adapter.ZhiWuistAdapter;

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
     * page starts at 1. Refresh resets it to 1, and load-more increments it only while isHasMore
     * is true.
     */
    int page = 1;
    boolean isRefresh = true;
    /**
     * While this is false, load-more shows a toast and closes its indicator without sending a
     * request.
     */
    boolean isHasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhiwulist;
    }

    @Override
    public String getTitleText() {
       return "选择职务";
    }

    @Override
    protected void createView() {
        // TextUtils.isEmpty treats both a missing value and "" as empty, so either case shows the
        // fixed placeholder text.
        String company_name = App.sp.getString("zhuwuname", "");
        if(!TextUtils.isEmpty(company_name)){
            zhiwuCompanyName.setText(company_name);
        }else{
            zhiwuCompanyName.setText("暂未选择");
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        kehuRefresh.setLayoutManager(manager);
        adapter = new ZhiWuistAdapter(R.layout.item_zhiwu);
        kehuRefresh.setAdapter(adapter);

        // Refresh resets all paging state before requesting, so the next load-more moves page from
        // 1 to 2.
        kehuSmartrefresh.setOnRefreshListener(refreshlayout -> {
            page = 1;
            isRefresh = true;
            isHasMore = true;
            postHttp();
        });
        kehuSmartrefresh.setOnLoadmoreListener(refreshlayout ->{
            if(isHasMore){
                page++;
                isRefresh = false;
                postHttp();
            }else{

                showToast("没有更多数据了");
                // The indicator has to be closed here, because no request runs whose callback
                // would close it.
                kehuSmartrefresh.finishLoadmore();
            }

        });

        // The tapped row's ResultBean is added under "zhiwubean" and returned with result code
        // 102, and the caller must check that code and key.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The cast relies on the adapter holding only ShenfeEntity.ResultBean rows, which
                // is all postHttp ever loads.
                ShenfeEntity.ResultBean resultBean = (ShenfeEntity.ResultBean) adapter.getData().get(position);
                // getIntent returns the Intent that started this activity, so the extra rides back
                // on that same object as the result data.
                Intent intent =getIntent();
                intent.putExtra("zhiwubean",resultBean);
                XhiWuListActivity.this.setResult(102,intent);
                finish();
            }
        });
    }

    @Override
    protected void createDate() {
        super.createDate();
        postHttp();
    }

    private void postHttp() {
        dialog.show();
        Map<String,String> map = new HashMap<>();
        map.put("admin_id",App.sp.getString("admin_id",""));
        postHttpMessage(Config.ZHIWU, map, ShenfeEntity.class, new RequestCallBack<ShenfeEntity>() {
            @Override
            public void requestSuccess(ShenfeEntity result) {
                // Only status 1 with a non-null list changes the rows. Any other status keeps the
                // current rows, but the indicators and dialog are still closed below.
                if(result.getStatus() == 1){
                    List<ShenfeEntity.ResultBean> resultBeanArrayList =  result.getResult();
                    if(resultBeanArrayList != null){
                        // setNewData replaces the whole list rather than appending to it.
                        adapter.setNewData(resultBeanArrayList);
                    }
                }
                kehuSmartrefresh.finishLoadmore();
                kehuSmartrefresh.finishRefresh();
                dialog.dismiss();
            }

            // On failure the dialog and the refresh or load-more indicator are closed and the
            // error message is shown.
            @Override
            public void requestError(int statusCode, String errorMsg) {
                kehuSmartrefresh.finishLoadmore();
                kehuSmartrefresh.finishRefresh();
                dialog.dismiss();
                showToast(errorMsg);
            }
        });
    }
}
