/*
 * Shows a paged product list for one pid under the listing that producttype selects. It offers
 * pull-to-refresh, load-more, keyword search through a sticky EventBus event, and an add-to-cart
 * popup. postDate builds each request from the paging fields and stored user values, and its
 * callback either replaces or appends rows depending on isRefresh. The refresh, load-more and
 * event paths each set page, isRefresh, isHasMore and keyword before calling postDate, so those
 * fields form the state every request reads. Registration with EventBus happens in initView and is
 * undone in onDestroy.
 */
package com.norvinix.yhg.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.AddShopingCat;
import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.bean.ProductListEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.norvinix.yhg.view.adapter.ProductListAdapter;
import com.norvinix.yhg.widget.AddShoppingPopWin;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

public class PinPaiListFragment extends BaseFragment {
    ProductListAdapter adapter;
    @BindView(R.id.allproduct_ll)
    FrameLayout allproductLl;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    /**
     * Add-to-cart popup, created on first use and reused afterwards.
     */
    protected AddShoppingPopWin popWin;
    /**
     * Page number sent with each request, starting at 1.
     */
    int page = 1;
    boolean isRefresh = true;//首次，下拉刷新会重新加载数据
    /**
     * Cleared when a page comes back empty; load-more then only shows a toast.
     */
    boolean isHasMore = true;
    private int producttype;//    0品牌品类的，1厂家商品
    /**
     * Id sent as pinpai_id or pingjia_id, depending on producttype.
     */
    private String pid;
    /**
     * Search text sent with every request; a pull clears it to an empty string and a code "4"
     * event sets it.
     */
    private String keyword;
    /**
     * Mirrors setUserVisibleHint so that only the page on screen reacts to a search event.
     */
    private boolean isVisible;//是否对用户可见

    public PinPaiListFragment() {
    }

