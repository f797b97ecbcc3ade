/*
 * Searches products by keyword and shows the paged results in a pull-to-refresh list, with tag
 * lists for past searches and a fixed set of suggested ones. A search can start from the search
 * button, a history or suggested tag, or a name picked in the suggestion popup. Each of these sets
 * page to 1 and isRefresh to true, then calls getData, which posts the keyword, the page and, when
 * a token is stored, the account fields read from App.sp. The reply either replaces the adapter
 * rows or appends to them, depending on isRefresh, and sets isHasMore for the next load-more.
 * Typed text drives the suggestion popup, and a row's cart button opens the add-to-cart popup.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.custom.vg.list.CustomListView;
import com.custom.vg.list.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.AddShopingCat;
import com.tc.company.norvinix.net.bean.GoodsNameBean;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.net.bean.ProductListEntity;
import com.tc.company.norvinix.net.bean.SouSuoHistory;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.GetJsonDataUtil;
import com.tc.company.norvinix.utils.JsonUtil;
import com.tc.company.norvinix.utils.PersonDao;
import com.tc.company.norvinix.utils.PersonSQLiteOpenHelper;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.adapter.ProductListAdapter;
import com.tc.company.norvinix.view.adapter.SouSuoBiaoqianAdapter;
import com.tc.company.norvinix.widget.AddShoppingPopWin;
import com.tc.company.norvinix.widget.ShaiXuanPopWin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the suggestion popup's name-click listener, so OnClick below runs when a
 * suggestion is picked.
 */
public class SouSuoActivity extends BaseActivity implements ShaiXuanPopWin.onNameClickListener {

