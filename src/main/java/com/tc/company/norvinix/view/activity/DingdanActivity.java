/*
 * Holds an order screen's bound views and routes taps on two bottom buttons: fragment_car_commit
 * passes order_sn to commitPay, and fragment_car_total passes order_id to cancleOrder.
 * showPayTypePop builds a bottom popup that lists the shipping entries of a MakeSurePayEntity.
 * Tapping an entry shows its name as a toast and dismisses the popup, which is kept in the
 * popupWindow field. Resource ids come from both com.norvinix.yhg.R and com.tc.company.norvinix.R.
 */
package com.tc.company.norvinix.view.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.MakeSurePayEntity;
import com.tc.company.norvinix.view.adapter.PayTypeAdapter;

public class DingdanActivity extends BaseActivity {
    @BindView(R.id.common_back)
    RelativeLayout commonBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(com.tc.company.norvinix.R.id.iv_common_title)
    ImageView ivCommonTitle;
    @BindView(com.tc.company.norvinix.R.id.common_right_image)
    ImageView commonRightImage;
    @BindView(com.tc.company.norvinix.R.id.pop_down)
    View popDown;
    @BindView(com.tc.company.norvinix.R.id.tv_go_shoping)
    TextView tvGoShoping;
    @BindView(com.tc.company.norvinix.R.id.ll_goods_exist)
    LinearLayout llGoodsExist;
    @BindView(R.id.address)
    ImageView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(com.tc.company.norvinix.R.id.dizhi)
    TextView dizhi;
    @BindView(com.tc.company.norvinix.R.id.shoppingCarRec)
    RecyclerView shoppingCarRec;
    @BindView(com.tc.company.norvinix.R.id.ddxq)
    TextView ddxq;
    @BindView(com.tc.company.norvinix.R.id.ddbh)
    TextView ddbh;
    @BindView(com.tc.company.norvinix.R.id.ddsj)
    TextView ddsj;
    @BindView(com.tc.company.norvinix.R.id.psskfp)
    TextView psskfp;
    @BindView(com.tc.company.norvinix.R.id.ddzje)
    TextView ddzje;
    @BindView(com.tc.company.norvinix.R.id.zpzje)
    TextView zpzje;
    @BindView(com.tc.company.norvinix.R.id.sfje)
    TextView sfje;
    @BindView(com.tc.company.norvinix.R.id.ll_title_tips)
    LinearLayout llTitleTips;
    @BindView(R.id.fragment_car_total)
    TextView fragmentCarTotal;
    @BindView(R.id.fragment_car_commit)
    TextView fragmentCarCommit;
    @BindView(com.tc.company.norvinix.R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Passed to commitPay by the pay button; starts as null.
     */
    String order_sn=null;
    /**
     * Passed to cancleOrder by the cancel button; starts as null.
     */
    String order_id=null;

    @Override
    protected void createView() {
    }

    @Override
    public int getLayoutId() {
        return com.tc.company.norvinix.R.layout.dingdan_activty;
    }

    /**
     * Both ids share one handler, which tells them apart by view.getId().
     */
    @OnClick({R.id.fragment_car_total, R.id.fragment_car_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_car_commit://支付
            commitPay(order_sn);
                break;
            case R.id.fragment_car_total://取消订单
                cancleOrder(order_id);
                break;
        }
    }


    /**
     * Inflates the paytype layout and fills its list_pay_type list from
     * entity.getResult().getShippingList(), so entity and its result must not be null.
     */
    private void showPayTypePop(MakeSurePayEntity entity) {

        View view = LayoutInflater.from(this).inflate(com.tc.company.norvinix.R.layout.paytype, null);
        RecyclerView shoppingCarRec = (RecyclerView) view.findViewById(com.tc.company.norvinix.R.id.list_pay_type);
        shoppingCarRec.setLayoutManager(new LinearLayoutManager(this));
        PayTypeAdapter adapter = new PayTypeAdapter(com.tc.company.norvinix.R.layout.item_pay_type, entity.getResult().getShippingList());
        shoppingCarRec.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the tapped row to ShippingListBean, because BaseQuickAdapter's listener
                // hands back untyped data.
                MakeSurePayEntity.ResultBean.ShippingListBean shippingListBean = (MakeSurePayEntity.ResultBean.ShippingListBean) adapter.getData().get(position);
                Toast.makeText(DingdanActivity.this, shippingListBean.getName(), Toast.LENGTH_SHORT).show();

                // Dismisses the popup, then nulls the field; each showPayTypePop call builds a
                // fresh popup.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Created full width, as tall as its content, and focusable (the last argument).
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击外部popueWindow消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The transparent ColorDrawable(0) set just above is paired with outside touch.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Placed at the bottom of the screen with zero x and y offsets.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Assigned only by showPayTypePop. The item listener reads it, and it is set before any row
     * can be tapped, because the popup is shown only after assignment.
     */
    PopupWindow popupWindow = null;

    private void commitPay(String s) {

    }

    private void cancleOrder(String s) {

    }


}
