/*
 * Runs the "mine" screen. The layout comes from fragment_kitmine, and the page state comes from a
 * MineViewMode scoped to this fragment. initData reads the saved "type" value, wires the header
 * and period buttons, and asks the ViewModel to build its item grid once. Taps on grid items come
 * back as bean ids through onItemLiveData, and onItemClick maps each id to a screen. Direct taps
 * on the period buttons, settings and header links go through onClick, which either changes the
 * shown period in the ViewModel or opens a screen chosen by type.
 */
package com.norvinix.yhg.view.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.KitBaseFragment;
import com.norvinix.yhg.databinding.FragmentKitmineBinding;
import com.norvinix.yhg.net.http.AppViewModelFactory;
import com.norvinix.yhg.view.activity.KaiHuActivity;
import com.norvinix.yhg.view.activity.KitMyZhiZiActivity;
import com.norvinix.yhg.view.activity.MyFaPiaoActivity;
import com.norvinix.yhg.view.activity.MyFanliActivity;
import com.norvinix.yhg.view.activity.MyKehuActivity;
import com.norvinix.yhg.view.activity.MyOrderActivity;
import com.norvinix.yhg.view.activity.MySettingActivity;
import com.norvinix.yhg.view.activity.MyTiChengActivity;
import com.norvinix.yhg.view.activity.MyUpdatePwdActivity;
import com.norvinix.yhg.view.activity.MyVoucherActivity;
import com.norvinix.yhg.view.activity.My_KefuActivity;
import com.norvinix.yhg.view.activity.ProductListActivity;
import com.norvinix.yhg.view.activity.business.KitBusinessShopingListActivity;
import com.norvinix.yhg.view.activity.productZhizi.KitProductZhizi;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Hosts the "mine" page: one grid of entries built by MineViewMode, plus four period buttons, the
 * header's detail links and a settings button that this fragment handles in onClick.
 */
