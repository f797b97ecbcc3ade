// Stand-in for SmartRefreshLayout 1.0.x's SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout
// 1.0.x is not served here). A container laid out like a vertical LinearLayout around the list it
// wraps. A refresh (autoRefresh) or a load-more (autoLoadmore, or scrolling a RecyclerView inside
// it to its end) marks the layout refreshing/loading and calls the listener; finishRefresh and
// finishLoadmore end it. There is no pull gesture or header/footer animation.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * This layout is a vertical LinearLayout, so every child is stacked in order; the library's
 * SmartRefreshLayout extends ViewGroup directly and places its own header, content and footer.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;

    private boolean refreshing;
    private boolean loading;
    /** A started refresh or load-more whose listener call is still queued. */
    private boolean refreshPending;
    private boolean loadPending;

    private RecyclerView watchedList;
    private final RecyclerView.OnScrollListener endOfListWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Scrolling the list down to its end loads the next page, as pulling up there would.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // ---------------------------------------------------------------- listeners and switches

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.loadmoreListener = listener;
        return this;
    }

    /** With refresh off, autoRefresh does nothing. */
    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
        return this;
    }

    /** With load-more off, autoLoadmore (and scrolling to the end) does nothing. */
    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
        return this;
    }

    // ---------------------------------------------------------------- refresh

    /**
     * Starts a refresh when refresh is enabled and nothing is running: right after the current
     * main-thread message the layout becomes refreshing and the refresh listener is called (with
     * no listener the refresh ends at once).
     *
     * @return whether a refresh was started
     */
    @Override
    public boolean autoRefresh() {
        // Unlike the library, which slides its header down with an animation before calling
        // onRefresh, this posts one main-thread message and then calls the listener with nothing
        // drawn.
        if (!enableRefresh || refreshing || loading || refreshPending || loadPending) {
            return false;
        }
        refreshPending = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                refreshPending = false;
                if (refreshing || loading) {
                    return;
                }
                refreshing = true;
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    refreshing = false;
                }
            }
        });
        return true;
    }

    /** Ends the running refresh. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        // This ends the refresh at once; the library first animates its header back out of sight.
        refreshing = false;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    // ---------------------------------------------------------------- load more

    /**
     * Starts a load-more when load-more is enabled and nothing is running: right after the current
     * main-thread message the layout becomes loading and the load-more listener is called (with no
     * listener the load-more ends at once).
     *
     * @return whether a load-more was started
     */
    @Override
    public boolean autoLoadmore() {
        if (!enableLoadmore || refreshing || loading || refreshPending || loadPending) {
            return false;
        }
        loadPending = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loadPending = false;
                if (refreshing || loading) {
                    return;
                }
                loading = true;
                if (loadmoreListener != null) {
                    loadmoreListener.onLoadmore(SmartRefreshLayout.this);
                } else {
                    loading = false;
                }
            }
        });
        return true;
    }

    /** Ends the running load-more. */
    @Override
    public SmartRefreshLayout finishLoadmore() {
        // As with finishRefresh, this ends at once with no footer animation.
        loading = false;
        return this;
    }

    // ---------------------------------------------------------------- the wrapped list

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchList(findList(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        watchList(null);
        super.onDetachedFromWindow();
    }

    private void watchList(RecyclerView list) {
        if (list == watchedList) {
            return;
        }
        if (watchedList != null) {
            watchedList.removeOnScrollListener(endOfListWatcher);
        }
        watchedList = list;
        if (list != null) {
            list.addOnScrollListener(endOfListWatcher);
        }
    }

    /** The shallowest RecyclerView inside the layout (the list it wraps), or null. */
    private static RecyclerView findList(ViewGroup root) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView) {
                return (RecyclerView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }
}
