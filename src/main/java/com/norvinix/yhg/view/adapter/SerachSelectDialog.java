/*
 * The only constructor passes the context to Dialog(Context), which uses the context's default
 * dialog theme; no content view is set here.
 */
package com.norvinix.yhg.view.adapter;

import android.app.Dialog;
import android.content.Context;

/**
 * 搜索选择对话框. The screens that hold one (HomeFragment, MineOtherFragment) only declare the
 * field and never open it, so it is a plain dialog with nothing of its own yet.
 */
public class SerachSelectDialog extends Dialog {

    public SerachSelectDialog(Context context) {
        super(context);
    }
}
