// Stand-in for BRVAH 2.x's BaseQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper 2.x is
// not served here). A RecyclerView.Adapter over a list: it inflates one row layout, hands each row
// to convert(holder, item), fires item clicks, long clicks and registered child clicks, shows an
// empty view while the list is empty, and fades rows in when a load animation is opened (pages
// come through SmartRefreshLayout in this app). Only the members the app calls.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Load animation: rows fade in the first time they appear. */
    public static final int ALPHAIN = 0x00000001;

    /** View type of the row that holds the empty view. */
    static final int EMPTY_VIEW = 0x00000555;

    private static final long ANIMATION_DURATION = 300L;

    /** The context of the list; set when the adapter is attached to a RecyclerView. */
    protected Context mContext;

    private final int layoutResId;
    private List<T> data;
    private LayoutInflater layoutInflater;
    private final List<RecyclerView> recyclerViews = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private FrameLayout emptyLayout;

    private boolean animationOpen;
    private int animationType;
    private int lastAnimatedPosition = -1;


    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one row: set up {@code helper}'s views for {@code item}. */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    /** The adapter's live list (the same list it was given). */
    public List<T> getData() {
        return data;
    }

    /** Replaces the list (kept by reference; null means empty) and redraws every row. */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Appends the items at the end of the list. */
    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        boolean emptyWasShown = isEmptyViewShown();
        int start = data.size();
        data.addAll(newData);
        if (emptyWasShown) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    private T itemAt(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    // ---------------------------------------------------------------- empty view

    /**
     * Shows {@code emptyView} as the only row while the list is empty. The view fills the list
     * unless it carries its own layout params.
     */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams own = emptyView.getLayoutParams();
            if (own != null) {
                params.width = own.width;
                params.height = own.height;
            }
            emptyLayout.setLayoutParams(params);
        }
        if (emptyView.getParent() instanceof ViewGroup && emptyView.getParent() != emptyLayout) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    private boolean isEmptyViewShown() {
        return emptyLayout != null && data.isEmpty();
    }

    // ---------------------------------------------------------------- listeners

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Called with the row's position when a row is clicked. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        bindClicksOfShownRows();
    }

    /** Called when a view registered with {@link BaseViewHolder#addOnClickListener} is clicked. */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** Called with the row's position when a row is long-pressed. */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
        bindClicksOfShownRows();
    }

    /** Rows created before a listener was set get their click handling now. */
    private void bindClicksOfShownRows() {
        for (RecyclerView recyclerView : recyclerViews) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (holder instanceof BaseViewHolder && holder.getItemViewType() != EMPTY_VIEW) {
                    bindRowClicks((BaseViewHolder) holder, true);
                }
            }
        }
    }

    private void bindRowClicks(final BaseViewHolder holder, boolean keepOwnListeners) {
        final View row = holder.itemView;
        if (onItemClickListener != null && !(keepOwnListeners && row.hasOnClickListeners())) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        if (onItemLongClickListener != null && !(keepOwnListeners && row.isLongClickable())) {
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                            && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
                }
            });
        }
    }

    // ---------------------------------------------------------------- load more
    // This app pages through SmartRefreshLayout and sets no adapter load-more listener, so the
    // adapter's load-more state calls have nothing to ask for the next page.

    public void setEnableLoadMore(boolean enable) {
    }

    public void loadMoreComplete() {
    }

    public void loadMoreEnd() {
    }

    public void loadMoreFail() {
    }

    // ---------------------------------------------------------------- animation

    /** Rows fade in ({@link #ALPHAIN}) the first time each position appears. */
    public void openLoadAnimation(int animationType) {
        this.animationOpen = true;
        this.animationType = animationType;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (!animationOpen || holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            if (animationType == ALPHAIN) {
                ObjectAnimator fade = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f);
                fade.setDuration(ANIMATION_DURATION);
                fade.setInterpolator(new LinearInterpolator());
                fade.start();
            }
        }
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return isEmptyViewShown() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyViewShown() ? EMPTY_VIEW : rowViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        if (viewType == EMPTY_VIEW) {
            return (K) new BaseViewHolder(emptyLayout);
        }
        K holder = (K) new BaseViewHolder(inflateRow(parent, viewType));
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        holder.setAdapter(this);
        bindRowClicks(holder, false);
        bindRow(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!recyclerViews.contains(recyclerView)) {
            recyclerViews.add(recyclerView);
        }
        if (mContext == null) {
            mContext = recyclerView.getContext();
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The empty view and section headers take a whole line of a grid.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (recyclerView.getAdapter() == BaseQuickAdapter.this
                            && position >= 0 && position < getItemCount()) {
                        int type = getItemViewType(position);
                        if (type == EMPTY_VIEW || isFullLineType(type)) {
                            return grid.getSpanCount();
                        }
                    }
                    return own.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerViews.remove(recyclerView);
    }

    // ---------------------------------------------------------------- row kinds (overridden by
    // BaseSectionQuickAdapter)

    int rowViewType(int position) {
        return 0;
    }

    boolean isFullLineType(int viewType) {
        return false;
    }

    View inflateRow(ViewGroup parent, int viewType) {
        return layoutInflater.inflate(layoutResId, parent, false);
    }

    void bindRow(K holder, int position) {
        convert(holder, itemAt(position));
    }

    T rowItem(int position) {
        return itemAt(position);
    }

    LayoutInflater inflater() {
        return layoutInflater;
    }
}
