/*
 * Shows the user's invoices in a pull-to-refresh list, with one row per invoice and two buttons
 * per row that open the invoice detail screen or the order detail screen. createView wires the
 * adapter, the button clicks and the refresh listener. postDate fetches the list from
 * Config.FAPIAOLIST and is run both by onResume and by a pull-down gesture. So the list is
 * reloaded every time the screen comes back to the foreground. Responses go into the shared
 * adapter field, and failures show a toast.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.FaPiaoBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFaPiaoActivity extends BaseActivity {
    @BindView(R.id.loadingicon)
    ImageView loadingicon;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Row binder for layout item_fapiao. Each call fills one row's text fields from a ResultBean,
     * so every bound row has its own prices, dates and titles.
     */
    private BaseQuickAdapter<FaPiaoBean.ResultBean, BaseViewHolder> adapter = new BaseQuickAdapter<FaPiaoBean.ResultBean, BaseViewHolder>(R.layout.item_fapiao) {
        @Override
        protected void convert(BaseViewHolder helper, FaPiaoBean.ResultBean item) {
            // Registering both button ids here is what lets the OnItemChildClickListener set up in
            // createView receive their taps.
            helper.addOnClickListener(R.id.item_kp_btn1);
            helper.addOnClickListener(R.id.item_kp_btn2);

            helper.setText(R.id.item_kp_productname, "" + item.getGoods_name());
            helper.setText(R.id.item_kp_orderid, "订单编号: " + item.getOrder_sn());
            helper.setText(R.id.item_kp_producttime, "开票时间: " + item.getAtime());
            helper.setText(R.id.item_kp_productnum, "x" + item.getGoods_num());
            helper.setText(R.id.item_kp_price, "￥" + item.getInvoice_money());
            List<String> image_url = item.getImage_url();
            // The image view is loaded only when PublicStatics.listIsEmpty returns true for the
            // URL list and its first entry is not blank; otherwise the row keeps whatever the view
            // already shows.
            if (PublicStatics.listIsEmpty(image_url) && !TextUtils.isEmpty(image_url.get(0))) {
                SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_kp_producticon);
                GlideUtil.withDraweeview(mContext, image_url.get(0), simpleDraweeView);
            }

            String nickname = item.getNickname();//个人或企业  名称
            // The invoice type line joins two fields with a dash, e.g. fp_type "普通发票" and fp_zl
            // "纸质发票" give "普通发票-纸质发票".
            helper.setText(R.id.item_kp_type, item.getFp_type() + "-" + item.getFp_zl());//普通发票-纸质发票
            helper.setText(R.id.item_kp_taitou, "" + nickname);
        }
    };

    @Override
    protected void createView() {
        productListRc.setLayoutManager(getLayoutManagerV());
        productListRc.setAdapter(adapter);
        productListRc.setBackgroundColor(Color.parseColor("#f0f0f0"));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position) {
                // The item is read from the adapter passed to the callback at the tapped position,
                // so it matches the row the user sees after any setNewData.
                FaPiaoBean.ResultBean item = (FaPiaoBean.ResultBean)adapter2.getData().get(position);
                if (item == null) return;
                switch (view.getId()) {
                    case R.id.item_kp_btn1:
                        //跳转查看发票界面
                        Intent intent = new Intent(mContext, FaPiaoDetailActivity.class);
                        // The whole bean travels as an extra, which requires ResultBean to be
                        // Serializable or Parcelable for putExtra to accept it.
                        intent.putExtra("resultBean", item);
                        newActivity(intent);
                        break;
                    case R.id.item_kp_btn2://跳转订单详情
                        Intent intent1 = new Intent(mContext, MyOrderDetailActivity.class);
                        // String concatenation turns the order id into text, e.g. 1024 becomes
                        // "1024", because the order detail screen reads a string extra.
                        intent1.putExtra("order_id",""+item.getOrder_id());
                        newActivity(intent1);
                        break;
                }
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                postDate();
            }
        });
        // Only pull-down refresh is enabled, because postDate always replaces the list and has no
        // paging.
        refresh.setEnableLoadmore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of once in createView makes changes made on the detail screens
        // show up when the user returns.
        postDate();
    }

    /**
     * Posts the stored type, admin_id and user_id, each defaulting to an empty string when absent
     * from App.sp.
     */
    private void postDate() {
        Map<String,String> postMap = new HashMap<>();

        String type = App.sp.getString("type", "");
        postMap.put("type",type);
        String admin_id = App.sp.getString("admin_id", "");
        postMap.put("admin_id",admin_id);
        String user_id = App.sp.getString("user_id", "");
        postMap.put("user_id",user_id);

        postHttpMessage(Config.FAPIAOLIST, postMap, FaPiaoBean.class, new RequestCallBack<FaPiaoBean>() {
            @Override
            public void requestSuccess(FaPiaoBean bean) {
                // Guards the case where the binding's unbind has already nulled this field before
                // the response arrives.
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                int status = bean.getStatus();
                // Any status other than 1 only ends the refresh spinner and leaves the list and
                // views unchanged.
                if (status == 1) {
                    layoutLogin.setVisibility(View.GONE);
                    productListRc.setVisibility(View.VISIBLE);
                    List<FaPiaoBean.ResultBean> result = bean.getResult();
                    // When PublicStatics.listIsEmpty returns true the result replaces the adapter
                    // data; otherwise the empty-state view with "暂无发票" is shown instead.
                    if (PublicStatics.listIsEmpty(result)){
                        adapter.setNewData(result);
                    }else {
                        showErrorView("暂无发票");
                    }
                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                layoutLogin.setVisibility(View.GONE);
                showToast(errorMsg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh;
    }

    @Override
    public String getTitleText() {
        return "我的发票";
    }

}
