/*
 * Shows one of two string-resource texts in a scrolling TextView, chosen by the "xieyitype" extra.
 */
package com.tc.company.norvinix.view.activity;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;

public class XieYiActivity extends BaseActivity {
    @BindView(R.id.xieyi_text)
    TextView xieyiText;

    @Override
    protected void createView() {
        // ScrollingMovementMethod lets the TextView scroll its own long text.
        xieyiText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A missing extra gives 0, which shows R.string.xieyi under the default title. Any other
        // value shows R.string.yinsi and replaces the title text.
        int type = getIntent().getIntExtra("xieyitype",0);

        if (type == 0) {
            xieyiText.setText(getString(R.string.xieyi));
        } else {
            xieyiText.setText(getString(R.string.yinsi));
            getMyTitleView().getTv_title().setText("隐私政策");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi;
    }

    @Override
    public String getTitleText() {
        return "用户协议";
    }
}
