/*
 * Shows an order's details in views bound from the dingdan_activty layout and handles its footer
 * buttons. onViewClicked sends a fragment_car_total tap to cancleOrder with order_id and a
 * fragment_car_commit tap to commitPay with order_sn, reading both fields at click time.
 * showPayTypePop builds a bottom popup listing the shipping options of a MakeSurePayEntity.
 * Choosing an option shows its name in a toast, closes the popup and resets popupWindow to null.
 */
package com.norvinix.yhg.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.MakeSurePayEntity;
import com.norvinix.yhg.view.adapter.PayTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DingdanActivity extends BaseActivity {
    @BindView(R.id.common_back)
    RelativeLayout commonBack;
    @BindView(R.id.pop_down)
    View popDown;
    @BindView(R.id.iv_common_title)
    ImageView ivCommonTitle;
    @BindView(R.id.common_right_image)
    ImageView commonRightImage;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_go_shoping)
    TextView tvGoShoping;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.ll_title_tips)
    LinearLayout llTitleTips;
    @BindView(R.id.ddsj)
    TextView ddsj;
    @BindView(R.id.ddbh)
    TextView ddbh;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    ImageView address;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.psskfp)
    TextView psskfp;
    @BindView(R.id.zpzje)
    TextView zpzje;
    @BindView(R.id.sfje)
    TextView sfje;
    @BindView(R.id.ddzje)
    TextView ddzje;
    @BindView(R.id.shoppingCarRec)
    RecyclerView shoppingCarRec;
    @BindView(R.id.ll_goods_exist)
    LinearLayout llGoodsExist;
    @BindView(R.id.ddxq)
    TextView ddxq;
    @BindView(R.id.fragment_car_commit)
    TextView fragmentCarCommit;
    @BindView(R.id.fragment_car_total)
    TextView fragmentCarTotal;

    @Override
    public int getLayoutId() {
        return R.layout.dingdan_activty;
    }

    @Override
    protected void createView() {
    }

    @OnClick({R.id.fragment_car_total, R.id.fragment_car_commit})
    public void onViewClicked(View view) {
        // Unknown ids fall to default and do nothing. The order fields are read when the click
        // happens, not when the listener is bound.
        switch (view.getId()) {
            default:
                break;
            case R.id.fragment_car_total:
                cancleOrder(order_id);
                break;
            case R.id.fragment_car_commit:
                commitPay(order_sn);
                break;
        }
    }

    String order_sn = null;
    String order_id = null;

    private void commitPay(String order_sn) {

    }

    /**
     * Holds the shown popup so the item listener can dismiss it. It is assigned after the listener
     * is set, but before any tap can reach the list.
     */
    PopupWindow popupWindow = null;

    private void showPayTypePop(MakeSurePayEntity datas) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.paytype, null);
        RecyclerView listV = inflate.findViewById(R.id.list_pay_type);
        listV.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes its shipping list from datas.getResult(), so both datas and its result
        // must be non-null.
        PayTypeAdapter payTypeAdapter = new PayTypeAdapter(R.layout.item_pay_type, datas.getResult().getShippingList());
        listV.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MakeSurePayEntity.ResultBean.ShippingListBean item = (MakeSurePayEntity.ResultBean.ShippingListBean) adapter.getData().get(position);
                Toast.makeText(DingdanActivity.this, item.getName(), Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        // The final true makes the popup focusable, so it takes touch and key focus while it is
        // shown.
        popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background plus setOutsideTouchable lets a touch outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(inflate,
                Gravity.BOTTOM, 0, 0);
    }

    private void cancleOrder(String order_id) {

    }
}
