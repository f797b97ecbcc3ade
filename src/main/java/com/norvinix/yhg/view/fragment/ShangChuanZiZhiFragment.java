/*
 * Supplies only the layout resource for a BaseFragment subclass that adds no other behavior.
 */
package com.norvinix.yhg.view.fragment;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;

public class ShangChuanZiZhiFragment extends BaseFragment {

    @Override
    public int getContentView() {
        return R.layout.fragment_shang_chuan_zi_zhi;
    }
}
