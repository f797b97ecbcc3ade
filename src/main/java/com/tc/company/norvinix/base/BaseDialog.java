/*
 * Dialog with the given theme whose content is a layout resource and which stays open when touched
 * outside.
 */
package com.tc.company.norvinix.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog{
    private int res ;
    public BaseDialog(Context context, int themeResId, int res) {
        super(context, themeResId);
        this.setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }

}
