/*
 * Loads the user's credit figures when the screen is created and shows them in the bound text
 * fields. With a stored token it posts type, user_id, admin_id and the stored position id to
 * Config.SHOUXIN. A progress dialog covers the request, and failures or empty results switch to
 * the error view. Without a token it shows a toast and opens LoginActivity instead.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.ShouXinBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ShouXinGuanliActivity extends BaseActivity {


    @BindView(R.id.dianming)
    TextView dianming;
    @BindView(R.id.bumen)
    TextView bumen;
    @BindView(R.id.jichu)
    TextView jichu;
    @BindView(R.id.linshi)
    TextView linshi;
    @BindView(R.id.yiyong)
    TextView yiyong;
    @BindView(R.id.shouxinyue)
    TextView shouxinyue;
    @BindView(R.id.gongsimingcheng)
    TextView gongsimingcheng;

    @Override
    protected void createView() {
        // Runs on every createView, so each time the screen is built the figures are fetched
        // again.
        postHttp();

    }

    private void postHttp() {

        // A missing or empty token skips the request entirely and takes the login branch.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            // Only type "1" relabels the company-name field; any other type keeps the label from
            // the layout.
            if ("1".equals(App.sp.getString("type", ""))){
                gongsimingcheng.setText("业务员名称");
            }
            Map<String, String> map = new HashMap<>();
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            // The request key "zhiwu" takes the value stored under the preference key "zhuwuid".
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            // Shown before the call; both callbacks dismiss it, so neither outcome leaves it on
            // screen.
            dialog.show();
            postHttpMessage(Config.SHOUXIN, map, ShouXinBean.class, new RequestCallBack<ShouXinBean>() {
                @Override
                public void requestSuccess(ShouXinBean bean) {
                    dialog.dismiss();
                    // Data is shown only when status is 1 and a result object is present; anything
                    // else shows the error view.
                    if (bean.getStatus() == 1 && bean.getResult() != null) {
                        L_e("授信管理申请成功", "" + bean.getResult().toString());
                        ShouXinBean.ResultBean result = bean.getResult();
                        dianming.setText("" + result.getUsername());
                        jichu.setText(" " + result.getJichu());
                        // Amounts get a leading space, so a jichu of 500 displays as " 500", while
                        // the name gets none.
                        linshi.setText(" " + result.getLinshi());
                        yiyong.setText(" " + result.getYiyong());
                        shouxinyue.setText(" " + result.getYue());

                    } else {
                        showErrorView("暂无数据");
                    }

                }

                @Override
                public void requestError(int code, String errorMessage) {
                    // A transport or server error ends the same way as an empty result.
                    dialog.dismiss();
                    showErrorView("暂无数据");
                }
            });

        } else {
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            // This activity is not finished here, so it remains below the login screen in the back
            // stack.
            startActivity(new Intent(ShouXinGuanliActivity.this, LoginActivity.class));
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shou_xin_guanli;
    }

    @Override
    public String getTitleText() {
        return "授信管理";
    }
}
