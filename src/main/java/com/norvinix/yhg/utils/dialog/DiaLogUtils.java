/*
 * Shows a two-button alert built from layout_alter, with the given title and description, styled
 * by R.style.dialog and sized to the whole screen. Each button first calls its AlterDialogListener
 * method and then dismisses the dialog, so the callback runs while the dialog is still showing.
 * The listener must not be null, because both click handlers call it without a check.
 */
package com.norvinix.yhg.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvinix.yhg.R;

public class DiaLogUtils {
    public static void showAlterDialog(Activity activity, String title, String desc, final AlterDialogListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        View view = View.inflate(activity, R.layout.layout_alter, null);
        TextView alterTitle = view.findViewById(R.id.alter_title); //标题
        TextView alterDesc = view.findViewById(R.id.alter_desc);
        alterTitle.setText(title);
        alterDesc.setText(desc);
        TextView alterDismiss = view.findViewById(R.id.alter_dismiss);
        TextView alterOk = view.findViewById(R.id.alter_ok);

        alterDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so code in it still sees the dialog on screen.
                listener.onDismiss();
                dialog.dismiss();
            }
        });
        alterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSecces();
                dialog.dismiss();
            }
        });

        WindowManager wm = activity.getWindowManager();

        // The display size in pixels becomes the content layout size, so the view fills the
        // screen.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        //把弹出框的大小设置为屏幕的宽高
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        dialog.setContentView(view, layoutParams);
        dialog.show();
    }
}