    /**
     * Holds the last keyword taken from the search box. It is read again from the box before each
     * refresh, load-more and button search.
     */
    private String tempName = "";
    @BindView(R.id.my_list_view)
    RecyclerView myListView;
    @BindView(R.id.base_top_seek)
    TextView baseTopSeek;
    /**
     * Page number sent to the server, starting at 1. Each new search resets it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    private ProductListAdapter adapter;
    /**
     * Tells the reply in getData whether to replace the list (true) or append to it (false), so
     * callers must set it before calling getData.
     */
    boolean isRefresh = true;
    /**
     * This is cleared once a page comes back empty and set again when a page returns results.
     */
    boolean isHasMore = true;
    @BindView(R.id.seek_sv_customlv1)
    CustomListView seekSvCustomlv1;
    @BindView(R.id.seek_sv_customlv2)
    CustomListView seekSvCustomlv2;
    @BindView(R.id.seek_sv_linearlayout)
    LinearLayout seekSvLinearlayout;
    @BindView(R.id.seek_sv_history)
    LinearLayout seekSvHistory;
    @BindView(R.id.no_text)
    TextView noText;
    @BindView(R.id.seek_close)
    TextView seekClose;
    private PersonSQLiteOpenHelper helper;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Adapters for the history tags and the suggested tags. Both are rebuilt each time
     * initBiaoQian runs.
     */
    private SouSuoBiaoqianAdapter historydate;
    private SouSuoBiaoqianAdapter hotdate;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.message)
    LinearLayout message_ll;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Built on the first cart tap and reused for every later one.
     */
    protected AddShoppingPopWin popWin;


    @Override
    protected void createView() {
        // initBiaoQian reads the history through this helper, so it must be set before
        // initBiaoQian is called below.
        helper = PersonDao.getHelper(mContext);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        myListView.setLayoutManager(linearLayoutManager);

        adapter = new ProductListAdapter(R.layout.item_xl);


        //设置分割线
        myListView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        myListView.setAdapter(adapter);
        initBiaoQian();
        // Parses goods_name.json into the full name list handed to the suggestion popup. The popup
        // later gets the typed text through its String overload of setDate.
        String json = new GetJsonDataUtil().getJson(this, "goods_name.json");
        GoodsNameBean namebean = JsonUtil.jsonToBean(json, GoodsNameBean.class);
        List<GoodsNameBean.ListBean> list = namebean.getList();
        // Must exist before the text watcher, onKeyDown and getData's reply use it, since all of
        // them call into it without a null check.
        shaiXuanPopWin = new ShaiXuanPopWin(this, this);
        shaiXuanPopWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        shaiXuanPopWin.setDate(list);
        Log.e("搜索东西", namebean.toString());


        // Opening a product needs a stored token. Accounts whose type is "1" also need a selected
        // user_id, and without one the customer picker opens instead. The goods_id is passed as a
        // string extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                ToastUtils.showToast(this, "请登录");
                startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }
            if (App.sp.getString("type", "").equals("1")) {
                if (TextUtils.isEmpty(App.sp.getString("user_id", ""))) {
                    ToastUtils.showToast(mContext, "请选择客户");
                    startActivity(new Intent(mContext, KeHuActivity.class));
                    return;
                }
            }
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("id", SouSuoActivity.this.adapter.getData().get(position).getGoods_id() + "");
            startActivity(intent);
        });
        // Of the row's child views only the cart button is handled; it opens the add-to-cart popup
        // for that row's product.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.gowuche://添加购物车
                        ProductDateBean data = SouSuoActivity.this.adapter.getData().get(position);
                        if (data != null) {
                            showAddpop(data);
                        }
                        break;
                }

            }
        });
        // Pull-to-refresh reloads page 1 for the current box text. With an empty box no request is
        // sent.
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isRefresh = true;
            tempName = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(tempName)) {
                getData(tempName);
            }
        });
        // Requests the next page only while the last reply had rows. Example: after page 3 comes
        // back empty, isHasMore is false, so the next pull only shows the toast and stops the
        // spinner, and page stays at 3.
        refresh.setOnLoadmoreListener(refreshLayout -> {
            if (isHasMore) {
                page++;
                isRefresh = false;
                tempName = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(tempName)) {
                    getData(tempName);
                }
            } else {
                ToastUtils.showToast(getApplicationContext(), "没有更多数据了");
                refresh.finishLoadmore();
            }
        });
        //键盘的搜索事件

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索的时候隐藏软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims the text and strips the characters listed in the regex. In both
                    // branches the search key only hides the keyboard, and returning true consumes
                    // the IME action.
                    tempName = etSearch.getText().toString().trim().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]", "");
                    Log.e("sousuo", tempName);
                    if (!tempName.isEmpty()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text closes the popup. Otherwise the popup gets the raw,
                // untrimmed text, and it opens only when neither it nor the loading dialog is
                // showing. It is placed at the top centre, offset by the box width and by twice
                // the message bar's height.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    shaiXuanPopWin.dismiss();
                } else {
                    shaiXuanPopWin.setDate(etSearch.getText().toString());
                    if (!shaiXuanPopWin.isShowing() && !dialog.isShowing()) {
                        shaiXuanPopWin.showAtLocation(message_ll, Gravity.TOP | Gravity.CENTER_HORIZONTAL, etSearch.getWidth(), message_ll.getHeight() * 2);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On every key event the cleaned text picks the panel. Empty text shows the tag panel and
        // hides the history panel; any other text does the reverse. Returning false lets the
        // EditText still handle the key.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                tempName = etSearch.getText().toString().trim().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]", "");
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
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
    }

    private ShaiXuanPopWin shaiXuanPopWin;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the suggestion popup is open, any key-down, not only Back, closes it and is
        // consumed. Otherwise the base class handles the key.
        if (shaiXuanPopWin.isShowing()) {
            shaiXuanPopWin.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //添加购物车弹出框
    private void showAddpop(ProductDateBean data) {

        if (popWin == null) {
            popWin = new AddShoppingPopWin(this);
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // onstart shows the loading dialog. On success the shopping fragment is flagged for
        // refresh through Config, the server message is shown as a success when code is 1, and the
        // list reloads unless a refresh is already running.
        popWin.setDate(data, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int code, String msg) {
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                showDialogText(1 == code, msg);
                if (!refresh.isRefreshing()) {
                    refresh.autoRefresh();
                }
            }

            @Override
            public void error(String msg) {
                dialog.dismissImmediately();

            }
        });
        // 设置菜单显示的位置
        popWin.showAtLocation(getHome(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard after the base class has finished its teardown.
        hideInput();

    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the decor view was never created, and in that case there
        // is no window token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Shows the loading dialog, then posts the keyword, an empty category and the current page.
     * The account fields are added only when a token is stored.
     */
    private void getData(String ng) {
        dialog.show();

        Map<String, String> ma = new HashMap<>();
        ma.put("keyword", ng);
        ma.put("category", "");
        ma.put("page", page + "");
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            ma.put("type", App.sp.getString("type", ""));
            ma.put("user_id", App.sp.getString("user_id", ""));
            ma.put("zhiwu", App.sp.getString("zhuwuid", ""));
            ma.put("loginid", App.sp.getString("login_id", ""));
            ma.put("admin_id", App.sp.getString("admin_id", ""));
        }
        postHttpMessage(Config.PROJECTLIST, ma, ProductListEntity.class, new RequestCallBack<ProductListEntity>() {
            // Errors close the loading dialog and the refresh spinners, and undo a load-more page
            // step.
            @Override
            public void requestError(int code, String msg) {
                // Example: a failed load-more for page 4 puts page back to 3, so the next pull
                // asks for page 4 again.
                if (!isRefresh) {
                    page--;
                }
                dialog.dismissImmediately();
                refresh.finishLoadmore();
                refresh.finishRefresh();
            }

            @Override
            public void requestSuccess(ProductListEntity baseModule) {
                shaiXuanPopWin.dismiss();
                // A null or empty result clears isHasMore, which stops the next load-more before
                // it sends a request. Any page with rows sets it again.
                if (baseModule.getResult() == null || baseModule.getResult().size() == 0) {
                    showToast("未找到数据");
                    isHasMore = false;
                } else {
                    isHasMore = true;
                }
                // A refresh replaces the rows, even with a null result, while a load-more appends
                // only a non-null result. Example: 10 rows from page 1 plus 10 from page 2 leave
                // 20 rows.
                if (isRefresh) {
                    adapter.setNewData(baseModule.getResult());
                } else if (baseModule.getResult() != null) {
                    adapter.addData(baseModule.getResult());
                }
                // If the list ends up empty, an empty view with a message is shown. Otherwise the
                // tag panel is hidden and the results panel is shown.
                if (adapter.getData().size() == 0) {
                    View inflate = View.inflate(mContext, R.layout.item_empty, null);
                    TextView tv = inflate.findViewById(R.id.tv);
                    tv.setText("暂无商品");
                    adapter.setEmptyView(inflate);
                } else {
                    seekSvLinearlayout.setVisibility(View.GONE);
                    seekSvHistory.setVisibility(View.VISIBLE);
                }
                // Both calls are made so whichever spinner started this request stops.
                refresh.finishLoadmore();
                refresh.finishRefresh();
            }
        });
    }

    private void initBiaoQian() {
        // History rows are read under the fixed "danke" keys and shown in the reverse of the order
        // the database returns them.
        final List<SouSuoHistory> souSuoHistories = PersonDao.dbReadChatInfo(helper, "danke", "danke");
        Collections.reverse(souSuoHistories);
        L_e("sousuodb", souSuoHistories.toString());
        historydate = new SouSuoBiaoqianAdapter(mActivity, souSuoHistories);
        seekSvCustomlv1.setDividerHeight(30);
        seekSvCustomlv1.setDividerWidth(20);
        seekSvCustomlv1.setAdapter(historydate);
        seekSvCustomlv1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards the position against the list captured when this adapter was built.
                if (souSuoHistories.size() > position) {
                    String tab = souSuoHistories.get(position).getImageName();
                    if (!TextUtils.isEmpty(tab)) {
                        // The dialog is shown before setText. The text watcher that setText fires
                        // then sees the dialog showing and does not open the suggestion popup.
                        dialog.show();
                        etSearch.setText(tab);
                        // A tag search starts a new query from the first page.
                        page = 1;
                        isRefresh = true;
                        getData(tab);
                        seekSvLinearlayout.setVisibility(View.GONE);
                        seekSvHistory.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Four fixed suggested tags. Unlike a history tag, picking one also saves it to history.
        final List<SouSuoHistory> hotlist = new ArrayList<>();
        hotlist.add(new SouSuoHistory("danke", "", "小儿清解冲剂"));
        hotlist.add(new SouSuoHistory("danke", "", "复方丹参片"));
        hotlist.add(new SouSuoHistory("danke", "", "葡萄糖酸钙"));
        hotlist.add(new SouSuoHistory("danke", "", "片刻松"));
        hotdate = new SouSuoBiaoqianAdapter(mActivity, hotlist);
        seekSvCustomlv2.setDividerHeight(30);
        seekSvCustomlv2.setDividerWidth(20);
        seekSvCustomlv2.setAdapter(hotdate);
        seekSvCustomlv2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (hotlist.size() > position) {
                    String tab = hotlist.get(position).getImageName();
                    if (!TextUtils.isEmpty(tab)) {
                        dialog.show();
                        etSearch.setText(tab);
                        page = 1;
                        isRefresh = true;
                        getData(tab);
                        // The saved keyword does not appear on screen until initBiaoQian runs
                        // again.
                        PersonDao.insertChatData(mContext, tab, "danke", "danke");
                        seekSvLinearlayout.setVisibility(View.GONE);
                        seekSvHistory.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }


    /**
     * no_text is bound to this handler but has no case below, so its click does nothing.
     */
    @OnClick({R.id.base_top_seek, R.id.ll_back, R.id.no_text, R.id.seek_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_top_seek:
                // A button search with a non-empty box also records the keyword in history.
                tempName = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(tempName)) {
                    page = 1;
                    isRefresh = true;
                    getData(tempName);
                    PersonDao.insertChatData(mContext, tempName, "danke", "danke");
                }


                break;
            case R.id.ll_back:
                finish();
                break;

            case R.id.seek_close:
                // Clears the stored history, then rebuilds both tag lists so the history list
                // shows empty.
                PersonDao.clearDateBase();
                initBiaoQian();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sousuo;
    }

    @Override
    public void OnClick(String type, String name) {
        // setText fires the text watcher, which updates the popup; the dismiss that follows closes
        // it.
        etSearch.setText(name);
        shaiXuanPopWin.dismiss();
        tempName = name;
        page = 1;
        isRefresh = true;
        if (!TextUtils.isEmpty(tempName)) {
            if (shaiXuanPopWin.isShowing()) {
                shaiXuanPopWin.dismiss();
            }
            getData(tempName);
            PersonDao.insertChatData(mContext, tempName, "danke", "danke");
        }
    }
}
