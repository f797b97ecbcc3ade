/*
 * Builds its whole view in code in the constructor, a ListView of the texts above a 取消 row, then
 * sets itself to full width, content height, focusable and dismissed by an outside touch. A tap on
 * a row passes that text to the listener, if there is one, and dismisses. The caller only has to
 * show the popup.
 */
package com.norvinix.yhg.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择弹窗: a list of dates (or any texts) shown from the bottom; tapping one hands it to the
 * listener and closes the popup, "取消" or a tap outside only closes it.
 */
public class RiQiPop extends PopupWindow {

    /**
     * May be null; it is checked before every call.
     */
    private final OnPopClicklistener listener;

    public RiQiPop(Context context, List<String> riqiList, OnPopClicklistener listener) {
        super(context);
        this.listener = listener;
        // A null list becomes an empty one, so the popup shows only the 取消 row.
        final List<String> items = riqiList == null ? new ArrayList<String>() : riqiList;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (RiQiPop.this.listener != null) {
                    RiQiPop.this.listener.onClick(items.get(position));
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });
        // at most about six rows high; longer lists scroll
        int rowHeight = dp(context, 48);
        // At density 2.0 one row is 96 px, so 10 items give min(10, 6) × 96 = 576 px and 2 items
        // give 192 px. With 0 items the height is 0, which falls back to WRAP_CONTENT.
        int height = Math.min(items.size(), 6) * rowHeight;
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The cancel row is exactly one list row high.
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take the Back key and close on it.
        setFocusable(true);
        setOutsideTouchable(true);
        // PopupWindow on older Android versions dismisses on an outside touch only when it has a
        // background drawable.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private static int dp(Context context, float dp) {
        // The float result is truncated: 48 dp at density 1.33 gives 63.84, which becomes 63 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Told the text that was picked. */
    public interface OnPopClicklistener {
        void onClick(String riqi);
    }
}
