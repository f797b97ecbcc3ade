/*
 * Shows and hides the soft keyboard through InputMethodManager, and estimates whether it is open
 * from input-method activity and window focus.
 */
package com.norvinix.yhg.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * @describe 软键盘的打开、关闭与判断
 */
public class KeybordS {

    /**
     * The field is made focusable in touch mode and given focus first, because showSoftInput
     * targets the view that will receive input.
     */
    public static void openKeybord(EditText editText, Context context) {
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 5);
    }

    /**
     * 强制关闭键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by the field's window token with flags 0, so it works only once the field is
        // attached to a window.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(),
                0);
    }

    /**
     * 强制关闭键盘(当前页面获得焦点的输入框)
     *
     * @param activity 当前页面
     */
    public static void closeKeybord(Activity activity) {
        // Hides the keyboard for whichever view holds the focus, or for the window itself.
        View focus = activity.getCurrentFocus();
        // With no focused view, the decor view's token still identifies the activity's window.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 是否开启软键盘(判断)
     *
     * @param activity
     * @return true 软件键盘开启
     */
    public static boolean isSoftInputShow(Activity activity) {
        // 判断view是否为空
        if (activity.getWindow().peekDecorView() != null) {
            // The result is true when the input method is active and the window has a focused
            // view; the keyboard is not measured. It is false before the decor view exists,
            // because peekDecorView does not create it.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            return (imm.isActive() && activity.getWindow().getCurrentFocus() != null);
        }
        return false;
    }

}
