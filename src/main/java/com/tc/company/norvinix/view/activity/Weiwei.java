package com.tc.company.norvinix.view.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;

/**
 * Screen with one button that shows a fixed toast when tapped.
 */
public class Weiwei extends BaseActivity {


    @BindView(R.id.btn)
    TextView btn;

    @Override
    protected void createView() {

    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        showToast("太美造成系统BUG");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weiwei;
    }

}
