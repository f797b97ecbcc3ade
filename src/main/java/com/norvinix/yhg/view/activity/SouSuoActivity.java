/*
 * Runs the product search screen, which switches between a tag panel and a paged result list. The
 * tag panel holds history tags read from the local database and hot tags fetched from the server.
 * A keyword can come from typing, the popup's name list, a tag tap or the search button. Each of
 * these feeds getData, which posts a page request and fills the RecyclerView. The fields tempName,
 * page, isRefresh and isHasMore are shared paging state, and createRefresh must reset them before
 * a fresh search so that page 1 replaces the old rows. Tapping an item's cart view opens an
 * add-to-cart popup, and a successful add re-runs the search through auto-refresh.
 */
package com.norvinix.yhg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.AddShopingCat;
import com.norvinix.yhg.net.bean.GoodsNameBean;
import com.norvinix.yhg.net.bean.HotWordtBean;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.bean.ProductListEntity;
import com.norvinix.yhg.net.bean.SouSuoHistory;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GetJsonDataUtil;
import com.norvinix.yhg.utils.JsonUtil;
import com.norvinix.yhg.utils.PersonDao;
import com.norvinix.yhg.utils.PersonSQLiteOpenHelper;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.ProductListAdapter;
import com.norvinix.yhg.view.adapter.SouSuoBiaoqianAdapter;
import com.norvinix.yhg.widget.AddShoppingPopWin;
import com.norvinix.yhg.widget.ShaiXuanPopWin;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.custom.vg.list.CustomListView;
import com.custom.vg.list.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页面
 */

public class SouSuoActivity extends BaseActivity implements ShaiXuanPopWin.onNameClickListener{

