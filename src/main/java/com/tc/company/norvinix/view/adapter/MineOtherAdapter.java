/*
 * Builds menu rows from maps of drawable id to label. Each row uses the first non-null value as
 * its text and the first non-null key as its icon. Both helpers walk the map's entry set in
 * iteration order, so which entry counts as first depends on the map type.
 */
package com.tc.company.norvinix.view.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;

import java.util.Map;

public class MineOtherAdapter extends BaseQuickAdapter<Map<Integer,String>, BaseViewHolder> {

    public MineOtherAdapter() {
        super(R.layout.item_mine_other);
    }

    /**
     * Context.getDrawable(int) requires API 21, which this annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, Map<Integer,String> stringIntegerMap) {
        stringIntegerMap.keySet();

        helper.setText(R.id.tv, getFirstValue(stringIntegerMap));
        // Each map needs a non-null key, because the Integer is unboxed when passed to
        // getDrawable.
        helper.setImageDrawable(R.id.image, mContext.getDrawable(getFirstKey(stringIntegerMap)));
    }


    /**
     * Returns an empty string for an empty map. If every value is null, it returns null, the last
     * value read.
     */
    private String getFirstValue(Map<Integer, String> map) {
        String value="";
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            value = entry.getValue();
            if (value!=null)break;
        }
        return value;
    }

    /**
     * Returns null for an empty map, or when every key is null.
     */
    private Integer getFirstKey(Map<Integer, String> map) {
        Integer value = null;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            value = entry.getKey();
            if (value!=null)break;
        }
        return value;
    }
}
