// Stand-in for SVProgressHUD (com.bigkoo:svprogresshud, not served): show() puts up a plain
// "加载中" dialog, the status calls take it down and show their text as a toast.
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class SVProgressHUD {
    public enum SVProgressHUDMaskType { None, Clear, Black, Gradient, ClearCancel, BlackCancel, GradientCancel }

    private final Context context;
    private Dialog dialog;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    public void show() {
        showWithStatus("加载中");
    }

    public void showWithStatus(String status) {
        dismissImmediately();
        dialog = new Dialog(context);
        TextView text = new TextView(context);
        text.setText(status);
        text.setPadding(48, 48, 48, 48);
        dialog.setContentView(text);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showSuccessWithStatus(String status, SVProgressHUDMaskType maskType) {
        showStatus(status);
    }

    public void showErrorWithStatus(String status, SVProgressHUDMaskType maskType) {
        showStatus(status);
    }

    public void showSuccessWithStatus(String status) {
        showStatus(status);
    }

    public void showErrorWithStatus(String status) {
        showStatus(status);
    }

    private void showStatus(String status) {
        dismissImmediately();
        Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        dismissImmediately();
    }

    public void dismissImmediately() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