    /**
     * Stores the id and the listing kind that postDate uses for every request.
     */
    @SuppressLint("ValidFragment")
    public PinPaiListFragment(String id, int type) {
        this.pid = id;
        this.producttype = type;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_pinpailist;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Sticky registration delivers the last sticky MyEvent at once, so a search posted before
        // this page existed can still reach onEvent.
        EventBus.getDefault().registerSticky(this);
        productListRc.setLayoutManager(getLayoutManagerV());
        productListRc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        adapter = new ProductListAdapter(R.layout.item_xl);
        productListRc.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Row taps are ignored when PublicStatics.isUserandKehu returns true; otherwise the
        // product detail opens with goods_id as a string.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            if (PublicStatics.isUserandKehu(getActivity())) {
                return;
            }
            startActivity(new Intent(context, ProductDetailActivity.class).putExtra("id", ((ProductDateBean) this.adapter.getData().get(position)).getGoods_id() + ""));
        });
        adapter.setOnItemChildClickListener((adapter, view12, i) -> {
            if (PublicStatics.isUserandKehu(getActivity())) {
                return;
            }
            int id = view12.getId();
            // Only the cart button inside a row reacts, and taps are dropped while
            // isNotFastClick(2000) returns false.
            if (id == R.id.gowuche) {
                if (!PublicStatics.isNotFastClick(2000)) {
                    return;
                }
                ProductDateBean testBean = (ProductDateBean) adapter.getData().get(i);
                if (testBean != null) {
                    //展示规格弹窗
                    showAddpop(testBean);
                }


            }
        });

        // Unless inghttp is set, in which case the pull just ends, a pull resets paging and the
        // keyword and so reloads page 1 of the unfiltered list.
        refresh.setOnRefreshListener(refreshLayout -> {
            if (inghttp) {
                refresh.finishRefresh();
                return;
            } else {
                page = 1;
                isRefresh = true;
                isHasMore = true;
                keyword = "";
                postDate();
            }
        });

        refresh.setOnLoadmoreListener(refreshLayout -> {
            if (inghttp) {
                refresh.finishLoadmore();
                return;
            } else {
                if (isHasMore) {
                    // The page advances before the request. A failed load rolls it back, so
                    // the next attempt asks for the same page again.
                    page++;
                    isRefresh = false;
                    postDate();
                } else {
                    showToast("没有更多数据了");
                    refresh.finishLoadmore();
                }
            }
        });
        // autoRefresh triggers the refresh listener above, which makes the first load.
        refresh.autoRefresh();

    }

    @Override
    public void initData() {
        super.initData();
    }


    private void postDate() {
        Map<String, String> form = getPostMap();
        Log.e("开始", "");
        String urlEnd;
        // producttype 0 sends pid as pinpai_id to PINPAIGOODSLIST, 1 sends it as pingjia_id to
        // CHANGJIALIST, and any other value sends it as pinpai_id to KONGXIAOLIST.
        if (producttype == 0) {
            urlEnd = Config.PINPAIGOODSLIST;
            form.put("pinpai_id", pid);
        } else if (producttype == 1) {
            urlEnd = Config.CHANGJIALIST;
            form.put("pingjia_id", pid);
        } else {
            form.put("pinpai_id", pid);
            urlEnd = Config.KONGXIAOLIST;
        }

        String userid = App.sp.getString("user_id", "");
        // With no stored user_id the request sends "1".
        if (TextUtils.isEmpty(userid)) {
            userid = "1";
        }
        form.put("type", App.sp.getString("type", ""));
        form.put("admin_id", App.sp.getString("admin_id", ""));
        form.put("loginid", App.sp.getString("login_id", ""));
        form.put("user_id", userid);
        form.put("keyword", keyword);
        form.put("page", page + "");
        form.put("zhiwu", App.sp.getString("zhuwuid", ""));

        postHttpMessage(urlEnd, form, ProductListEntity.class, new RequestCallBack<ProductListEntity>() {
            @Override
            public void requestSuccess(ProductListEntity productListEntity) {
                // A load may have shown dialog, so both callbacks dismiss it.
                if (dialog != null) {
                    dialog.dismissImmediately();
                }
                // The reply can arrive after the views are unbound; in that case nothing on screen
                // is touched.
                if (productListRc == null || layoutErrorView == null) {
                    return;
                }
                List<ProductDateBean> result = productListEntity.getResult();
                Log.e("出来了", productListEntity.toString());
                if (result != null && result.size() > 0) {
                    layoutErrorView.setVisibility(View.GONE);
                    productListRc.setVisibility(View.VISIBLE);
                    // A refresh replaces the rows after adapter.remosTimer(); a load-more appends
                    // them.
                    if (isRefresh) {
                        adapter.remosTimer();
                        adapter.setNewData(productListEntity.getResult());
                    } else {
                        if (adapter != null) {
                            adapter.addData(productListEntity.getResult());
                        }
                    }
                    // A page shorter than 20 rows is taken as the last one. For example, 13 rows
                    // sets the end view and turns off the adapter's own load-more, while a full 20
                    // rows only completes the current load-more.
                    if (result.size() < 20) {
                        View view = View.inflate(context, R.layout.layout_endview, null);

                        adapter.setEmptyView(view);
                        adapter.setEnableLoadMore(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // Only an empty page clears isHasMore, so any further load-more shows a toast
                    // instead of sending a request.
                    isHasMore = false;
                    if (isRefresh) {
                        layoutErrorView.setVisibility(View.VISIBLE);
                        productListRc.setVisibility(View.GONE);
                    } else {
                        adapter.loadMoreEnd();
                    }
                }


                // Final visibility follows the adapter's total row count rather than this page, so
                // an empty load-more after 40 rows still shows the list.
                if (adapter.getData().size() == 0) {
                    productListRc.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                } else {
                    productListRc.setVisibility(View.VISIBLE);
                    layoutErrorView.setVisibility(View.GONE);
                }
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }


            }

            @Override
            public void requestError(int errorCode, String message) {
                // A failed refresh keeps page at 1; only a load-more past page 1 is moved back.
                if (!isRefresh && page > 1) {
                    page--;
                }
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }

                if (dialog != null) {
                    dialog.dismissImmediately();
                }

            }
        });
    }

    /**
     * EventBus calls this by method name for each MyEvent. Only code "4" while this page is
     * visible starts a search: the event's type becomes the keyword, paging restarts at page 1,
     * and the sticky copy is removed so that a later registration does not run it again.
     */
    public void onEvent(MyEvent myEvent) {
        if ("4".equals(myEvent.getCode()) && isVisible) {
            keyword = myEvent.getType();//关键字
            page = 1;
            isRefresh = true;
            isHasMore = true;
            postDate();
            dialog.show();
            EventBus.getDefault().removeStickyEvent(myEvent);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;

    }

    /**
     * Opens the cart popup for one product, anchored at the bottom centre of allproductLl.
     */
    private void showAddpop(ProductDateBean testBean) {
        if (popWin == null) {
            popWin = new AddShoppingPopWin(getActivity());
            popWin.setFocusable(true);
            // A background drawable is set because PopupWindow on older Android versions needs one
            // before an outside touch or back press dismisses it.
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popWin.setDate(testBean, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int status, String msg) {
                dialog.dismissImmediately();
                dialog.showSuccessWithStatus("" + msg, SVProgressHUD.SVProgressHUDMaskType.Black);
                // Sets the shared Config.REFRESHSHOOPINGFRAGMENT flag to 1 on every success
                // callback, whatever the status.
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                // Any status other than 1 re-requests the list with the current page, mode and
                // keyword.
                if (1 != status) {
                    postDate();
                }

            }

            @Override
            public void error(String msg) {
                dialog.dismissImmediately();
            }
        });
        popWin.showAtLocation(allproductLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }
}
