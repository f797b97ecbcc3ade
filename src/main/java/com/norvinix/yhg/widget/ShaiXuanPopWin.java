/*
 * Keeps two name lists: allNames holds everything from setDate, and shownNames holds what the list
 * view shows. Each edit of the field and each setDate call runs applyFilter, which refills
 * shownNames from allNames and then tells the adapter. A tap reads the name at the tapped position
 * from shownNames. The window is full width and half the screen tall, with the field on top and
 * the list filling the rest.
 */
package com.norvinix.yhg.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norvinix.yhg.net.bean.GoodsNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品名筛选弹窗: the product names handed to setDate, with a field on top that narrows them to the
 * names containing the typed text; tapping a name hands it to the listener (as both arguments of
 * OnClick) and the caller searches for it.
 */
public class ShaiXuanPopWin extends PopupWindow {

    /**
     * May be null, in which case taps are ignored (see the check in onItemClick).
     */
    private final onNameClickListener listener;
    /**
     * Keeps the order and duplicates from setDate; only applyFilter reads it.
     */
    private final List<String> allNames = new ArrayList<>();
    /**
     * The ArrayAdapter keeps a reference to this very list, so applyFilter clears and refills it
     * in place instead of assigning a new list.
     */
    private final List<String> shownNames = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final EditText filter;

    public ShaiXuanPopWin(Activity activity, onNameClickListener listener) {
        super(activity);
        this.listener = listener;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Converts 10 dp to pixels for the current screen density; for example, at density 3.0
        // this is 30 px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());

        filter = new EditText(activity);
        filter.setHint("输入商品名筛选");
        filter.setSingleLine(true);
        filter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        filter.setPadding(pad, pad, pad, pad);
        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. Because the text is trimmed, a field holding only spaces
                // counts as empty and shows every name.
                applyFilter(s.toString().trim());
            }
        });
        root.addView(filter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(activity);
        // The adapter is built before any setDate call, so the list is empty until names arrive.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shownNames);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the filtered list, not allNames. With names [苹果, 香蕉, 苹果汁]
                // and the filter "苹果", position 1 is 苹果汁.
                String name = shownNames.get(position);
                if (ShaiXuanPopWin.this.listener != null) {
                    ShaiXuanPopWin.this.listener.OnClick(name, name);
                }
            }
        });
        // A height of 0 with weight 1 lets the list take all the height left under the field.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Half the display height in pixels; on a 1920 px tall screen the popup is 960 px.
        setHeight(activity.getResources().getDisplayMetrics().heightPixels / 2);
        // Focusable so the field can receive typing; the outside-touchable flag and the background
        // drawable let a tap outside close the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /** The names to choose from (entries without a name are left out). */
    public void setDate(List<GoodsNameBean.ListBean> list) {
        // Replaces rather than appends. A null list leaves no names at all.
        allNames.clear();
        if (list != null) {
            for (GoodsNameBean.ListBean bean : list) {
                // Skips null entries and entries whose goods_name is null or empty.
                if (bean != null && !TextUtils.isEmpty(bean.getGoods_name())) {
                    allNames.add(bean.getGoods_name());
                }
            }
        }
        // Reapplies whatever is already typed, so new data arrives already narrowed by the current
        // filter.
        applyFilter(filter.getText().toString().trim());
    }

    private void applyFilter(String text) {
        shownNames.clear();
        for (String name : allNames) {
            // An empty text matches everything. Otherwise this is a plain, case-sensitive
            // substring test; for example, "果" matches "苹果汁".
            if (TextUtils.isEmpty(text) || name.contains(text)) {
                shownNames.add(name);
            }
        }
        // Needed because shownNames was changed in place; without it the list keeps drawing stale
        // rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Told the chosen name: s is the text picked, name the name to search for (the same text
     * here).
     */
    public interface onNameClickListener {
        void OnClick(String s, String name);
    }
}