    /**
     * The history tag grid, filled by historydate in initBiaoQian.
     */
    @BindView(R.id.seek_sv_customlv1)
    CustomListView seekSvCustomlv1;
    /**
     * The hot tag grid, filled by hotdate from hotlist.
     */
    @BindView(R.id.seek_sv_customlv2)
    CustomListView seekSvCustomlv2;
    /**
     * The tag panel. The code toggles it opposite to seekSvHistory, so one is VISIBLE while the
     * other is GONE.
     */
    @BindView(R.id.seek_sv_linearlayout)
    LinearLayout seekSvLinearlayout;
    @BindView(R.id.message)
    LinearLayout message_ll;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.base_top_seek)
    TextView baseTopSeek;
    /**
     * Obtained in createView before initBiaoQian runs, because reading the history rows needs it.
     */
    private PersonSQLiteOpenHelper helper;

    private SouSuoBiaoqianAdapter historydate;
    private SouSuoBiaoqianAdapter hotdate;
    @BindView(R.id.my_list_view)
    RecyclerView myListView;
    @BindView(R.id.seek_sv_history)
    LinearLayout seekSvHistory;
    private LinearLayoutManager linearLayoutManager;
    private ProductListAdapter adapter;
    /**
     * The last keyword sent to getData. The refresh and load-more handlers re-read it from
     * etSearch instead of trusting the old value.
     */
    private String tempName = "";
    /**
     * The page number sent as the "page" parameter. It starts at 1, createRefresh resets it,
     * load-more increments it, and a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * When true, a successful response replaces the adapter data. When false, the response is
     * appended as a further page.
     */
    boolean isRefresh = true;
    /**
     * Set to false when a response has no rows, after which load-more only shows a toast and
     * closes its indicator.
     */
    boolean isHasMore = true;
    @BindView(R.id.no_text)
    TextView noText;
    /**
     * The popup is given the names parsed from goods_name.json, and a pick in it calls back into
     * OnClick.
     */
    private ShaiXuanPopWin shaiXuanPopWin;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.seek_close)
    TextView seekClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sousuo;
    }

    /**
     * Holds one fixed entry added in initBiaoQian until postHot succeeds and rebuilds it from the
     * server's goods names.
     */
    private ArrayList<SouSuoHistory> hotlist = new ArrayList<>();

    /**
     * The order of steps matters here. The adapter and helper must exist before initBiaoQian and
     * the listeners use them. shaiXuanPopWin must exist before any search callback dismisses it.
     * postHot comes last because its success handler calls hotdate, which initBiaoQian creates.
     */
    @Override
    protected void createView() {
        helper = PersonDao.getHelper(mContext);


        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myListView.setLayoutManager(linearLayoutManager);
        adapter = new ProductListAdapter(R.layout.item_xl);
        myListView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        myListView.setAdapter(adapter);
        initBiaoQian();

        // Reads the bundled asset file and parses it into the name list the popup shows.
        String json = new GetJsonDataUtil().getJson(this, "goods_name.json");
        GoodsNameBean goodsNameBean = JsonUtil.jsonToBean(json, GoodsNameBean.class);
        final List<GoodsNameBean.ListBean> datalist = goodsNameBean.getList();
        shaiXuanPopWin = new ShaiXuanPopWin(SouSuoActivity.this,this);
        shaiXuanPopWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        shaiXuanPopWin.setDate(datalist);
        Log.e("搜索东西", goodsNameBean.toString());

        // A missing token opens the login screen. Otherwise the detail screen receives the tapped
        // row's goods id, converted to a String, under the "id" extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                ToastUtils.showToast(SouSuoActivity.this, "请登录");
                startActivity(new Intent(mContext, KitLoginActivity.class));
            } else {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("id", this.adapter.getData().get(position).getGoods_id() + "");
                startActivity(intent);
            }

        });
        // Only taps on the gowuche child view open the add-to-cart popup, and only for a non-null
        // row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductDateBean productDateBean;
                if (view.getId() == R.id.gowuche) {
                    productDateBean = SouSuoActivity.this.adapter.getData().get(position);
                    if (productDateBean != null) {
                        showAddpop(productDateBean);
                    }
                }
            }
        });

        // Pull-to-refresh resets paging and requests page 1 for the current text. With an empty
        // box it only closes the indicator.
        refresh.setOnRefreshListener(refreshLayout -> {
            tempName = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(tempName)) {
                createRefresh();
                getData(tempName);
            } else {
                refresh.finishRefresh();
            }
        });
        // Load-more asks for the next page and appends it. For example, after page 1 it sets page
        // to 2 and isRefresh to false, and a failure sets page back to 1.
        refresh.setOnLoadmoreListener(refreshLayout -> {
            if (isHasMore) {
                tempName = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(tempName)) {
                    page += 1;
                    isRefresh = false;
                    getData(tempName);
                } else {
                    refresh.finishLoadmore();
                }

            } else {
                ToastUtils.showToast(getApplicationContext(), "没有更多数据了");
                refresh.finishLoadmore();
            }
        });

        // The keyboard search action strips punctuation into tempName and hides the keyboard in
        // both branches. It does not call getData itself. Returning true consumes the action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tempName = etSearch.getText().toString().trim()
                            .replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]", "");
                    Log.e("sousuo", tempName);
                    if (!tempName.isEmpty()) {
                        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        m.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } else {


                        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        m.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // A count below 1 means no characters were inserted, as with a deletion, so nothing
            // happens. Each inserted character otherwise starts a fresh search with the whole
            // trimmed text: typing "ab" searches "a" and then "ab".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count < 1) {
                    return;
                }
                String string = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(string)) {
                    OnClick(string, string);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On each key event this shows the tag panel when the punctuation-stripped text is empty
        // and the results otherwise. For example, "!!" strips to "" and shows the tag panel.
        // Returning false lets the editor still receive the key.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                tempName = etSearch.getText().toString().trim()
                        .replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]", "");

                if (tempName.length() < 1) {
                    seekSvHistory.setVisibility(View.GONE);
                    seekSvLinearlayout.setVisibility(View.VISIBLE);
                    noText.setVisibility(View.GONE);
                } else {
                    seekSvHistory.setVisibility(View.VISIBLE);
                    seekSvLinearlayout.setVisibility(View.GONE);
                    noText.setVisibility(View.GONE);
                }
                if (!tempName.isEmpty()) {
                    if ((keyCode == KeyEvent.KEYCODE_BACKSLASH) && (event.getAction() == KeyEvent.ACTION_DOWN)) {


                        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        m.hideSoftInputFromWindow(SouSuoActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {


                    InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(SouSuoActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
        postHot();
    }

    /**
     * Clearing the adapter data together with resetting page to 1 keeps the next response from
     * being mixed with rows from the previous keyword.
     */
    private void createRefresh() {
        isRefresh = true;
        isHasMore = true;
        page = 1;
        adapter.setNewData(null);
    }

    /**
     * Posts an empty parameter map. On success it rebuilds hotlist from each result's goods name,
     * which drops the fixed entry, and hands it to hotdate. Errors are ignored, so the previous
     * hot tags stay on screen.
     */
    private void postHot() {
        Map<String, String> map = new HashMap<String, String>();
        postHttpMessage(Config.HOTWORDT, map, HotWordtBean.class, new RequestCallBack<HotWordtBean>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void requestSuccess(HotWordtBean bean) {

                List<HotWordtBean.ResultBean> result = bean.getResult();
                //推荐数组
                if (PublicStatics.listIsEmpty(result)) {
                    hotlist.clear();
                    for (HotWordtBean.ResultBean resultBean : result) {
                        SouSuoHistory souSuoHistory = new SouSuoHistory();
                        souSuoHistory.setImageName(resultBean.getGoods_name());
                        hotlist.add(souSuoHistory);
                    }

                    hotdate.setList(hotlist);
                }
            }

            @Override
            public void requestError(int code, String msg) {

            }
        });
    }

    /**
     * This checks no key code, so any key press first closes the popup if it is showing.
     * Otherwise, non-empty text clears the query and results and shows the tag panel. The default
     * handling runs only when neither case applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (shaiXuanPopWin.isShowing()) {
            shaiXuanPopWin.dismiss();
            return true;
        } else if (etSearch.getText().toString().length() > 0) {
            etSearch.setText("");
            seekSvLinearlayout.setVisibility(View.VISIBLE);
            seekSvHistory.setVisibility(View.GONE);
            adapter.setNewData(null);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created lazily on first use and then reused. Each show passes the new product and a fresh
     * callback.
     */
    protected AddShoppingPopWin popWin;

    private void showAddpop(ProductDateBean productDateBean) {
        //加入购物车弹出框

        if (popWin == null) {
            popWin = new AddShoppingPopWin(SouSuoActivity.this);
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // onstart shows the loading dialog. success sets the shared Config.REFRESHSHOOPINGFRAGMENT
        // flag to 1, shows the message as a success when addshop is 1, and starts auto-refresh
        // unless a refresh is already running, which re-runs the search through the refresh
        // listener. error only dismisses the dialog.
        popWin.setDate(productDateBean, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int addshop, String msg) {
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                showDialogText(1 == addshop, msg);
                if (!refresh.isRefreshing())
                    refresh.autoRefresh();
            }

            @Override
            public void error(String msg) {
                dialog.dismissImmediately();
            }
        });
        popWin.showAtLocation(getHome(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideInput();
    }

    /**
     * peekDecorView returns null if the window has no decor view yet, so the keyboard is hidden
     * only when a view exists to take the window token from.
     */
    protected void hideInput() {
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getWindow().peekDecorView();
        if (null != currentFocus) {
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Shows the loading dialog and then delegates to getData(name). It does not reset paging, so
     * page and isRefresh keep their current values.
     */
    private void getData(String name, boolean isup) {

        if (isup) {
            dialog.show();
        }
        dialog.show();
        getData(name);
    }


    /**
     * Sends the keyword, an empty category and the current page. The user fields from App.sp are
     * added only when a token is stored, so a logged-out search sends just those three parameters.
     */
    private void getData(String name) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("keyword", name);
        map.put("category", "");
        map.put("page", page + "");
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            map.put("loginid", App.sp.getString("login_id", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
        }
        postHttpMessage(Config.PROJECTLIST, map, ProductListEntity.class, new RequestCallBack<ProductListEntity>() {
            @Override
            public void requestSuccess(ProductListEntity bean) {

                // The popup is dismissed on any successful response, whatever the result count.
                shaiXuanPopWin.dismiss();
                // A null or empty result shows a toast and stops further load-more.
                if (bean.getResult() == null || bean.getResult().size() == 0) {
                    showToast("未找到数据");
                    isHasMore = false;
                }
                // Rows are replaced or appended depending on isRefresh, and this branch is taken
                // when PublicStatics.listIsEmpty returns true for the result.
                if (PublicStatics.listIsEmpty(bean.getResult())) {
                    if (isRefresh) {
                        adapter.setNewData(bean.getResult());
                    } else {
                        adapter.addData(bean.getResult());
                    }
                    // If the adapter still has no rows, an empty view is set. Otherwise the result
                    // area replaces the tag panel.
                    if (adapter.getData().size() == 0) {
                        View view = View.inflate(mContext, R.layout.item_empty, null);
                        TextView nullTv = view.findViewById(R.id.tv);
                        nullTv.setText("暂无商品");
                        adapter.setEmptyView(view);
                    } else {
                        seekSvLinearlayout.setVisibility(View.GONE);
                        seekSvHistory.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The empty view is set only for a refresh, so a failed further page leaves
                    // the rows already loaded in place.
                    isHasMore = false;
                    if (isRefresh) {
                        View view = View.inflate(mContext, R.layout.item_empty, null);
                        TextView nullTv = view.findViewById(R.id.tv);
                        nullTv.setText("暂无商品");
                        adapter.setEmptyView(view);
                    }
                }

                // Both indicators are closed on every success. On error they are closed too and
                // the dialog is dismissed.
                refresh.finishLoadmore();
                refresh.finishRefresh();

            }

            @Override
            public void requestError(int code, String msg) {
                // Only a load-more past page 1 is rolled back. For example, if page 3 fails, page
                // returns to 2 and the next load-more asks for page 3 again.
                if (!isRefresh && page > 1) {
                    page -= 1;
                }
                dialog.dismissImmediately();
                refresh.finishLoadmore();
                refresh.finishRefresh();
            }
        });
    }

    private List<SouSuoHistory> souSuoHistories;

    /**
     * Reverses the rows from dbReadChatInfo before display. It runs again after the history is
     * cleared, building new adapters for both grids.
     */
    private void initBiaoQian() {
        //历史记录:
        souSuoHistories = PersonDao.dbReadChatInfo(helper, "danke", "danke");
        Collections.reverse(souSuoHistories);
        L_e("sousuodb", souSuoHistories.toString());

        historydate = new SouSuoBiaoqianAdapter(mActivity, souSuoHistories);


        seekSvCustomlv1.setDividerHeight(30);
        seekSvCustomlv1.setDividerWidth(20);

        seekSvCustomlv1.setAdapter(historydate);
        seekSvCustomlv1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The size check stops a stale position from indexing past the end of the list.
                if (souSuoHistories.size() > position) {
                    String imageurl = souSuoHistories.get(position).getImageName();
                    if (!TextUtils.isEmpty(imageurl)) {

                        // A history tap fills the box, resets paging, fetches page 1 and shows the
                        // results. It does not write the keyword to the database again.
                        dialog.show();
                        etSearch.setText(imageurl);
                        createRefresh();
                        getData(imageurl);
                        seekSvLinearlayout.setVisibility(View.GONE);
                        seekSvHistory.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        //热门推荐:
        hotlist.add(new SouSuoHistory("danke","","片刻松"));

        hotdate = new SouSuoBiaoqianAdapter(mActivity, hotlist);
        seekSvCustomlv2.setDividerHeight(30);
        seekSvCustomlv2.setDividerWidth(20);

        seekSvCustomlv2.setAdapter(hotdate);
        seekSvCustomlv2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (hotlist.size() > position) {
                    String imageurl = hotlist.get(position).getImageName();
                    if (!TextUtils.isEmpty(imageurl)) {

                        dialog.show();
                        etSearch.setText(imageurl);
                        createRefresh();
                        getData(imageurl);
                        // Unlike a history tap, a hot tag tap also records its keyword in the
                        // history table.
                        PersonDao.insertChatData(mContext, imageurl, "danke", "danke");
                        seekSvLinearlayout.setVisibility(View.GONE);
                        seekSvHistory.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }



    /**
     * The back view finishes the screen. The search button searches the trimmed text with the
     * current paging state and saves it to the history. no_text does nothing. seek_close clears
     * the database and rebuilds both tag grids.
     */
    @OnClick({R.id.ll_back, R.id.base_top_seek,  R.id.no_text, R.id.seek_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.base_top_seek:
                tempName = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(tempName)) {
                    getData(tempName, true);
                    PersonDao.insertChatData(mContext, tempName, "danke", "danke");
                }
                break;
            case R.id.no_text:

                break;
            case R.id.seek_close:
                PersonDao.clearDateBase();
                initBiaoQian();
                break;
        }
    }

    /**
     * Called from the popup and from the text watcher, and s is not read. The popup is dismissed
     * and tempName is stored even when name is empty. Only a non-empty name resets paging and
     * fetches page 1.
     */
    @Override
    public void OnClick(String s, String name) {
        shaiXuanPopWin.dismiss();
        this.tempName = name;
        if (!TextUtils.isEmpty(tempName)) {
            if (shaiXuanPopWin.isShowing())
                shaiXuanPopWin.dismiss();

            createRefresh();
            getData(tempName);
        }

    }
}
