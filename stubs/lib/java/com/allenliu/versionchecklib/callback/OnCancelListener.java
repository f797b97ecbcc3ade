// Stand-in for versionchecklib (not served): only the members MySettingActivity names.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
