/*
 * Hosts two fragments in zizhi_fl and switches between them with a radio group, starting on
 * ZiZhiWsFragment. Each switch replaces the container with a new fragment instance, so a
 * fragment's state is not kept when the user switches back to it. The back view finishes the
 * activity.
 */
package com.tc.company.norvinix.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.view.fragment.ShangChuanZiZhiFragment;
import com.tc.company.norvinix.view.fragment.ZiZhiWsFragment;

public class ZiZhiWanShanActivity extends BaseActivity {

    @BindView(R.id.common_back)
    RelativeLayout common_back;
    @BindView(R.id.zlws_rb)
    RadioButton zlws_rb;
    @BindView(R.id.sczz_rb)
    RadioButton sczz_rb;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(com.tc.company.norvinix.R.id.pop_down)
    View pop_down;
    @BindView(com.tc.company.norvinix.R.id.zizhi_fl)
    FrameLayout zizhi_fl;

    @Override
    public int getLayoutId() {
        return com.tc.company.norvinix.R.layout.activity_zi_zhi_wan_shan;
    }

    @Override
    protected void createDate() {
        super.createDate();
        // The button is checked before the group's listener is attached, so no change callback
        // fires, and the first fragment is loaded explicitly on the next line.
        zlws_rb.setChecked(true);
        getSupportFragmentManager().beginTransaction().replace(com.tc.company.norvinix.R.id.zizhi_fl,new ZiZhiWsFragment()).commit();
        common_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Both case ids come from com.norvinix.yhg.R, the same class used to bind the
                // radio buttons.
                switch (checkedId){
                    case  R.id.zlws_rb:

                        getSupportFragmentManager().beginTransaction().replace(com.tc.company.norvinix.R.id.zizhi_fl,new ZiZhiWsFragment()).commit();

                        break;

                    case  R.id.sczz_rb:

                        getSupportFragmentManager().beginTransaction().replace(com.tc.company.norvinix.R.id.zizhi_fl,new ShangChuanZiZhiFragment()).commit();

                        break;
                }

            }
        });
    }

    /**
     * All setup happens in createDate.
     */
    @Override
    protected void createView() {
    }


}