public class KitMineFragment extends KitBaseFragment<FragmentKitmineBinding, MineViewMode> implements View.OnClickListener {
    /**
     * Saved "type" preference, set in initData. "1" selects the commission-style header, items and
     * links; any other value, including a missing one (""), selects the rebate-style set.
     */
    private String type;
    /**
     * Name sent as the company name in the online-service chat (id 13). It comes from "nickname"
     * when type is "1", otherwise from "customername", and falls back to "暂无".
     */
    private String kehuname;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_kitmine;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MineViewMode initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same instance comes back while the fragment's ViewModel
        // store lives. initData relies on this when it checks whether the item list is already
        // filled.
        return ViewModelProviders.of(this, factory).get(MineViewMode.class);
    }

    @Override
    public void initData() {
        super.initData();
        kehuname=App.sp.getString("nickname","暂无");
        binding.mineBtnRi.setOnClickListener(KitMineFragment.this);
        binding.mineBtnNian.setOnClickListener(KitMineFragment.this);
        binding.mineBtnJi.setOnClickListener(KitMineFragment.this);
        binding.mineBtnYue.setOnClickListener(KitMineFragment.this);
        binding.setting.setOnClickListener(KitMineFragment.this);
        binding.myfanli.setOnClickListener(KitMineFragment.this);
        binding.mine1.setOnClickListener(KitMineFragment.this);
        binding.mine2.setOnClickListener(KitMineFragment.this);
        binding.mine3.setOnClickListener(KitMineFragment.this);
        binding.setAdapter(new BindingRecyclerViewAdapter());
        type=App.sp.getString("type","");
        if ("1".equals(type)) {
            binding.kehuming.setText(App.sp.getString("nickname", ""));
            kehuname=App.sp.getString("nickname","暂无");
            // Removes the left/top/right/bottom drawables so that type "1" shows the plain
            // nickname.
            binding.kehuming.setCompoundDrawables(null, null, null, null);
        } else {
            binding.kehuming.setText(App.sp.getString("customername", "请选择"));
            kehuname=App.sp.getString("customername","暂无");
            binding.kehuming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // Must run after type is set. init fills the item list and starts the request that fits
        // type; a second call would append the items again, so a retained ViewModel is skipped.
        if (viewModel.observableList.isEmpty()) {
            viewModel.init(type);
        }

        //条目的点击事件监听
        viewModel.onItemLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                onItemClick(integer);
            }
        });
    }

    /**
     * Opens the screen for a grid item id. Type "1" lists ids 1, 2, 3 and 31; other types list 1,
     * 4, 7, 5 and 6; both share 15, 12, 13, 16 and 14. An id with no case opens nothing.
     */
    private void onItemClick(Integer integer) {
        switch (integer) {
            case 1:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case 2:
                // Sends the current customer count, which stays 0 until the postTiCheng reply sets
                // a positive value.
                startActivity(new Intent(getActivity(), MyKehuActivity.class).putExtra("kehunum", viewModel.kehunum.get()));
                break;
            case 3:
                // KaiHuActivity serves two items: "type" "1" here for new customer data (id 3),
                // and "2" under id 31 for adding to existing data.
                startActivity(new Intent(getActivity(), KaiHuActivity.class).putExtra("type", "1"));
                break;
            case 4:
                startActivity(new Intent(getActivity(), ProductListActivity.class).putExtra("collect", "1"));
                break;
            case 5:
                startActivity(KitMyZhiZiActivity.class);
                break;
            case 31:
                startActivity(new Intent(getActivity(), KaiHuActivity.class).putExtra("type", "2"));
                break;
            case 6:
                startActivity(MyVoucherActivity.class);
                break;
            case 7:
                // Same order screen as id 1, with "minetype" 1 for the after-sale item (id 7).
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("minetype", 1));
                break;
            case 21:
                startActivity(KitBusinessShopingListActivity.class);
                break;

            case 12:
                startActivity(MyUpdatePwdActivity.class);
                break;
            case 13:
                String role= App.sp.getString("role", "");
                // Maps role "1" to 客户, "2" to 业务员 and "3" to 省总; anything else, including "", maps
                // to 游客. For example, role "2" gives 业务员.
                String roleName = "1".equals(role) ? "客户" : "2".equals(role)?"业务员":("3".equals(role)?"省总":"游客");
                String representative =  App.sp.getString("representative", "");
                // Opens the helpdesk chat with visitor info built from kehuname, the saved
                // representative and roleName, using request code 23.
                startActivityForResult(new IntentBuilder(getActivity())
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setVisitorInfo(ContentFactory.createVisitorInfo(null)
                        .companyName(kehuname)
                        .email("暂无")
                        .qq("暂无")
                        .name(""+representative)
                        .nickName(""+roleName))
                        .build(), 23);
                break;
            case 14:
                startActivity(My_KefuActivity.class);
                break;
            case 15:
                startActivity(MyFaPiaoActivity.class);
                break;
            case 16:
                startActivity(KitProductZhizi.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The codes follow initTcBtn: 1 month, 2 season, 3 year, any other (4) day.
        switch (v.getId()) {
            case R.id.mine_btn_ri:
                viewModel.setTcBtn(4);
                break;
            case R.id.mine_btn_yue:
                viewModel.setTcBtn(1);
                break;
            case R.id.mine_btn_ji:
                viewModel.setTcBtn(2);
                break;
            case R.id.mine_btn_nian:
                viewModel.setTcBtn(3);
                break;
            case R.id.setting:
                startActivity(MySettingActivity.class);
                break;
            case R.id.myfanli:
                // The same header link opens the commission screen for type "1" and the rebate
                // screen otherwise.
                startActivity("1".equals(type) ? MyTiChengActivity.class : MyFanliActivity.class);
                break;
            case R.id.mine1:
            case R.id.mine2:
            case R.id.mine3:
                // The three header figures act as links only when type is not "1". Each passes its
                // position as "mine": mine1 gives 0, mine2 gives 1, mine3 gives 2.
                if (!"1".equals(type)) {
                    int mine = v.getId() == R.id.mine1 ? 0 : v.getId() == R.id.mine2 ? 1 : 2;
                    startActivity(new Intent(getActivity(), MyFanliActivity.class).putExtra("mine", mine));
                }
                break;

        }
    }
}
