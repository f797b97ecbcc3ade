// Stand-in for the Easemob customer-service chat screen (the chat service can't be had here): shows
// whom the visitor would reach and the visitor card; no agent answers.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.hyphenate.helpdesk.model.VisitorInfo;

public class ChatActivity extends Activity {
    public static final String EXTRA_IM_NUMBER = "im_number";
    public static final String EXTRA_VISITOR = "visitor_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisitorInfo visitor = (VisitorInfo) getIntent().getSerializableExtra(EXTRA_VISITOR);
        StringBuilder text = new StringBuilder("在线客服 " + getIntent().getStringExtra(EXTRA_IM_NUMBER) + "\n客服暂不在线");
        if (visitor != null) {
            text.append("\n访客: ").append(visitor.name).append(" / ").append(visitor.nickName)
                    .append("\n公司: ").append(visitor.companyName);
        }
        TextView view = new TextView(this);
        view.setPadding(32, 32, 32, 32);
        view.setText(text);
        setContentView(view);
    }
}
