/*
 * Supplies tag views for a custom list view group from SouSuoHistory entries, showing each entry's
 * image name as text for at most the first ten entries. A tap on a tag reports its text to the
 * OnBiaoqianCLickLisener and then clicks the tag's parent view. setList replaces the whole list
 * and redraws.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.SouSuoHistory;
import com.custom.vg.list.CustomAdapter;
import com.custom.vg.list.OnItemLongClickListener;

import java.util.List;

public class SouSuoBiaoqianAdapter extends CustomAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<SouSuoHistory> list;
    private OnBiaoqianCLickLisener onBiaoqianCLickLisener;

    public void setOnBiaoqianCLickLisener(OnBiaoqianCLickLisener onBiaoqianCLickLisener) {
        this.onBiaoqianCLickLisener = onBiaoqianCLickLisener;
    }


    public SouSuoBiaoqianAdapter(Context context, List<SouSuoHistory> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<SouSuoHistory> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Caps the count at ten; with 15 entries, only positions 0 to 9 are built.
        return list.size()<=10?list.size():10;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the entry, and getItemId does the same.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        final String str = list.get(i).getImageName();
        ViewHolder holder = null;
        // A view is inflated only when none is given for reuse. The holder kept in the tag saves
        // the findViewById on later binds.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_biaoqian, viewgroup, false);
            holder.tv = (TextView) view.findViewById(R.id.adapter_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tv.setText(str);

        // A new listener is set on each bind so the recycled view reports this row's text; the
        // second argument is always true. The text takes the tap, so it hands it on to the tag,
        // where the list's item click is.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBiaoqianCLickLisener != null) {
                    onBiaoqianCLickLisener.onClick(str, true);
                }
                ((View) view.getParent()).performClick();
            }
        });


        return view;
    }

    /**
     * Long-click listeners are ignored; nothing is stored.
     */
    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {

    }

    public class ViewHolder {
        public TextView tv;
    }

    public interface OnBiaoqianCLickLisener {
        void onClick(String str, boolean isShowText);
    }

}
