/*
 * Shows the image names of SouSuoHistory entries as clickable text tags for a CustomAdapter-based
 * view, limited to the first ten entries. Tapping a tag passes its text to an
 * OnBiaoqianCLickLisener. getView reuses convert views through a ViewHolder stored as the view's
 * tag, and setList swaps the backing list and asks the view to redraw.
 */
package com.tc.company.norvinix.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.custom.vg.list.CustomAdapter;
import com.custom.vg.list.OnItemLongClickListener;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.SouSuoHistory;

import java.util.List;

public class SouSuoBiaoqianAdapter extends CustomAdapter {
    private Context context;
    private List<SouSuoHistory> list;
    private LayoutInflater inflater;

    public void setOnBiaoqianCLickLisener(OnBiaoqianCLickLisener onBiaoqianCLickLisener) {
        this.onBiaoqianCLickLisener = onBiaoqianCLickLisener;
    }

    private  OnBiaoqianCLickLisener onBiaoqianCLickLisener;
    public SouSuoBiaoqianAdapter(Context context, List<SouSuoHistory> list) {
        super();
        this.context = context;
        this.list = list;
        // list must be non-null, since getCount and getView read it without a check.
        inflater = LayoutInflater.from(context);
    }
    public void setList(List<SouSuoHistory> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Caps the count at 10. For example, 15 entries show positions 0 to 9.
        return list.size() > 10 ? 10 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // name is effectively final so the click listener below can capture it. A new listener is
        // set on every bind, so a reused view reports its current tag.
        String name = list.get(position).getImageName();
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_biaoqian, parent, false);
            vh.tv = (TextView) convertView.findViewById(R.id.adapter_text);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tv.setText(name);
        vh.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onBiaoqianCLickLisener!=null){
                    // Always passes true as the second argument.
                    onBiaoqianCLickLisener.onClick(name,true);
                }
            }
        });
        return convertView;
    }
    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {

    }

    public class ViewHolder {
        public TextView tv;
    }

    public interface OnBiaoqianCLickLisener {
        void onClick(String string, boolean isSouSuo);
    }
}
