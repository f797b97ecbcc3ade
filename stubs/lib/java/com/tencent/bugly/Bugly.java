// Stand-in for Tencent Bugly (crash reports): the served SDK sends to its own outside host, which
// no run here may reach; init does nothing, so crashes are only in the log.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    /**
     * Nothing is registered here, so uncaught exceptions still go to whatever handler was set
     * before.
     */
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
