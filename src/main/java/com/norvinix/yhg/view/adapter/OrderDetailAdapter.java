/*
 * ListView adapter for the goods of an order detail. getView reuses rows through a ViewHolder
 * stored as the row's tag, then fills the name, total, count, spec, supplier, unit price, image
 * and rebate row. It then picks a promotion presentation from getProm_type, with separate handling
 * for 1, 2, 3, 4 and 6. Types 6 and 2 fill the nested rc2 list with a NewOrderZengPinAdapter, and
 * only the type 6 list opens ProductDetailActivity on tap. The list is kept by reference, and
 * getCount reads its size on each call.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.OrderDetailBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {

    /**
     * Held as passed and not copied. It must be non-null, because getCount and getView index it
     * directly.
     */
    private List<OrderDetailBean.ResultBean.OrderGoodsBean> datas;
    private LayoutInflater inflater;
    private Context context;

    public OrderDetailAdapter(Context context, List<OrderDetailBean.ResultBean.OrderGoodsBean> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not a value derived from the goods data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated and bound only when the ListView offers no recycled view. Otherwise
        // the holder saved in the tag is reused, so every view below must be set for each
        // position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ddxl, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderDetailBean.ResultBean.OrderGoodsBean item = datas.get(position);
        holder.itemOdTitle.setText(item.getGoods_name());
        // Example: goods_num 3 and price "4.5" give 13.5, shown as "13.50" after subZeroAndDot. An
        // unparseable or null price falls back to the raw price passed through subZeroAndDot.
        try {
            int nums = item.getGoods_num();
            double yuan = nums * Double.valueOf(item.getPrice());
            holder.itemZongjiage.setText(" " + PublicStatics.subZeroAndDot(String.format("%.2f", yuan)));
        } catch (Exception e) {
            holder.itemZongjiage.setText(" " + PublicStatics.subZeroAndDot(item.getPrice()));
        }
        // A count of 3 is shown as "X 3".
        holder.itemOdShuliang.setText("X " + item.getGoods_num());
        holder.itemOdGuige.setText(item.getGuige());
        holder.itemOdChangjia.setText(item.getSuppliers_name());
        holder.jiage.setText(" " + PublicStatics.subZeroAndDot(item.getPrice()));

        GlideUtil.with(context, "" + item.getPicurl(), holder.ivTopImg);

        int zkj = item.getProm_type();
        // rc2 is hidden first so a recycled row does not keep an earlier nested list. Only types 6
        // and 2 with a non-empty activity list show it again.
        holder.rc2.setVisibility(View.GONE);

        // An isfl of exactly 1 shows the rebate row with getFltitle. Any other value hides it.
        if (1 == item.getIsfl()){
            holder.fanliLl.setVisibility(View.VISIBLE);
            holder.fanliTv.setText(item.getFltitle());
        }else {
            holder.fanliLl.setVisibility(View.GONE);
        }

        // A positive zkj shows title_ll and hides miaoshall by default. Type 1 swaps the two.
        if (zkj > 0) {
            holder.titleLl.setVisibility(View.VISIBLE);
            holder.miaoshall.setVisibility(View.GONE);
            // The intro text needs both a non-null activity list and a non-empty title; otherwise
            // titleIntor is hidden.
            if (item.getActivity()!=null && !TextUtils.isEmpty(item.getTitle())) {
                holder.titleIntor.setVisibility(View.VISIBLE);
                holder.titleIntor.setText(item.getTitle() + "");
            } else {
                holder.titleIntor.setVisibility(View.GONE);
            }
            // Type 3 sets its badge text and chun_bg background and shows no nested list.
            if (zkj == 3) {
                holder.rc2.setVisibility(View.GONE);
                holder.titleType.setText("自费赠品");
                holder.titleType.setBackgroundResource(R.drawable.chun_bg);

            } else if (zkj == 1) {
                // For type 1, miaoshaIntor is only written when the title is non-empty.
                holder.miaoshall.setVisibility(View.VISIBLE);
                holder.titleLl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getTitle())) {
                    holder.miaoshaIntor.setText(item.getTitle() + "");
                }
            } else if (zkj == 4) {
                holder.titleType.setText("特价商品");
                holder.titleType.setBackgroundResource(R.drawable.tejia_bg);
            } else if (zkj == 6) {
                holder.titleType.setText("精品套餐");
                holder.titleType.setBackgroundResource(R.drawable.libao_bg);
                List<OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean> okl = item.getActivity();
                if (okl != null && okl.size() > 0) {
                    holder.rc2.setVisibility(View.VISIBLE);
                    LinearLayoutManager ll = new LinearLayoutManager(context);
                    ll.setOrientation(LinearLayoutManager.VERTICAL);
                    holder.rc2.setLayoutManager(ll);
                    NewOrderZengPinAdapter noa = new NewOrderZengPinAdapter(R.layout.item_orderdetailzengpin);
                    holder.rc2.setAdapter(noa);
                    noa.setType(1);
                    noa.setNewData(okl);
                    noa.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // position indexes the nested adapter's data, which is okl.
                            OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean da = (OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean) adapter.getData().get(position);
                            if (da != null) {
                                int goodId = da.getGoods_id();
                                // The goods id is passed as a string extra under "id", so 57
                                // becomes "57".
                                context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("id", "" + goodId));
                            }
                        }
                    });
                }
            } else if (zkj == 2) {
                // For type 2 the nested adapter keeps type 0, so od_zpll stays visible. No item
                // click listener is set here.
                holder.titleType.setText("单品满赠");
                holder.titleType.setBackgroundResource(R.drawable.danman_bg);
                // A null or empty gift list leaves the nested list hidden.
                if (item.getActivity() != null && item.getActivity().size() > 0) {
                    holder.rc2.setVisibility(View.VISIBLE);
                    List<OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean> ok = item.getActivity();
                    if (ok != null && ok.size() > 0) {
                        LinearLayoutManager ll = new LinearLayoutManager(context);
                        ll.setOrientation(LinearLayoutManager.VERTICAL);
                        holder.rc2.setLayoutManager(ll);
                        NewOrderZengPinAdapter noa = new NewOrderZengPinAdapter(R.layout.item_orderdetailzengpin);
                        holder.rc2.setAdapter(noa);
                        noa.setNewData(ok);
                    }
                } else {
                    holder.rc2.setVisibility(View.GONE);
                }
            } else {
                // Other positive values, for example 5, keep title_ll visible and hide rc2, but
                // set no badge text or background in this method.
                holder.rc2.setVisibility(View.GONE);
            }

        } else {
            // A zkj of 0 or below hides all three promotion containers.
            holder.titleLl.setVisibility(View.GONE);
            holder.miaoshall.setVisibility(View.GONE);
            holder.rc2.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Its fields are package-private because OrderDetailAdapter$ViewHolder_ViewBinding assigns
     * them directly.
     */
    static
    class ViewHolder {
        @BindView(R.id.fanli_tv)
        TextView fanliTv;
        @BindView(R.id.fanli_ll)
        LinearLayout fanliLl;
        @BindView(R.id.miaosha_intor)
        TextView miaoshaIntor;
        @BindView(R.id.miaoshall)
        LinearLayout miaoshall;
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

        /**
         * Binding runs once per inflated row. The returned Unbinder is not kept, so the fields
         * stay bound for the life of the row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
