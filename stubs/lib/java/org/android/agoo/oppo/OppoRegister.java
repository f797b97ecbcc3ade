// Stand-in for Umeng's oppo push channel register (not served; this phone has no oppo push
// service): registering does nothing, Umeng's own channel stays the one in use.
package org.android.agoo.oppo;

public class OppoRegister {
    public static void register(android.content.Context context, String appKey, String appSecret) {
    }
}
