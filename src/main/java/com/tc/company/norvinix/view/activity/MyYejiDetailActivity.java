/*
 * Shows a sales-detail screen. createView reads the summary values passed in the launching Intent
 * and falls back to values saved in App.sp for the post type, user id and admin id when the Intent
 * leaves them empty. It then fills the header views and calls postHttp. postHttp posts those ids
 * plus the time to Config.YEJIXIANGQING2 only when a token is stored, and on a status-1 reply
 * loads the result list into a MyYejiDetail1Adapter on the ListView. Without a token it opens
 * LoginActivity instead. The shared dialog is shown before the request and dismissed in both
 * callbacks.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.Yeji2Bean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.adapter.MyYejiDetail1Adapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyYejiDetailActivity extends BaseActivity {

    @BindView(R.id.one_yiji_time)
    TextView oneYijiTime;
    @BindView(R.id.item_yeji_price)
    TextView itemYejiPrice;
    @BindView(R.id.one_yeji_kehu)
    TextView oneYejiKehu;
    @BindView(R.id.one_ll)
    LinearLayout oneLl;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.yejidetail_lv)
    ListView yejidetailLv;
    /**
     * Created anew on each successful reply; null until the first reply arrives.
     */
    private MyYejiDetail1Adapter adapter1;

    @Override
    protected void createView() {
        // All values arrive as String extras, and any extra that was not put into the Intent comes
        // back as null.
        String type = getIntent().getStringExtra("type");
        String adminid = getIntent().getStringExtra("adminid");
        String starttime = getIntent().getStringExtra("starttime");
        String endtime = getIntent().getStringExtra("endtime");
        String time = getIntent().getStringExtra("time");
        String price = getIntent().getStringExtra("price");
        String users = getIntent().getStringExtra("users");
        String posttype = getIntent().getStringExtra("posttype");
        String name = getIntent().getStringExtra("name");
        String userid = getIntent().getStringExtra("user_id");
        // Empty or missing ids fall back to the logged-in user's saved values, so a launch without
        // extras requests the current user's own detail; e.g. with no user_id extra, user_id is
        // read from App.sp.
        if (TextUtils.isEmpty(posttype)) {
            posttype = App.sp.getString("type", "");
        }
        if (TextUtils.isEmpty(userid)) {
            userid = App.sp.getString("user_id", "");
        }
        if (TextUtils.isEmpty(adminid)) {
            adminid = App.sp.getString("admin_id", "");
        }
        // The default title from getTitleText stays unless a non-empty name was passed.
        if (!TextUtils.isEmpty(name)) {
            getMyTitleView().getTv_title().setText(name);
        }
        // Reveals the summary row and the second heading for this screen before any data arrives.
        oneLl.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        two.setText("销售汇总详情");
        oneYejiKehu.setText("客户:" + users);
        oneYijiTime.setText("" + time);
        itemYejiPrice.setText(" " + price);
        // The request runs last, after the header is filled, so the header text shows even when
        // the request fails or is skipped.
        postHttp(userid, posttype, starttime, endtime, time,adminid);
    }

    private void postHttp(String userid, String posttype, String starttime, String endtime, String time, String adminid) {
        // An empty or missing token skips the network call entirely and takes the login branch
        // below.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            // dialog comes from BaseActivity; both callbacks dismiss it, so it does not stay on
            // screen after a reply or an error.
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("type", posttype);
            map.put("user_id", userid);
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            map.put("admin_id", adminid);
            map.put("time", time);
            postHttpMessage(Config.YEJIXIANGQING2, map, Yeji2Bean.class, new RequestCallBack<Yeji2Bean>() {
                @Override
                public void requestSuccess(Yeji2Bean bean) {
                    dialog.dismiss();
                    // A status other than 1, or a null result, leaves the list as it was and shows
                    // no message.
                    if (bean.getStatus() == 1) {
                        if (bean.getResult() != null) {
                            L_e("下属排行请求成功", "" + bean.getResult().toString());
                            List<Yeji2Bean.ResultBean> result = bean.getResult();
                            // A new adapter replaces any earlier one rather than updating its
                            // data.
                            adapter1 = new MyYejiDetail1Adapter(mActivity, result);
                            yejidetailLv.setAdapter(adapter1);
                        }
                    }
                }

                @Override
                public void requestError(int status, String message) {
                    dialog.dismiss();
                    // The message from the request layer is shown as it is.
                    ToastUtils.showToast(getApplicationContext(), message);
                }
            });
        } else {
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            // Opens login without finishing this screen, so it remains underneath when the user
            // comes back.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myyejidetail;
    }

    @Override
    public String getTitleText() {
        return "我的业绩详情";
    }
}
