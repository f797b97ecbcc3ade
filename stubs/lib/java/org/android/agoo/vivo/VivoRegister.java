// Stand-in for Umeng's vivo push channel register (not served; this phone has no vivo push
// service): registering does nothing, Umeng's own channel stays the one in use.
package org.android.agoo.vivo;

public class VivoRegister {
    public static void register(android.content.Context context) {
    }
}
