// Stand-in for versionchecklib (not served): only the members MySettingActivity names.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
