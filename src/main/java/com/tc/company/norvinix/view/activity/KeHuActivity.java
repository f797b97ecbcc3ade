/*
 * Shows a customer list fetched page by page from a server endpoint chosen by a stored "type"
 * value. Pull-to-refresh and the search button both reset paging and reuse the typed keyword;
 * load-more asks for the next page. The fields page, keyword, isRefresh and isHasMore are set by
 * each trigger before postHttp runs. The response callback reads page to decide whether to replace
 * or append rows. Tapping a row returns that customer bean to the caller with result code 100 and
 * closes.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.KeHuEntity;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.view.adapter.KeHuListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeHuActivity extends BaseActivity {

    @BindView(R.id.kehu_search)
    EditText kehuSearch;
    @BindView(R.id.message)
    LinearLayout message;
    @BindView(R.id.base_top_seek)
    TextView baseTopSeek;
    @BindView(R.id.kehu_company_name)
    TextView kehuCompanyName;
    @BindView(R.id.kehu_company_address)
    TextView kehuCompanyAddress;
    @BindView(R.id.kehu_refresh)
    RecyclerView kehuRefresh;
    @BindView(R.id.kehu_smartrefresh)
    SmartRefreshLayout kehuSmartrefresh;
    /**
     * page is 1-based. isHasMore gates load-more requests, and isRefresh tells the error path
     * whether the last request was a load-more.
     */
    private KeHuListAdapter adapter;
    private String keyword="";
    int page = 1;
    boolean isRefresh = true;
    boolean isHasMore = true;

    @Override
    protected void createView() {
        // The header shows a stored customer name, or a placeholder when none is stored; the
        // address label is set only when non-empty.
        String companyName = App.sp.getString("customername", "");
        String companyAddress = App.sp.getString("customeradress", "");
        if (!TextUtils.isEmpty(companyName)) {
            kehuCompanyName.setText(companyName);
        } else {
            kehuCompanyName.setText("暂未选择");
        }
        if (!TextUtils.isEmpty(companyAddress)) {
            kehuCompanyAddress.setText(companyAddress);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        kehuRefresh.setLayoutManager(manager);
        adapter = new KeHuListAdapter(R.layout.item_kehu);
        kehuRefresh.setAdapter(adapter);


        // Refresh takes the current search text, then resets paging so the response replaces the
        // whole list.
        kehuSmartrefresh.setOnRefreshListener(refreshLayout -> {
            String trim = kehuSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                keyword=trim;
            }else {
                keyword="";
            }
            page = 1;
            isRefresh = true;
            isHasMore = true;
            postHttp();
        });

        // page is advanced before the request. If the request fails, requestError steps it back,
        // so a failed page 3 leaves page at 2 and the next load-more asks for 3 again.
        kehuSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            if (isHasMore) {
                page++;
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
                // Position indexes the adapter's current data, and the bean goes back in the
                // Intent that launched this screen.
                KeHuEntity.ResultBean resultBean = (KeHuEntity.ResultBean) adapter.getData().get(position);
                Intent intent = getIntent();
                intent.putExtra("kehubean",resultBean);
                setResult(100,intent);
                finish();
            }
        });
    }

    @Override
    protected void createDate() {
        // The first load runs with the initial page 1 and an empty keyword.
        super.createDate();
        postHttp();
    }

    private void postHttp() {
        dialog.show();
        String type = App.sp.getString("type", "");
        Map<String, String> params = new HashMap<>();
        String url;

        // Type "1" sends three stored ids to SELECTCUSTOMERS, and type "2" sends the login id to
        // SELECTCUSTOMERSS. Any other value, including a missing one, shows an error and sends no
        // request.
        if ("1".equals(type)) {

            String adminid = App.sp.getString("admin_id", "");
            params.put("adminid", adminid);
            String shenfenid = App.sp.getString("zhuwuid", "");
            params.put("shenfenid", shenfenid);
            String unittype = App.sp.getString("type", "");
            params.put("type", unittype);
            url = Config.SELECTCUSTOMERS;
        } else if ("2".equals(type)) {
            String loginid = App.sp.getString("login_id", "");
            params.put("loginid", loginid);
            url = Config.SELECTCUSTOMERSS;
        } else {
            showToast("身份出现问题");
            showErrorView("数据异常");
            return;
        }
        params.put("keyword", keyword);
        // The page number is sent as a decimal string, for example "2".
        params.put("page", page + "");

        postHttpMessage(url, params, KeHuEntity.class, new RequestCallBack<KeHuEntity>() {
            @Override
            public void requestSuccess(KeHuEntity keHuEntity) {
                // A status other than 1 leaves the list untouched but still stops the indicators
                // below.
                if (keHuEntity.getStatus()==1){
                    List<KeHuEntity.ResultBean> result = keHuEntity.getResult();
                    if (result!=null&&result.size()>0){
                        // Page 1 replaces the rows, so refresh and search drop stale results;
                        // later pages are appended.
                        if (page==1){
                            adapter.setNewData(result);
                        }else {
                            adapter.addData(result);
                        }
                    }else {
                        // An empty or null page ends paging until the next refresh or search
                        // resets isHasMore.
                        isHasMore=false;
                        // keep already loaded pages when a later page comes back empty
                        if (page==1){
                            adapter.setNewData(result);
                            View emptyView = View.inflate(mContext, R.layout.item_empty, null);
                            TextView tv = (TextView) emptyView.findViewById(R.id.tv);
                            tv.setText("暂无商品");
                            adapter.setEmptyView(emptyView);
                        }
                    }
                }
                // Both indicators are stopped whichever gesture started the request, since the
                // callback cannot tell them apart.
                kehuSmartrefresh.finishLoadmore();
                kehuSmartrefresh.finishRefresh();
                dialog.dismiss();
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {
                // Only a load-more advanced page, so only that case is rolled back; refresh and
                // search already sit at page 1.
                if (!isRefresh && page > 1) {
                    page--;
                }
                kehuSmartrefresh.finishLoadmore();
                kehuSmartrefresh.finishRefresh();
                dialog.dismiss();
                showToast(errorMsg);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kehulist;
    }

    @Override
    public String getTitleText() {
        return "选择客户";
    }


    @OnClick(R.id.base_top_seek)
    public void onViewClicked() {
        // The search button repeats the refresh reset, so a search always starts again from page 1
        // with the new keyword.
        String trim = kehuSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            keyword=trim;
        }else {
            keyword="";
        }
        page = 1;
        isRefresh = true;
        isHasMore = true;
        postHttp();
    }
}
