/*
 * Builds and shows a share dialog from the layout_shear layout and reports which share target was
 * tapped to an OnDialogClickListener. Each target button calls its listener method and then
 * dismisses the dialog, while the close button only dismisses it.
 */
package com.norvinix.yhg.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.norvinix.yhg.R;

public class DialogUtil {

    /**
     * 分享的弹出框
     */
    public static void showShear(Activity activity, final OnDialogClickListener listener) {

        View view = View.inflate(activity, R.layout.layout_shear, null);
        final Dialog addDialog = new Dialog(activity, R.style.dialog);
        Display display = activity.getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // Content width is the display width in pixels and height fills the parent, so the dialog
        // spans the screen horizontally.
        addDialog.setContentView(view, new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        view.findViewById(R.id.shear_tab1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the dialog closes; a null listener passed to showShear
                // only throws here, on the first tap, not when the dialog opens.
                listener.onClickWeiXin();
                addDialog.dismiss();
            }
        });

        view.findViewById(R.id.shear_tab2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickPengYouQuan();
                addDialog.dismiss();
            }
        });

        view.findViewById(R.id.shear_tab3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickQQ();
                addDialog.dismiss();
            }
        });


        view.findViewById(R.id.bookplay_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addDialog.dismiss();
            }
        });

        addDialog.show();
    }

    public interface OnDialogClickListener {
        void onClickWeiXin();

        void onClickPengYouQuan();

        void onClickQQ();
    }
}
