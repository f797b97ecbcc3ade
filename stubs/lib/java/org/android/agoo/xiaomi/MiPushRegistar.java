// Stand-in for Umeng's xiaomi push channel register (not served; this phone has no xiaomi push
// service): registering does nothing, Umeng's own channel stays the one in use.
package org.android.agoo.xiaomi;

public class MiPushRegistar {
    public static void register(android.content.Context context, String appId, String appKey) {
    }
}
