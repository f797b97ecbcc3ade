/*
 * Placeholder screen: on creation it shows only the base error view with an under-development
 * message, and loads no data.
 */
package com.norvinix.yhg.view.activity;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;

public class CompanyDataActivity extends BaseActivity {

    @Override
    protected void createView() {
        showErrorView("开发中,敬请期待!");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_data;
    }
}
