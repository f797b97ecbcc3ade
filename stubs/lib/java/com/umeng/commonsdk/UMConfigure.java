// Stand-in for Umeng's UMConfigure (the served common SDK fails bytecode verification under
// Robolectric, and Umeng's push service can't be reached here): init keeps nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    /**
     * The flag is ignored here; Umeng's call turns its SDK logging on or off.
     */
    public static void setLogEnabled(boolean enabled) {
    }
}
