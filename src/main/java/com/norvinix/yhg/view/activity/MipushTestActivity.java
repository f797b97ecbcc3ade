/*
 * Opened when a push notification is tapped. It shows upush_notification, and then onMessage logs
 * the raw body, starts SplashActivity and parses the body as a UMessage. If the message has
 * extras, their goods_id is posted as a sticky MyEvent on RxBus, so a subscriber that registers
 * later still receives it, and this activity finishes.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.MyEvent;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {
    private static String TAG = MipushTestActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upush_notification);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.e(TAG,body);
        String message = intent.getStringExtra("body");
        Intent intent1=new Intent(this,SplashActivity.class);
        startActivity(intent1);
        try {
            Map<String, String> extra = new UMessage(new JSONObject(message)).extra;
            if (extra!=null){
                String goods_id = extra.get("goods_id");
                RxBus.getDefault().postSticky(new MyEvent("点击推送",goods_id));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
