package com.norvinix.yhg.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.next.easynavigation.view.EasyNavigationBar;
import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.EventBean;
import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.view.fragment.AllProductFragment;
import com.norvinix.yhg.view.fragment.ClassifyFragment;
import com.norvinix.yhg.view.fragment.HomeFragment;
import com.norvinix.yhg.view.fragment.MineOtherFragment;
import com.norvinix.yhg.view.fragment.ShopingCarFragment;
import com.norvinix.yhg.view.mine.KitMineFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.greenrobot.event.EventBus;

/**
 * The tab screen: home, categories, all products, cart and mine. Each tab change sets index and
 * posts a sticky EventBean("homevp", "", index) so the tab's fragment can reload.
 */
public class MainActivity extends AppCompatActivity {
    /** The tab on screen; the cart checks it is 3. */
    public static int index;

    EasyNavigationBar naviMain;
    ImageView lingquantop;
    ImageView lingquanbottom;
    RelativeLayout lingquanLl;

    private final String[] tabText = {"首页", "分类", "商品", "购物车", "我的"};
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new AllProductFragment());
        fragments.add(new ShopingCarFragment());
        // Tab 4: the manager's page for an account whose role is "3" (省总), the Mine page otherwise.
        fragments.add("3".equals(App.sp.getString("role", "")) ? new MineOtherFragment() : new KitMineFragment());
        naviMain.titleItems(tabText)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        selectTab(position);
                        return true;
                    }
                })
                .build();
        selectTab(0);
        EventBus.getDefault().registerSticky(this);
    }

    private void selectTab(int position) {
        naviMain.selectTab(position);
        index = position;
        EventBus.getDefault().postSticky(new EventBean("homevp", "", position));
    }

    /**
     * "gwc" opens the cart tab; "tuichu" (logged out) goes back to the home tab.
     */
    public void onEventMainThread(String event) {
        if ("gwc".equals(event)) {
            EventBus.getDefault().removeStickyEvent(event);
            selectTab(3);
        } else if ("tuichu".equals(event)) {
            EventBus.getDefault().removeStickyEvent(event);
            selectTab(0);
        }
    }

    /**
     * The Mine page's notices (MineViewMode, sticky EventBus): "1" the rebate tip, "2" the
     * customers whose qualifications expired. Shown once in a dialog.
     */
    public void onEventMainThread(MyEvent event) {
        if ("1".equals(event.getType()) || "2".equals(event.getType())) {
            EventBus.getDefault().removeStickyEvent(event);
            new AlertDialog.Builder(this).setMessage(event.getCode()).setPositiveButton("确定", null).show();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lingquantop:
            case R.id.lingquanbottom:
                lingquanLl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }
}
