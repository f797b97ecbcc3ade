/*
 * onCreate creates the IWXAPI and passes the launching intent to handleIntent, which calls back
 * onReq or onResp on this same object. onNewIntent repeats this when a new callback reaches a
 * running instance. onResp separates login responses from share responses by type, and within each
 * sorts them into granted, cancelled or failed. Every path ends in finish.
 */
package com.norvinix.yhg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * WeChat calls this screen back after a login (SendAuth) or a share. A granted login posts the
 * sticky RxBus MyEvent("登录成功", code), which KitLoginActivity turns into an access token; a
 * successful share posts MyEvent("分享成功", "4"), which the checkout (ShouYinTaiActivity) takes as
 * "shared for someone else to pay". The screen shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The app id the login request is sent with (KitLoginActivity). */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false is the SDK's checkSignature flag, so no signature check is made when the API
        // is created.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent returns this callback rather than the one that
        // first opened the screen.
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
            // Any failure while parsing the callback closes the screen instead of leaving an empty
            // activity open.
            Log.e("WXEntryActivity", "handleIntent", e);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("微信回调", "type=" + resp.getType() + " errCode=" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The instanceof guards the cast. An OK response of another class falls through to the
            // failure toast.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
                // 微信授权成功: hand the code to the login screen
                RxBus.getDefault().postSticky(new MyEvent("登录成功", ((SendAuth.Resp) resp).code));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showToast(this, "取消登录");
            } else {
                ToastUtils.showToast(this, "微信登录失败");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Sticky, so a subscriber that registers after this screen has closed still
                // receives the event.
                RxBus.getDefault().postSticky(new MyEvent("分享成功", "4"));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showToast(this, "取消分享");
            } else {
                ToastUtils.showToast(this, "分享失败");
            }
        }
        // Reached for every response type, including types that neither branch handles; those are
        // only logged.
        finish();
    }
}
