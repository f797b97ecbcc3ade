/*
 * Shared base of the name-and-amount list adapters: a subclass only says how to read the name and
 * the amount from one entry. getView inflates item_danpai only when no view is handed back for
 * recycling, and it writes both texts every time. The list is kept by reference as passed in, so
 * changes to it show only after notifyDataSetChanged.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvinix.yhg.R;

import java.util.List;

/**
 * The statistics lists' rows: a name and an amount per entry, in item_danpai (item_name, item_price).
 */
abstract class NamePriceAdapter<T> extends BaseAdapter {
    private List<T> datas;
    private LayoutInflater inflater;

    NamePriceAdapter(Context context, List<T> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    abstract String name(T bean);

    abstract String price(T bean);

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView never read it.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position; it does not follow an entry if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself.
            convertView = inflater.inflate(R.layout.item_danpai, parent, false);
        }
        T bean = datas.get(position);
        // "" + keeps a number from being read as a resource id
        ((TextView) convertView.findViewById(R.id.item_name)).setText("" + name(bean));
        ((TextView) convertView.findViewById(R.id.item_price)).setText("" + price(bean));
        return convertView;
    }
}
