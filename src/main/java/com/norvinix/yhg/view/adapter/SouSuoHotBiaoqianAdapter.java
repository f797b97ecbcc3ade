/*
 * Supplies tag views for a custom list view group from hot-word results, showing each result's
 * goods_name for at most the first ten results. A tap reports the tag's text to the
 * OnBiaoqianCLickLisener with true as the second argument. The click is not passed on to the
 * parent view. setList replaces the whole list and redraws.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.HotWordtBean;
import com.custom.vg.list.CustomAdapter;
import com.custom.vg.list.OnItemLongClickListener;

import java.util.List;

public class SouSuoHotBiaoqianAdapter extends CustomAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<HotWordtBean.ResultBean> list;
    private OnBiaoqianCLickLisener onBiaoqianCLickLisener;

    public void setOnBiaoqianCLickLisener(OnBiaoqianCLickLisener onBiaoqianCLickLisener) {
        this.onBiaoqianCLickLisener = onBiaoqianCLickLisener;
    }


    public SouSuoHotBiaoqianAdapter(Context context, List<HotWordtBean.ResultBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<HotWordtBean.ResultBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Caps the count at ten; with 15 results, only positions 0 to 9 are built.
        return list.size()<=10?list.size():10;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the result, and getItemId does the same.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        final String str = list.get(i).getGoods_name();
        SouSuoHotBiaoqianAdapter.ViewHolder holder = null;
        // A view is inflated only when none is given for reuse. The holder kept in the tag saves
        // the findViewById on later binds.
        if (view == null) {
            holder = new SouSuoHotBiaoqianAdapter.ViewHolder();
            view = inflater.inflate(R.layout.item_biaoqian, viewgroup, false);
            holder.tv = (TextView) view.findViewById(R.id.adapter_text);
            view.setTag(holder);
        } else {
            holder = (SouSuoHotBiaoqianAdapter.ViewHolder) view.getTag();
        }

        holder.tv.setText(str);

        // A new listener is set on every bind so a reused view reports the text of the row it now
        // shows.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBiaoqianCLickLisener != null) {
                    onBiaoqianCLickLisener.onClick(str, true);
                }
            }
        });


        return view;
    }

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
