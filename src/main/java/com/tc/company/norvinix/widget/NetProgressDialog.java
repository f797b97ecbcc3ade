/*
 * A loading dialog that shows a message under an animated GIF. The constructor builds the Dialog
 * and starts the animation. show restarts the animation and displays the dialog, and dismiss
 * pauses the animation and closes the dialog if it is showing.
 */
package com.tc.company.norvinix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cunoraz.gifview.library.GifView;
import com.tc.company.norvinix.R;

public class NetProgressDialog {
    private GifView gifView;


    public NetProgressDialog(Context context, String message) {
        // The null root means the layout is not attached here; setContentView attaches it below.
        View view = LayoutInflater.from(context).inflate(R.layout.progress_view, null);
        //进度圈下的文字
        TextView textView = (TextView) view.findViewById(R.id.progress_message2);
        //进度圈的动画
        gifView = (GifView) view.findViewById(R.id.progress_gif);
        //设置文字内容
        textView.setText(message);
        // Also replayed in show, since dismiss pauses the animation.
        gifView.play();
        mDialog = new Dialog(context, R.style.dialog2);
        mDialog.setContentView(view);
        // Touches outside the dialog do not close it unless setCanceledOnTouchOutside(true) is
        // called later.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Public, so callers can reach the Dialog directly.
     */
    public Dialog mDialog;

    public void show() {
        if (gifView != null)
            gifView.play();
        mDialog.show();
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void dismiss() {
        if (gifView != null)
            gifView.pause();
        if (mDialog != null) {
            // Closes the dialog only while it is showing. A second call only pauses the animation
            // again.
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
