// Stand-in for Umeng's PushAgent (Umeng push can't run or be reached here): there is no push
// service on this phone, so registering reports a failure and no device token is issued.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private UmengNotificationClickHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void register(IUmengRegisterCallback callback) {
        // This fails at once, on the calling thread; Umeng's agent registers in the background and
        // on success passes the device token to onSuccess.
        callback.onFailure("-1", "no push service on this phone");
    }
}
