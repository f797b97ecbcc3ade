/*
 * Screen whose layout has a single view; clicking that view shows a fixed toast message through
 * the base activity's showToast helper.
 */
package com.norvinix.yhg.view.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;

public class Weiwei extends BaseActivity {


    @BindView(R.id.btn)
    TextView btn;

    @Override
    protected void createView() {

    }

    /**
     * The click is wired up by the matching binding class, which wraps it in a debouncing
     * listener.
     */
    @OnClick(R.id.btn)
    public void onViewClicked() {
        showToast("太美造成系统BUG");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weiwei;
    }

}
