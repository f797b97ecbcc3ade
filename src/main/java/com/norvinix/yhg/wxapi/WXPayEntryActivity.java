/*
 * Uses the same intent plumbing as the login callback: onCreate and onNewIntent pass the intent to
 * handleIntent, which calls back onResp on this object. onResp turns the pay error code into one
 * of three strings and posts it. For example, ERR_USER_CANCEL and ERR_SENT_FAILED both become "2".
 * Every path closes the screen.
 */
package com.norvinix.yhg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norvinix.yhg.net.bean.MyEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * WeChat calls this screen back with the result of a WeChat Pay request (sent by the checkout,
 * ShouYinTaiActivity). The result goes to the checkout as the sticky RxBus MyEvent("微信支付", code):
 * "0" paid, "1" failed (bad parameters / signature), "2" cancelled by the user (any other error
 * code likewise counts as not paid). The screen shows nothing and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The app's WeChat id (the same one the login uses; the server's WxBean.appid names it too). */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false is the SDK's checkSignature flag.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in line with the latest callback.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            // false: not a WeChat callback, nothing to do here
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            // A callback that cannot be parsed closes the screen, and no payment result is posted.
            Log.e("WXPayEntryActivity", "handleIntent", e);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not handled; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("微信支付回调", "errCode=" + resp.errCode + " errStr=" + resp.errStr);
        // Responses that are not pay results post nothing and just close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String code;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                code = "0";
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                // ERR_COMM, the SDK's general error code.
                code = "1";
            } else {
                // Every remaining code (cancel, sent failed, refused, unsupported and so on) is
                // reported the same way.
                code = "2";
            }
            // Sticky, so the checkout receives it even if it subscribes after this screen has
            // closed.
            RxBus.getDefault().postSticky(new MyEvent("微信支付", code));
        }
        finish();
    }
}
