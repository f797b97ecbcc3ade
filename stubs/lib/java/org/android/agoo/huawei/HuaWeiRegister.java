// Stand-in for Umeng's huawei push channel register (not served; this phone has no huawei push
// service): registering does nothing, Umeng's own channel stays the one in use.
package org.android.agoo.huawei;

public class HuaWeiRegister {
    public static void register(android.app.Application app) {
    }
}
