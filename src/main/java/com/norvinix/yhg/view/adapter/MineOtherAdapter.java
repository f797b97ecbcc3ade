/*
 * Renders "other" menu entries that are each given as a Map from a drawable resource id to a
 * label. A row reads its label from the first non-null value and its icon from the first non-null
 * key, so one entry per map is enough.
 */
package com.norvinix.yhg.view.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.norvinix.yhg.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;
import java.util.Set;

public class MineOtherAdapter extends BaseQuickAdapter<Map<Integer, String>, BaseViewHolder> {
    public MineOtherAdapter(){
        super(R.layout.item_mine_other);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, Map<Integer, String> map) {
        Set<Integer> keys=map.keySet();

       // For an empty map the text is "", and if every value is null it becomes null.
       helper.setText(R.id.tv,getFirstValue(map));
       // Context.getDrawable(int) needs API 21, hence the RequiresApi on this method; a null key
       // from an empty map fails when it is unboxed to int.
       helper.setImageDrawable(R.id.image, mContext.getDrawable(getFirstKey(map)));
    }
    /**
     * 获取Map中第一个数据值
     *
     * @param map
     * @return
     */
    private String getFirstValue(Map<Integer, String> map) {
        // Iterates in the map's own order and stops at the first non-null value; if all values are
        // null, the last one seen (null) is returned.
        String value = "";
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            value = entry.getValue();
            if (value != null) {
                break;
            }
        }
        return value;
    }
    /**
     * 获取Map中第一个键
     *
     * @param map
     * @return
     */
    private Integer getFirstKey(Map<Integer, String> map) {
        // Returns null for an empty map or for a map whose keys are all null.
        Integer key =null;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            key = entry.getKey();
            if (key != null) {
                break;
            }
        }
        return key;
    }
}
