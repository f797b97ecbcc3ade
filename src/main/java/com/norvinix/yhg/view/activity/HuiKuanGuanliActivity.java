/*
 * Inflates its layout and immediately hands the base class's error view a message saying the
 * feature is still in development.
 */
package com.norvinix.yhg.view.activity;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;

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
