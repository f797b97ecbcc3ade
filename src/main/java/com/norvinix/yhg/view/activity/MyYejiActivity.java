/*
 * Shows a performance list loaded from the YEJIXIANGQING endpoint. createView takes userid, name,
 * admin_id and type from intent extras, falling back to App.sp or defaults, and loads once with no
 * date range; the query view then reloads with the chosen start and end dates. Every successful
 * load builds a new MyYejiAdapter with the result rows, the display type and the current dates,
 * adds the post details when a posttype extra was given, and replaces the list's adapter. Without
 * a stored token no request is sent and the login screen opens instead.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.YeJiBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.MyYejiAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*我的业绩*/
public class MyYejiActivity extends BaseActivity {


    @BindView(R.id.yeji_time1)
    TextView yejiTime1;
    @BindView(R.id.yeji_time2)
    TextView yejiTime2;
    @BindView(R.id.yeji_query)
    TextView yejiQuery;
    @BindView(R.id.yeji_lv)
    ListView yejiLv;
    /**
     * Both dates stay empty until picked, so the first load sends them as empty strings.
     */
    private String starttime = "";
    private String endtime = "";
    private MyYejiAdapter adapter;
    /**
     * Defaults to "1" and goes only to the adapter; the request's "type" value comes from App.sp
     * instead.
     */
    private String type = "";
    private String userid;
    private String name;
    private String admin_id;
    /**
     * When this extra is null or empty, setpost is never called.
     */
    private String posttype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myyeji;
    }

    @Override
    public String getTitleText() {
        return "我的业绩详情";
    }

    @Override
    protected void createView() {
        type = getIntent().getStringExtra("type");
        posttype = getIntent().getStringExtra("posttype");
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }

        userid = getIntent().getStringExtra("userid");
        if (TextUtils.isEmpty(userid)) {
            // Falls back to the id stored in App.sp.
            userid = App.sp.getString("user_id", "");
        }
        name = getIntent().getStringExtra("name");
        // The title shows the name extra, or the default label when none was passed.
        if (TextUtils.isEmpty(name)) {
            name = "我的业绩";
            getMyTitleView().getTv_title().setText(name);
        } else {
            getMyTitleView().getTv_title().setText(name);
        }
        admin_id = getIntent().getStringExtra("admin_id");
        if (TextUtils.isEmpty(admin_id)) {
            admin_id = App.sp.getString("admin_id", "");
        }
        // The first load runs right away with empty dates.
        postHttp(userid, name, admin_id);
    }

    private void postHttp(String userid, String name, String admin_id) {

        // The token is only checked for presence; it is not put into the request map.
        String token = App.sp.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            dialog.show();

            Map<String, String> map = new HashMap<>();
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", userid);//用户ID
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            map.put("admin_id", admin_id);

            // The ternary gives starttime when it is set and "" otherwise, so a null field would
            // go out as "" rather than "null"; endtime works the same way.
            map.put("starttime", TextUtils.isEmpty(starttime) ? "" + "" : starttime + "");
            map.put("endtime", TextUtils.isEmpty(endtime) ? "" + "" : endtime + "");

            postHttpMessage(Config.YEJIXIANGQING, map, YeJiBean.class, new RequestCallBack<YeJiBean>() {
                @Override
                public void requestSuccess(YeJiBean bean) {
                    // A status other than 1, or a null result, leaves the current list unchanged
                    // and shows no message.
                    dialog.dismiss();
                    if (bean.getStatus() == 1) {
                        if (bean.getResult() != null) {
                            L_e("下属排行请求成功", bean.getResult() + "");
                            List<YeJiBean.ResultBean> result = bean.getResult();
                            // A new adapter is built for each load, so earlier rows are replaced
                            // rather than merged.
                            adapter = new MyYejiAdapter(mActivity, result, type);
                            adapter.setTime(TextUtils.isEmpty(starttime) ? "" + "" : starttime + "", TextUtils.isEmpty(endtime) ? "" + "" : endtime + "");
                            if (!TextUtils.isEmpty(posttype)) {
                                adapter.setpost(userid, posttype, name, admin_id);
                            }
                            yejiLv.setAdapter(adapter);
                        }
                    }
                }

                @Override
                public void requestError(int errorCode, String errorMsg) {
                    dialog.dismiss();
                    showToast(errorMsg);
                }
            });
        } else {
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            Intent intent = new Intent(MyYejiActivity.this, KitLoginActivity.class);
            startActivity(intent);
        }
    }

    @OnClick({R.id.yeji_time1, R.id.yeji_time2, R.id.yeji_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yeji_time1:
                // The label and the field take the same formatted string from
                // PublicStatics.getTime.
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yejiTime1.setText(PublicStatics.getTime(date));
                        starttime = PublicStatics.getTime(date);
                    }
                });
                break;
            case R.id.yeji_time2:
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yejiTime2.setText(PublicStatics.getTime(date));
                        endtime = PublicStatics.getTime(date);
                    }
                });
                break;
            case R.id.yeji_query:
                // name is never empty after createView, so this mainly stops a query when no user
                // id came from the extras or from App.sp; it returns without a toast.
                if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(name)) {
                    return;
                }
                // A query needs both dates; only the first load from createView runs with empty
                // dates.
                if (TextUtils.isEmpty(starttime)) {
                    showToast("请输入起始时间");
                    return;
                }
                if (TextUtils.isEmpty(endtime)) {
                    showToast("请输入结束时间");
                    return;
                }
                // Reuses the userid, name and admin_id values resolved in createView.
                postHttp(userid, name, admin_id);
                break;
        }
    }
}
