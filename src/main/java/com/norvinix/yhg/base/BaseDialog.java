/*
 * Dialog with a given theme and content layout that a touch outside its window does not dismiss.
 */
package com.norvinix.yhg.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res;
    public BaseDialog(Context context, int themeResId,int layout){
        super(context, themeResId);
        setContentView(layout);
        this.res = layout;
        setCanceledOnTouchOutside(false);
    }
}
