/*
 * Shows the user's rebate totals and three tabs of rebate records. postFanli sends the stored
 * login id to Config.RETURNLISTHEADS and writes four totals into the header text views. createDate
 * builds three MyFanliFragment pages (indexes 0, 1 and 2) behind a TabLayout and opens the tab
 * chosen by the "mine" intent extra.
 */
package com.norvinix.yhg.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.ReturnHeadBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.view.adapter.MyViewPagerAdapter;
import com.norvinix.yhg.view.fragment.MyFanliFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyFanliActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.my_fanli_m1)
    TextView myFanliM1;
    @BindView(R.id.my_fanli_m2)
    TextView myFanliM2;
    @BindView(R.id.my_fanli_m3)
    TextView myFanliM3;
    @BindView(R.id.my_fanli_m4)
    TextView myFanliM4;

    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;

    /**
     * Tab titles, kept index-aligned with fragments so that title i labels page i.
     */
    private List<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void createView() {
        // Headers are loaded once per creation, not on resume, so totals only change when the
        // screen is rebuilt.
        postFanli();
    }

    private void postFanli() {
        final String loginId = App.sp.getString("login_id", "");
        // With no stored login id, no request is sent and the four totals keep their layout text.
        if (TextUtils.isEmpty(loginId)) return;
        Map<String, String> postMap = getPostMap();
        postMap.put("loginid", loginId);
        postHttpMessage(Config.RETURNLISTHEADS, postMap, ReturnHeadBean.class, new RequestCallBack<ReturnHeadBean>() {
            @Override
            public void requestSuccess(ReturnHeadBean bean) {
                // The header is filled only when status is 1 and the list object is present; any
                // other response leaves the views untouched.
                if (1 == bean.getStatus()) {
                    if (bean.getList() != null) {
                        ReturnHeadBean.ListBean list = bean.getList();
                        // Appending "" turns each total into text, whatever its numeric or string
                        // type.
                        myFanliM1.setText(list.getAlaccount() + "");
                        myFanliM2.setText(list.getLjzc() + "");
                        myFanliM3.setText(list.getPending_account() + "");
                        myFanliM4.setText(list.getYdz_fl() + "");
                    }
                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    protected void createDate() {
        super.createDate();
        titles.add("全部记录");
        titles.add("收入记录");
        titles.add("支出记录");
        // The second argument selects the record kind per page: 0 all, 1 income, 2 expense,
        // matching the titles above.
        fragments.add(new MyFanliFragment().newInstance("", 0));
        fragments.add(new MyFanliFragment().newInstance("", 1));
        fragments.add(new MyFanliFragment().newInstance("", 2));
        String[] titleList = titles.toArray(new String[titles.size()]);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        tablayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);
        // A limit of 2 with three pages keeps every page alive from any position, so switching
        // tabs does not recreate fragments.
        viewpager.setOffscreenPageLimit(2);
        //有跳转
        int mine = getIntent().getIntExtra("mine", 0);
        // The "mine" extra picks the starting tab and defaults to 0; e.g. mine = 2 opens 支出记录.
        // ViewPager clamps values outside 0 to 2.
        viewpager.setCurrentItem(mine);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfanli;
    }

    @Override
    public String getTitleText() {
        return "我的返利";
    }
}
