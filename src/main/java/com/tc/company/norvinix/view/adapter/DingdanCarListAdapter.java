/*
 * Renders the goods lines of a submitted order, one row per OrderGoodsBean, using the
 * item_dingdan_shoping_car layout. For each row, convert binds a ButterKnife holder to the row
 * view and fills in the name, quantity, unit price and line total. The total is computed with
 * BigDecimal from price and quantity. notifyGrouptasus separately sets every index of a given list
 * to false in a position-to-flag map.
 */
package com.tc.company.norvinix.view.adapter;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.SubmitBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.widget.NetProgressDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DingdanCarListAdapter extends BaseQuickAdapter<SubmitBean.ResultBean.OrderGoodsBean, BaseViewHolder> {
    private ArrayAdapter<String> adapter;
    private List<String> list = new ArrayList<>();
    private NetProgressDialog dialog;

    private HashMap<Integer, Boolean> groupstatus = new HashMap<>();

    Map map = new HashMap();
    /**
     * Passes the fixed row layout and the initial, possibly null, list to the base adapter.
     */
    public DingdanCarListAdapter(@Nullable List<SubmitBean.ResultBean.OrderGoodsBean> data, RequestCallBack<SubmitBean> callBack) {
        super(R.layout.item_dingdan_shoping_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitBean.ResultBean.OrderGoodsBean itemBean) {
        helper.getAdapterPosition();
        // A new holder is bound to the row view on every call, so the view lookups repeat each
        // time a row is shown.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        dialog = new NetProgressDialog(mContext, "加载中...");
        viewHolder.tvItemName.setText(itemBean.getGoods_name());//商品名
        // BigDecimal keeps the product exact: price 12.50 times quantity 3 gives 37.50 instead of
        // a binary floating-point approximation.
        BigDecimal bd1 = new BigDecimal(itemBean.getGoods_price());//单价
        BigDecimal bd2 = new BigDecimal(itemBean.getGoods_num());//数量
        // The quantity is shown with an x prefix, for example x3.
        viewHolder.carItemDelete.setText("x"+itemBean.getGoods_num());
        viewHolder.tvItemPrice.setText(itemBean.getGoods_price());
        viewHolder.tvItemName.setText(itemBean.getGoods_name()+"");
        // The product's string form keeps the combined scale of both operands, so 12.50 × 3
        // displays as 37.50.
        viewHolder.etTotal.setText(bd1.multiply(bd2)+"");



    }


    /**
     * Resets the flags for indices 0 to size minus 1 to false. Higher indices keep their earlier
     * values, and an empty list changes nothing.
     */
    public void notifyGrouptasus(List<SubmitBean.ResultBean.OrderGoodsBean> data) {
        for(int i=0;i<data.size();i++){
            groupstatus.put(i,false);
        }
    }


    /**
     * Field holder whose views are filled in by the matching binding class when ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.divider_line)
        View dividerLine;
        @BindView(R.id.btn_item_select)
        ImageButton btnItemSelect;
        @BindView(R.id.image_item_pic)
        ImageView imageItemPic;
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.car_item_delete)
        TextView carItemDelete;
        @BindView(R.id.tv_item_chang)
        TextView tvItemChang;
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
        @BindView(R.id.last_line)
        View lastLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
