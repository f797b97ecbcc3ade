/*
 * Shows a share dialog inflated from a layout with three target tabs and a close control. Each tab
 * calls the matching method of the caller's listener and then dismisses the dialog; the close
 * control only dismisses. Nothing is returned, so the dialog is reachable only through its click
 * handlers.
 */
package com.tc.company.norvinix.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.tc.company.norvinix.R;

public class DialogUtil {
    public static void showShear(Activity activity, OnDialogClickListener listener) {
        View view = View.inflate(activity, R.layout.layout_shear, null);

        // Final so the anonymous click handlers can capture it and dismiss it.
        final Dialog addDialog = new Dialog(activity, R.style.dialog);

        Display display = activity.getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        display.getHeight();

        // Sizes the content to the full display width in pixels and to full height.
        addDialog.setContentView(view, new ViewGroup.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        view.findViewById(R.id.shear_tab1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so a null listener throws here and the
                // dialog stays open.
                listener.onClickWeiXin();
                addDialog.dismiss();
            }
        });
        view.findViewById(R.id.shear_tab2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickPengYouQuan();
                addDialog.dismiss();
            }
        });
        view.findViewById(R.id.shear_tab3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickQQ();
                addDialog.dismiss();
            }
        });
        view.findViewById(R.id.bookplay_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDialog.dismiss();
            }
        });
        addDialog.show();
    }

    public interface OnDialogClickListener{
        void onClickWeiXin();
        void onClickPengYouQuan();
        void onClickQQ();
    }
}
