/*
 * Fills one order-detail row per ordered goods item in a ListView, reusing row views through a
 * tagged ViewHolder. getView writes the name, quantity, unit price, a computed line total, spec,
 * supplier and image. It then shows or hides the rebate strip and a promotion header chosen by the
 * item's prom_type. For prom_type 2 it may fill a nested vertical RecyclerView with the item's
 * activity list. Because rows are reused, each visibility is set explicitly on every call.
 */
package com.tc.company.norvinix.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.OrderDetailBean;
import com.tc.company.norvinix.utils.GlideUtil;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is used as given and not copied, so getCount and getView see any later changes made
     * by the caller.
     */
    private List<OrderDetailBean.ResultBean.OrderGoodsBean> datas;

    public OrderDetailAdapter(Context context, List<OrderDetailBean.ResultBean.OrderGoodsBean> datas) {
        this.context = context;
        this.datas = datas;

        // Built once from the constructor's context and reused for every row inflation.
        inflater = LayoutInflater.from(context);
    }


    private LayoutInflater inflater;


    @Override
    public int getCount() {
        // Throws if datas is null; the constructor does not check for it.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder stored as the tag only when no reusable view is
        // given; otherwise the tag from the earlier inflation is read back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ddxl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        OrderDetailBean.ResultBean.OrderGoodsBean orderGoodsBean = datas.get(position);
        holder.itemOdTitle.setText(orderGoodsBean.getGoods_name());
        // Line total is quantity times the parsed price, e.g. goods_num 3 and price "12.5" give
        // 37.5, shown as " 37.50". If the price cannot be parsed as a double, the catch shows the
        // raw price string instead of a total.
        try {
            int goods_num = orderGoodsBean.getGoods_num();
            double price = Double.valueOf(orderGoodsBean.getPrice());
            double z = goods_num * price;
            holder.itemZongjiage.setText(" " + String.format("%.2f", z));

        } catch (Exception e) {
            holder.itemZongjiage.setText(" " + orderGoodsBean.getPrice());
        }


        // Quantity is shown as e.g. "X 3"; the trailing "" only forces string concatenation.
        holder.itemOdShuliang.setText("X " + orderGoodsBean.getGoods_num() + "");
        holder.itemOdGuige.setText(orderGoodsBean.getGuige());
        holder.itemOdChangjia.setText(orderGoodsBean.getSuppliers_name());
        holder.jiage.setText(" "+orderGoodsBean.getPrice() + "");
        // Appending "" turns a null picurl into the string "null" rather than passing null to the
        // loader.
        GlideUtil.with(context, orderGoodsBean.getPicurl() + "", holder.ivTopImg);


        int prom_type = orderGoodsBean.getProm_type();
        // Hidden first so a reused row never keeps a gift list from an earlier item; only the
        // prom_type 2 branch turns it back on.
        holder.rc2.setVisibility(View.GONE);
        // Rebate strip appears only when isfl is exactly 1, and is hidden explicitly otherwise for
        // reused rows.
        if (1 == orderGoodsBean.getIsfl()) {
            holder.fanliLl.setVisibility(View.VISIBLE);
            holder.fanliTv.setText(orderGoodsBean.getFltitle());
        } else {
            holder.fanliLl.setVisibility(View.GONE);
        }

        // Any positive prom_type shows the generic title header by default. The branches below
        // then restyle it or swap it out; zero or negative hides both headers and the gift list.
        if (prom_type > 0) {
            holder.titleLl.setVisibility(View.VISIBLE);
            holder.miaoshall.setVisibility(View.GONE);
            // The title text is set only when the activity list is non-null, so otherwise the
            // header keeps whatever text it had.
            if (orderGoodsBean.getActivity() != null) {
                holder.titleIntor.setText(orderGoodsBean.getTitle() + "");
            }
            if (prom_type == 3) {
                //自费赠品
                holder.rc2.setVisibility(View.GONE);
                holder.titleType.setText("自费赠品");
                holder.titleType.setBackgroundResource(R.drawable.chun_bg);
            } else if (prom_type == 1) {
                holder.miaoshall.setVisibility(View.VISIBLE);
                holder.titleLl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(orderGoodsBean.getTitle())) {
                    holder.miaoshaIntor.setText(orderGoodsBean.getTitle() + "");
                }
            } else if (prom_type == 4) {
                //特价
                holder.titleType.setText("特价商品");
                holder.titleType.setBackgroundResource(R.drawable.tejia_bg);
            } else if (prom_type == 2) {
                //单品满赠
                holder.titleType.setText("单品满赠");
                holder.titleType.setBackgroundResource(R.drawable.danman_bg);

                // Visible as soon as the activity list is non-null. It is filled only if the list
                // also has entries, so an empty list shows the list view with no rows.
                if (orderGoodsBean.getActivity() != null) {
                    holder.rc2.setVisibility(View.VISIBLE);
                    List<OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean> activityBeans = orderGoodsBean.getActivity();
                    if (activityBeans != null && activityBeans.size() > 0) {
                        // A new layout manager and NewOrderZengPinAdapter are created on every
                        // getView call for such rows, not reused across binds.
                        LinearLayoutManager manager2 = new LinearLayoutManager(context);
                        manager2.setOrientation(LinearLayoutManager.VERTICAL);
                        holder.rc2.setLayoutManager(manager2);
                        NewOrderZengPinAdapter adapter = new NewOrderZengPinAdapter(R.layout.item_orderdetailzengpin);
                        holder.rc2.setAdapter(adapter);
                        adapter.setNewData(activityBeans);
                    }
                } else {
                    holder.rc2.setVisibility(View.GONE);
                }
            } else {
                holder.rc2.setVisibility(View.GONE);
            }
        } else {
            // Both headers and the gift list are hidden for items with no promotion, clearing
            // state left on a reused row.
            holder.titleLl.setVisibility(View.GONE);
            holder.miaoshall.setVisibility(View.GONE);
            holder.rc2.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the row's views so getView avoids repeated id lookups; the fields are filled by the
     * generated binding class.
     */
    static
    class ViewHolder {
        @BindView(R.id.miaosha_intor)
        TextView miaoshaIntor;
        @BindView(R.id.miaoshall)
        LinearLayout miaoshall;//秒杀布局
        @BindView(R.id.title_type)
        TextView titleType;
        @BindView(R.id.title_intor)
        TextView titleIntor;

        @BindView(R.id.title_ll)
        LinearLayout titleLl;
        @BindView(R.id.iv_top_img)
        ImageView ivTopImg;

        @BindView(R.id.item_od_title)
        TextView itemOdTitle;

        @BindView(R.id.jiage)
        TextView jiage;
        @BindView(R.id.item_od_guige)
        TextView itemOdGuige;
        @BindView(R.id.item_od_shuliang)
        TextView itemOdShuliang;
        @BindView(R.id.item_od_changjia)
        TextView itemOdChangjia;
        @BindView(R.id.item_zongjiage)
        TextView itemZongjiage;
        @BindView(R.id.rc2)
        RecyclerView rc2;

        @BindView(R.id.fanli_ll)
        LinearLayout fanliLl;
        @BindView(R.id.fanli_tv)
        TextView fanliTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
