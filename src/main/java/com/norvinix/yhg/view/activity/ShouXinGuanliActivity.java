/*
 * Shows a screen of credit figures for the signed-in user. createView calls postHttp, which reads
 * the token, type, user_id, admin_id and zhuwuid values stored in App.sp, posts the last four to
 * Config.SHOUXIN, and writes the returned ResultBean fields into the bound TextViews. Without a
 * stored token no request is made, and the user is sent to KitLoginActivity instead. A status
 * other than 1, a null result or any request error replaces the content with an error view.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.ShouXinBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;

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
    public int getLayoutId() {
        return R.layout.activity_shou_xin_guanli;
    }

    @Override
    public String getTitleText() {
        return "授信管理";
    }

    @Override
    protected void createView() {
        postHttp();
    }

    private void postHttp() {
        // An absent token reads as the empty-string default, so it counts the same as an empty
        // one: the user is treated as not logged in.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            // Only type "1" changes the gongsimingcheng label; any other type keeps whatever text
            // the layout gives it.
            if ("1".equals(App.sp.getString("type", ""))) {
                gongsimingcheng.setText("推广代表");
            }
            Map<String, String> params = new HashMap<>();
            params.put("type", App.sp.getString("type", ""));
            params.put("user_id", App.sp.getString("user_id", ""));
            params.put("admin_id", App.sp.getString("admin_id", ""));
            params.put("zhiwu", App.sp.getString("zhuwuid", ""));

            // The dialog is dismissed on both success and error.
            dialog.show();
            postHttpMessage(Config.SHOUXIN, params, ShouXinBean.class, new RequestCallBack<ShouXinBean>() {
                @Override
                public void requestSuccess(ShouXinBean bean) {
                    dialog.dismiss();
                    // Both checks are needed, because a status of 1 with a null result would
                    // otherwise throw on the getResult() calls below.
                    if (bean.getStatus() == 1 && bean.getResult() != null) {
                        L_e("授信管理申请成功", "" + bean.getResult().toString());
                        ShouXinBean.ResultBean beanResult = bean.getResult();
                        // String concatenation turns a null getter value into the text "null"
                        // instead of throwing.
                        dianming.setText("" + beanResult.getUsername());
                        // The leading space is part of the shown text for each of the four amount
                        // fields.
                        jichu.setText(" " + beanResult.getJichu());
                        linshi.setText(" " + beanResult.getLinshi());
                        yiyong.setText(" " + beanResult.getYiyong());
                        shouxinyue.setText(" " + beanResult.getYue());
                    } else {
                        showErrorView("暂无数据");
                    }

                }

                @Override
                public void requestError(int errorno, String msg) {
                    dialog.dismiss();
                    // A null or empty message falls back to the same text as the no-data case
                    // above.
                    showErrorView(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
                }
            });
        } else {
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            // No finish() follows, so this activity stays on the back stack beneath the login
            // screen.
            startActivity(new Intent(this, KitLoginActivity.class));
        }


    }

}
