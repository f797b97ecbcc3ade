/*
 * Wraps a Dialog in the dialog2 style whose content is progress_view with the given message. The
 * dialog starts out not cancelable by an outside touch. Dismiss acts only while the dialog is
 * showing.
 */
package com.norvinix.yhg.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvinix.yhg.R;

public class NetProgressDialog {

	public Dialog mDialog;
	public NetProgressDialog(Context context,String str) {
		// The layout is inflated with no parent, so the layout_ attributes on its root are
		// ignored.
		View layout = LayoutInflater.from(context).inflate(R.layout.progress_view, null);
		TextView msg = (TextView) layout.findViewById(R.id.progress_message2);
		msg.setText(str);

		mDialog = new Dialog(context,R.style.dialog2);
		mDialog.setContentView(layout);
		mDialog.setCanceledOnTouchOutside(false);

	}

	public void show() {
		mDialog.show();
	}

	public void setCanceledOnTouchOutside(boolean cancelOutside){
		mDialog.setCanceledOnTouchOutside(cancelOutside);
	}
	public void dismiss() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}

}
