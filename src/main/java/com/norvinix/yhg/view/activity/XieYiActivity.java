/*
 * Shows either the user agreement or the privacy policy in one scrolling text view. The choice
 * comes from the int extra "xieyitype": a missing extra or 0 gives the agreement under the default
 * title, and any other value gives the privacy text and renames the title.
 */
package com.norvinix.yhg.view.activity;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;

public class XieYiActivity extends BaseActivity {


    @BindView(R.id.xieyi_text)
    TextView xieyiText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi;
    }

    @Override
    public String getTitleText() {
        return "用户协议";
    }

    @Override
    protected void createView() {
        // Lets the long text scroll inside the TextView itself.
        xieyiText.setMovementMethod(ScrollingMovementMethod.getInstance());
        int xieyitype = getIntent().getIntExtra("xieyitype", 0);
        if (xieyitype == 0) {
            xieyiText.setText(getString(R.string.xieyi));
        } else {
            xieyiText.setText(getString(R.string.yinsi));
            // Needed because getTitleText always returns the agreement title.
            getMyTitleView().getTv_title().setText("隐私政策");
        }
    }

}
