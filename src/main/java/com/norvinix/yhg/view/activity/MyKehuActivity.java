/*
 * Shows the signed-in user's customer list. postDate posts stored login preferences to
 * Config.XIASHUKEHU, keeps the returned rows in list and hands them to a BaseQuickAdapter that
 * draws each customer card. Pull-to-refresh either redisplays the cached list or fetches it again,
 * depending on what PublicStatics.listIsEmpty reports. The right title icon opens a text search
 * dialog and the title opens a date picker. Both feed searchList, which filters the cached list in
 * memory and swaps the adapter's data without touching list. Tapping a card opens MyZiZhiActivity
 * for that customer.
 */
package com.norvinix.yhg.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.MyKehuBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyKehuActivity extends BaseActivity {
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Shows the rows currently on screen, either the full list or a search result. It is created
     * in createView, so it is null before that runs.
     */
    private BaseQuickAdapter<MyKehuBean.ResutlBean, BaseViewHolder> adapter;
    /**
     * Holds the last customer rows from a status-1 response and is assigned only in postDate's
     * success callback. The refresh handler and searchList read it. Search results never replace
     * it, so a refresh can put the full list back.
     */
    private List<MyKehuBean.ResutlBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mykehu;
    }

    @Override
    protected int getTitleRightImg() {
        return R.mipmap.jiansuo;
    }

    @Override
    protected void createView() {

        // Only pull-to-refresh is enabled, because postDate fetches every customer in one request
        // and nothing here loads further pages.
        refresh.setEnableLoadmore(false);
        productListRc.setLayoutManager(getLayoutManagerV());
        adapter = new BaseQuickAdapter<MyKehuBean.ResutlBean, BaseViewHolder>(R.layout.item_mykehu) {
            @Override
            protected void convert(BaseViewHolder helper, MyKehuBean.ResutlBean item) {
                // The first character of shouhuoman becomes the avatar text. When shouhuoman is
                // null or empty this step is skipped and item_kehu_xing is not set for this row.
                String shouhuoman = item.getShouhuoman();
                if (!TextUtils.isEmpty(shouhuoman)) {
                    String substring = shouhuoman.substring(0, 1);
                    helper.setText(R.id.item_kehu_xing, substring);
                }
                // Concatenating with "" turns the nickname value into a String before it is set.
                helper.setText(R.id.item_kehu_kehuzhan, item.getNickname() + "");
                helper.setText(R.id.item_kehu_time, "开户时间: " + item.getReg_time());
                helper.setText(R.id.item_kehu_shouhuoman, "推广代表: " + item.getReal_name());
                // The expiry badge is shown only when zz_num is non-empty, e.g. "3" gives
                // "3个资质已到期". Otherwise it is hidden, which also resets a recycled row that showed
                // it before.
                String zzNum = item.getZz_num();
                if (!TextUtils.isEmpty(zzNum)) {
                    helper.setVisible(R.id.item_kehu_daoqi, true);
                    helper.setText(R.id.item_kehu_daoqi, item.getZz_num() + "个资质已到期");
                } else {
                    helper.setVisible(R.id.item_kehu_daoqi, false);
                }
            }
        };
        productListRc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from adapter.getData() rather than list, so after a search the position
                // refers to the filtered rows.
                MyKehuBean.ResutlBean item = (MyKehuBean.ResutlBean) adapter.getData().get(position);
                if (item != null) {
                    int userId = item.getUser_id();
                    Intent intent = new Intent(mContext, MyZiZhiActivity.class);
                    // Both ids are passed as strings, built by "" + concatenation, under the keys
                    // userid and loginid.
                    intent.putExtra("userid", "" + userId);
                    intent.putExtra("loginid", "" + item.getLoginid());
                    newActivity(intent);
                }
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // When listIsEmpty reports true for the cached list, that list goes back into the
                // adapter, which undoes any search, and the spinner stops with no request.
                // Otherwise postDate runs and its callbacks stop the spinner.
                if (PublicStatics.listIsEmpty(list)) {
                    adapter.setNewData(list);
                    refresh.finishRefresh();
                } else {
                    postDate();
                }
            }
        });
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to the
        // intrinsic size first. Without them the calendar icon would have zero size.
        Drawable end = getResources().getDrawable(R.mipmap.rili);
        end.setBounds(0, 0, end.getIntrinsicWidth(), end.getIntrinsicHeight());
        getMyTitleView().getTv_title().setCompoundDrawables(null, null, end, null);
        getMyTitleView().getTv_title().setCompoundDrawablePadding(20);
        getMyTitleView().getTv_title().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRili();
            }
        });

        // The first load starts as soon as the views and listeners are in place.
        postDate();
    }

    @Override
    protected void rightImgOnClick() {
        super.rightImgOnClick();
        // The right title icon opens the name search dialog after the base class has handled the
        // click.
        showSearch();
    }

    /**
     * Opens the date picker. The chosen Date is formatted by PublicStatics.getTime and matched
     * against reg_time using search type 1.
     */
    private void showRili() {
        PublicStatics.getStringTime(this, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = PublicStatics.getTime(date);
                searchList(time, 1);
            }
        });
    }

    /**
     * Builds a cancelable one-field dialog that searches by name or company.
     */
    private void showSearch() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Dialog popdialog = new Dialog(this, R.style.MyDialog);
        View layout = inflater.inflate(R.layout.search_dialog, null);
        popdialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView dialog = layout.findViewById(R.id.dialog_message);
        dialog.setText("客户查询");
        popdialog.setCancelable(true);
        popdialog.setCanceledOnTouchOutside(true);
        EditText et = layout.findViewById(R.id.dialog_et);
        et.setHint("输入姓名或企业名称");
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in the dialog window receive input from
        // the soft keyboard.
        popdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // showSoftInput is delayed by 100 ms so the dialog is on screen and the field has focus
        // before the keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) et.getContext()
                                                                         .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et, 0);
            }
        }, 100);
        View sure = layout.findViewById(R.id.btn_dialog_ok);
        sure.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // The trimmed input must not be empty. A blank entry keeps the dialog open and
                // shows a toast; otherwise the name search (type 0) runs and the dialog closes.
                String etS = et.getText().toString().trim();
                if (TextUtils.isEmpty(etS)) {
                    showToast("查询字段不能为空");
                } else {
                    searchList(etS, 0);
                    popdialog.dismiss();
                }
            }
        });
        // Runs on every dismissal, including the back key and taps outside, because cancelling a
        // dialog also dismisses it.
        popdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyBoardCancle();
            }
        });
        popdialog.show();
    }

    /**
     * Filters the cached list into a new list and shows it in the adapter, leaving list itself
     * unchanged. Type 0 matches the key against nickname and shouhuoman; any other type matches
     * reg_time by substring.
     */
    private void searchList(String key, int type) {
        // Filtering goes ahead only when listIsEmpty returns true for list. Otherwise a toast is
        // shown and the adapter keeps what it was displaying.
        if (!PublicStatics.listIsEmpty(list)) {
            showToast("加载中或暂无客户数据");
            return;
        }
        List<MyKehuBean.ResutlBean> arrayList = new ArrayList<>();

        // Four passes run in order: exact nickname, nickname containing the key, exact shouhuoman,
        // then shouhuoman containing the key, so exact matches come first. Nothing is
        // de-duplicated. With key "张三" and nickname "张三", the row is added by both the first and
        // the second pass.
        if (type == 0) {
            for (MyKehuBean.ResutlBean resutlBean : list) {
                if (key.equals(resutlBean.getNickname())) {
                    arrayList.add(resutlBean);
                }
            }
            for (MyKehuBean.ResutlBean resutlBean : list) {
                if (resutlBean.getNickname() != null && resutlBean.getNickname().contains(key)) {
                    arrayList.add(resutlBean);
                }
            }
            for (MyKehuBean.ResutlBean resutlBean : list) {
                if (key.equals(resutlBean.getShouhuoman())) {
                    arrayList.add(resutlBean);
                }
            }
            for (MyKehuBean.ResutlBean resutlBean : list) {
                if (resutlBean.getShouhuoman() != null && resutlBean.getShouhuoman().contains(key)) {
                    arrayList.add(resutlBean);
                }
            }
        } else {
            // This is a substring match on reg_time, so every row whose reg_time text includes the
            // formatted date string is kept.
            for (MyKehuBean.ResutlBean resutlBean : list) {
                if (resutlBean.getReg_time().contains(key)) {
                    arrayList.add(resutlBean);
                }
            }
        }
        adapter.setNewData(arrayList);
    }

    /**
     * Sends the stored login fields as a form map. Request keys differ from preference keys in two
     * places: loginid is read from login_id, and zhiwu from zhuwuid. A missing preference is sent
     * as an empty string.
     */
    protected void postDate() {
        Map<String, String> map = new HashMap<>();
        map.put("type", App.sp.getString("type", ""));
        map.put("admin_id", App.sp.getString("admin_id", ""));
        map.put("loginid", App.sp.getString("login_id", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        postHttpMessage(Config.XIASHUKEHU, map, MyKehuBean.class, new RequestCallBack<MyKehuBean>() {
            @Override
            public void requestSuccess(MyKehuBean data) {
                // refresh is checked for null because the response can arrive after the view
                // bindings have been cleared.
                if (refresh != null)
                    refresh.finishRefresh();
                layoutLogin.setVisibility(View.GONE);
                // Only status 1 is handled. Any other status just hides layoutLogin and leaves the
                // list and the other views unchanged.
                if (1 == data.getStatus()) {
                    list = data.getResutl();
                    if (list != null && list.size() > 0) {
                        // The title shows the row count, e.g. 12 rows give 我的客户(12).
                        getMyTitleView().getTv_title().setText("我的客户(" + list.size() + ")");
                        adapter.setNewData(list);
                        productListRc.setVisibility(View.VISIBLE);
                    } else {
                        // An empty or null result still replaces list, and the error view is shown
                        // with whatever text it already holds.
                        layoutErrorView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void requestError(int code, String message) {
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                // The server message replaces the error text, and the cached list is kept.
                layoutErrorView.setVisibility(View.VISIBLE);
                layoutErrorText.setText(message);
            }
        });
    }

    @Override
    public String getTitleText() {
        return "我的客户";
    }
}
