/*
 * Abstract base activity that places each subclass layout inside a shared frame holding an
 * optional title bar, an error view and a progress HUD, then hands control to the subclass hooks.
 * In onCreate it sets the base layout, inflates the subclass layout into contentView, binds views,
 * builds the HUD, builds the title, and then calls createView and createDate in that order. The
 * title bar appears only if getTitleText is non-empty at that moment, so setTitleText must run
 * before super.onCreate, or getTitleText must be overridden. It also offers toast, logging,
 * navigation, list-layout and HTTP helpers that dismiss the shared HUD when a response arrives.
 */
package com.tc.company.norvinix.base;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.net.net.RequestFileCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.HttpUtils;
import com.tc.company.norvinix.utils.JsonUtil;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.utils.UiUtils;
import com.tc.company.norvinix.widget.MyTitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate and shared by the HTTP helpers, which dismiss it on completion; it is
     * not created before onCreate.
     */
    public SVProgressHUD dialog;
    /**
     * Holds the network state seen at the most recent onResume, not a live value.
     */
    private boolean http_success = false;
    @BindView(R.id.contentView)
    LinearLayout contentView;
    @BindView(R.id.home)
    LinearLayout home;
    protected Activity mActivity;
    protected Context mContext;
    @BindView(R.id.base_viewstub)
    ViewStub base_viewstub;
    @BindView(R.id.base_errsub)
    ViewStub base_viewsub;
    LinearLayout errorView;
    TextView errorText;
    private boolean isNeedRequestUser = false;
    /**
     * Stays null when no title text was set at onCreate time, so getMyTitleView can return null
     * and setTitleRightImg needs the title to exist.
     */
    MyTitleView myTitleView;
    private String titleText;

    @BindView(R.id.title_view_bg)
    View titleview_bg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 半透明或浮动窗口先修正方向设置
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        mContext = Config.getmContext();
        mActivity = this;
        setContentView(R.layout.base_layout);
        // Looked up by hand because ButterKnife.bind runs later, and the subclass layout must
        // already be inside contentView when binding happens.
        contentView = (LinearLayout) findViewById(R.id.contentView);
        // Passing contentView as the root attaches the subclass layout as its child, so the
        // subclass views are found by the bind call that follows.
        getLayoutInflater().inflate(getLayoutId(), contentView);
        // Binding after inflation resolves both the base fields and any @BindView fields that the
        // subclass declares.
        ButterKnife.bind(this);
        dialog = new SVProgressHUD(this);
        // Order matters: createView can use bound views and the title bar, and createDate runs
        // after the view setup.
        initTitle();
        createView();
        createDate();
    }

    public MyTitleView getMyTitleView(){
        return myTitleView;
    }

    /**
     * Android8.0 及以上的半透明或浮动窗口忽略方向设置
     * @param requestedOrientation
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    /**
     * When the title is empty nothing is inflated and the title background stays as the layout
     * sets it. Otherwise the stub is inflated once, and the back icon is always wired to
     * leftImgOnclick. The right text, right image and custom left image appear only when
     * getRightText is non-empty or the image getters return a non-zero resource id.
     */
    private void initTitle() {
        if (TextUtils.isEmpty(getTitleText())) {

        } else {
            myTitleView = (MyTitleView) base_viewstub.inflate();
            myTitleView.setVisibility(View.VISIBLE);
            titleview_bg.setVisibility(View.VISIBLE);
            myTitleView.getTv_title().setText(getTitleText());
            myTitleView.getTv_title().setVisibility(View.VISIBLE);
            myTitleView.getBack().setVisibility(View.VISIBLE);
            if (getTitleLeftImg() != 0) {
                myTitleView.getBack().setImageResource(getTitleLeftImg());
            }
            if (!TextUtils.isEmpty(getRightText())) {
                myTitleView.getTv_right_title().setVisibility(View.VISIBLE);
                myTitleView.getTv_right_title().setText(getRightText());
                myTitleView.getTv_right_title().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getRightTextOnClick();
                    }
                });
            }
            myTitleView.getBack().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    leftImgOnclick();
                }
            });
            if (getTitleRightImg() != 0) {
                myTitleView.getTv_right_image().setImageResource(getTitleRightImg());
                myTitleView.getTv_right_image().setVisibility(View.VISIBLE);
                myTitleView.getTv_right_image().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rightImgOnClick();
                    }
                });
            }
        }
    }

    /**
     * Hook for the right title image; it is wired only when getTitleRightImg returns a non-zero
     * id.
     */
    protected void rightImgOnClick() {

    }

    //设置左边图片的点击事件
    public void leftImgOnclick() {

        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Every lookup forces fontScale back to 1.0 and pushes it into the resources, so sp text
     * ignores the system font size. For example, a user setting of 1.3 is rewritten to 1.0 before
     * any layout reads sizes.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //设置字体大小不随系统大小改变
        if(res!=null){
            Configuration config=res.getConfiguration();
            if(config!=null&&config.fontScale!=1.0f){
                config.fontScale=1.0f;
                res.updateConfiguration(config,res.getDisplayMetrics());
            }
        }
        return res;
    }

    public boolean isHttp_success() {
        return http_success;
    }

    Toast toast;

    /**
     * A single Toast is reused, so rapid calls replace the visible text instead of queueing
     * toasts. It is built from the application context in mContext.
     */
    public void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

    public abstract int getLayoutId();

    public String getTitleText() {
        return titleText;
    }

    //设置左边图片资源
    public int getTitleLeftImg() {
        // A return of 0 keeps the layout's default back icon.
        return 0;
    }

    protected void setTitleRightImg(int imgUrl) {
        myTitleView.getTv_right_image().setImageResource(imgUrl);
    }

    protected int getTitleRightImg() {


        return 0;
    }

    protected String getRightText() {
        return "";
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * Optional hook that runs after createView at the end of onCreate.
     */
    protected void createDate() {
    }

    protected abstract void createView();

    /**
     * Hides contentView and shows the inflated error layout with the message. A ViewStub can be
     * inflated only once, so a second call on the same activity throws IllegalStateException.
     */
    protected void showErrorView(String message) {
        LinearLayout view = (LinearLayout) base_viewsub.inflate();
        errorView = (LinearLayout) view.findViewById(R.id.error_view);
        errorText = (TextView) view.findViewById(R.id.error_text);
        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        errorText.setText(message);
    }

    /**
     * Safe to call before any error view exists, because the null check skips it.
     */
    protected void showContentView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        contentView.setVisibility(View.VISIBLE);
    }

    public void killMySelf() {
        finish();
    }

    protected void newActivity(Class<?> cla) {
        Intent intent = new Intent(mContext, cla);
        startActivity(intent);
    }

    protected void newActivity(Intent intent) {
        startActivity(intent);
    }

    protected void newActivity(Intent intent, int requstcode) {
        startActivityForResult(intent, requstcode);
    }

    /**
     * A null or empty message logs a fixed placeholder, because Log cannot print an empty body
     * meaningfully.
     */
    protected void L_e(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.e(tag, msg);
        } else {
            Log.e(tag, "数据为空，可能发生错误");
        }
    }

    protected void L_d(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        } else {
            Log.d(tag, "数据为空，可能发生错误");
        }
    }

    protected void getRightTextOnClick() {

    }


    /**
     * 获取网络连接状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed each time the activity returns to the foreground; read it through
        // isHttp_success.
        http_success = PublicStatics.isNetworkConnected(mActivity);
    }

    /**
     * 基本
     *
     * @param url
     * @param map
     * @param cl
     * @param listener
     */
    public <T> void postHttpMessage(String url, Map<String, String> map, final Class<T> cl, final RequestCallBack<T> listener) {
        HttpUtils.postHttpMessage(dialog, url, map, cl, listener);
    }

    public <T> void postHttpMessage(String url, final Class<T> cl, final RequestCallBack<T> listener) {
        // Sends the request with an empty parameter map.
        postHttpMessage(url, new HashMap<String, String>(), cl, listener);
    }

    /**
     * Posts the file at path as a multipart part named "mFile" with title as its file name.
     * Callbacks are ignored once the activity is finishing. On error the user sees a toast and the
     * HUD closes; on success the raw response string goes to the listener without parsing.
     */
    public void upLoadFilePath(String title, String path, final RequestFileCallBack listener) {
        OkHttpUtils.post()//
                .addFile("mFile", title, new File(path))
                .url("")
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        showToast("上传图片失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        dialog.dismiss();
                        listener.requestSuccess(response);
                    }
                });
    }


    public void setIsNeedRequestUser(boolean isNeedRequestUser) {
        this.isNeedRequestUser = isNeedRequestUser;
    }

    public LinearLayout getHome() {
        return home;
    }

    /**
     * Sends a GET, turns the response body into cl through JsonUtil, and passes the bean to the
     * listener. A null listener skips parsing, errors only close the HUD and show a toast without
     * telling the listener, and responses are dropped once the activity is finishing.
     */
    public <T> void getHttpMessage(String url, final Class<T> cl, final RequestCallBack<T> listener) {
        OkHttpUtils.get()
                .url(url)
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        dialog.dismiss();
                        showToast("网络连接出错" + e.toString());
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        dialog.dismiss();
                        if (null!=listener){
                            T t = JsonUtil.jsonToBean(s, cl);
                            listener.requestSuccess(t);
                        }
                    }

                });
    }

    /**
     * Returns a fresh mutable map on each call, so callers never share parameters.
     */
    protected Map<String, String> getPostMap() {
        Map<String, String> map = new HashMap<>();
        return map;
    }

    protected void showDialogText(boolean success,String text) {
        // Dismissing first lets the new success or error status replace any HUD already on screen.
        dialog.dismissImmediately();
        if (success){
            dialog.showSuccessWithStatus(text, SVProgressHUD.SVProgressHUDMaskType.Black);
        }else {
            dialog.showErrorWithStatus(text, SVProgressHUD.SVProgressHUDMaskType.Black);
        }
    }


    // 获取竖向的LayoutManager
    protected LinearLayoutManager getLayoutManagerV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    /**
     * Vertical divider drawn with the given drawable resource, for use with getLayoutManagerV
     * lists.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableres) {
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(drawableres));
        return divider;
    }
}
