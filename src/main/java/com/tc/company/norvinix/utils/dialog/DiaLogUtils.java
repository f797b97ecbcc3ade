/*
 * Shows a two-button confirm dialog using the dialog style and the layout_alter view, filled with
 * the given title and message. Each button first calls its listener method and then dismisses the
 * dialog, so the callback runs while the dialog is still showing. The content view is sized to the
 * full pixel width and height of the display.
 */
package com.tc.company.norvinix.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tc.company.norvinix.R;

public class DiaLogUtils {
    public static void showAlterDialog(final Activity activity, String title, String desc, final AlterDialogListener dialogInterface){
        final Dialog dialogshow;
        //加载布局文件
        //内容，嵌入式在父类的View上显示
        dialogshow = new Dialog(activity,R.style.dialog);
        // The view is inflated without a parent, so its outer size comes from the layout params
        // passed to setContentView below.
        final View view = View.inflate(activity,R.layout.layout_alter,null);
        TextView alter_title = view.findViewById(R.id.alter_title);
        TextView alter_desc = view.findViewById(R.id.alter_desc);
        alter_title.setText(title);
        alter_desc.setText(desc);
        //处理具体组件，监听事件
        TextView dimiss = view.findViewById(R.id.alter_dismiss);//取消
        TextView queding = view.findViewById(R.id.alter_ok);//确定
        dimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialogInterface must not be null, because each button press calls it directly.
                dialogInterface.onDismiss();
                dialogshow.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogInterface.onSecces();
                dialogshow.dismiss();
            }
        });
        //设置属性
        Display displayy = activity.getWindowManager().getDefaultDisplay();//获取屏幕的宽高
        // These are pixel sizes of the default display, and they are applied as the exact width
        // and height of the dialog content.
        int width= displayy.getWidth();
        int height= displayy.getHeight();
        //加载对话框布局文件
        dialogshow.setContentView(view,new ViewGroup.LayoutParams(width,height));
        // No cancel listener is set, so closing the dialog by the back key calls neither listener
        // method.
        dialogshow.show();
    }
}
