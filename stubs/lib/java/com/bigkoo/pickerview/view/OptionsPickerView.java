// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not
// served). It really offers the options: show() opens a dialog at the bottom of the screen with a
// title bar (取消, title, 确定) and one list per level, side by side. Choosing an entry of a level
// refills the levels below it (starting at their first entry); 确定 hands the chosen indexes to the
// OnOptionsSelectListener and closes the dialog, 取消 just closes it. An option's text is
// getPickerViewText() when it implements IPickerViewData (or has a public getPickerViewText()),
// else toString().
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    private static final int TEXT_COLOR_OUT = Color.parseColor("#A8A8A8");

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColorCenter;
    private final int contentTextSize;

    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private int selected1;
    private int selected2;
    private int selected3;

    private Dialog dialog;
    private OptionAdapter adapter1;
    private OptionAdapter adapter2;
    private OptionAdapter adapter3;
    private ListView list1;
    private ListView list2;
    private ListView list3;

    /** Made by OptionsPickerBuilder.build(). */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    /** One level of options. */
    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    /**
     * Three levels: options2Items.get(i) are the second-level options under first-level option i,
     * options3Items.get(i).get(j) the third-level options under second-level option j of i.
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1 = options1Items != null ? options1Items : Collections.emptyList();
        this.options2 = options2Items;
        this.options3 = options2Items != null ? options3Items : null;
        selected1 = 0;
        selected2 = 0;
        selected3 = 0;
        // the number of columns follows the levels given: the next show() builds the dialog anew
        dismiss();
        dialog = null;
        adapter1 = adapter2 = adapter3 = null;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refreshLists();
        PickerDialog.showAtBottom(dialog);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog createDialog() {
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240,
                context.getResources().getDisplayMetrics());

        adapter1 = new OptionAdapter();
        list1 = newColumn(columns, "options1", adapter1, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected1 = position;
                selected2 = 0;
                selected3 = 0;
                refreshLists();
            }
        });
        if (options2 != null) {
            adapter2 = new OptionAdapter();
            list2 = newColumn(columns, "options2", adapter2, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected2 = position;
                    selected3 = 0;
                    refreshLists();
                }
            });
        }
        if (options3 != null) {
            adapter3 = new OptionAdapter();
            list3 = newColumn(columns, "options3", adapter3, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected3 = position;
                    refreshLists();
                }
            });
        }
        return PickerDialog.create(context, title, columns, height, new PickerDialog.OnSubmit() {
            @Override
            public void onSubmit(View submit) {
                if (listener != null) {
                    listener.onOptionsSelect(selected1, selected2, selected3, submit);
                }
            }
        });
    }

    private ListView newColumn(LinearLayout columns, String idName, OptionAdapter adapter,
                               AdapterView.OnItemClickListener onClick) {
        ListView list = new ListView(context);
        list.setId(PickerIds.of(context, idName));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(onClick);
        columns.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return list;
    }

    /** Fills each column from the current choice of the columns to its left. */
    private void refreshLists() {
        if (adapter1 == null) {
            return;
        }
        fill(list1, adapter1, options1, selected1);
        if (adapter2 != null) {
            fill(list2, adapter2, level2(), selected2);
        }
        if (adapter3 != null) {
            fill(list3, adapter3, level3(), selected3);
        }
    }

    private static void fill(ListView list, OptionAdapter adapter, List<?> options, int selected) {
        adapter.setItems(options, selected);
        list.clearChoices();
        if (selected < options.size()) {
            list.setItemChecked(selected, true);
        }
    }

    private List<?> level2() {
        if (options2 == null || selected1 >= options2.size() || options2.get(selected1) == null) {
            return Collections.emptyList();
        }
        return options2.get(selected1);
    }

    private List<?> level3() {
        if (options3 == null || selected1 >= options3.size() || options3.get(selected1) == null) {
            return Collections.emptyList();
        }
        List<? extends List<?>> cities = options3.get(selected1);
        if (selected2 >= cities.size() || cities.get(selected2) == null) {
            return Collections.emptyList();
        }
        return cities.get(selected2);
    }

    /** The text an option is shown with. */
    static String textOf(Object option) {
        if (option == null) {
            return "";
        }
        if (option instanceof IPickerViewData) {
            return ((IPickerViewData) option).getPickerViewText();
        }
        try {
            Method m = option.getClass().getMethod("getPickerViewText");
            if (m.getReturnType() == String.class) {
                return (String) m.invoke(option);
            }
        } catch (Exception ignored) {
            // no such method: fall back to toString()
        }
        return option.toString();
    }

    private final class OptionAdapter extends BaseAdapter {
        private final List<String> texts = new ArrayList<>();
        private int selected;

        void setItems(List<?> options, int selected) {
            texts.clear();
            for (Object option : options) {
                texts.add(textOf(option));
            }
            this.selected = selected;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return texts.size();
        }

        @Override
        public Object getItem(int position) {
            return texts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            row.setText(texts.get(position));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            boolean chosen = position == selected;
            row.setTextColor(chosen ? textColorCenter : TEXT_COLOR_OUT);
            row.setTypeface(null, chosen ? Typeface.BOLD : Typeface.NORMAL);
            return row;
        }
    }
}
