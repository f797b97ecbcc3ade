/*
 * Loads the current user's entries from Config.MYDIZHI in a single request and shows them in a
 * vertical list. createView must create the adapter before createDate sends the request, because
 * the success callback writes straight into that adapter. There is no paging, refresh or retry:
 * the list is fetched once when the screen opens.
 */
package com.norvinix.yhg.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.KehuZiZhiBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.view.adapter.KeHuziZHiListAdapter;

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
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        kehuzizhiRecycler.setLayoutManager(manager);
        adapter = new KeHuziZHiListAdapter(R.layout.item_kehuzizhilist);
        kehuzizhiRecycler.setAdapter(adapter);
    }

    @Override
    protected void createDate() {
        super.createDate();
        //网络请求  获取我的地址和资质
        postHttp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kehuzizhilist;
    }

    @Override
    public String getTitleText() {
        return "我的资质";
    }


    private void postHttp() {
        Map<String, String> map = new HashMap<>();
        // The stored user id is sent as it is, which is the empty string when none is stored.
        map.put("user_id", App.sp.getString("user_id", ""));
        postHttpMessage(Config.MYDIZHI, map, KehuZiZhiBean.class, new RequestCallBack<KehuZiZhiBean>() {
            @Override
            public void requestSuccess(KehuZiZhiBean kehuZiZhiBean) {
                // Only a status of 1 with a non-empty result replaces the list. Other statuses,
                // empty results and request errors leave the adapter as it was, which is empty on
                // first load.
                if (1 == kehuZiZhiBean.getStatus()) {
                    List<KehuZiZhiBean.ResultBean> result = kehuZiZhiBean.getResult();
                    if (result != null && result.size() > 0) {
                        adapter.setNewData(result);

                    }
                }
            }

            @Override
            public void requestError(int code, String msg) {

            }
        });
    }


}
