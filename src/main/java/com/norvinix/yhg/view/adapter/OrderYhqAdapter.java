/*
 * Binds an order's coupons into list rows and styles each row as selected, blocked or selectable.
 * The styling depends on three shared string lists: zeroid and oneid hold coupon ids, and types
 * holds type codes. Callers change these lists through the set, remote and add methods, which call
 * notifyDataSetChanged so that every visible row is bound again through convert.
 * remoteTypes(String) is the exception and only does this when it removed something. convert
 * checks that state against the item's isXuanzhong, getType and getIs_diejia values, flags blocked
 * rows with setOnclick(true), then fills in the price, threshold text, title and type label.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.OrderSnBean;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: （订单优惠券适配器）
 */

public class OrderYhqAdapter extends BaseQuickAdapter<OrderSnBean.ResultBean.YhqBean, BaseViewHolder> {


    /**
     * Type codes kept as strings. A coupon is blocked if its own type is listed here, or if its
     * type is 0 while "1" is listed, or its type is 1 while "0" is listed.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Ids are stored as ids + "" so that remove(Object) matches by string equality. For example,
     * setZeroid(7) stores "7" and remoteZeroid(7) removes that same "7".
     */
    private List<String> zeroid = new ArrayList<>();
    private List<String> oneid = new ArrayList<>();

    public OrderYhqAdapter(int layoutResId, @Nullable List<OrderSnBean.ResultBean.YhqBean> data) {
        super(layoutResId, data);
    }

    /**
     * No duplicate check, so calling setZeroid(7) twice stores "7" twice and needs two
     * remoteZeroid(7) calls to clear it.
     */
    public void setZeroid(int ids) {
        zeroid.add(ids + "");
        notifyDataSetChanged();
    }

    /**
     * List.remove drops only the first matching string. An id that is absent leaves the list
     * unchanged, but the rows are still rebound.
     */
    public void remoteZeroid(int ids) {
        zeroid.remove(ids + "");
        notifyDataSetChanged();
    }

    public void setOneid(int ids) {
        oneid.add(ids + "");
        notifyDataSetChanged();
    }

    public void remoteOneId(int i) {
        oneid.remove(i + "");
        notifyDataSetChanged();
    }

    /**
     * Clearing all three lists returns every row to the "nothing chosen" state, where both id
     * lists are empty.
     */
    public void remoteTypes() {
        types.clear();
        oneid.clear();
        zeroid.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes one occurrence and rebinds only if s was present. If s was added twice, one copy
     * stays and its rows remain blocked.
     */
    public void remoteTypes(String s) {
        if (types.contains(s)) {
            types.remove(s);
            notifyDataSetChanged();
        }
    }

    public void addTypes(String s) {
        types.add(s);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderSnBean.ResultBean.YhqBean item) {

        // Reset on every bind because rows are rebound after each state change. Only the gray
        // branches set the flag back to true, so a value left over from an earlier bind does not
        // stick.
        item.setOnclick(false);

        int type = item.getType();

        // A row enters this branch when its id is in either list, or when both lists are empty. In
        // the empty case every row enters it.
        if (zeroid.contains(item.getId() + "") ||
                (zeroid.size() == 0 && oneid.size() == 0) || oneid.contains(item.getId() + "")) {
            helper.setVisible(R.id.item_yhq_ok, true);

            // The selected coupon keeps its button visible with the "取消" label and gray styling,
            // and onclick stays false.
            if (item.isXuanzhong()) {
                helper.setText(R.id.item_yhq_ok, "取消");
                helper.setBackgroundRes(R.id.item_yhq_ok, R.drawable.gray_rectangle_bg20);
                helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq2);
                helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.gray_rectangle_bg25);
                helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#969696"));

            } else if (zeroid.size() > 0) {
                item.setOnclick(true);
                helper.setVisible(R.id.item_yhq_ok, false);
                helper.setBackgroundRes(R.id.item_yhq_ok, R.drawable.gray_rectangle_bg20);
                helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq2);
                helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.gray_rectangle_bg25);
                helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#969696"));
            } else if ((oneid.size() > 0 && item.getIs_diejia() != 1) || types.contains(type + "") ||
                    (types.contains("1") && type == 0) || (types.contains("0") && type == 1)) {
                item.setOnclick(true);
                helper.setVisible(R.id.item_yhq_ok, false);
                helper.setBackgroundRes(R.id.item_yhq_ok, R.drawable.gray_rectangle_bg20);
                helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq2);
                helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.gray_rectangle_bg25);
                helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#969696"));

            } else {
                // The blue style with the "选择" label; the button keeps the visibility it had
                // before.
                helper.setText(R.id.item_yhq_ok, "选择");
                helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq1);
                helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.blue_rectangle_bg25);
                helper.setBackgroundRes(R.id.item_yhq_ok, R.drawable.blue_rectangle_bg20);
                helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#009CE4"));
            }
        } else {
            // Rows whose id is in neither list while at least one list is non-empty. They get the
            // same blocking test but skip the isXuanzhong and zeroid checks.
            if ((oneid.size() > 0 && item.getIs_diejia() != 1) || types.contains(type + "") ||
                    (types.contains("1") && type == 0) || (types.contains("0") && type == 1)) {
                item.setOnclick(true);
                helper.setVisible(R.id.item_yhq_ok, false);
                helper.setBackgroundRes(R.id.item_yhq_ok, R.drawable.gray_rectangle_bg20);
                helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq2);
                helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.gray_rectangle_bg25);
                helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#969696"));
            } else {
                helper.setText(R.id.item_yhq_ok, "选择");
                helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq1);
                helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.blue_rectangle_bg25);
                helper.setBackgroundRes(R.id.item_yhq_ok, R.drawable.blue_rectangle_bg20);
                helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#009CE4"));
            }

        }

        helper.setText(R.id.item_yhq_price, PublicStatics.subZeroAndDot2(item.getCoupon_price()));
        // The threshold text is "满", then the formatted minimum price, then "减", then the
        // formatted coupon price.
        helper.setText(R.id.item_yhq_info, "满" + PublicStatics.subZeroAndDot2(item.getUse_min_price()) + "减" + PublicStatics.subZeroAndDot2(item.getCoupon_price()));
        helper.setText(R.id.item_yhq_title, item.getCoupon_title() + "");
        // The time field is blanked on every bind.
        helper.setText(R.id.item_yhq_time, "");
        helper.addOnClickListener(R.id.item_yhq_ok);
        // Types 1, 2 and 3 get fixed labels; type 0 and any other value get the default "通用".
        switch (type) {
            case 1:
                helper.setText(R.id.item_yhq_type, "品类");
                break;
            case 2:
                helper.setText(R.id.item_yhq_type, "商品");
                break;
            case 3:
                helper.setText(R.id.item_yhq_type, "厂家");
                break;
            default:
                helper.setText(R.id.item_yhq_type, "通用");
                break;
        }
    }
}
