// Stand-in for the custom.vg tag-list library's CustomAdapter (a libs/ jar, on no registry): the
// BaseAdapter-like source of a CustomListView's tag views. notifyDataSetChanged() makes the lists
// showing it build their tags again; a long-click listener set here is told of long presses on them.
package com.custom.vg.list;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class CustomAdapter {
    private final DataSetObservable observable = new DataSetObservable();
    private OnItemLongClickListener onItemLongClickListener;

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract View getView(int position, View convertView, ViewGroup parent);

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
