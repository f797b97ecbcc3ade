package com.tc.company.norvinix.view.activity;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;

/**
 * Placeholder screen that only shows a "开发中,敬请期待!" message.
 */
public class HuiKuanGuanliActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_hui_kuan_guanli;
    }

    @Override
    protected void createView() {
        showErrorView("开发中,敬请期待!");
    }
}
