/*
 * On creation it only shows the base activity's error view with an under-development notice in
 * place of content.
 */
package com.tc.company.norvinix.view.activity;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;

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
