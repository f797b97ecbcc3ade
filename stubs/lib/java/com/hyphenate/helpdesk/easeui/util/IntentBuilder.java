// Stand-in for the Easemob helpdesk EaseUI IntentBuilder (not served; the chat service can't be had
// here): builds the Intent of the stand-in chat screen.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class IntentBuilder {
    private final Intent intent;

    public IntentBuilder(Context context) {
        intent = new Intent(context, ChatActivity.class);
    }

    public IntentBuilder setServiceIMNumber(String imNumber) {
        intent.putExtra(ChatActivity.EXTRA_IM_NUMBER, imNumber);
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo visitorInfo) {
        intent.putExtra(ChatActivity.EXTRA_VISITOR, visitorInfo);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
