// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout
// 1.0.x is not served here). The refresh layout as its listeners receive it; SmartRefreshLayout
// implements it. It declares the operations the app calls on the layout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * This declares only the calls the app makes; the library's RefreshLayout also has many methods
 * for headers, footers, drag rates and other settings.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    /** Starts a refresh as if pulled down: the refresh listener is called. */
    boolean autoRefresh();

    /** Starts a load-more as if pulled up at the end of the list: the load-more listener is called. */
    boolean autoLoadmore();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    boolean isRefreshing();
}
