/*
 * Shows a paged, searchable list of customers from the server and returns the tapped customer to
 * the screen that opened it. createView fills the header from stored preferences and wires up the
 * refresh, load-more and item-click listeners. createDate sends the first request, and postHttp
 * builds each request from the stored login type plus the shared keyword and page fields, then
 * merges the reply into the adapter. A search or a pull-to-refresh sets page back to 1 and
 * re-enables paging. Load-more advances page only while isHasMore is true, and a failed later page
 * rolls page back so the next load-more retries it.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.KeHuEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.view.adapter.KeHuListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
    private KeHuListAdapter adapter;
    /**
     * Sent with every request; it is the empty string whenever the search box is blank or holds
     * only whitespace.
     */
    private String keyword = "";//搜索  关键字
    /**
     * One-based page index sent to the server: page 1 replaces the adapter's data, and higher
     * pages append to it.
     */
    int page = 1;
    boolean isRefresh = true;
    /**
     * Cleared when a successful reply carries a null or empty result. Only a refresh or a search
     * sets it back to true, so load-more stops asking the server after the last page.
     */
    boolean isHasMore = true;


    @Override
    protected void createView() {
        // The header shows the stored name or a fixed placeholder text, and the address label is
        // changed only when an address is stored.
        String name = App.sp.getString("customername", "");
        String address = App.sp.getString("customeradress", "");
        if (!TextUtils.isEmpty(name)) {
            kehuCompanyName.setText(name);
        } else {
            kehuCompanyName.setText("暂未选择");
        }
        if (!TextUtils.isEmpty(address)) {
            kehuCompanyAddress.setText(address);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        kehuRefresh.setLayoutManager(manager);
        adapter = new KeHuListAdapter(R.layout.item_kehu);
        kehuRefresh.setAdapter(adapter);

        // Re-reads the search box, so a pull-to-refresh uses the text currently typed rather than
        // the last keyword that was searched.
        kehuSmartrefresh.setOnRefreshListener(refreshLayout -> {
            String trim = kehuSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                keyword = trim;
            } else {
                keyword = "";
            }
            page = 1;
            isRefresh = true;
            isHasMore = true;
            postHttp();
        });

        kehuSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            // Example: with pages 1 and 2 shown, load-more requests page 3. If that request fails,
            // requestError drops page back to 2, so the next load-more asks for page 3 again.
            if (isHasMore) {
                page++;
                isRefresh = false;
                postHttp();
            } else {
                // No request is sent on this branch, so this call is the only thing that ends the
                // load-more indicator.
                showToast("没有更多数据了");
                kehuSmartrefresh.finishLoadmore();
            }

        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped ResultBean goes back as the "kehubean" extra on the intent that
                // started this activity, with result code 100. The caller has to check that code
                // to read the extra.
                KeHuEntity.ResultBean resultBean = (KeHuEntity.ResultBean) adapter.getData().get(position);
                Intent intent = getIntent();
                intent.putExtra("kehubean", resultBean);
                setResult(100, intent);
                finish();
            }
        });

    }

    @Override
    protected void createDate() {
        super.createDate();

        // The first load uses the initial state: an empty keyword and page 1.
        postHttp();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kehulist;
    }

    @Override
    public String getTitleText() {
        return "选择客户";
    }

    //客户列表
    private void postHttp() {
        dialog.show();
        String type = App.sp.getString("type", "");
        String url = "";
        Map<String, String> map = new HashMap<>();
        // Type "1" sends the admin and identity ids to SELECTCUSTOMERS, and type "2" sends the
        // login id to SELECTCUSTOMERSS. Any other value, including the empty default when nothing
        // is stored, shows an error view and sends no request.
        if ("1".equals(type)) {
            map.put("adminid", App.sp.getString("admin_id", ""));
            map.put("shenfenid", App.sp.getString("zhuwuid", ""));
            map.put("type", App.sp.getString("type", ""));
            url = Config.SELECTCUSTOMERS;
        } else if ("2".equals(type)) {
            map.put("loginid", App.sp.getString("login_id", ""));
            url = Config.SELECTCUSTOMERSS;
        } else {
            showToast("身份出现问题");
            showErrorView("数据异常");
            return;
        }
        map.put("keyword", keyword);
        map.put("page", page + "");

        postHttpMessage(url, map, KeHuEntity.class, new RequestCallBack<KeHuEntity>() {
            @Override
            public void requestSuccess(KeHuEntity kehuEntity) {
                // A status other than 1 leaves both the list and isHasMore unchanged, but the
                // indicators below are still finished.
                if (kehuEntity.getStatus() == 1) {

                    List<KeHuEntity.ResultBean> result = kehuEntity.getResult();
                    if (result != null && result.size() > 0) {
                        if (page == 1) {
                            adapter.setNewData(result);
                        } else {
                            adapter.addData(result);
                        }

                    } else {
                        // Any empty page marks the end of paging. Only page 1 also clears the list
                        // and installs the empty view.
                        isHasMore = false;
                        // only an empty first page replaces the list with the empty view
                        if (page == 1) {
                            adapter.setNewData(result);
                            View inflate = View.inflate(mContext, R.layout.item_empty, null);
                            TextView tv = inflate.findViewById(R.id.tv);
                            tv.setText("暂无商品");
                            adapter.setEmptyView(inflate);
                        }

                    }
                }
                // Both indicators are finished because this one callback serves refresh, load-more
                // and search requests alike.
                kehuSmartrefresh.finishLoadmore();
                kehuSmartrefresh.finishRefresh();
                dialog.dismiss();
            }

            @Override
            public void requestError(int code, String msg) {
                Log.e("客户属性", msg);
                // A failure on page 1 keeps page at 1, so the index never drops below 1.
                if (page > 1) {
                    page--;
                }
                kehuSmartrefresh.finishLoadmore();
                kehuSmartrefresh.finishRefresh();
                dialog.dismiss();
            }
        });


    }

    @OnClick(R.id.base_top_seek)
    public void onViewClicked() {
        // Same reset as the pull-to-refresh listener: keyword from the box, page 1, paging
        // re-enabled, then a new request.
        String trim = kehuSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            keyword = trim;
        } else {
            keyword = "";
        }
        page = 1;
        isRefresh = true;
        isHasMore = true;
        postHttp();
    }
}
