/*
 * Loads one list for the stored user_id from the MYDIZHI endpoint once the screen is created, and
 * shows it in a vertical RecyclerView. There is no paging, refresh or progress dialog. createView
 * must install the adapter before createDate triggers the request, because the success callback
 * writes into that adapter.
 */
package com.tc.company.norvinix.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.KehuZiZhiBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.view.adapter.KeHuziZHiListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeHuZiZhiListActivity extends BaseActivity {


    @BindView(R.id.kehuzizhi_recycler)
    RecyclerView kehuzizhiRecycler;
    private KeHuziZHiListAdapter adapter;

    @Override
    protected void createView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        kehuzizhiRecycler.setLayoutManager(manager);
        // The adapter is created with its row layout and starts empty until a response arrives.
        adapter = new KeHuziZHiListAdapter(R.layout.item_kehuzizhilist);
        kehuzizhiRecycler.setAdapter(adapter);

    }

    @Override
    protected void createDate() {
        super.createDate();
        postHttp();
    }

    private void postHttp() {
        Map<String, String> params = new HashMap<>();
        // A missing user_id is sent as an empty string rather than skipping the request.
        String userId = App.sp.getString("user_id", "");
        params.put("user_id", userId);
        postHttpMessage(Config.MYDIZHI, params, KehuZiZhiBean.class, new RequestCallBack<KehuZiZhiBean>() {
            @Override
            public void requestSuccess(KehuZiZhiBean kehuZiZhiBean) {
                // Rows are replaced only when status is 1 and the result has at least one entry.
                // Any other response leaves the list as it was, which is empty on the first load.
                if (1 == kehuZiZhiBean.getStatus()){
                    List<KehuZiZhiBean.ResultBean> result = kehuZiZhiBean.getResult();
                    if (result != null && result.size() > 0) {
                        adapter.setNewData(result);
                    }
                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kehuzizhilist;
    }

    @Override
    public String getTitleText() {
        return "我的资质";
    }


}
