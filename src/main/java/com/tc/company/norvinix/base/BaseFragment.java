/*
 * Abstract base fragment that inflates its layout and binds views once, then keeps that root view
 * and hands it back whenever the fragment's view is created again. initView runs on every
 * onCreateView, while initData runs only on the first onViewCreated. It shares a progress HUD, a
 * reused toast, logging and navigation helpers, and GET and POST helpers that close the HUD and
 * report results to a RequestCallBack. The bindings are released in onDestroy rather than
 * onDestroyView because the root view outlives individual view creations.
 */
package com.tc.company.norvinix.base;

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

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.HttpUtils;
import com.tc.company.norvinix.utils.JsonUtil;
import com.tc.company.norvinix.utils.PublicStatics;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class BaseFragment extends Fragment {
    /**
     * Guards initData so it runs once per fragment instance even when the view is recreated.
     */
    private boolean isInit;
    protected SVProgressHUD dialog;
    private boolean http_success = false;
    /**
     * Cached across onCreateView calls; inflation, binding, HUD creation and context setup happen
     * only the first time.
     */
    private View rootView;
    private View viewContent;
    private boolean isNeedRequestUser = false;
    /**
     * True from the start of getHttpMessage until either of its callbacks runs.
     */
    protected boolean inghttp = false;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            context=Config.getmContext();
            dialog = new SVProgressHUD(getActivity());
            rootView = inflater.inflate(getContentView(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        // Runs on every view creation, including when the cached view is reused, so code here must
        // tolerate being run more than once.
        initView(rootView);

        return rootView;
    }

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


    public boolean isHttp_success() {
        return http_success;
    }

    /**
     * The application context from Config, assigned on the first onCreateView; it is null until
     * then.
     */
    public Context context ;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isInit) {
            isInit = true;
            // Only the first onViewCreated reaches this point, so returning from the back stack
            // does not reload data.
            initData();
        }
    }

    public abstract int getContentView();

    Toast toast;

    public void showToast(String msg) {
        if (toast == null) {
            // Created once with empty text; each later call only swaps the text and shows it
            // again.
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

    protected void newActivity(Class<?> cla) {
        Intent intent = new Intent(context, cla);
        startActivity(intent);
    }

    protected void newActivity(Intent intent) {
        startActivity(intent);
    }

    public void initView(View view) {

    }

    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        http_success = PublicStatics.isNetworkConnected(context);
    }

    /**
     * Unlike the activity version, this reports failures to the listener with code -1 and clears
     * inghttp on both paths. It does not check whether the fragment is still attached before
     * touching the HUD or the listener.
     */
    public <T> void getHttpMessage(String url, final Class<T> cl, final RequestCallBack<T> listener) {
        inghttp = true;
        OkHttpUtils.get()
                .url(url)
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismissImmediately();
                        showToast("网络连接出错");
                        inghttp = false;
                        if (listener != null) {
                            listener.requestError(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        dialog.dismissImmediately();
                        inghttp = false;
                        // An exception from parsing or from the listener's own requestSuccess is
                        // caught here, so a listener can get requestSuccess followed by
                        // requestError for the same response.
                        try {
                            if (null!=listener){
                                T t = JsonUtil.jsonToBean(s, cl);
                                listener.requestSuccess(t);
                            }

                        } catch (Exception e1) {
                            if (listener != null) {
                                listener.requestError(-1, e1.toString());
                            }
                        }
                    }

                });
    }

    public <T> void postHttpMessage(String url, Map<String, String> map, final Class<T> cl, final RequestCallBack<T> listener){
        HttpUtils.postHttpMessage(dialog,url,map,cl,listener);
    }




    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableres) {
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(drawableres));
        return divider;
    }

    /**
     * Horizontal counterpart of getRecyclerViewDivider, for lists laid out across the screen.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider2(@DrawableRes int drawableres) {
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(getResources().getDrawable(drawableres));
        return divider;
    }

    public void setIsNeedRequestUser(boolean isNeedRequestUser) {
        this.isNeedRequestUser = isNeedRequestUser;
    }

    protected void showDialogText(boolean success, String text) {
        dialog.dismissImmediately();
        if (success) {
            dialog.showSuccessWithStatus(text, SVProgressHUD.SVProgressHUDMaskType.Black);
        } else {
            dialog.showErrorWithStatus(text, SVProgressHUD.SVProgressHUDMaskType.Black);
        }
    }


    protected Map<String, String> getPostMap() {
        Map<String, String> map = new HashMap<>();
        return map;
    }

    // 获取竖向的LayoutManager
    protected LinearLayoutManager getLayoutManagerV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no view was ever created, for example if the fragment was destroyed without
        // being shown; unbinding here matches the root view being kept across view recreation.
        if (unbinder != null){
            unbinder.unbind();
        }
    }
}
