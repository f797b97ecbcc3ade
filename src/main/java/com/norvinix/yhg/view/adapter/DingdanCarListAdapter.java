/*
 * Adapter for the goods list of an order being confirmed. For each goods bean it binds the row
 * views through a Butter Knife ViewHolder and shows the name, the price, the quantity as
 * x-prefixed text, and the line total of price times quantity. It also keeps a status map by
 * position that notifyGrouptasus resets to false.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.SubmitBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.widget.NetProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DingdanCarListAdapter extends BaseQuickAdapter<SubmitBean.ResultBean.OrderGoodsBean, BaseViewHolder> {
    private NetProgressDialog dialog;
    private List<String> list=new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Status for each row position, keyed by index and written by notifyGrouptasus.
     */
    private HashMap<Integer,Boolean> groupstatus=new HashMap<>();
    Map map=new HashMap();
    public DingdanCarListAdapter(@Nullable List<SubmitBean.ResultBean.OrderGoodsBean> data, RequestCallBack<SubmitBean> callBack) {
        super(R.layout.item_dingdan_shoping_car, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitBean.ResultBean.OrderGoodsBean bean) {
        ViewHolder viewHolder;
        helper.getAdapterPosition();
        // A new holder is bound on every convert call, so the row's views are looked up again each
        // time a row is shown.
        viewHolder = new ViewHolder(helper.itemView);
        // Each bind replaces dialog with a new NetProgressDialog built on mContext; convert itself
        // never shows it.
        dialog = new NetProgressDialog(mContext, "加载中...");

        viewHolder.tvItemName.setText(bean.getGoods_name());
        // Price and quantity go through BigDecimal, so the total is exact. 12.50 times 3 gives
        // 37.50, because the scales add up to two decimal places.
        BigDecimal price=new BigDecimal(bean.getGoods_price());
        BigDecimal num=new BigDecimal(bean.getGoods_num());
        // The quantity is shown with an x prefix, for example x3.
        viewHolder.carItemDelete.setText("x"+bean.getGoods_num());
        viewHolder.tvItemPrice.setText(bean.getGoods_price());
        viewHolder.tvItemName.setText(""+bean.getGoods_name());
        viewHolder.etTotal.setText(""+price.multiply(num));
    }

    /**
     * Marks positions 0 to size minus 1 as false. Keys left from a longer earlier list stay as
     * they were, and an empty list changes nothing.
     */
    public void notifyGrouptasus(List<SubmitBean.ResultBean.OrderGoodsBean> list){
        for (int i = 0; i < list.size(); i++) {
            groupstatus.put(i,false);
        }
    }
    /**
     * Butter Knife fills these fields through DingdanCarListAdapter$ViewHolder_ViewBinding, so
     * each id must exist in the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.image_item_pic)
        ImageView imageItemPic;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_chang)
        TextView tvItemChang;
        @BindView(R.id.car_item_delete)
        TextView carItemDelete;
        @BindView(R.id.btn_item_select)
        ImageButton btnItemSelect;
        @BindView(R.id.tv_spinner_spec)
        TextView tvSpinnerSpec;
        @BindView(R.id.tv_item_price_rmb)
        TextView tvItemPriceRmb;
        @BindView(R.id.tv_item_price)
        EditText tvItemPrice;
        @BindView(R.id.et_total)
        EditText etTotal;
        @BindView(R.id.tv_item_count)
        LinearLayout tvItemCount;
        @BindView(R.id.divider_line)
        View dividerLine;
        @BindView(R.id.last_line)
        View lastLine;
        @BindView(R.id.img_pic)
        ImageView imgPic;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

}
