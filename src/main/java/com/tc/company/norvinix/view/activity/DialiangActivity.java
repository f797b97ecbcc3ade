/*
 * Shows a paged, pull-to-refresh product list and lets the user open a product or add it to the
 * cart through a popup; the "producttype" intent extra picks the server endpoint and the title.
 * createView wires the list, the adapter listeners and the refresh layout, then autoRefresh
 * triggers the first postDate. postDate builds the request from shared preferences and the page
 * counter, and its callback replaces or appends rows depending on isRefresh. The fields page,
 * isRefresh and isHasMore hold the paging state; the refresh, load-more and add-to-cart paths set
 * them before each call to postDate.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.AddShopingCat;
import com.tc.company.norvinix.net.bean.DiaLiangBean;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.GlideUtil;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.view.adapter.ProductListAdapter;
import com.tc.company.norvinix.widget.AddShoppingPopWin;

import java.util.List;
import java.util.Map;

public class DialiangActivity extends BaseActivity {


    @BindView(R.id.pinpaiimg)
    SimpleDraweeView pinpaiimg;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.allproduct_ll)
    LinearLayout allproductLl;

    ProductListAdapter adapter;


    /**
     * Page number sent as "page". It starts at 1 and is reset to 1 on refresh or after a cart add
     * whose status is not 1. Load-more increments it, and requestError steps it back when a
     * load-more fails.
     */
    int page = 1;
    /**
     * True when the next response should replace the adapter data, false when it should be
     * appended. It also decides whether an empty result shows the error view or calls loadMoreEnd.
     */
    boolean isRefresh = true;
    /**
     * Cleared when a response has a null or empty list. While it is false, load-more only shows a
     * toast and stops the footer without sending a request. Only a refresh or a cart add sets it
     * back to true.
     */
    boolean isHasMore = true;
    /**
     * Read once from the intent. The values 1 to 4 select their own endpoint and title; any other
     * value, including the default 0, selects Config.DAILIANGLIST.
     */
    private int producttype;

    @Override
    protected void createView() {
        producttype = getIntent().getIntExtra("producttype", 0);
        productListRc.setLayoutManager(getLayoutManagerV());
        productListRc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        adapter = new ProductListAdapter(R.layout.item_xl);
        productListRc.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // When PublicStatics.isUserandKehu returns true the tap is ignored; child clicks use
            // the same guard.
            if(PublicStatics.isUserandKehu(DialiangActivity.this)) return;
            // Uses this.adapter because the lambda parameter named adapter shadows the field. The
            // goods id is passed as the string extra "id".
            startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("id", this.adapter.getData().get(position).getGoods_id() + ""));
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if(PublicStatics.isUserandKehu(DialiangActivity.this)) return;
                    // Only the gowuche child view reacts, and only when
                    // PublicStatics.isNotFastClick(2000) returns true.
                    if (view.getId() == R.id.gowuche && PublicStatics.isNotFastClick(2000)) {
                        ProductDateBean productDateBean = (ProductDateBean) adapter.getData().get(position);
                        if (productDateBean != null) {
                            showAddpop(productDateBean);
                        }
                    }
                }

        );
        // Pull-to-refresh goes back to page 1 and clears the end-of-data flag, so the response
        // replaces the existing rows.
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isRefresh = true;
            isHasMore = true;
            postDate();
        });
        // Load-more advances the page only while isHasMore is true. Otherwise finishLoadmore is
        // called here, because no request will come back to finish it.
        refresh.setOnLoadmoreListener(refreshLayout -> {
            if (isHasMore) {
                page++;
                isRefresh = false;
                postDate();
            } else {
                showToast("没有更多数据了");
                refresh.finishLoadmore();
            }
        });
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a manual pull.
        refresh.autoRefresh();
    }

    private void postDate() {

        Map<String, String> postMap = getPostMap();

        // The "type" preference decides which extra fields are added. For "1", zhiwu, loginid and
        // admin_id are included, and "type" is put into the map even when it is empty.
        String type = App.sp.getString("type", "");


        if ("1".equals(type)) {
            postMap.put("zhiwu", App.sp.getString("zhuwuid", ""));
            postMap.put("loginid", App.sp.getString("login_id", ""));
            postMap.put("admin_id", App.sp.getString("admin_id", ""));
        }
        postMap.put("type", type);

        postMap.put("user_id", App.sp.getString("user_id", ""));


        postMap.put("page", page + "");

        // Picks the endpoint by producttype. For example, producttype 2 posts to
        // Config.MANZENGLIST and sets that title on every request. The default branch leaves the
        // title unchanged and adds admin_id, loginid and zhiwu whatever the type, putting the same
        // preference values again if type was "1".
        String Url = "";

        if (producttype == 1) {
            Url = Config.MIAOLIST;
            getMyTitleView().getTv_title().setText("秒杀专区");
        } else if (producttype == 2) {
            Url = Config.MANZENGLIST;
            getMyTitleView().getTv_title().setText("满赠专区");
        } else if (producttype == 3) {
            Url = Config.TEJIALIST;
            getMyTitleView().getTv_title().setText("特价专区");
        } else if (producttype == 4) {
            Url = Config.RETURNLIST;
            getMyTitleView().getTv_title().setText("返利专区");
        } else {
            Url = Config.DAILIANGLIST;
            postMap.put("admin_id", App.sp.getString("admin_id", ""));
            postMap.put("loginid", App.sp.getString("login_id", ""));
            postMap.put("zhiwu", App.sp.getString("zhuwuid", ""));
        }


        postHttpMessage(Url
                , postMap
                , DiaLiangBean.class
                , new RequestCallBack<DiaLiangBean>() {
                    @Override
                    public void requestSuccess(DiaLiangBean productBean) {
                        // Both indicators are stopped before the null-result check, so they stop
                        // even when the response carries no result.
                        if (refresh != null) {
                            refresh.finishLoadmore();
                            refresh.finishRefresh();
                        }
                        DiaLiangBean.ResultBean resultBean = productBean.getResult();
                        // A null result returns here and leaves the banner, list and error views
                        // as they were.
                        if (resultBean == null) return;

                        String dlbanner = resultBean.getDlbanner();


                        // The banner is shown only when dlbanner is non-empty, so each response
                        // can show or hide it again.
                        if(!TextUtils.isEmpty(dlbanner)){
                            pinpaiimg.setVisibility(View.VISIBLE);
                            GlideUtil.withDraweeview(mContext, dlbanner, pinpaiimg);
                        }else{
                            pinpaiimg.setVisibility(View.GONE);
                        }


                        List<ProductDateBean> list = resultBean.getList();
                        Log.e("出来了", productBean.toString());
                        if (list != null && list.size() > 0) {
                            layoutErrorView.setVisibility(View.GONE);
                            productListRc.setVisibility(View.VISIBLE);

                            // For producttype 2, each row with a non-empty fullgift list has its
                            // activity set to null before the rows reach the adapter.
                            if (producttype == 2) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getFullgift() != null && list.get(i).getFullgift().size() > 0) {
                                        //存在满赠的
                                        list.get(i).setActivity(null);
                                    }
                                }
                            }


                            // On a refresh, remosTimer is called before setNewData replaces the
                            // rows; a load-more only appends through addData.
                            if (isRefresh) {
                                adapter.remosTimer();
                                adapter.setNewData(list);
                            } else if (adapter != null) {
                                adapter.addData(list);
                            }
                            // A page shorter than 20 rows is treated as the last one. For example,
                            // 12 rows installs the end view as the empty view and disables the
                            // adapter's load-more, while exactly 20 rows calls loadMoreComplete.
                            // isHasMore stays true here, so the next pull-up still sends a
                            // request.
                            if (list.size() < 20) {
                                View view = View.inflate(mContext, R.layout.layout_endview, null);
                                adapter.setEmptyView(view);
                                adapter.setEnableLoadMore(false);
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // A null or empty list ends paging. On a refresh, the error view is
                            // shown and the whole refresh layout is hidden; on a load-more,
                            // loadMoreEnd is called instead.
                            isHasMore = false;
                            if (isRefresh) {
                                layoutErrorView.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        // Final visibility depends on the adapter's total row count, not on this
                        // page. So an empty load-more after earlier pages keeps the list visible.
                        if (adapter.getData().size() == 0) {
                            productListRc.setVisibility(View.GONE);
                            layoutErrorView.setVisibility(View.VISIBLE);
                        } else {
                            productListRc.setVisibility(View.VISIBLE);
                            layoutErrorView.setVisibility(View.GONE);
                        }
                    }


                    @Override
                    public void requestError(int code, String msg) {
                        if (refresh != null) {
                            refresh.finishLoadmore();
                            refresh.finishRefresh();
                        }
                        // A failed load-more steps the page back so the next attempt asks for the
                        // same page. For example, if page 3 fails, page returns to 2 and the next
                        // pull-up requests 3 again. A failed refresh leaves page at 1.
                        if (!isRefresh && page > 1) {
                            page--;
                        }
                        // Rows already loaded stay visible on failure; the error view appears only
                        // when the adapter holds nothing.
                        if (adapter.getData().size() == 0) {
                            productListRc.setVisibility(View.GONE);
                            layoutErrorView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dailiang;
    }

    @Override
    public String getTitleText() {
        return "带量采购";
    }

    @OnClick({R.id.pinpaiimg})
    public void onViewClicked() {
    }

    /**
     * Created on the first showAddpop call and then reused; each later call replaces its data and
     * callback.
     */
    protected AddShoppingPopWin popWin;

    private void showAddpop(ProductDateBean productDateBean) {
        if (popWin == null) {
            popWin = new AddShoppingPopWin(DialiangActivity.this);
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The callback drives the dialog field: it is shown on onstart and dismissed on success or
        // error.
        popWin.setDate(productDateBean, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int status, String result) {
                dialog.dismissImmediately();
                dialog.showSuccessWithStatus(result + "", SVProgressHUD.SVProgressHUDMaskType.Black);
                // Every success sets the static Config.REFRESHSHOOPINGFRAGMENT to 1, whatever the
                // status.
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                //添加成功
                if (status != 1) {
                    page = 1;
                    isRefresh = true;
                    isHasMore = true;
                    postDate();
                }
            }

            @Override
            public void error(String msg) {
                dialog.dismissImmediately();
            }
        });
        // Anchored to allproductLl and shown at the bottom, centred horizontally, with no offset.
        popWin.showAtLocation(allproductLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }
}
