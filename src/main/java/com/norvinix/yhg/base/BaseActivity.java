/*
 * Base screen that subclasses build on. onCreate sets a shared base layout, inflates the
 * subclass's getLayoutId() layout into its contentView, binds views and creates the progress HUD.
 * It then builds the title bar and calls the createView and createDate hooks, in that order. The
 * title bar comes from a ViewStub and is inflated only when getTitleText() is non-empty at that
 * moment. The remaining members are helpers for subclasses: toasts, logs, navigation, network
 * calls routed through HttpUtils, an error view swapped in for the content, and keyboard and list
 * helpers.
 */
package com.norvinix.yhg.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.UiUtils;
import com.norvinix.yhg.widget.MyTitleView;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Bound by ButterKnife in onCreate. contentView is also looked up by hand just before binding,
     * because the subclass layout has to be inflated into it first.
     */
    @BindView(R.id.contentView)
    LinearLayout contentView;
    @BindView(R.id.base_viewstub)
    ViewStub base_viewstub;
    @BindView(R.id.base_errsub)
    ViewStub base_viewsub;
    @BindView(R.id.title_view_bg)
    View titleview_bg;
    @BindView(R.id.home)
    LinearLayout home;
    /**
     * Stays null unless initTitle inflates the title stub, so getMyTitleView can return null.
     */
    MyTitleView myTitleView;
    /**
     * Holds the reload_btn view found inside the inflated error layout, not the layout's root;
     * null until showErrorView runs.
     */
    LinearLayout errorView;
    TextView errorText;
    Toast toast;
    /**
     * Set from the network state on each onResume; false before the first resume.
     */
    private boolean http_success = false;
    /**
     * Taken from Config rather than this activity, and used for the toast, layout manager and
     * divider helpers.
     */
    public Context mContext;
    protected Activity mActivity;
    protected SVProgressHUD dialog;
    private boolean isNeedRequestUser = false;//是否需要重新请求user
    private String titleText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On Android O and above, a translucent or floating activity gets its orientation fixed
        // here, ahead of super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if (UiUtils.isTranslucentOrFloating(this)){
                UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        mContext = Config.getmContext();
        mActivity = this;
        // Order matters: base layout first, then the subclass layout inside contentView, and only
        // then ButterKnife.bind, so fields from both layouts can be found.
        setContentView(R.layout.base_layout);
        contentView = (LinearLayout) findViewById(R.id.contentView);
        getLayoutInflater().inflate(getLayoutId(), contentView);
        ButterKnife.bind(this);
        // The HUD must exist before createView and createDate run, since postHttpMessage and
        // showDialogText use it.
        dialog = new SVProgressHUD(this);
        initTitle();
        createView();
        createDate();
    }

    /**
     * 获得标题部分view
     */
    public MyTitleView getMyTitleView() {
        return myTitleView;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Counterpart to the check in onCreate: on Android O and above, orientation requests from
        // a translucent or floating activity are dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);

    }

    private void initTitle() {
        // getTitleText is read only here. Title text set after onCreate does not inflate the title
        // bar, so subclasses set or override it beforehand.
        if (!TextUtils.isEmpty(getTitleText())) {
            // ViewStub.inflate replaces the stub in its parent and works only once; initTitle is
            // called once, from onCreate.
            myTitleView = (MyTitleView) base_viewstub.inflate();
            myTitleView.setVisibility(View.VISIBLE);
            titleview_bg.setVisibility(View.VISIBLE);
            myTitleView.getTv_title().setText(getTitleText());
            myTitleView.getTv_title().setVisibility(View.VISIBLE);
            myTitleView.getBack().setVisibility(View.VISIBLE);
            // 0 means no custom image, so the layout's own back icon is kept.
            if(getTitleLeftImg() != 0){
           myTitleView.getBack().setImageResource(getTitleLeftImg());

            }
            // The default getRightText returns "", so the right text stays hidden unless a
            // subclass overrides it.
            if (!TextUtils.isEmpty(getRightText())) {
                myTitleView.getTv_right_title().setVisibility(View.VISIBLE);
                myTitleView.getTv_right_title().setText(getRightText());
                myTitleView.getTv_right_title().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getRightTextOnClick();
                    }
                });
            }
            myTitleView.getBack().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftImgOnclick();
                }
            });
            if (getTitleRightImg() != 0) {
                myTitleView.getTv_right_image().setImageResource(getTitleRightImg());
                myTitleView.getTv_right_image().setVisibility(View.VISIBLE);
                myTitleView.getTv_right_image().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightImgOnClick();
                    }
                });
            }
        }
    }

    /**
     * 左图点击
     */

    public void leftImgOnclick() {
        // Default back action closes the screen; subclasses override leftImgOnclick to change it.
        finish();
    }


    /**
     * 标题右图点击
     */
    protected void rightImgOnClick() {

    }


    /**
     * 标题右文字点击
     */
    protected void getRightTextOnClick() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Forces fontScale back to 1 on each call, so text ignores the system font size setting.
        // Example: a scale of 1.3 is reset to 1 and the resources updated; at exactly 1 nothing is
        // written.
        Resources res = super.getResources();
        if (res != null) {
            Configuration configuration = res.getConfiguration();
            if (configuration != null) {
                if (configuration.fontScale != 1) {//非默认值
                    configuration.fontScale = 1;
                    res.updateConfiguration(configuration, res.getDisplayMetrics());
                }
            }
        }
        return res;
    }

    public boolean isHttp_success() {
        return http_success;
    }

    public void showToast(String content) {
        // Null or empty content shows nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // One Toast is made on first use and kept; later calls only change its text and show it
        // again.
        if (toast == null) {
            toast = Toast.makeText(mContext, content, Toast.LENGTH_SHORT);
        }
        toast.setText(content);
        toast.show();
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * 设置标题右图片
     */
    protected void setTitleRightImg(int bumber) {
        // Needs the title bar to have been inflated by initTitle; otherwise myTitleView is null
        // here.
        myTitleView.getTv_right_image().setImageResource(bumber);
    }


    /**
     * 初始化view
     */
    protected abstract void createView();

    /**
     * 获得布局管理器（纵向的）
     */
    protected LinearLayoutManager getLayoutManagerV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    /**
     * 请求数据
     */
    protected void createDate() {

    }

    /**
     * 获取布局id
     */
    public abstract int getLayoutId();

    /**
     * 设置左图标id
     */
    public int getTitleLeftImg() {
        return 0;
    }

    /**
     * 设置标题右图片
     */
    protected int getTitleRightImg() {
        return 0;
    }

    /**
     * 允许右边的text
     */
    protected String getRightText() {
        return "";
    }

    /**
     * 显示错误view
     */
    protected void showErrorView(String errorText) {
        // The error stub can be inflated only once. A second call finds it already replaced in its
        // parent and fails. While the error shows, the content area is hidden.
        LinearLayout errorView = (LinearLayout) base_viewsub.inflate();
        this.errorView = (LinearLayout) errorView.findViewById(R.id.reload_btn);
        this.errorText = (TextView) errorView.findViewById(R.id.dbNetErrText);
        this.errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        this.errorText.setText(errorText);

    }

    /**
     * 显示正常view
     */
    protected void showContentView() {
        // Hides only the reload button, since errorView holds that child rather than the inflated
        // layout. The null check covers calls made before any error was shown.
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        contentView.setVisibility(View.VISIBLE);

    }

    /**
     * 退出当前页面
     */
    public void killMySelf() {
        finish();
    }

    /**
     * 新建activity
     */
    protected void newActivity(Class<?> pClass) {
        startActivity(new Intent(mContext, pClass));
    }

    /**
     * Intent跳转
     */
    protected void newActivity(Intent pIntent) {
        startActivity(pIntent);
    }

    /**
     * 带返回值得Intent跳转
     */
    protected void newActivity(Intent pIntent, int requestCode) {
        startActivityForResult(pIntent, requestCode);
    }

    /**
     * 错误log
     */
    protected void L_e(String tag, String content) {

        if (!TextUtils.isEmpty(content)) {
            Log.e(tag, content);
        } else {
            Log.e(tag, "数据为空，可能发生错误");
        }

    }

    /**
     * debug log
     */
    protected void L_d(String tag, String content) {
        if (!TextUtils.isEmpty(content)) {
            Log.d(tag, content);
        } else {
            Log.d(tag, "数据为空，可能发生错误");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so isHttp_success reflects the network state as of the screen's
        // last return to the front.
        http_success = PublicStatics.isNetworkConnected(mActivity);
    }


    /**
     * 请求网络
     */
    public <T> void postHttpMessage(String url, Map<String, String> params, Class<T> clazz, RequestCallBack<T> callBack) {
        // Passes the activity's HUD along with the request; the GET variant below calls HttpUtils
        // without it.
        HttpUtils.postHttpMessage(dialog, url, params, clazz, callBack);
    }

    /**
     * 请求网络
     */
    public <T> void postHttpMessage(String url, Class<T> clazz, RequestCallBack<T> callBack) {
        // Delegates with a new empty map, so calls without parameters take the same path as those
        // with them.
        postHttpMessage(url, new HashMap<String, String>(), clazz, callBack);
    }


    public void setIsNeedRequestUser(boolean isNeedRequestUser) {
        this.isNeedRequestUser = isNeedRequestUser;
    }

    public LinearLayout getHome() {
        return home;
    }


    /**
     * 请求网络
     */
    public <T> void getHttpMessage(String url, Class<T> clazz, RequestCallBack<T> callBack) {
        HttpUtils.getHttpMessage(url, clazz, callBack);
    }


    /**
     * 初始化RecyclerView的分割线
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int id) {

        DividerItemDecoration itemDecorationUpdate = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);

        // The given drawable replaces the default divider drawn between the vertically stacked
        // rows.
        itemDecorationUpdate.setDrawable(getResources().getDrawable(id));
        return itemDecorationUpdate;
    }

    /**
     * 默认请求的参数
     */
    protected Map<String, String> getPostMap() {
        // A new map on each call, so entries one caller adds never reach another.
        Map<String, String> stringObjectMap = new HashMap<>();
        return stringObjectMap;
    }


    /**
     * text提示的dialog
     */
    protected void showDialogText(boolean status, String message) {
        // Any HUD already showing is dismissed at once, so the success or error message replaces
        // it.
        dialog.dismissImmediately();
        if (status) {
            dialog.showSuccessWithStatus(message, SVProgressHUD.SVProgressHUDMaskType.Black);
        } else {
            dialog.showErrorWithStatus(message, SVProgressHUD.SVProgressHUDMaskType.Black);
        }

    }

    /**
     * 关闭键盘
     */
    protected void KeyBoardCancle() {
        // peekDecorView returns null when the window has no decor yet, and in that case the
        // keyboard call is skipped.
        View view = getWindow().peekDecorView();//用于判断是否存在Window
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


}
