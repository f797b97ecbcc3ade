/*
 * Shows a paged, searchable list fetched from the server, with pull-to-refresh, load-more and a
 * search button. All three actions, plus the first load and the retry tap on the error view, end
 * in postHttp. The shared fields page, keyword, isRefresh and isHasMore must be set before that
 * call, because the async callback reads isRefresh and page to choose between replacing rows,
 * appending them or showing an empty state. Session values in App.sp decide whether a request is
 * sent at all or the user is sent to LoginActivity.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.ZiZhiYuJingBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.adapter.ZiZhiListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZiJinOutDateActivity extends BaseActivity {

    @BindView(R.id.zizhi_listview)
    ListView zizhiListview;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.zizhi_list_rc)
    RecyclerView zizhiListRc;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.zizhi_search)
    EditText zizhiSearch;
    @BindView(R.id.zizhi_search_ll)
    LinearLayout zizhiSearchLl;
    @BindView(R.id.base_top_seek)
    TextView baseTopSeek;

    /**
     * One-based page number sent as "page". Refresh and search reset it to 1 and load-more adds
     * one, so a refresh followed by two load-mores requests page 3.
     */
    int page = 1;

    private ZiZhiListAdapter ziZhiListAdapter;

    /**
     * Trimmed search text sent with every request; it is the empty string, not absent, when the
     * box is blank.
     */
    private String keyword = "";
    /**
     * True makes the next non-empty response replace the adapter contents; false makes it append.
     */
    boolean isRefresh = true;
    /**
     * Load-more requests another page only while this is true; refresh and search set it back to
     * true.
     */
    boolean isHasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zi_jin_out_date;
    }

    @Override
    public String getTitleText() {
        return "资质到期预警";
    }

    @Override
    protected void createView() {
        // Rows go into the RecyclerView with a vertical layout, and the adapter inflates
        // item_zizhi for each row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zizhiListRc.setLayoutManager(linearLayoutManager);
        ziZhiListAdapter = new ZiZhiListAdapter(R.layout.item_zizhi);
        zizhiListRc.setAdapter(ziZhiListAdapter);
        // The search box is read again here, so a pull uses whatever text is currently typed even
        // if the search button was never pressed.
        refresh.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            String s = zizhiSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                keyword = s;
            } else {
                keyword = "";
            }
            page = 1;
            isRefresh = true;
            isHasMore = true;
            postHttp();
        });
        // The keyword is re-read for each page, so text edited between pages changes the filter
        // for the next page while the rows already loaded stay.
        refresh.setOnLoadmoreListener((RefreshLayout refreshlayout) -> {
            String s = zizhiSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                keyword = s;
            } else {
                keyword = "";
            }
            if (isHasMore) {
                page = page + 1;
                isRefresh = false;
                postHttp();
            } else {
                showToast("没有更多数据了");
                // No request is made on this branch, so the footer animation has to be stopped
                // here.
                refresh.finishLoadmore();
            }
        });
        // First load runs with page 1, an empty keyword and isRefresh true, so the response
        // replaces the empty adapter.
        postHttp();
    }

    private void postHttp() {
        // With no stored token no request is sent; a toast is shown and LoginActivity is started
        // instead.
        String token = App.sp.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> params = new HashMap<>();
            params.put("type", App.sp.getString("type", ""));
            params.put("user_id", App.sp.getString("user_id", ""));
            // The "zhiwu" parameter takes the value stored under the "zhuwuid" key; every value
            // falls back to "" when missing.
            params.put("zhiwu", App.sp.getString("zhuwuid", ""));
            params.put("admin_id", App.sp.getString("admin_id", ""));
            params.put("page", "" + page);
            params.put("keyword", "" + keyword);
            // The dialog is dismissed in both callbacks, so it stays up for exactly one request.
            dialog.show();
            postHttpMessage(Config.ZIZHIYUJING, params, ZiZhiYuJingBean.class, new RequestCallBack<ZiZhiYuJingBean>() {
                @Override
                public void requestSuccess(ZiZhiYuJingBean o) {
                    dialog.dismiss();
                    // A response counts as success only with status 1 and a non-null result;
                    // otherwise the error view shows the connection-failure text.
                    if (o.getStatus() == 1 && o.getResult() != null) {
                        L_e("资质预警申请成功", "" + o.getResult().toString());
                        List<ZiZhiYuJingBean.ResultBean> data = o.getResult();
                        if (data.size() > 0){
                            layoutErrorView.setVisibility(View.GONE);
                            zizhiListview.setVisibility(View.VISIBLE);
                            // The mode chosen when the request started decides the update: a
                            // refresh or search replaces the rows, a load-more appends them.
                            if (isRefresh) {
                                ziZhiListAdapter.setNewData(data);
                            } else {
                                ziZhiListAdapter.addData(data);
                            }
                        } else {
                            // An empty first page clears the adapter and shows the error view with
                            // a no-data message; an empty later page only sets the adapter's empty
                            // view.
                            if (page == 1) {
                                layoutErrorView.setVisibility(View.VISIBLE);
                                zizhiListview.setVisibility(View.GONE);
                                ziZhiListAdapter.setNewData(data);
                                layoutErrorText.setText("暂无数据");
                            } else {
                                View view = View.inflate(mContext, R.layout.item_empty, null);
                                ((TextView)view.findViewById(R.id.tv)).setText("暂无商品");
                                ziZhiListAdapter.setEmptyView(view);
                            }
                        }
                    } else {
                        layoutErrorView.setVisibility(View.VISIBLE);
                        zizhiListview.setVisibility(View.GONE);
                        layoutErrorText.setText("连接失败");
                    }
                    // Both finish calls run whichever action started the request, so the refresh
                    // header or load-more footer stops either way.
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }

                @Override
                public void requestError(int errorCode, String errorString) {
                    dialog.dismiss();
                    showToast("连接失败");
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
            });
        } else {
            //页面跳转到登陆页面
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Retries with the current page, keyword and mode left unchanged.
     */
    @OnClick(R.id.layout_error_view)
    public void onViewClicked() {
        postHttp();
    }

    @OnClick({R.id.base_top_seek, R.id.zizhi_search_ll})
    public void onViewClicked(View v) {
        // Non-empty text restarts the list from page 1 with that keyword; empty text clears the
        // keyword and warns without sending a request. A tap on zizhi_search_ll does nothing.
        switch (v.getId()) {
            case R.id.base_top_seek:
                String s = zizhiSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    keyword = s;
                    page = 1;
                    isRefresh = true;
                    isHasMore = true;
                    postHttp();
                } else {
                    keyword = "";
                    showToast("请输入内容");
                }
                break;
            case R.id.zizhi_search_ll:
                break;
        }
    }
}
