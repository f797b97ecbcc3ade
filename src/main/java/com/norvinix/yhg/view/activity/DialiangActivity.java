/*
 * Shows a paged, pull-to-refresh product list with keyword search and an add-to-cart popup; the
 * integer extra producttype picks the endpoint and the title. createView sets up the adapter, item
 * clicks and the refresh/load-more listeners, then calls autoRefresh to start the first load.
 * Every load goes through postDate, which builds the request from shared preferences and from the
 * page, keyword, isRefresh and isHasMore fields. Its callback either replaces or appends the
 * adapter data and switches between the list and the error view. A search or a cart add resets
 * page to 1 and reloads through the same path.
 */
package com.norvinix.yhg.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.AddShopingCat;
import com.norvinix.yhg.net.bean.DiaLiangBean;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.view.adapter.ProductListAdapter;
import com.norvinix.yhg.widget.AddShoppingPopWin;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Map;

public class DialiangActivity extends BaseActivity {

    @BindView(R.id.pinpaiimg)
    SimpleDraweeView pinpaiimg;
    @BindView(R.id.allproduct_ll)
    LinearLayout allproductLl;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.main_list)
    RecyclerView productListRc;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Read once from the intent extra. Values 1 to 4 pick a specific endpoint and title in
     * postDate; any other value, including the default 0, falls to the VIP branch.
     */
    private int producttype;
    ProductListAdapter adapter;
    /**
     * 1-based page number sent with every request. Load-more increments it before requesting, and
     * a failed load-more decrements it back.
     */
    int page = 1;
    /**
     * Search text sent as keyword. The search dialog sets it, and pull-to-refresh clears it to an
     * empty string, so a manual refresh drops an active search.
     */
    private String keyword;
    /**
     * True when the pending response should replace the adapter data; false when it should be
     * appended as the next page.
     */
    boolean isRefresh = true;
    /**
     * Cleared only when a page comes back empty. While it is false, load-more shows a toast
     * instead of sending a request.
     */
    boolean isHasMore = true;
    /**
     * Created on first use in showAddpop and reused after that.
     */
    protected AddShoppingPopWin popWin;

    @Override
    protected void createView() {
        producttype = getIntent().getIntExtra("producttype", 0);
        // 商品列表数据
        productListRc.setLayoutManager(getLayoutManagerV());
        productListRc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        adapter = new ProductListAdapter(R.layout.item_xl);
        // 传值
        adapter.setViewIsShow(producttype);
        productListRc.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // A row tap opens the product detail screen with the goods id as the string extra "id".
        // When PublicStatics.isUserandKehu returns true, the tap does nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (PublicStatics.isUserandKehu(DialiangActivity.this))
                return;
            // 产品详情界面
            startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("id",
                    ((ProductDateBean) adapter1.getData().get(position)).getGoods_id() + ""));
        });
        // Only taps on the gowuche child view act, and only when isNotFastClick(2000) returns
        // true, so quick repeat taps do not reopen the cart popup.
        adapter.setOnItemChildClickListener((adapter12, view, position) -> {
            if (PublicStatics.isUserandKehu(DialiangActivity.this))
                return;
            if (view.getId() == R.id.gowuche) {
                if (PublicStatics.isNotFastClick(2000)) {
                    ProductDateBean productDateBean = (ProductDateBean) adapter12.getData().get(position);
                    if (productDateBean != null) {
                        showAddpop(productDateBean);
                    }
                }
            }
        });
        // Pull-to-refresh goes back to page 1 in replace mode, re-enables paging and clears the
        // keyword before reloading.
        refresh.setOnRefreshListener(refreshlayout -> {
            page = 1;
            isRefresh = true;
            isHasMore = true;
            keyword = "";
            postDate();
        });
        // When more data is expected, the page is advanced and the result appended. Otherwise the
        // load-more indicator is closed right away with a toast.
        refresh.setOnLoadmoreListener(refreshlayout -> {
            if (isHasMore) {
                page++;
                isRefresh = false;
                postDate();
            } else {
                showToast("没有更多数据了");
                refresh.finishLoadmore();
            }
        });
        // autoRefresh runs the refresh listener above, so the first load goes through the same
        // reset as a manual pull.
        refresh.autoRefresh();
    }

    /**
     * Posts the request for the current page and keyword; the callback updates the list and the
     * indicators. Callers set page, isRefresh and isHasMore first, because both the request and
     * the callback read them.
     */
    private void postDate() {
        Map<String, String> map = getPostMap();
        String type = App.sp.getString("type", "");
        // The zhiwu, loginid and admin_id fields are added here only when the stored type is "1";
        // the VIP branch below adds them whatever the type.
        if("1".equals(type)){
            map.put("zhiwu",  App.sp.getString("zhuwuid", ""));
            map.put("loginid",  App.sp.getString("login_id", ""));
            map.put("admin_id",  App.sp.getString("admin_id", ""));
        }
        map.put("type", type);
        String temp =  App.sp.getString("user_id", "");
        // An empty stored user_id is sent as "1".
        map.put("user_id", TextUtils.isEmpty(temp)?"1":temp);
        map.put("page", page + "");
        map.put("keyword", keyword);
        String Url = "";
        // The title is set on every request because getTitleText returns only a blank. For
        // example, producttype 3 shows 超值特价 and posts to Config.TEJIALIST.
        if (producttype == 1) {
            Url = Config.MIAOLIST;
            getMyTitleView().getTv_title().setText("限时秒杀");
        } else if (producttype == 2) {
            getMyTitleView().getTv_title().setText("促销买赠");
            Url = Config.MANZENGLIST;
        } else if (producttype == 3) {
            getMyTitleView().getTv_title().setText("超值特价");
            Url = Config.TEJIALIST;
        } else if (producttype == 4) {
            getMyTitleView().getTv_title().setText("返利积分");
            Url = Config.RETURNLIST;
        } else {
            // The fallback branch switches the adapter to display mode 6 and always sends the
            // admin fields.
            getMyTitleView().getTv_title().setText("VIP专区");
            adapter.setViewIsShow(6);
            Url = Config.DAILIANGLIST;
            map.put("admin_id",  App.sp.getString("admin_id", ""));
            map.put("loginid",  App.sp.getString("login_id", ""));
            map.put("zhiwu",  App.sp.getString("zhuwuid", ""));
        }
        postHttpMessage(Url, map, DiaLiangBean.class, new RequestCallBack<DiaLiangBean>() {
            @Override
            public void requestSuccess(DiaLiangBean eb) {
                // The dialog is shown only before search and cart-triggered requests, but it is
                // dismissed after every response.
                if (dialog != null) {
                    dialog.dismissImmediately();
                }
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
                // A null result shows the error view only on a replacing load. On an append,
                // nothing changes and the banner stays as it was.
                DiaLiangBean.ResultBean result = eb.getResult();
                if (result == null) {
                    if (isRefresh) {
                        layoutErrorView.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    }
                    return;
                }
                // The banner image is shown only when the result carries a non-empty dlbanner.
                String dlbanner = result.getDlbanner();
                if (!TextUtils.isEmpty(dlbanner)) {
                    pinpaiimg.setVisibility(View.VISIBLE);
                    GlideUtil.withDraweeview(DialiangActivity.this.mContext, dlbanner, pinpaiimg);
                } else {
                    pinpaiimg.setVisibility(View.GONE);
                }
                List<ProductDateBean> list = result.getList();
                Log.e("出来了",eb.toString());
                if (list != null && list.size() > 0) {
                    refresh.setVisibility(View.VISIBLE);
                    layoutErrorView.setVisibility(View.GONE);
                    productListRc.setVisibility(View.VISIBLE);
                    // For producttype 2, every item with a non-empty fullgift list has its
                    // activity set to null before display.
                    if (producttype == 2) {
                        // 有满赠时清除活动信息
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getFullgift() != null && list.get(i).getFullgift().size() > 0) {
                                list.get(i).setActivity(null);
                            }
                        }
                    }
                    // A replacing load calls remosTimer before swapping in the new list; an append
                    // adds to the existing data.
                    if (isRefresh) {
                        adapter.remosTimer();
                        adapter.setNewData(list);
                    }
                    else {
                        if (adapter != null)
                            adapter.addData(list);
                    }
                    // A page of fewer than 20 items counts as the last one: the end view is set
                    // and the adapter's load-more is disabled. For example, 20 items on page 1
                    // keep paging going, while 7 items on page 2 end it. isHasMore stays true in
                    // this case.
                    if (list.size() < 20) {
                        View view = View.inflate(mContext, R.layout.layout_endview, null);
                        adapter.setEmptyView(view);
                        adapter.setEnableLoadMore(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty page stops further load-more requests. On a replacing load it also
                    // hides the refresh layout and shows the error view.
                    isHasMore = false;
                    if (isRefresh) {
                        layoutErrorView.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Final visibility depends on the adapter's total data, so an empty append after
                // earlier pages still leaves the list visible.
                if (adapter.getData().size() == 0) {
                    productListRc.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                } else {
                    productListRc.setVisibility(View.VISIBLE);
                    layoutErrorView.setVisibility(View.GONE);
                }
            }

            @Override
            public void requestError(int errorno, String errormsg) {
                // On error the list is hidden only when nothing has been loaded; the refresh
                // indicator is finished and a failed next page is requested again later.
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
                // Reverts the load-more increment: if page 3 fails, page goes back to 2, and the
                // next load-more asks for 3 again.
                if (!isRefresh) {
                    page--;
                }
                if (adapter.getData().size() == 0) {
                    productListRc.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                }
                if (dialog != null) {
                    dialog.dismissImmediately();
                }
            }
        });
    }

    @Override
    protected void rightImgOnClick() {
        // Tapping the right title image, whose icon comes from getTitleRightImg, opens the search
        // dialog.
        super.rightImgOnClick();
        showSearch();
    }

    @Override
    public String getTitleText() {
        // A blank title; postDate sets the real title from producttype on each request.
        return " ";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dailiang;
    }

    @Override
    protected int getTitleRightImg() {
        return R.mipmap.jiansuo;
    }

    /**
     * Shows a dialog headed by the current title plus 查询, for example 限时秒杀查询. On confirm it runs a
     * replacing search from page 1.
     */
    private void showSearch() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Dialog popdialog = new Dialog(this, R.style.MyDialog);
        View view = inflater.inflate(R.layout.search_dialog, null);
        popdialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置对话框标题
        TextView dialog_message = (TextView) view.findViewById(R.id.dialog_message);
        dialog_message.setText(getMyTitleView().getTv_title().getText() + "查询");
        popdialog.setCancelable(true);
        popdialog.setCanceledOnTouchOutside(true);
        final EditText editText = (EditText) view.findViewById(R.id.dialog_et);
        // 获取自动打开软键盘
        popdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // 获取焦点 监听
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) (editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE));
                inputManager.showSoftInput(editText, 0);
            }
        }, 100);
        view.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is rejected with a toast, and the dialog stays
                // open.
                String trim = editText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("查询字段不能为空");
                    return;
                }
                // The state is set before postDate because the request reads keyword and page when
                // it is built.
                keyword = trim;
                page = 1;
                isRefresh = true;
                isHasMore = true;
                dialog.show();
                postDate();
                popdialog.dismiss();
            }
        });

        // Every dismissal calls KeyBoardCancle, whether it comes from confirm, back or an outside
        // touch.
        popdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyBoardCancle();
            }
        });
        popdialog.show();
    }

    // 购物车
    private void showAddpop(ProductDateBean productDateBean) {
        // Only one popup instance is kept, and its window settings are applied once. setDate
        // passes the new product and a fresh callback on each call.
        if (popWin == null) {
            popWin = new AddShoppingPopWin(DialiangActivity.this);
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popWin.setDate(productDateBean, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int status, String mes) {
                dialog.dismissImmediately();
                // Set to 1 whether or not the add succeeded. The status only chooses success or
                // error styling for mes, with 1 meaning success.
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                if (1 != status) {
                    dialog.showErrorWithStatus("" + mes, SVProgressHUD.SVProgressHUDMaskType.Black);
                } else
                    dialog.showSuccessWithStatus("" + mes, SVProgressHUD.SVProgressHUDMaskType.Black);
                // Reloads 1 s later, after the status message has shown; the list is reloaded
                // from the first page and replaced.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // keyword is left as it is, so an active search survives this reload.
                        page = 1;
                        isRefresh = true;
                        isHasMore = true;
                        postDate();
                    }
                }, 1000);
            }

            @Override
            public void error(String mes) {
                dialog.dismissImmediately();
                showToast(mes);
            }
        });
        // The popup is anchored to allproductLl, at the bottom centre.
        popWin.showAtLocation(allproductLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.pinpaiimg)
    public void onViewClicked() {
    }
}
