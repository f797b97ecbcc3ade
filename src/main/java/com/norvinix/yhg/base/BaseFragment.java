/*
 * Gives fragments a shared base. onCreateView inflates the layout id from getContentView only
 * once, binds ButterKnife fields to it and returns that same root view on later calls. initView
 * runs on every onCreateView, while initData runs only after the first onViewCreated. onResume
 * refreshes a network flag that isHttp_success reports. The other helpers cover toasts, starting
 * activities, HTTP requests through HttpUtils, RecyclerView dividers, layout managers and logging.
 * The context and dialog fields are first set in onCreateView, so helpers that read them need it
 * to have run.
 */
package com.norvinix.yhg.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PublicStatics;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment {
    /**
     * Created on the first showToast call and reused, so each later call only replaces the text of
     * this one Toast.
     */
    Toast toast;

    protected SVProgressHUD dialog;

    /**
     * Written only in onResume, so it stays false until the first resume and then holds the
     * connectivity seen at the last resume.
     */
    private boolean http_success = false;

    protected boolean inghttp = false;

    private boolean isNeedRequestUser = false;

    private View viewContent;

    /**
     * Guards initData so it runs once per fragment instance rather than once per onViewCreated.
     */
    private boolean isInit;

    /**
     * Taken from Config.getmContext() rather than the host activity, and null until onCreateView
     * first runs.
     */
    public Context context;

    Unbinder unbinder;
    /**
     * Once non-null, onCreateView returns it as is, so the layout, the HUD and the ButterKnife
     * binding are each created once per instance.
     */
    private View rootView;
    private String titleText;

    /**
     * 设置是否需要重新请求user接口数据
     *
     * @param isNeedRequestUser if true will requestuser
     */
    public void setIsNeedRequestUser(boolean isNeedRequestUser) {
        this.isNeedRequestUser = isNeedRequestUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; a later call, such as after the view was destroyed and is
        // requested again, hands back the cached hierarchy.
        if (rootView == null) {
            context = Config.getmContext();
            dialog = new SVProgressHUD(getActivity());
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getContentView(), container,false);
            unbinder=ButterKnife.bind(this, rootView);
        }
        // Called on every onCreateView, including when the cached root is reused, so overrides
        // must tolerate running again on the same views.
        initView(rootView);
        return rootView;
    }

    public abstract int getContentView();

    /**
     * Null or empty text is replaced by a fixed placeholder message, so callers can pass raw
     * response data directly.
     */
    protected void L_e(String Tag, String text) {
        if (!TextUtils.isEmpty(text)) {
            Log.e(Tag, text);
        } else {
            Log.e(Tag, "数据为空，可能发生错误");
        }
    }

    protected void L_d(String Tag, String text) {
        if (!TextUtils.isEmpty(text)) {
            Log.d(Tag, text);
        } else {
            Log.d(Tag, "数据为空，可能发生错误");
        }
    }

    public boolean isHttp_success() {
        return http_success;
    }


    /**
     * 初始化views
     *
     * @param rooView 根布局
     */
    public void initView(View rooView) {
    }

    /**
     * 只执行一次initData（在ViewPager中缓存Fragment的时候）
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example: if a ViewPager drops this view and later recreates it, onViewCreated runs twice
        // but isInit is already true the second time, so initData is skipped.
        if (!isInit) {
            isInit = true;
            initData();
        }
    }

    /**
     * 初始化数据，只在第一次创建view后调用
     */
    public void initData() {

    }

    public void showToast(String resname) {
        if (toast == null) {
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
        toast.setText(resname);
        toast.show();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 界面跳转 开始
    ///////////////////////////////////////////////////////////////////////////

    protected void newActivity(Class<?> next) {
        Intent i = new Intent(context, next);
        startActivity(i);
    }

    protected void newActivity(Intent intent) {
        startActivity(intent);
    }
    ///////////////////////////////////////////////////////////////////////////
    // 界面跳转 结束
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onResume() {
        super.onResume();
        // A snapshot taken at resume time, so later connectivity changes are not reflected until
        // the next resume.
        http_success = PublicStatics.isNetworkConnected(context);
    }

    public <T> void getHttpMessage(String url, Class<T> tClass, RequestCallBack<T> callBack) {
        HttpUtils.getHttpMessage(url, tClass, callBack);
    }

    public <T> void postHttpMessage(String url, Map<String, String> params, Class<T> tClass, RequestCallBack<T> callBack) {
        // Unlike the GET helper, this passes the fragment's HUD along to HttpUtils.
        HttpUtils.postHttpMessage(dialog, url, params, tClass, callBack);
    }

    /**
     * recycleview的竖向分割线
     *
     * @param res 一般为shap布局
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int res) {
        DividerItemDecoration mDividerItemDecoration;
        // VERTICAL draws the drawable between the rows of a vertically scrolling list.
        mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(res));
        return mDividerItemDecoration;
    }

    public RecyclerView.ItemDecoration getRecyclerViewDivider2(@DrawableRes int res) {
        DividerItemDecoration mDividerItemDecoration;
        // HORIZONTAL draws the drawable between the columns of a horizontally laid out list.
        mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(res));
        return mDividerItemDecoration;
    }

    protected void showDialogText(boolean success, String text) {
        // Any HUD still on screen, such as a loading indicator, is removed before the success or
        // error status is shown.
        dialog.dismissImmediately();
        if (success)
            dialog.showSuccessWithStatus(text, SVProgressHUD.SVProgressHUDMaskType.Black);
        else
            dialog.showErrorWithStatus(text, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    protected Map<String, String> getPostMap() {
        // Returns a new map on each call, so parameters from one request do not carry over into
        // another.
        return new HashMap<>();
    }

    protected LinearLayoutManager getLayoutManagerV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreateView never ran. Unbinding happens here and not per view
        // because rootView and its bound fields are kept across view recreation.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }
}
