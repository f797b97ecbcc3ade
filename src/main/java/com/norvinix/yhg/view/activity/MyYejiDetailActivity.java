/*
 * Shows the detail of one performance entry. It reads the values passed in the launching Intent,
 * and fills in type, user id and admin id from the stored preferences in App.sp when they are
 * missing. It then shows the summary header and posts a request whose result list feeds
 * MyYejiDetail1Adapter in the ListView. A stored token is required: without one the user is sent
 * to the login screen instead.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.Yeji2Bean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.MyYejiDetail1Adapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyYejiDetailActivity extends BaseActivity {


    /**
     * These views are assigned by MyYejiDetailActivity_ViewBinding and set back to null by its
     * unbind, so they are usable only while the binding is live.
     */
    @BindView(R.id.one_yiji_time)
    TextView oneYijiTime;
    @BindView(R.id.item_yeji_price)
    TextView itemYejiPrice;
    @BindView(R.id.one_yeji_kehu)
    TextView oneYejiKehu;
    @BindView(R.id.one_ll)
    LinearLayout oneLl;
    @BindView(R.id.yejidetail_lv)
    ListView yejidetailLv;
    @BindView(R.id.two)
    TextView two;
    private MyYejiDetail1Adapter adapter1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myyejidetail;
    }

    @Override
    public String getTitleText() {
        return "我的业绩详情";
    }

    @Override
    protected void createView() {

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String admin_id = intent.getStringExtra("adminid");
        String starttime = intent.getStringExtra("starttime");
        String endtime = intent.getStringExtra("endtime");
        String time = intent.getStringExtra("time");
        String firstprice = intent.getStringExtra("price");
        String secondprice = intent.getStringExtra("users");
        String argstype = intent.getStringExtra("posttype");
        String title = intent.getStringExtra("name");
        String user_id = intent.getStringExtra("user_id");

        // getStringExtra returns null for an absent extra, and TextUtils.isEmpty treats null and
        // "" alike, so either case falls back to the preference, whose default is "".
        if (TextUtils.isEmpty(argstype)) {
            argstype = App.sp.getString("type","");
        }

        if (TextUtils.isEmpty(user_id)) {
            user_id = App.sp.getString("user_id", "");
        }

        if (TextUtils.isEmpty(admin_id)) {
            admin_id = App.sp.getString("admin_id", "");
        }
        // The title view is changed only when a name was passed; otherwise it is left as it is.
        if (!TextUtils.isEmpty(title)) {
            getMyTitleView().getTv_title().setText(title);
        }


        oneLl.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        two.setText("销售汇总详情");
        // String concatenation turns a missing extra into the text "null", so an absent "users"
        // extra shows as "客户:null".
        oneYejiKehu.setText("客户:"+secondprice);
        oneYijiTime.setText(""+time);
        itemYejiPrice.setText(" "+firstprice);

        postHttp(user_id,argstype,starttime,endtime,time,admin_id);



    }

    /**
     * The loading dialog is shown before the request and dismissed in both callbacks, so every
     * path after show() must dismiss it.
     */
    private void postHttp(String user_id, String argstype, String starttime, String endtime, String time, String admin_id) {
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("type", argstype);
            map.put("user_id", user_id);
            map.put("zhiwu", App.sp.getString("zhuwuid",""));
            map.put("admin_id", admin_id);
            map.put("time", time);
            postHttpMessage(Config.YEJIXIANGQING2, map, Yeji2Bean.class, new RequestCallBack<Yeji2Bean>() {
                @Override
                public void requestSuccess(Yeji2Bean yeji2Bean) {
                    dialog.dismiss();
                    // Only status 1 with a non-null result updates the list; any other status only
                    // dismisses the dialog, leaving the list unchanged and showing no message.
                    if (yeji2Bean.getStatus() == 1) {
                        if (yeji2Bean.getResult() != null) {
                            L_e("下属排行请求成功","" + yeji2Bean.getResult().toString());
                            List<Yeji2Bean.ResultBean> result = yeji2Bean.getResult();
                            // Each successful response builds a new adapter over the returned list
                            // rather than updating the existing one.
                            adapter1 = new MyYejiDetail1Adapter(mActivity, result);
                            yejidetailLv.setAdapter(adapter1);

                        }
                    }
                }

                // Errors dismiss the dialog shown before the request and show the error message.
                @Override
                public void requestError(int status, String errorMsg) {
                    dialog.dismiss();
                    ToastUtils.showToast(getApplicationContext(), errorMsg);
                }
            });
        }else {
            // Without a token no request is sent; the login screen is opened on top and this
            // activity stays in the back stack.
            ToastUtils.showToast(getApplicationContext(),"请登录后在收藏");
            startActivity(new Intent(MyYejiDetailActivity.this ,KitLoginActivity.class));
        }

    }
}
