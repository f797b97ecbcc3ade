/*
 * Shows the layout fragment_shang_chuan_zi_zhi and adds nothing else to BaseFragment.
 */
package com.tc.company.norvinix.view.fragment;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseFragment;

public class ShangChuanZiZhiFragment extends BaseFragment {

    @Override
    public int getContentView() {
        return R.layout.fragment_shang_chuan_zi_zhi;
    }
}
