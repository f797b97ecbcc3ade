/*
 * Reads the keyword extra and, in createView, sends one ZIZHIYUJING request built from the stored
 * login values. The rows it returns go into zzdetailLv through MyZiZhiYuJingAdapter. The loading
 * dialog is shown before the request and dismissed in both callbacks. Status 1 with rows fills the
 * list and the title; status 1 without rows shows 暂无数据; any other status, or a request error,
 * shows an error view.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.ZiZhiYuJingBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.MyZiZhiYuJingAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资质预警详情: for each customer (ZIZHIYUJING), the name and the list of its qualifications that
 * have run out (资质到期) or are about to (资质预警). Extra "keyword" (optional) narrows it to the
 * customers matching that name; yujing_title says how many customers are listed.
 */
public class YuJingDetailActivity extends BaseActivity {

    @BindView(R.id.zzdetail_lv)
    ListView zzdetailLv;
    @BindView(R.id.yujing_title)
    TextView yujingTitle;

    /**
     * Starts as "", so the request always carries a keyword field, empty when no extra was given.
     */
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_yujingdetail;
    }

    @Override
    public String getTitleText() {
        return "资质预警详情";
    }

    @Override
    protected void createView() {
        String extra = getIntent().getStringExtra("keyword");
        // For example, " 张 " becomes "张", and a missing extra becomes "".
        keyword = extra == null ? "" : extra.trim();
        postHttp();
    }

    private void postHttp() {
        // With no stored token nothing is requested and the login screen opens instead.
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            ToastUtils.showToast(getApplicationContext(), "请登录");
            startActivity(new Intent(this, KitLoginActivity.class));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", App.sp.getString("type", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        map.put("admin_id", App.sp.getString("admin_id", ""));
        // Only the first page is requested; nothing here loads further pages.
        map.put("page", "1");
        map.put("keyword", keyword);
        dialog.show();
        postHttpMessage(Config.ZIZHIYUJING, map, ZiZhiYuJingBean.class, new RequestCallBack<ZiZhiYuJingBean>() {
            @Override
            public void requestSuccess(ZiZhiYuJingBean bean) {
                // Dismissed first in every branch, so the dialog never stays open after a reply.
                dialog.dismiss();
                if (bean.getStatus() == 1 && bean.getResult() != null && bean.getResult().size() > 0) {
                    List<ZiZhiYuJingBean.ResultBean> list = bean.getResult();
                    showContentView();
                    zzdetailLv.setVisibility(View.VISIBLE);
                    // The count is the number of customers returned; three entries give
                    // 共3位客户的资质需要更新.
                    yujingTitle.setText("共" + list.size() + "位客户的资质需要更新");
                    zzdetailLv.setAdapter(new MyZiZhiYuJingAdapter(mActivity, list));
                } else if (bean.getStatus() == 1) {
                    zzdetailLv.setVisibility(View.GONE);
                    // The title is cleared so no count from an earlier reply stays visible.
                    yujingTitle.setText("");
                    showErrorView("暂无数据");
                } else {
                    zzdetailLv.setVisibility(View.GONE);
                    showErrorView("连接失败");
                }
            }

            @Override
            public void requestError(int code, String msg) {
                dialog.dismiss();
                // The server's message is shown when there is one; an empty message falls back to
                // 连接失败.
                showErrorView(TextUtils.isEmpty(msg) ? "连接失败" : msg);
            }
        });
    }
}
