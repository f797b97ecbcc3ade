/*
 * Hosts two tabs in one frame: a radio group swaps the zizhi_fl container between ZiZhiWsFragment
 * and ShangChuanZiZhiFragment, and the back view closes the activity. Views arrive through
 * ButterKnife bindings, and all wiring happens in createDate, which selects the first tab and
 * shows its fragment before it starts listening for changes.
 */
package com.norvinix.yhg.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.view.fragment.ShangChuanZiZhiFragment;
import com.norvinix.yhg.view.fragment.ZiZhiWsFragment;

public class ZiZhiWanShanActivity extends BaseActivity {


    @BindView(R.id.common_back)
    RelativeLayout common_back;
    @BindView(R.id.zlws_rb)
    RadioButton zlws_rb;
    @BindView(R.id.sczz_rb)
    RadioButton sczz_rb;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.pop_down)
    View pop_down;
    @BindView(R.id.zizhi_fl)
    FrameLayout  zizhi_fl;



    @Override
    protected void createView() {

    }

    @Override
    protected void createDate() {
        super.createDate();
        // The check is set before the group listener below is attached, so it does not fire that
        // listener and the first fragment is added only once, by the next line.
        zlws_rb.setChecked(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.zizhi_fl, new ZiZhiWsFragment()).commit();


        common_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each switch builds a new fragment and replaces the current one, so a tab's
                // fragment state is not kept across switches; checked ids other than the two
                // buttons do nothing.
                switch (checkedId) {
                    case R.id.zlws_rb:
                        getSupportFragmentManager().beginTransaction().replace(R.id.zizhi_fl, new ZiZhiWsFragment()).commit();
                        break;
                    case R.id.sczz_rb:
                        getSupportFragmentManager().beginTransaction().replace(R.id.zizhi_fl, new ShangChuanZiZhiFragment()).commit();
                        break;

                }
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zi_zhi_wan_shan;

    }





    
}
